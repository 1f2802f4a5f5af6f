package app.screen;

import android.content.Intent;
import android.view.View;

import app.action.ConfirmAction;
import app.dialog.LogoutDialog;
import kotlin.jvm.internal.Intrinsics;
import com.tortebex.phone.activity.DocumentActivity;
import com.tortebex.phone.activity.SettingActivity;

/**
 * One listener type shared by several settings buttons. index chooses the action.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SettingActivity settingActivity = this.activity;
        // 0 and 1 open DocumentActivity with "document" set to 1 or 2. 2 asks for confirmation in
        // LogoutDialog. Any other index logs out at once. Both logout paths call clearImeiFlag
        // first; in case 2 the dialog's confirm button calls it, so a cancel keeps the flag.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent = new Intent(settingActivity, DocumentActivity.class);
                intent.putExtra("document", 1);
                settingActivity.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent2 = new Intent(settingActivity, DocumentActivity.class);
                intent2.putExtra("document", 2);
                settingActivity.startActivity(intent2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                final LogoutDialog logoutDialog = new LogoutDialog(settingActivity);
                logoutDialog.confirmListener = new ConfirmAction(2, logoutDialog, settingActivity);
                logoutDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.clearImeiFlag();
                settingActivity.logout();
                return;
        }
    }
}
