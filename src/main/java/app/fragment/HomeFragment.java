package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.appcompat.widget.StringConcat;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.zuji.daquan.cswin.R;

import app.base.BaseFragment;
import app.binding.HomeFragmentBinding;
import app.binding.HomeFragmentBindingImpl;
import app.request.HomeCallback;
import app.request.HomeVmHolder;
import java.util.Collections;
import app.list.click.ClickTarget;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UserViewModel;
import homeitems.HomeAdapter;
import homeitems.HomeBannerAdapter;

/**
 * Builds the home screen, wiring a banner, a pull-to-refresh layout and a list of HomeItem rows in
 * initView. initView creates the UserViewModel first, because both HomeObserverCoroutine, which
 * subscribes to the view model's sources and status, and refreshData, which enqueues the
 * index-list and banner-list requests, read it with a null check. The first load runs at the end
 * of initView, after all views are wired. setCountText puts a count, colored red, into the size
 * text.
 */
public final class HomeFragment extends BaseFragment<HomeFragmentBinding, UserViewModel> {
    public final int position = -1;

    public HomeFragment() {
        new Intent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((HomeFragmentBinding) this.binding).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.frameLayout");
        setTopView(frameLayout);
        // The view model must exist before the coroutine launch and refreshData below, or their
        // null checks throw.
        this.viewModel = (UserViewModel) createViewModel(UserViewModel.class);
        // launchWhenCreated holds the observer setup until the fragment is at least in the created
        // state.
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new HomeObserverCoroutine(this, null));
        HomeFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The banner starts with an empty list and the same HomeBannerListener type handles its
        // clicks.
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(Collections.emptyList());
        bannerAdapter.setOnBannerListener(new HomeBannerListener(this));
        binding.banner.setAdapter(bannerAdapter);
        // Registering the fragment as lifecycle observer makes the banner follow the fragment's
        // lifecycle.
        binding.banner.addBannerLifecycleObserver(this);
        RectangleIndicator rectangleIndicator = new RectangleIndicator(getContext());
        binding.banner.setIndicator(rectangleIndicator);
        ScaleInTransformer scaleInTransformer = new ScaleInTransformer();
        binding.banner.setPageTransformer(scaleInTransformer);
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext(), null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext(), null));
        // A fresh HomeBannerListener serves each role; each holds only the fragment, so all
        // instances behave alike.
        smartRefreshLayout.setOnRefreshListener(new HomeBannerListener(this));
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rv_item, null);
        // A null drawable stops initView with IllegalArgumentException instead of adding a divider
        // with nothing to draw.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
        HomeAdapter listAdapter = new HomeAdapter();
        listAdapter.itemSelectListener = new HomeBannerListener(this);
        MenuClickAction menuAction = new MenuClickAction(listAdapter, this, 0);
        // clickTargets is created on first use with capacity 2; tv_menu is then mapped to a
        // MenuClickAction of kind 0, which marks this adapter as the home one.
        if (listAdapter.clickTargets == null) {
            listAdapter.clickTargets = new SparseArray<>(2);
        }
        SparseArray<ClickTarget> clickTargets = listAdapter.clickTargets;
        Intrinsics.checkNotNull(clickTargets);
        clickTargets.put(R.id.tv_menu, menuAction);
        // The cast to the generated binding lets the adapter field be set directly.
        HomeFragmentBindingImpl bindingImpl = (HomeFragmentBindingImpl) binding;
        bindingImpl.adapter = listAdapter;
        // Mark the adapter variable dirty before the binding is refreshed
        synchronized (bindingImpl) {
            // Bit 1 of dirtyFlags marks the adapter variable, set under the binding's lock, so
            // that the requested rebind applies the new adapter to the list.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        refreshData();
    }

    public final void refreshData() {
        UserViewModel userViewModel = (UserViewModel) this.viewModel;
        Intrinsics.checkNotNull(userViewModel);
        HomeVmHolder repository = userViewModel.getRepository();
        // The index list uses HomeCallback kind 1 and the banner list kind 0, both built on the
        // same repository.
        repository.getService().getIndexList().enqueue(new HomeCallback(repository, 1));
        HomeVmHolder repository2 = userViewModel.getRepository();
        repository2.getService().getBannerList().enqueue(new HomeCallback(repository2, 0));
    }

    /**
     * The shown text is 已有, then content, then 成功租机, with only the content part colored.
     */
    public final void setCountText(String content) {
        SpannableString spannableString = new SpannableString(StringConcat.concat("已有", content, "成功租机"));
        // The span covers offsets 2 to 2 + content.length(), which assumes content follows the
        // two-character prefix. For example, "120" is colored over offsets 2 to 5. A null content
        // throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 2, content.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        HomeFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.sizeText.setText(spannableString);
    }
}
