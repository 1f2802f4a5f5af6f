package com.tortebex.phone.activity;

import androidx.databinding.ViewDataBinding;

import app.binding.FrameTextBinding;
import app.callback2.DocumentLiveDataCollector;
import app.callback3.DocumentCallback;
import app.callback3.StatusVmHolder;
import app.pay.AppCompatUtils;
import app.pay.Checks;
import app.viewmodel.ProfileViewModel;

import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import data.BaseVmHolder;

public final class DocumentActivity extends BaseActivity<app.binding.BackTextBinding, ProfileViewModel> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Checks.checkNotNull(binding);
        setupToolbar(((FrameTextBinding) binding).frameLayout);

        this.viewModel = obtainViewModel(ProfileViewModel.class);
        AppCompatUtils.getLifecycleScope(this).launchWhenCreated(new DocumentLiveDataCollector(this, null));

        // Without the "document" extra, type 1 is loaded.
        int documentType = getIntent().getIntExtra("document", 1);

        BaseViewModel viewModel = this.viewModel;
        Checks.checkNotNull(viewModel);
        ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
        // Raised before the load starts, so it is set when the callback runs.
        profileViewModel.getLoading().setValue(Boolean.TRUE);

        // Assumes primarySource already holds a StatusVmHolder; anything else fails the cast.
        BaseVmHolder holder = (StatusVmHolder) profileViewModel.primarySource.getValue();
        holder.getService().getAdminNews(documentType).enqueue(
                new DocumentCallback(holder, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_document;
    }

}
