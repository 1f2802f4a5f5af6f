/*
 * Routes the results of several requests to a UserViewModel's live data, with kind choosing the
 * branch. onResultReady casts data per kind. List results go through postList, which picks
 * tertiarySource for kind 0 and senarySource otherwise. HomeData goes to quinarySource, ConfigBean
 * to septenarySource and UserBean to secondarySource. Every failure posts its message to
 * errorLiveData, and only the ConfigBean and default branches clear loading afterwards.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.ConfigBean;
import com.tortebex.phone.bean.HomeData;
import com.tortebex.phone.bean.UserBean;

import java.util.List;

public final class HomeCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final HomeVmHolder holder;

    public HomeCallback(HomeVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * onResultReady calls this for kinds 0 and 2; kind 2 falls into the default branch, so a
     * successful kind 2 list lands in senarySource, not tertiarySource.
     */
    public final void postList(boolean success, List list, String message) {
        int kind = this.kind;
        HomeVmHolder holder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                // List results and the kind 1 HomeData leave loading unchanged, unlike the
                // ConfigBean and UserBean branches.
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.senarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        HomeVmHolder holder = this.holder;
        switch (kind) {
            case 0:
                postList(success, (List) data, message);
                return;
            case 1:
                HomeData homeData = (HomeData) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.quinarySource.getLiveData()).setValue(homeData);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                return;
            case 2:
                postList(success, (List) data, message);
                return;
            case 3:
                // A failed config request still clears loading, since the setValue after the if
                // runs on both paths.
                ConfigBean config = (ConfigBean) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.septenarySource.getLiveData()).setValue(config);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            default:
                // Any kind outside 0 to 3 lands here and must carry a UserBean, or the cast throws
                // ClassCastException.
                UserBean user = (UserBean) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(user);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
