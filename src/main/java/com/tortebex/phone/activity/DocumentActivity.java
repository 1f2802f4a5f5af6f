/*
 * Shows a text document chosen by the "document" Intent extra. It obtains ProfileViewModel, starts
 * DocumentLiveDataCollector, turns on loading, and queues an admin-news request for that type.
 * DocumentCallback then receives the result on the view model's holder.
 */
package com.tortebex.phone.activity;

import androidx.databinding.ViewDataBinding;

import app.binding.FrameTextBinding;
import app.screen.DocumentLiveDataCollector;
import app.request.DocumentCallback;
import app.request.StatusVmHolder;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNull(binding);
        setupToolbar(((FrameTextBinding) binding).frameLayout);

        this.viewModel = obtainViewModel(ProfileViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new DocumentLiveDataCollector(this, null));

        // Without the extra, type 1 is requested.
        int documentType = getIntent().getIntExtra("document", 1);

        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
        // Loading is raised before the asynchronous call so the indicator covers the whole fetch.
        profileViewModel.getLoading().setValue(Boolean.TRUE);

        // The holder from primarySource supplies the service; the request runs asynchronously with
        // enqueue.
        BaseVmHolder holder = (StatusVmHolder) profileViewModel.primarySource.getValue();
        holder.getService().getAdminNews(documentType).enqueue(
                new DocumentCallback(holder, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_document;
    }

}
