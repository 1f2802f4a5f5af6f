/*
 * Implements both PermissionX callbacks in one class. The library calls onExplainReason to explain
 * denied permissions before asking again, and onForwardToSettings when they can only be granted in
 * system settings. Both methods pass the denied list on unchanged and use fixed texts with a
 * confirm and a cancel button.
 */
package app.ui.click;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * The storage-permission dialogs of CodeFragment's long press: kind 3 explains why the permission
 * is asked for, kind 4 sends the user to the app settings once it was denied for good.
 */
public final class PermissionCallbacks implements ExplainReasonCallback, ForwardToSettingsCallback {
    public final int kind;

    public PermissionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        // Confirming asks for the listed permissions again.
        scope.showRequestReasonDialog(deniedList, "保存二维码需要存储权限", "确定", "取消");
    }

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // Confirming opens the app's page in system settings.
        scope.showForwardToSettingsDialog(deniedList, "请在设置中开启存储权限", "确定", "取消");
    }
}
