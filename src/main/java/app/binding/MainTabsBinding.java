/*
 * Base for MainPagerBinding that stores the bottom navigation menu and the pager, taking the menu
 * first. It keeps no values or flags of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final BottomNavigationView bottomMenu;
    public final ViewPager2 viewPager;

    public MainTabsBinding(View view, BottomNavigationView bottomMenu, ViewPager2 viewPager) {
        super(null, 0, view);
        this.bottomMenu = bottomMenu;
        this.viewPager = viewPager;
    }
}
