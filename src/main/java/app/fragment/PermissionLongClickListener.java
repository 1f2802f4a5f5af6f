package app.fragment;

import android.os.Build;
import android.view.View;

import com.permissionx.guolindev.PermissionMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.ui.click.PermissionCallbacks;

/**
 * On a long press of CodeFragment's code image, requests one image storage permission through
 * PermissionX. The result goes to a MultiListener of mode 4 on the fragment. The explanation and
 * settings prompts use PermissionCallbacks 3 and 4.
 */
public final class PermissionLongClickListener implements View.OnLongClickListener {
    public final CodeFragment fragment;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        CodeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<String> permissions = new ArrayList<>();
        // API 33 and up ask for READ_MEDIA_IMAGES, older versions for WRITE_EXTERNAL_STORAGE, so
        // the list always holds exactly one entry.
        permissions.add(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE");
        PermissionMediator permissionHelper = new PermissionMediator(fragment);
        PermissionBuilder request = permissionHelper.permissions(permissions);
        request.explainReasonCallback = new PermissionCallbacks(3);
        request.forwardToSettingsCallback = new PermissionCallbacks(4);
        request.request(new androidx.core.view.inputmethod.MultiListener(4, fragment));
        // Returning true consumes the long press.
        return true;
    }

    public PermissionLongClickListener(CodeFragment fragment) {
        this.fragment = fragment;
    }
}
