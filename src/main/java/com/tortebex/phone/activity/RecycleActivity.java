/*
 * Gathers a recycle request on one screen: each form view gets a RecycleClickListener with its own
 * action code, and the chosen texts, ids and photo paths live in public fields. UploadViewModel
 * data is collected by a RecycleLiveDataCollector launched through the lifecycle scope. Choice
 * lists go through showPicker, which reports the picked item to the caller's listener. Picked
 * photos come back through loadImage, which stores each one in the front or back slot according to
 * isFrontSide and displays it.
 */
package com.tortebex.phone.activity;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BasePhotoActivity;
import app.binding.CarInfoBaseBinding;
import app.screen.RecycleClickListener;
import app.screen.RecycleLiveDataCollector;
import picker.OnOptionSelectListener;
import app.options.PickerConfig;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.picker.ItemPickerView;
import app.viewmodel.UploadViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RecycleActivity extends BasePhotoActivity {
    public String modelName;
    public String lifeText;
    public String usageText;
    public String functionText;
    public String repairText;
    public String phoneText;
    public String provinceText;
    public String cityText;
    public String districtText;
    public String classId;
    public String levelId;
    /**
     * Chooses the slot loadImage fills: true routes to frontImagePath and ivFront, false to
     * backImagePath and ivAfter.
     */
    public boolean isFrontSide;
    public String frontImagePath;
    public String backImagePath;
    public HashMap formFields;

    /**
     * Every String field starts as an empty string rather than null and formFields as an empty
     * map; isFrontSide starts true, so until it is changed, picked photos land in the front slot.
     */
    public RecycleActivity() {
        String empty = "";
        this.modelName = empty;
        this.lifeText = empty;
        this.usageText = empty;
        this.functionText = empty;
        this.repairText = empty;
        this.phoneText = "";
        this.provinceText = "";
        this.cityText = "";
        this.districtText = empty;
        this.classId = empty;
        this.levelId = empty;
        this.isFrontSide = true;
        this.frontImagePath = "";
        this.backImagePath = "";
        this.formFields = new HashMap();
    }

    @Override
    public void initView() {
        setupToolbar(((CarInfoBaseBinding) binding).titleBar);
        viewModel = obtainViewModel(UploadViewModel.class);
        // viewModel is assigned before this launch; launchWhenCreated runs the collector only
        // while the lifecycle is at least created.
        ApiCallback.getLifecycleScope(this).launchWhenCreated(
                new RecycleLiveDataCollector(this, this, null)
        );
        ((CarInfoBaseBinding) binding).classView
                .setOnClickListener(new RecycleClickListener(this, 0));
        ((CarInfoBaseBinding) binding).levelView.setOnClickListener(new RecycleClickListener(this, 2));
        ((CarInfoBaseBinding) binding).modelNameView.setOnClickListener(new RecycleClickListener(this, 3));
        ((CarInfoBaseBinding) binding).lifeView.setOnClickListener(new RecycleClickListener(this, 4));
        ((CarInfoBaseBinding) binding).usageView.setOnClickListener(new RecycleClickListener(this, 5));
        ((CarInfoBaseBinding) binding).functionView.setOnClickListener(new RecycleClickListener(this, 6));
        ((CarInfoBaseBinding) binding).repairView.setOnClickListener(new RecycleClickListener(this, 7));
        ((CarInfoBaseBinding) binding).addressView.setOnClickListener(new RecycleClickListener(this, 8));
        ((CarInfoBaseBinding) binding).frontPicker.setOnClickListener(new RecycleClickListener(this, 9));
        ((CarInfoBaseBinding) binding).backPicker.setOnClickListener(new RecycleClickListener(this, 10));
        ((CarInfoBaseBinding) binding).submitButton.setOnClickListener(new RecycleClickListener(this, 1));
    }

    @Override
    public final void loadImage(String path) {
        AppCompatImageView imageView;
        String viewName;
        // The path is stored before the image loads, so the form keeps it even if the loader
        // throws.
        if (isFrontSide) {
            frontImagePath = path;
            CarInfoBaseBinding binding = ((CarInfoBaseBinding) this.binding);
            viewName = "binding!!.ivFront";
            imageView = binding.ivFront;
        } else {
            backImagePath = path;
            CarInfoBaseBinding binding = ((CarInfoBaseBinding) this.binding);
            viewName = "binding!!.ivAfter";
            imageView = binding.ivAfter;
        }
        // Throws a NullPointerException naming the binding expression if the chosen view is null,
        // before the loader is called.
        Intrinsics.checkNotNullExpressionValue(imageView, viewName);
        com.bumptech.glide.ImageLoader.load(
                imageView, path
        );
    }

    public final void showPicker(List data, OnOptionSelectListener listener) {
        // An empty list shows a failure toast and opens no picker; a non-empty list must be an
        // ArrayList, because it is cast when handed to the picker.
        if (data.isEmpty()) {
            showToast("数据查询失败");
        } else {
            PickerConfig setting = new PickerConfig(1);
            setting.context = this;
            setting.selectedListener = listener;
            // Picker text is blue at size 20, and the chosen item is reported to listener.
            setting.textColor = android.graphics.Color.BLUE;
            setting.textSize = 20;
            ItemPickerView picker = new ItemPickerView(setting, 0);
            picker.setItems((ArrayList) data);
            picker.show();
        }
    }

    @Override
    public int getLayoutId() {
        return com.zuji.daquan.cswin.R.layout.activity_recycle;
    }
}
