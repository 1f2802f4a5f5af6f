package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.zuji.daquan.cswin.R;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served), with the
 * members the generated bindings call.
 */
public abstract class ViewDataBinding {
    /** Only read to load the class. */
    public static final boolean USE_CHOREOGRAPHER = Build.VERSION.SDK_INT >= 16;

    public final View mRoot;

    private boolean pendingRebind;

    protected ViewDataBinding(Object bindingComponent, int localFieldCount, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** No property-change callbacks are ever registered, so there is no one to tell. */
    public void notifyChange() {
    }

    /** Schedules one rebind on the main looper; further calls before it runs are folded into it. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts to a main-looper Handler every time, whereas the library uses the Choreographer
        // from API 16 on.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            executePendingBindings();
        });
    }

    /** Writes the pending variable changes into the views now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Finds the layout's views: the root by its "layout/<name>_N" tag, bound views by their
     * "binding_N" tags and the others by id through viewsWithIds (may be null).
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            // A tag that does not end in '_' and digits throws NumberFormatException here, whereas
            // the library checks for the digits and leaves such a tag unused.
            index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
