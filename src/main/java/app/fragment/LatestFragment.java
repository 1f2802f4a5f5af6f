package app.fragment;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.BaseFragment;
import app.binding.ImageListBinding;
import app.binding.ImageListBindingImpl;
import app.request.HomeCallback;
import app.request.HomeVmHolder;
import app.list.click.ClickTarget;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.MultiClickListener;
import app.viewmodel.UserViewModel;
import homeitems.HomeAdapter;

/**
 * Builds the latest-items screen: a divided list of HomeItem rows, a pull-to-refresh layout and an
 * image view with a MultiClickListener. initView sets up the UserViewModel before launching
 * LatestObserverCoroutine and before the getNewList request, since both read the view model. The
 * list shares HomeAdapter with HomeFragment and is told apart by MenuClickAction kind 1. Item
 * selection and refresh go through LatestItemListener.
 */
public final class LatestFragment extends BaseFragment<ImageListBinding, UserViewModel> {
    public final int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest;
    }

    @Override
    public void initView() {
        AppCompatTextView textView = ((ImageListBinding) this.binding).textView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding!!.textView");
        setTopView(textView);
        // The view model must exist before the coroutine and the request below, which both
        // null-check it.
        this.viewModel = (UserViewModel) createViewModel(UserViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new LatestObserverCoroutine(this, null));
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_rv_item, null);
        // A null drawable fails initView with IllegalArgumentException before any list setup.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);
        ImageListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.addItemDecoration(divider);
        HomeAdapter adapter = new HomeAdapter();
        adapter.itemSelectListener = new LatestItemListener(this);
        // Kind 1 marks menu clicks as coming from this fragment; HomeFragment registers kind 0 for
        // the same adapter type.
        MenuClickAction menuAction = new MenuClickAction(adapter, this, 1);
        if (adapter.clickTargets == null) {
            adapter.clickTargets = new SparseArray<>(2);
        }
        SparseArray<ClickTarget> clickTargets = adapter.clickTargets;
        Intrinsics.checkNotNull(clickTargets);
        clickTargets.put(R.id.tv_menu, menuAction);
        ImageListBindingImpl bindingImpl = (ImageListBindingImpl) binding;
        bindingImpl.adapter = adapter;
        // Mark the adapter variable dirty before the binding is refreshed
        synchronized (bindingImpl) {
            // As in HomeFragment, bit 1 flags the adapter variable so the requested rebind applies
            // it to the list.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext(), null);
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext(), null));
        // Separate LatestItemListener instances handle selection and refresh; each holds only the
        // fragment.
        smartRefreshLayout.setOnRefreshListener(new LatestItemListener(this));
        binding.imageView.setOnClickListener(new MultiClickListener(6, this));
        UserViewModel userViewModel = (UserViewModel) this.viewModel;
        Intrinsics.checkNotNull(userViewModel);
        HomeVmHolder repository = userViewModel.getRepository();
        // Loading starts last, after the observers are launched and the adapter is bound.
        repository.getService().getNewList().enqueue(new HomeCallback(repository, 2));
    }
}
