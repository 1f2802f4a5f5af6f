/*
 * Binds the main screen's ViewPager2 and bottom navigation menu, mapping three slots and giving
 * both to MainTabsBinding. It binds no values, and its pass only clears the construction bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zuji.daquan.cswin.R;

public final class MainPagerBinding extends MainTabsBinding {
    /**
     * Slot 1 is the pager and slot 2 the menu, yet the constructor passes the menu to the parent
     * first.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.btm_menu, 2);
    }

    public long dirtyFlags = -1;

    public MainPagerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private MainPagerBinding(View view, Object[] bindings) {
        super(view, (BottomNavigationView) bindings[2], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 only marks construction. executeBindings binds nothing and just clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
