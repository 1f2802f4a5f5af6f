/*
 * Click handler for the apply button that keeps one item's ids and address until it is clicked. On
 * a click it either sends the user to log in, or opens SelectDialog, completes the dialog's result
 * and passes it to UserViewModel.updateProfile.
 */
package callback;

import android.content.Intent;
import android.view.View;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.activity.LoginActivity;

import app.dialog.SelectDialog;
import app.pay.PayResultUtils;
import app.viewmodel.UserViewModel;

/**
 * The detail screen's apply button: without a stored user the login screen opens; otherwise the
 * questionnaire, whose answers (or an empty map when skipped) go to the server with the user and
 * item ids, after which third_url opens.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final int thirdId;
    public final int itemId;
    public final AboutActivity activity;
    public final String thirdUrl;

    public SubmitClickListener(int thirdId, int itemId, AboutActivity activity, String thirdUrl) {
        this.thirdId = thirdId;
        this.itemId = itemId;
        this.activity = activity;
        this.thirdUrl = thirdUrl;
    }

    @Override
    public void onClick(View view) {
        int userId = activity.getUserId();
        // 0 is the value for no stored user, so the login screen opens and no dialog is shown.
        if (userId == 0) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Set before the dialog opens, so the callback below and later requests read this user.
        PayResultUtils.userId = String.valueOf(userId);
        SelectDialog dialog = new SelectDialog(activity);
        dialog.callback = map -> {
            // The three ids are added to the dialog's map as strings, even when the map arrives
            // empty.
            map.put("user_id", PayResultUtils.userId);
            map.put("third_id", String.valueOf(thirdId));
            map.put("item_id", String.valueOf(itemId));
            ((UserViewModel) activity.viewModel).updateProfile(map, thirdUrl);
        };
        dialog.show();
    }
}
