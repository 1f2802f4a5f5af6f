package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

public final class ProfileViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;

    public ProfileViewModel() {
        // This uses the same pattern as the other view models with VmHolderFactory integer 3.
        VmHolderFactory vm = new VmHolderFactory(3, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.PROFILE_SECONDARY;
        secondarySource = new LazyValue(secondary);
    }
}
