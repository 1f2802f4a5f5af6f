/*
 * Handles clicks on the rows of a BaseBinderAdapter list. A type of 0 forwards a whole-row click
 * to the adapter's OnItemClickListener. Any other type looks up a ClickTarget for the clicked
 * view's id, treats it as a MenuClickAction, and, based on its kind, opens AboutActivity from
 * either a HomeFragment or a LatestFragment with the tapped HomeBean's id and URL. Both paths
 * first read the holder's binding adapter position and do nothing when it is
 * RecyclerView.NO_POSITION.
 */
package app.list.click;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.bean.HomeBean;

import app.fragment.HomeFragment;
import app.fragment.LatestFragment;
import app.fragment.MenuClickAction;
import kotlin.jvm.internal.Intrinsics;

import adapter.BaseBinderAdapter;
import app.base.BaseFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final BaseBinderAdapter adapter;
    /**
     * Fixed at construction. It chooses between the whole-row path (0) and the child-view path
     * (any other value).
     */
    public final int type;

    /**
     * One instance is tied to a single holder and adapter. The position is read at click time, not
     * when the listener is created.
     */
    public ItemClickListener(RecyclerView.ViewHolder holder, BaseBinderAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // type 0 handles a click on the whole item, any other type a click on a child view
        switch (type) {
            case 0:
                RecyclerView.ViewHolder viewHolder = holder;
                BaseBinderAdapter itemAdapter = adapter;
                // Throws if the holder or adapter is null, before any position is read.
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                // The position is read at click time, so it reflects moves since the holder was
                // bound.
                int position = viewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder has no valid position in its adapter, so the click
                // is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    Intrinsics.checkNotNullParameter(view, "v");
                    // A missing listener is allowed: the click is then ignored.
                    OnItemClickListener listener = itemAdapter.listener;
                    if (listener != null) {
                        listener.onItemClick(itemAdapter, view, position);
                    }
                }
                break;
            default:
                RecyclerView.ViewHolder childHolder = holder;
                BaseBinderAdapter childAdapter = adapter;
                Intrinsics.checkNotNullParameter(childHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(childAdapter, "this$0");
                int childPosition = childHolder.getBindingAdapterPosition();
                if (childPosition != RecyclerView.NO_POSITION) {
                    Intrinsics.checkNotNullParameter(view, "v");
                    // Maps view ids to click targets. If it is null or has no entry for this id,
                    // nothing happens.
                    SparseArray<ClickTarget> clickListeners = childAdapter.clickTargets;
                    if (clickListeners != null) {
                        ClickTarget clickTarget = clickListeners.get(view.getId());
                        if (clickTarget != null) {
                            // The cast requires every registered ClickTarget to be a
                            // MenuClickAction; any other type throws ClassCastException here.
                            MenuClickAction menuClickAction = (MenuClickAction) clickTarget;
                            int kind = menuClickAction.kind;
                            BaseBinderAdapter listAdapter = menuClickAction.adapter;
                            BaseFragment owner = menuClickAction.fragment;
                            // Kind 0 requires a HomeFragment owner, and any other kind requires a
                            // LatestFragment. A mismatch throws at the cast below.
                            switch (kind) {
                                case 0:
                                    Fragment homeFragment = (HomeFragment) owner;
                                    Intrinsics.checkNotNullParameter(listAdapter, "$it");
                                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                                    // The position comes from this holder's adapter, but the item
                                    // is read from the action's adapter. A null item opens
                                    // nothing.
                                    HomeBean product = (HomeBean) listAdapter.getItem(childPosition);
                                    if (product != null) {
                                        Intent intent = new Intent(homeFragment.getActivity(), AboutActivity.class);
                                        // third_id and item_id both carry the product's id, and
                                        // third_url carries its URL for AboutActivity.
                                        intent.putExtra("third_id", product.getId());
                                        intent.putExtra("item_id", product.getId());
                                        intent.putExtra("third_url", product.getThird_url());
                                        homeFragment.startActivity(intent);
                                    }
                                    break;
                                default:
                                    // This branch repeats the kind 0 steps with a LatestFragment
                                    // as the source of the launch.
                                    Fragment latestFragment = (LatestFragment) owner;
                                    Intrinsics.checkNotNullParameter(listAdapter, "$it");
                                    Intrinsics.checkNotNullParameter(latestFragment, "this$0");
                                    HomeBean latestProduct = (HomeBean) listAdapter.getItem(childPosition);
                                    if (latestProduct != null) {
                                        Intent latestIntent = new Intent(latestFragment.getActivity(), AboutActivity.class);
                                        latestIntent.putExtra("third_id", latestProduct.getId());
                                        latestIntent.putExtra("item_id", latestProduct.getId());
                                        latestIntent.putExtra("third_url", latestProduct.getThird_url());
                                        latestFragment.startActivity(latestIntent);
                                    }
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
