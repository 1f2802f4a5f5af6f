package app.fragment;

import app.base.BaseFragment;
import app.list.click.ClickTarget;
import homeitems.HomeAdapter;

/**
 * Click target registered for the menu view of list items; kind tells which fragment owns the adapter.
 */
public final class MenuClickAction implements ClickTarget {
    /**
     * HomeFragment passes 0 and LatestFragment passes 1. Both register it under R.id.tv_menu.
     */
    public final int kind;
    public final HomeAdapter adapter;
    public final BaseFragment fragment;

    public MenuClickAction(HomeAdapter adapter, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
