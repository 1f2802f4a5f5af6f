package app.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.bean.ConfigBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.ClickOwner;
import app.binding.MineBinding;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.UserViewModel;

/**
 * Profile page. It holds the settings buttons, a pull-to-refresh header and a refresh that starts
 * when the page opens.
 */
public final class MineFragment extends ClickOwner<MineBinding, UserViewModel> {
    public boolean needRefresh;

    @Override
    public final void initView() {
        AppCompatTextView textView = ((MineBinding)this.binding).textView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding!!.textView");
        setTopView(textView);
        this.viewModel = this.createViewModel(UserViewModel.class);
        app.pay.AppCompatUtils.getLifecycleScope(this).launchWhenCreated((new LiveDataObserver(this, null)));
        // When configBean is null, the invite and customer views keep their layout visibility. A
        // flag of 0 hides them (8 is View.GONE), and any other value shows them (0 is
        // View.VISIBLE).
        ConfigBean configBean = PayResultUtils.configBean;
        if (configBean != null) {
            if (configBean.is_yaoqing() == 0) {
                ((MineBinding)this.binding).inviteLayout.setVisibility(8);
                ((MineBinding)this.binding).inviteButton.setVisibility(8);
            } else {
                ((MineBinding)this.binding).inviteLayout.setVisibility(0);
                ((MineBinding)this.binding).inviteButton.setVisibility(0);
            }
            if (configBean.is_kehu() == 0) {
                ((MineBinding)this.binding).customerButton.setVisibility(8);
            } else {
                ((MineBinding)this.binding).customerButton.setVisibility(0);
            }
        }

        MineBinding mineBinding1 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding1);
        SmartRefreshLayout refreshLayout = mineBinding1.refreshLayout;
        boolean isDisableContentWhenRefresh = true;
        refreshLayout.setDisableContentWhenRefresh(isDisableContentWhenRefresh);
        SmartRefreshLayout refreshView = refreshLayout;
        ClassicsHeader header = new ClassicsHeader(getContext(), null);
        refreshView.setRefreshHeader(header);
        refreshView.setOnRefreshListener(new androidx.core.view.inputmethod.MultiListener(5, this));  //刷新事件

        MineBinding mineBinding2 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding2);
        SettingsClickListener listener = new SettingsClickListener(this, 0);
        mineBinding2.ivHeader.setOnClickListener(listener);

        MineBinding mineBinding3 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding3);
        SettingsClickListener listener1 = new SettingsClickListener(this, 1);
        mineBinding3.inviteLayout.setOnClickListener(listener1);

        MineBinding mineBinding4 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding4);
        SettingsClickListener listener2 = new SettingsClickListener(this, 2);
        mineBinding4.inviteButton.setOnClickListener(listener2);

        MineBinding mineBinding5 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding5);
        SettingsClickListener listener3 = new SettingsClickListener(this, 3);
        mineBinding5.orderButton.setOnClickListener(listener3);

        MineBinding mineBinding6 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding6);
        SettingsClickListener listener4 = new SettingsClickListener(this, 4);
        mineBinding6.couponButton.setOnClickListener(listener4);

        MineBinding mineBinding7 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding7);
        SettingsClickListener listener5 = new SettingsClickListener(this, 5);
        mineBinding7.customerButton.setOnClickListener(listener5);

        MineBinding mineBinding8 = (MineBinding)this.binding;
        Intrinsics.checkNotNull(mineBinding8);
        SettingsClickListener listener6 = new SettingsClickListener(this, 6);
        mineBinding8.addressButton.setOnClickListener(listener6);

        // start the refresh animation right away
        MineBinding binding = (MineBinding)this.binding;
        Intrinsics.checkNotNull(binding);
        SmartRefreshLayout layout = binding.refreshLayout;
        SmartRefreshLayout pullLayout = layout;
        // The delay is 0 once the layout is attached to a window, otherwise 400 ms.
        int delay = pullLayout.isAttachedToWindow() ? 0 : 400;

        pullLayout.autoRefresh(delay);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // This acts only while the page is visible and needRefresh is set. A user id of 0 opens
        // LoginActivity; otherwise the id is stored as a string before logout(false).
        if (!this.isHidden() && this.needRefresh) {
            this.needRefresh = false;
            if (this.getUserId() == 0) {
                // The signed-out account's texts go before the login opens through MainActivity.
                this.binding.user = null;
                ((app.binding.UserInfoBinding) this.binding).dirtyFlags |= 1;
                this.binding.executePendingBindings();
                MainActivity activity = (MainActivity) requireActivity();
                activity.activityResultLauncher.launch(activity.loginIntent);
            } else {
                PayResultUtils.emptyKey = String.valueOf(this.getUserId());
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


    public static final int DEFAULT_CODE = 0;
}
