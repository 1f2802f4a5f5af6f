/*
 * One object that answers three callback interfaces. None of the methods reads kind; the callback
 * that gets invoked picks the behaviour. target must be the class that this callback casts it to,
 * or a ClassCastException follows. The three callbacks select a list row, save a rendered code
 * bitmap, or either send the user to sign in or reload through the shared view model.
 */
package androidx.core.view.inputmethod;

import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tortebex.phone.MainActivity;

import java.util.List;

import adapter.BaseBinderAdapter;
import app.core.BitmapUtils;
import app.fragment.CodeFragment;
import app.fragment.MineFragment;
import app.list.click.OnItemClickListener;
import app.pay.PayResultUtils;
import homeitems.OptionAdapter;

/**
 * Small listeners by kind: 2 selects the tapped row of an OptionAdapter, 4 saves CodeFragment's
 * code picture to the gallery once the storage permission is granted, 5 reloads MineFragment's
 * user (or opens the login screen when nobody is signed in).
 */
public final class MultiListener implements OnItemClickListener, RequestCallback, OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseBinderAdapter adapter, View view, int position) {
        ((OptionAdapter) target).setSelectedIndex(position);
    }

    @Override
    public final void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        CodeFragment fragment = (CodeFragment) target;
        if (!allGranted) {
            fragment.showToast("没有存储权限，无法保存");
            return;
        }
        // insertImage returns the new image's URI as text, or null on failure, and that choice
        // picks the toast below.
        String url = MediaStore.Images.Media.insertImage(fragment.requireContext().getContentResolver(),
                BitmapUtils.createCodeBitmap(fragment.content), "code", null);
        fragment.showToast(url != null ? "二维码已保存到相册" : "保存失败");
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MineFragment fragment = (MineFragment) target;
        if (fragment.getUserId() == 0) {
            // The refresh ends at once, so the spinner does not wait for a load that never starts.
            refreshLayout.finishRefresh();
            // MainActivity's login result reloads the user view model that this page shares.
            MainActivity activity = (MainActivity) fragment.requireActivity();
            activity.activityResultLauncher.launch(activity.loginIntent);
            return;
        }
        // Set from the stored id before the view model call; an id of 42 becomes "42".
        PayResultUtils.userId = String.valueOf(fragment.getUserId());
        fragment.viewModel.logout(false);
    }
}
