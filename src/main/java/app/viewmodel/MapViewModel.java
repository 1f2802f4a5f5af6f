/*
 * View model that sends a form map to the server through the holder in primarySource; the other
 * two sources are set up but not read in this class.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.StringCallback;
import app.request.StringVmHolder;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

import java.util.Map;

public final class MapViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;

    public MapViewModel() {
        VmHolderFactory vm = new VmHolderFactory(7, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.MAP_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.MAP_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
    }

    public final void submitForm(Map map) {
        // A null map is rejected before the loading flag is raised or any request is queued.
        Intrinsics.checkNotNull(map, "map");
        getLoading().setValue(true);
        StringVmHolder holder = (StringVmHolder) primarySource.getValue();
        // Loading is raised just before this call and is not lowered anywhere in this class; the
        // reply goes to StringCallback together with the holder.
        holder.getService().addUserMsg(map).enqueue(
                new StringCallback(holder, 0));
    }
}
