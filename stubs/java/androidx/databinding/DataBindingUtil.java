package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zuji.daquan.cswin.R;

/**
 * Stand-in for databinding-runtime's DataBindingUtil (not served): `a` is its mapper (sMapper);
 * bind, inflate and setContentView create a layout's binding through it.
 */
public class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** The binding of a binding layout's root view, made once from the root's "layout/..." tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = (ViewDataBinding) root.getTag(R.id.dataBinding);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? a.getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) a.b(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean attached = parent != null && attachToParent;
        int index = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return (T) a.b(attached ? parent.getChildAt(index) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) a.b(content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
