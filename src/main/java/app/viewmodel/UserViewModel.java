/*
 * View model that sends profile changes and fetches user info through the HomeVmHolder in
 * primarySource, and exposes quaternarySource as a MutableLiveData status. updateProfile never
 * touches the loading flag, while logout sets it to the caller's value.
 */
package app.viewmodel;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.VmHolderFactory;

import app.request.HomeCallback;
import app.request.HomeVmHolder;
import app.request.MapCallback;
import app.pay.PayResultUtils;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

import java.util.HashMap;

public final class UserViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;
    public final LazyValue quinarySource;
    public final LazyValue senarySource;
    public final LazyValue septenarySource;

    public UserViewModel() {
        VmHolderFactory vm = new VmHolderFactory(5, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.USER_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.USER_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.USER_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
        LiveDataSource quinary = LiveDataSource.USER_QUINARY;
        quinarySource = new LazyValue(quinary);
        LiveDataSource senary = LiveDataSource.USER_SENARY;
        senarySource = new LazyValue(senary);
        LiveDataSource septenary = LiveDataSource.USER_SEPTENARY;
        septenarySource = new LazyValue(septenary);
    }

    // Requests carrying a "username" go to a separate endpoint.
    public final void updateProfile(HashMap params, String resultKey) {
        // This writes into the caller's map, so the caller sees the added key afterward. With
        // BRAND "acme" and MODEL "X1" the value is "acme_X1", and any existing level_name is
        // overwritten.
        params.put("level_name", Build.BRAND + "_" + Build.MODEL);
        if (params.containsKey("username")) 
            getRepository().getService().addUser(params).enqueue(
                new MapCallback(getRepository(), resultKey, 0));
        else {
            // Differs from the other branch in its endpoint and in the callback's last integer, 1
            // instead of 0; resultKey goes to both.
            getRepository().getService().addSkip(params).enqueue(
                new MapCallback(getRepository(), resultKey, 1));
        }
    }

    public final void logout(boolean showLoading) {
        // Sets loading to the argument, so passing false clears a flag left raised by an earlier
        // call.
        getLoading().setValue(showLoading);
        // The request is getUserInfo for the current PayResultUtils.userId, and HomeCallback is
        // given integer 4.
        getRepository().getService().getUserInfo(PayResultUtils.userId).enqueue(
                new HomeCallback(getRepository(), 4));
    }

    public final HomeVmHolder getRepository() {
        // Each call casts primarySource's value anew, so updateProfile reads it twice per request.
        return (HomeVmHolder) primarySource.getValue();
    }

    /**
     * The cast throws ClassCastException if quaternarySource holds something other than MutableLiveData.
     */
    public final MutableLiveData getStatus() {
        return (MutableLiveData) quaternarySource.getValue();
    }

}
