/*
 * Builds the account page. initView pins a text view as the top view, creates the UserViewModel
 * and starts an observer coroutine tied to the lifecycle. It then shows or hides the invite and
 * customer entries from the static PayResultUtils.configBean, sets up pull-to-refresh and seven
 * click listeners, and starts a refresh. onResume acts only when needRefresh is set and the
 * fragment is visible. With user id 0 it clears the bound user and opens login through
 * MainActivity's launcher; otherwise it copies the id into PayResultUtils.userId and calls
 * logout(false) on the viewModel that initView assigned.
 */
package app.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.bean.ConfigBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.BaseFragment;
import app.binding.MineBinding;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.UserViewModel;

public final class MineFragment extends BaseFragment<MineBinding, UserViewModel> {
    /**
     * Defaults to false. onResume resets it before acting, so one set flag triggers the work at
     * most once; while the fragment is hidden the flag stays set for a later resume.
     */
    public boolean needRefresh;

    @Override
    public final void initView() {
        AppCompatTextView textView = ((MineBinding)this.binding).textView;
        // The Kotlin null check throws at once if the view is missing, with the quoted expression
        // in its message.
        Intrinsics.checkNotNullExpressionValue(textView, "binding!!.textView");
        setTopView(textView);
        // onResume's signed-in branch casts and null-checks this field, so it depends on initView
        // having run first.
        this.viewModel = this.createViewModel(UserViewModel.class);
        // launchWhenCreated runs the coroutine only while the lifecycle is at least CREATED and
        // suspends it below that state; the coroutine is given this fragment.
        app.pay.ApiCallback.getLifecycleScope(this).launchWhenCreated((new MineObserverCoroutine(this, null)));
        // When configBean is null, the invite and customer views keep their layout visibility. A
        // flag of 0 hides them, and any other value shows them.
        ConfigBean configBean = PayResultUtils.configBean;
        if (configBean != null) {
            if (configBean.is_yaoqing() == 0) {
                this.binding.inviteLayout.setVisibility(View.GONE);
                this.binding.inviteButton.setVisibility(View.GONE);
            } else {
                this.binding.inviteLayout.setVisibility(View.VISIBLE);
                this.binding.inviteButton.setVisibility(View.VISIBLE);
            }
            if (configBean.is_kehu() == 0) {
                this.binding.customerButton.setVisibility(View.GONE);
            } else {
                this.binding.customerButton.setVisibility(View.VISIBLE);
            }
        }

        MineBinding mineBinding = this.binding;
        Intrinsics.checkNotNull(mineBinding);
        SmartRefreshLayout refreshLayout = mineBinding.refreshLayout;
        boolean isDisableContentWhenRefresh = true;
        // With content disabled during a refresh, the page ignores touches until the refresh
        // finishes.
        refreshLayout.setDisableContentWhenRefresh(isDisableContentWhenRefresh);
        SmartRefreshLayout refreshView = refreshLayout;
        ClassicsHeader header = new ClassicsHeader(getContext(), null);
        refreshView.setRefreshHeader(header);
        // This listener fires both for a user pull and for the autoRefresh call at the end of
        // initView.
        refreshView.setOnRefreshListener(new androidx.core.view.inputmethod.MultiListener(5, this));  //刷新事件

        // Each of the seven views gets its own SettingsClickListener, built from this fragment and
        // a distinct index from 0 to 6; the index is all that tells one view's click from
        // another's.
        SettingsClickListener headerListener = new SettingsClickListener(this, 0);
        mineBinding.ivHeader.setOnClickListener(headerListener);

        SettingsClickListener inviteLayoutListener = new SettingsClickListener(this, 1);
        mineBinding.inviteLayout.setOnClickListener(inviteLayoutListener);

        SettingsClickListener inviteButtonListener = new SettingsClickListener(this, 2);
        mineBinding.inviteButton.setOnClickListener(inviteButtonListener);

        SettingsClickListener businessListener = new SettingsClickListener(this, 3);
        mineBinding.businessButton.setOnClickListener(businessListener);

        SettingsClickListener feedbackListener = new SettingsClickListener(this, 4);
        mineBinding.feedbackButton.setOnClickListener(feedbackListener);

        SettingsClickListener customerListener = new SettingsClickListener(this, 5);
        mineBinding.customerButton.setOnClickListener(customerListener);

        SettingsClickListener copyLinkListener = new SettingsClickListener(this, 6);
        mineBinding.copyLinkButton.setOnClickListener(copyLinkListener);

        // start the refresh animation right away
        MineBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SmartRefreshLayout layout = binding.refreshLayout;
        SmartRefreshLayout pullLayout = layout;
        // The delay is 0 once the layout is attached to a window, otherwise 400 ms.
        int delay = pullLayout.isAttachedToWindow() ? 0 : 400;

        // autoRefresh plays the header animation and then invokes the refresh listener set above,
        // so the first load needs no user pull.
        pullLayout.autoRefresh(delay);

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.isHidden() && this.needRefresh) {
            this.needRefresh = false;
            // A user id of 0 is treated as signed out.
            if (this.getUserId() == 0) {
                // The signed-out account's texts go before the login opens through MainActivity.
                this.binding.user = null;
                ((app.binding.UserInfoBinding) this.binding).dirtyFlags |= 1;
                this.binding.executePendingBindings();
                // The cast throws ClassCastException unless the host activity is MainActivity.
                MainActivity activity = (MainActivity) requireActivity();
                activity.activityResultLauncher.launch(activity.loginIntent);
            } else {
                // The numeric id is stored as text, so an id of 42 becomes "42".
                PayResultUtils.userId = String.valueOf(this.getUserId());
                UserViewModel viewModel = (UserViewModel)this.viewModel;
                Intrinsics.checkNotNull(viewModel);
                viewModel.logout(false);
            }
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

}
