/*
 * Click handler that closes the logout dialog, clears the settings screen's flag, then asks the
 * view model to cancel the account.
 */
package app.action;

import android.view.View;

import app.dialog.LogoutDialog;
import app.viewmodel.ScoreViewModel;

import com.tortebex.phone.activity.SettingActivity;

/**
 * Confirm button of a dialog; kind 2 is LogoutDialog's: close it, clear the Imei flag and cancel
 * the account. The answer reaches SettingActivity.handleResult through its view model.
 */
public final class ConfirmAction implements View.OnClickListener {
    public final int kind;
    public final LogoutDialog dialog;
    public final SettingActivity activity;

    public ConfirmAction(int kind, LogoutDialog dialog, SettingActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The steps run in this order. viewModel is cast to ScoreViewModel, so the screen must
        // hold one.
        dialog.dismiss();
        activity.clearImeiFlag();
        ((ScoreViewModel) activity.viewModel).logOff();
    }
}
