/*
 * Handles clicks on the login screen, with index choosing the action: 0 requests an SMS code and
 * any other index logs in. Both actions read the phone from the form, accept only an 11-character
 * value, and show a toast otherwise. Valid input sets the ScoreViewModel's loading flag to true
 * and enqueues a call on the service from its primarySource holder. That call uses UserCallback 2
 * for the SMS request and 0 for login. Responses arrive through those callbacks, not through this
 * listener.
 */
package app.screen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.binding.LoginFormBinding;
import app.request.UserCallback;
import app.request.UserVmHolder;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ScoreViewModel;
import com.tortebex.phone.activity.LoginActivity;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long codeId;
        LoginActivity loginActivity = this.activity;
        // This is the default toast text, shown when the phone is empty or not 11 characters long.
        // The login path may replace it before showing it.
        String message = "\u8bf7\u8f93\u5165\u624b\u673a\u53f7";
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ViewDataBinding viewDataBinding = loginActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                // Both paths read the phone from phoneEdit, trimmed.
                CharSequence trim = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding).phoneEdit.getText()));
                // The trimmed value is stored on the activity. Trimming keeps inner spaces, so "
                // 138 0000 0000 " becomes "138 0000 0000", which is 13 long and is rejected.
                loginActivity.phone = trim.toString();
                if (!(loginActivity.phone.length() == 0)) {
                    if (loginActivity.phone.length() == 11) {
                        BaseViewModel baseViewModel = loginActivity.viewModel;
                        Intrinsics.checkNotNull(baseViewModel);
                        ScoreViewModel scoreViewModel = (ScoreViewModel) baseViewModel;
                        String phone = loginActivity.phone;
                        Intrinsics.checkNotNullParameter(phone, "phone");
                        // Loading is set before the request is queued, and nothing in this class
                        // clears it.
                        scoreViewModel.getLoading().setValue(Boolean.TRUE);
                        UserVmHolder userVmHolder = (UserVmHolder) scoreViewModel.primarySource.getValue();
                        userVmHolder.getClass();
                        userVmHolder.getService().requestSms(phone).enqueue(new UserCallback(userVmHolder, 2));
                        return;
                    }
                }
                loginActivity.showToast(message);
                return;
            default:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ViewDataBinding viewDataBinding2 = loginActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                // The agreement box is checked first. When it is unchecked, its own toast is shown
                // and neither the phone nor the code is read.
                if (((LoginFormBinding) viewDataBinding2).agreeCheckBox.isChecked()) {
                    ViewDataBinding viewDataBinding3 = loginActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    CharSequence trim2 = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding3).phoneEdit.getText()));
                    loginActivity.phone = trim2.toString();
                    if (!(loginActivity.phone.length() == 0)) {
                        if (loginActivity.phone.length() == 11) {
                            ViewDataBinding viewDataBinding4 = loginActivity.binding;
                            Intrinsics.checkNotNull(viewDataBinding4);
                            // The code is read from codeEdit, trimmed.
                            CharSequence trim3 = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding4).codeEdit.getText()));
                            loginActivity.code = trim3.toString();
                            // An empty code swaps in a different message, which the shared toast
                            // below shows.
                            if (loginActivity.code.length() == 0) {
                                message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
                            } else {
                                // A zero smsCodeId blocks verification and shows its own
                                // message. Any other value is sent in decimal as yzm_id.
                                if (loginActivity.smsCodeId != 0L) {
                                    BaseViewModel baseViewModel2 = loginActivity.viewModel;
                                    Intrinsics.checkNotNull(baseViewModel2);
                                    ScoreViewModel scoreViewModel2 = (ScoreViewModel) baseViewModel2;
                                    String phone = loginActivity.phone;
                                    String code = loginActivity.code;
                                    codeId = loginActivity.smsCodeId;
                                    Intrinsics.checkNotNullParameter(phone, "phone");
                                    Intrinsics.checkNotNullParameter(code, "code");
                                    scoreViewModel2.getLoading().setValue(Boolean.TRUE);
                                    // The login body uses the keys phone, yzm for the code, and
                                    // yzm_id for the code id. For example, smsCodeId 5021 is sent
                                    // as "5021".
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("phone", phone);
                                    hashMap.put("yzm", code);
                                    hashMap.put("yzm_id", String.valueOf(codeId));
                                    UserVmHolder userVmHolder2 = (UserVmHolder) scoreViewModel2.primarySource.getValue();
                                    userVmHolder2.getClass();
                                    // The call is queued without waiting, so the listener returns
                                    // at once and UserCallback 0 handles the response.
                                    userVmHolder2.getService().login(hashMap).enqueue(new UserCallback(userVmHolder2, 0));
                                    return;
                                }
                                // Reached only when the phone is valid, the code is non-empty and
                                // smsCodeId is 0.
                                message = "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
                            }
                        }
                    }
                    // Shows whichever message the failed check left: the phone message, the
                    // empty-code message or the missing-code-id message.
                    loginActivity.showToast(message);
                } else {
                    loginActivity.showToast("\u8bf7\u5148\u540c\u610f\u5e76\u52fe\u9009\u534f\u8bae");
                }
                return;
        }
    }
}
