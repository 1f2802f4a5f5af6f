/*
 * Inflates each page's binding without attaching it to the container, and calls initView once the
 * view exists. createViewModel reuses the activity's view model when it has the requested class.
 * Otherwise it makes a page-scoped one and toasts its errors while the page's view lives.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of every page: binds getLayoutId(); initView() runs once the view exists. It shares the
 * stored user id with BaseActivity.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** A page shares its activity's view model where both use the same class. */
    public <T extends BaseViewModel> T createViewModel(Class<T> modelClass) {
        Object shared = getActivity() instanceof BaseActivity ? ((BaseActivity<?, ?>) getActivity()).viewModel : null;
        // A shared model gets no new observer here. The loading flag is not observed on either
        // path.
        if (modelClass.isInstance(shared)) {
            return modelClass.cast(shared);
        }
        T model = new ViewModelProvider(this).get(modelClass);
        // getViewLifecycleOwner needs the view, so call this from initView or later. The observer
        // is dropped along with the view.
        model.errorLiveData().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                showToast(message);
            }
        });
        return model;
    }

    /** Pads the given view below the status bar. */
    public void setTopView(View view) {
        BaseActivity.padBelowStatusBar(view);
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void navigateTo(Class<?> activityClass) {
        startActivity(new Intent(requireContext(), activityClass));
    }

    public int getUserId() {
        // Uses the same preferences and key as BaseActivity. requireContext throws if the page is
        // not attached.
        return BaseActivity.userPrefs(requireContext()).getInt(BaseActivity.USER_ID, 0);
    }
}
