package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

public final class SessionViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;

    public SessionViewModel() {
        // Each view model class passes its own integer to VmHolderFactory: 1 here, 2 to 9 in the others.
        VmHolderFactory vm = new VmHolderFactory(1, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.SESSION_SECONDARY;
        secondarySource = new LazyValue(secondary);
    }
}
