package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for databinding-runtime's DataBinderMapper (not served): getDataBinder for one root view
 * or for several, getLayoutId looks a layout up by its root tag.
 */
public abstract class DataBinderMapper {
    /**
     * Has no DataBindingComponent parameter, which the library's takes first.
     */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
