/*
 * One listener for both buttons of the agreement dialog. It branches on the clicked view's id: the
 * submit button agrees, and any other view is treated as cancel.
 */
package app.listener;

import android.view.View;

import app.dialog.AgreementDialog;

import com.tortebex.phone.MainActivity;
import com.zuji.daquan.cswin.R;

import oaid.OaidHelper;

/**
 * The agreement dialog's two buttons (kind 1): agreeing stores the consent, closes the dialog and
 * starts the OAID lookup; cancelling closes the dialog and the app.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final AgreementDialog dialog;
    public final MainActivity activity;

    public AgreementClickListener(int kind, AgreementDialog dialog, MainActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Storing false under "Launcher" in the "Agreement" preferences is the recorded
            // consent. apply writes it in the background.
            activity.getSharedPreferences("Agreement", 0).edit().putBoolean("Launcher", false).apply();
            dialog.dismiss();
            // Started only after the dialog is dismissed. The cancel branch never starts the OAID
            // lookup.
            new OaidHelper(activity, activity.libraryName).start(activity);
        } else {
            dialog.dismiss();
            activity.finish();
        }
    }
}
