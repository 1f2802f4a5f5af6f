package app.fragment;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zuji.daquan.cswin.R;

import app.base.BaseViewModel;
import app.base.BaseFragment;
import app.binding.IconLinkBaseBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.BitmapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import com.bumptech.glide.request.RequestOptions;
import app.ui.click.MultiClickListener;

/**
 * Shows PayResultUtils.inviteUrl as text and as a generated code image. A long press on the image
 * first asks for image storage permission.
 */
public final class CodeFragment extends BaseFragment<IconLinkBaseBinding, BaseViewModel> {
    public String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    public void initView() {
        IconLinkBaseBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.linkView.setOnClickListener(new MultiClickListener(5, this));
        binding.iconView.setOnLongClickListener(new PermissionLongClickListener(this));
        // When PayResultUtils.inviteUrl is empty, the view is hidden with INVISIBLE, which keeps
        // its layout space, and no bitmap is built.
        if (PayResultUtils.inviteUrl.length() == 0) {
            binding.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        this.content = PayResultUtils.inviteUrl;
        binding.linkView.setText(this.content);
        AppCompatImageView imageView = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.ivIcon");
        // The bitmap is rebuilt from content on every initView call. content stays "" unless
        // inviteUrl is non-empty.
        Bitmap qrCode = BitmapUtils.createCodeBitmap(this.content);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(imageView).asBitmap().load(qrCode);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        request.apply(new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
    }
}
