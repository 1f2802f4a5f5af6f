package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.handler.ResultHandler;
import app.pay.Checks;
import app.viewmodel.UserViewModel;

import com.tortebex.phone.MainActivity;

public final class LoginResultCallback implements ResultHandler, ActivityResultCallback {
  public final MainActivity activity;

  public LoginResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Result code -1 is Activity.RESULT_OK. Only then is logout(true) called, and only when the view
   * model exists. Any other code, including a cancel, shows the failure toast.
   */
  @Override
  public final void onActivityResult(Object obj) {
    ActivityResult it = (ActivityResult) obj;
    int i = MainActivity.DEFAULT_TAB;
    MainActivity this$0 = this.activity;
    Checks.checkNotNullParameter(this$0, "this$0");
    if (it.getResultCode() == -1) {
      UserViewModel userViewModel = (UserViewModel) this$0.viewModel;
      if (userViewModel != null) {
        userViewModel.logout(true);
      }
    } else {
      this$0.showToast("登录失败");
    }
  }
}
