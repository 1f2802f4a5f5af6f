package app.fragment;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.zuji.daquan.cswin.R;

import app.base.BaseViewModel;
import app.base.ClickOwner;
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
public final class CodeFragment extends ClickOwner<IconLinkBaseBinding, BaseViewModel> {
    public static final int DEFAULT_STATE = 0;
    public String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    public void initView() {
        IconLinkBaseBinding binding = (IconLinkBaseBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.linkView.setOnClickListener(new MultiClickListener(5, this));
        IconLinkBaseBinding binding2 = (IconLinkBaseBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.iconView.setOnLongClickListener(new PermissionLongClickListener(this));
        // When PayResultUtils.inviteUrl is empty, the view is hidden with INVISIBLE (4), which
        // keeps its layout space, and no bitmap is built.
        if (PayResultUtils.inviteUrl.length() == 0) {
            IconLinkBaseBinding binding3 = (IconLinkBaseBinding) this.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.getRoot().setVisibility(4);
            return;
        }
        this.content = PayResultUtils.inviteUrl;
        IconLinkBaseBinding binding4 = (IconLinkBaseBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.linkView.setText(this.content);
        IconLinkBaseBinding binding5 = (IconLinkBaseBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        AppCompatImageView imageView = binding5.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.ivIcon");
        // The bitmap is rebuilt from content on every initView call. content stays "" unless
        // inviteUrl is non-empty.
        Bitmap qrCode = BitmapUtils.createCodeBitmap(this.content);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(imageView).asBitmap().load(qrCode);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        request.apply(new RequestOptions().diskCacheStrategy(strategy)).into(imageView);
    }
}
