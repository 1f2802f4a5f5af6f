/*
 * Shows a feedback form. initView gives the option list four fixed category labels with a
 * selection listener, binds it, starts OpinionCoroutine, and wires the image and title views with
 * codes 0 and 1. loadImage records the chosen image path in imageUrl and shows it in the image
 * view.
 */
package com.tortebex.phone.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.inputmethod.MultiListener;
import androidx.databinding.ViewDataBinding;

import app.binding.EditFormBinding;
import app.binding.EditRecyclerBinding;
import callback.OpinionClickListener;
import callback.OpinionCoroutine;
import homeitems.OptionAdapter;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.MapViewModel;

import com.bumptech.glide.ImageLoader;
import com.zuji.daquan.cswin.R;

import app.base.BasePhotoActivity;

import java.util.HashMap;

public final class OpinionActivity extends BasePhotoActivity<EditFormBinding, MapViewModel> {

    /**
     * Path of the last image passed to loadImage; empty until then.
     */
    public String imageUrl = "";

    public static final int DEFAULT_VALUE = 0;
    /**
     * Extra values kept on the activity.
     */
    public HashMap extraFields = new HashMap<>();

    @Override
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((EditFormBinding) binding).frameLayout);

        EditFormBinding formBinding = (EditFormBinding) binding;
        OptionAdapter optionAdapter = new OptionAdapter();
        // The labels appear in this order.
        optionAdapter.setItems(kotlin.collections.CollectionsKt.arrayListOf(new String[]{
                "产品报错",
                "客服问题",
                "商家问题",
                "其他问题"
        }));
        // The listener gets the adapter itself, with code 2.
        optionAdapter.listener = new MultiListener(2, optionAdapter);
        EditRecyclerBinding recyclerBinding = (EditRecyclerBinding) formBinding;
        recyclerBinding.adapter = optionAdapter;
        // Mark the adapter variable as changed and schedule a rebind
        synchronized (recyclerBinding) {
            // The bit is set under the binding's lock. notifyChange and requestRebind then apply
            // the new adapter on the next binding pass.
            recyclerBinding.dirtyFlags |= 1L;
        }
        recyclerBinding.notifyChange();
        recyclerBinding.requestRebind();
        
        // The view model must exist before OpinionCoroutine starts.
        this.viewModel = obtainViewModel(MapViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new OpinionCoroutine(this, null));

        ((EditFormBinding) binding).imageView
                .setOnClickListener(new OpinionClickListener(this, DEFAULT_VALUE));

        ((EditFormBinding) binding).titleText
                .setOnClickListener(new OpinionClickListener(this, 1));
    }

    @Override
    public final void loadImage(String imagePath) {
        // The path is stored before it is displayed, so imageUrl always matches the image being
        // shown.
        this.imageUrl = imagePath;
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView imageView = ((EditFormBinding) binding).imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.ivImage");
        ImageLoader.load(imageView, imagePath);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_opinion;
    }

}
