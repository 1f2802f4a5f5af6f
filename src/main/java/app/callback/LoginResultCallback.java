/*
 * Serves MainActivity both as the bottom navigation listener and as the receiver of a launched
 * activity's result. A result code of -1 (Activity.RESULT_OK) calls logout(true) on the activity's
 * UserViewModel, and any other code shows a login failed toast. Tapping an item maps its menu ID
 * to a page index on the activity.
 */
package app.callback;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UserViewModel;

import com.tortebex.phone.MainActivity;
import com.zuji.daquan.cswin.R;

public final class LoginResultCallback implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback {
  public final MainActivity activity;

  public LoginResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    ActivityResult it = (ActivityResult) obj;
    MainActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (it.getResultCode() == -1) {
      UserViewModel userViewModel = (UserViewModel) activity.viewModel;
      // If the view model is not set yet, an OK result does nothing, not even a toast.
      if (userViewModel != null) {
        userViewModel.logout(true);
      }
    } else {
      activity.showToast("登录失败");
    }
  }

  /**
   * Shows the page the tapped item names. With three items the menu_02 slot is the account tab,
   * which is the last of the four pages.
   */
  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_00) {
      activity.setCurrentTab(0);
    } else if (id == R.id.menu_01) {
      activity.setCurrentTab(1);
    } else if (id == R.id.menu_02 && activity.hasRecycleTab) {
      activity.setCurrentTab(2);
    } else {
      // Any item ID not matched above also lands here, so an unknown item opens page 3.
      activity.setCurrentTab(3);
    }
    return true;
  }
}
