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

/**
 * index 0 requests a code. Any other index verifies the phone and code.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        long l;
        int i2 = this.index;
        LoginActivity loginActivity = this.activity;
        // Message for an empty phone, or one that is not 11 characters long. The verify path
        // replaces it for its later failures.
        String str = "\u8bf7\u8f93\u5165\u624b\u673a\u53f7";
        switch (i2) {
            case 0:
                int i3 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ViewDataBinding viewDataBinding = loginActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                // Both paths read the phone from codeEdit, trimmed.
                CharSequence trim = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding).codeEdit.getText()));
                loginActivity.phone = trim.toString();
                if (!(loginActivity.phone.length() == 0)) {
                    // Only an exact length of 11 after trimming passes, and no digit check is
                    // made. For example, 13 characters with one space at each end trims to 11 and
                    // passes.
                    if (loginActivity.phone.length() == 11) {
                        BaseViewModel baseViewModel = loginActivity.viewModel;
                        Intrinsics.checkNotNull(baseViewModel);
                        ScoreViewModel scoreViewModel = (ScoreViewModel) baseViewModel;
                        String str2 = loginActivity.phone;
                        Intrinsics.checkNotNullParameter(str2, "phone");
                        // The loading flag is set before the request is queued. UserCallback with
                        // 2 handles the reply.
                        scoreViewModel.getLoading().setValue(Boolean.TRUE);
                        UserVmHolder userVmHolder = (UserVmHolder) scoreViewModel.primarySource.getValue();
                        userVmHolder.getClass();
                        userVmHolder.getService().requestSms(str2).enqueue(new UserCallback(userVmHolder, 2));
                        return;
                    }
                }
                loginActivity.showToast(str);
                return;
            default:
                int i4 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ViewDataBinding viewDataBinding2 = loginActivity.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                // The agreement box must be checked before any field is validated.
                if (((LoginFormBinding) viewDataBinding2).agreeCheckBox.isChecked()) {
                    ViewDataBinding viewDataBinding3 = loginActivity.binding;
                    Intrinsics.checkNotNull(viewDataBinding3);
                    CharSequence trim2 = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding3).codeEdit.getText()));
                    loginActivity.phone = trim2.toString();
                    if (!(loginActivity.phone.length() == 0)) {
                        if (loginActivity.phone.length() == 11) {
                            ViewDataBinding viewDataBinding4 = loginActivity.binding;
                            Intrinsics.checkNotNull(viewDataBinding4);
                            // The code is read from phoneEdit, trimmed.
                            CharSequence trim3 = StringsKt.trim(String.valueOf(((LoginFormBinding) viewDataBinding4).phoneEdit.getText()));
                            loginActivity.code = trim3.toString();
                            if (loginActivity.code.length() == 0) {
                                str = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
                            } else {
                                // A zero smsCodeId blocks verification and shows its own
                                // message. Any other value is sent in decimal as yzm_id.
                                if (loginActivity.smsCodeId != 0L) {
                                    BaseViewModel baseViewModel2 = loginActivity.viewModel;
                                    Intrinsics.checkNotNull(baseViewModel2);
                                    ScoreViewModel scoreViewModel2 = (ScoreViewModel) baseViewModel2;
                                    String str4 = loginActivity.phone;
                                    String str5 = loginActivity.code;
                                    l = loginActivity.smsCodeId;
                                    Intrinsics.checkNotNullParameter(str4, "phone");
                                    Intrinsics.checkNotNullParameter(str5, "code");
                                    scoreViewModel2.getLoading().setValue(Boolean.TRUE);
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("phone", str4);
                                    hashMap.put("yzm", str5);
                                    hashMap.put("yzm_id", String.valueOf(l));
                                    UserVmHolder userVmHolder2 = (UserVmHolder) scoreViewModel2.primarySource.getValue();
                                    userVmHolder2.getClass();
                                    // The reply goes to UserCallback with 0, which is a different
                                    // index from the send-code path.
                                    userVmHolder2.getService().login(hashMap).enqueue(new UserCallback(userVmHolder2, 0));
                                    return;
                                }
                                str = "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
                            }
                        }
                    }
                    loginActivity.showToast(str);
                } else {
                    loginActivity.showToast("\u8bf7\u5148\u540c\u610f\u5e76\u52fe\u9009\u534f\u8bae");
                }
                return;
        }
    }
}
