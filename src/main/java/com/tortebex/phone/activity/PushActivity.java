/*
 * Shows a balance screen with two tabbed pages. initView starts PushCoroutine, sets loading, and
 * queues a balance-log request for the current user id; BalanceCallback receives the result. It
 * then sets up a ViewPager2 with two fragments and a tab toggle group handled by TabCheckListener.
 * updateTabStyle bolds the selected tab label and resets the other one.
 */
package com.tortebex.phone.activity;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BalanceItemBaseBinding;
import app.callback.MainPagerAdapter;
import callback.PushClickListener;
import callback.PushCoroutine;
import callback.TabCheckListener;
import app.request.BalanceCallback;
import app.request.BalanceVmHolder;
import app.fragment.CodeFragment;
import app.fragment.RecordListFragment;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.PageViewModel;

import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import java.util.ArrayList;

public final class PushActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((BalanceItemBaseBinding) binding).toolbar);

        this.viewModel = obtainViewModel(PageViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new PushCoroutine(this, null));
        ((BalanceItemBaseBinding) binding).withdrawButton.setOnClickListener(new PushClickListener(this, 1));

        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        PageViewModel pageViewModel = (PageViewModel) viewModel;
        // Loading is set before the asynchronous call so the indicator covers the fetch.
        pageViewModel.getLoading().setValue(Boolean.TRUE);

        BalanceVmHolder holder = (BalanceVmHolder) pageViewModel.primarySource.getValue();
        // PayResultUtils.userId is the value LoginActivity sets in onPhoneBound.
        holder.getService().getBalanceLog(PayResultUtils.userId).enqueue(
                new BalanceCallback(holder, DEFAULT_VALUE));

        ArrayList fragments = new ArrayList<>();
        fragments.add(new CodeFragment());
        fragments.add(new RecordListFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(this, fragments);
        ViewPager2 viewPager2 = ((BalanceItemBaseBinding) binding).viewPager;
        viewPager2.setAdapter(adapter);
        // With swiping off, pages change only from code, and one neighbouring page is kept alive.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setUserInputEnabled(false);

        ((BalanceItemBaseBinding) binding).withdrawButton.setOnClickListener(new PushClickListener(this, DEFAULT_VALUE));

        ((BalanceItemBaseBinding) binding).toggleGroup.setOnCheckedChangeListener(new TabCheckListener(this));
    }

    public final void updateTabStyle(boolean isFirst) {
        TextView selected;

        // true bolds the first tab and false bolds the second; the other tab is first reset to the
        // regular typeface.
        if (isFirst) {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((BalanceItemBaseBinding) binding).secondTab.setTypeface(Typeface.DEFAULT);

            selected = ((BalanceItemBaseBinding) binding).firstTab;
        } else {
            ViewDataBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((BalanceItemBaseBinding) binding).firstTab.setTypeface(Typeface.DEFAULT);

            selected = ((BalanceItemBaseBinding) binding).secondTab;
        }

        selected.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override 
    public final int getLayoutId() {
        return R.layout.activity_push;
    }

}
