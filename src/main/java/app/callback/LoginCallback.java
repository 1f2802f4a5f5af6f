/*
 * Handles the outcome of an HTTP call for one of two host screens, chosen by kind. Kind 0 treats
 * the host as MainActivity and only writes success or failure lines to the error log under its
 * tag. Any other kind treats the host as LoginActivity and shows a login succeeded or login failed
 * toast.
 */
package app.callback;

import android.util.Log;

import app.base.BaseActivity;
import app.net.HttpCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.LoginActivity;

import okhttp3.Call;
import okhttp3.Response;

public final class LoginCallback extends HttpCallback {
  public final int kind;
  /**
   * Cast to MainActivity or LoginActivity according to kind; a host of the other type makes the
   * callbacks throw ClassCastException.
   */
  public final BaseActivity host;

  public LoginCallback(BaseActivity host, int kind) {
    super();
    this.kind = kind;
    this.host = host;
  }

  public final void onSuccess(String s) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(s, "s");
        Log.e(((MainActivity) host).tag, "成功---->>> ".concat(s));
        return;
      default:
        Intrinsics.checkNotNullParameter(s, "s");
        ((LoginActivity) host).showToast("登录成功");

        return;
    }
  }

  @Override
  public final void onFailure(Exception e) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e(((MainActivity) host).tag, "失败" + e.getMessage());
        return;
      default:
        Intrinsics.checkNotNullParameter(e, "e");
        ((LoginActivity) host).showToast("登录失败");

        return;
    }
  }

  @Override
  public final void onResponse(Object obj, Call call, Response response) {
    switch (kind) {
      case 0:
        // The response object must be a String; anything else fails the cast before onSuccess
        // runs.
        onSuccess((String) obj);

        return;
      default:
        onSuccess((String) obj);

        return;
    }
  }
}
