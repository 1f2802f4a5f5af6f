package app.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.bean.ConfigBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.base.ClickOwner;
import app.binding.MineBinding;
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
        f1.b_2.y(textView, "binding!!.textView");
        setupTitleView(textView);
        this.viewModel = this.getViewModel(UserViewModel.class);
        f1.d_2.i(this).c((new LiveDataObserver(this, null)));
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
        f1.b_2.w(mineBinding1);
        SmartRefreshLayout refreshLayout = mineBinding1.refreshLayout;
        boolean isDisableContentWhenRefresh = true;
        refreshLayout.T = isDisableContentWhenRefresh;
        SmartRefreshLayout refreshView = refreshLayout;
        ClassicsHeader header = new ClassicsHeader(getContext(), null);
        refreshView.u(header);
        refreshView.b0 = new androidx.core.view.inputmethod.a_2(5, this);  //刷新事件

        MineBinding mineBinding2 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding2);
        SettingsClickListener listener = new SettingsClickListener(this, 0);
        mineBinding2.ivHeader.setOnClickListener(listener);

        MineBinding mineBinding3 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding3);
        SettingsClickListener listener1 = new SettingsClickListener(this, 1);
        mineBinding3.inviteLayout.setOnClickListener(listener1);

        MineBinding mineBinding4 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding4);
        SettingsClickListener listener2 = new SettingsClickListener(this, 2);
        mineBinding4.inviteButton.setOnClickListener(listener2);

        MineBinding mineBinding5 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding5);
        SettingsClickListener listener3 = new SettingsClickListener(this, 3);
        mineBinding5.orderButton.setOnClickListener(listener3);

        MineBinding mineBinding6 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding6);
        SettingsClickListener listener4 = new SettingsClickListener(this, 4);
        mineBinding6.couponButton.setOnClickListener(listener4);

        MineBinding mineBinding7 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding7);
        SettingsClickListener listener5 = new SettingsClickListener(this, 5);
        mineBinding7.customerButton.setOnClickListener(listener5);

        MineBinding mineBinding8 = (MineBinding)this.binding;
        f1.b_2.w(mineBinding8);
        SettingsClickListener listener6 = new SettingsClickListener(this, 6);
        mineBinding8.addressButton.setOnClickListener(listener6);

        // start the refresh animation right away
        MineBinding binding = (MineBinding)this.binding;
        f1.b_2.w(binding);
        SmartRefreshLayout layout = binding.refreshLayout;
        SmartRefreshLayout pullLayout = layout;
        // The delay is 0 when E0 is set, otherwise 400 ms.
        int delay = pullLayout.E0 ? 0 : 400;

        // pullOffset is the midpoint of o0 and q0; for example 100 and 200 give 150.
        float pullOffset = (pullLayout.o0 + pullLayout.q0) / 2.0F;
        // The refresh starts only from the None state. Calling this while another state is active
        // does nothing.
        if (pullLayout.z0 == f6.b_2.None && pullLayout.n(pullLayout.D)) {
            int bottomHeight = pullLayout.f;
            d6.h_2 task = new d6.h_2(layout, bottomHeight, pullOffset);
            // The vice state is set before the task runs or is posted, so it is already Refreshing
            // during the delay.
            pullLayout.setViceState(f6.b_2.Refreshing);
            if (delay > 0) {
                pullLayout.x0.postDelayed(task, delay);
            } else {
                task.run();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // This acts only while the page is visible and needRefresh is set. A user id of 0 opens
        // LoginActivity; otherwise the id is stored as a string before logout(false).
        if (!this.isHidden() && this.needRefresh) {
            if (this.getUserId() == 0) {
                this.openActivity(LoginActivity.class);
            } else {
                PayResultUtils.emptyKey = String.valueOf(this.getUserId());
                UserViewModel viewModel = (UserViewModel)this.viewModel;
                f1.b_2.w(viewModel);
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
