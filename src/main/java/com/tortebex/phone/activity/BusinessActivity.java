/*
 * Drives a three-level selection screen. initView obtains two view models, starts
 * BusinessLiveDataCollector on the lifecycle scope and wires two click listeners, told apart by
 * the codes 0 and 1. The static helpers work on an activity passed in. showPicker opens a styled
 * single-list picker, or shows a toast when there is nothing to show. showSelection joins the
 * chosen levels into the summary text and clears the deeper levels that no longer apply.
 */
package com.tortebex.phone.activity;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.binding.BusinessBinding;
import app.screen.BusinessClickListener;
import app.screen.BusinessLiveDataCollector;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SessionViewModel;
import app.viewmodel.UploadViewModel;

import app.options.PickerConfig;

import picker.OnOptionSelectListener;

import com.zuji.daquan.cswin.R;

import app.picker.ItemPickerView;

import app.base.BaseActivity;

import java.util.ArrayList;

public final class BusinessActivity extends BaseActivity<BusinessBinding, SessionViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Chosen values for levels one to three. They start empty, and showSelection resets the deeper
     * ones when a shallower level changes.
     */
    public String firstSelection = "";
    public String secondSelection = "";
    public String thirdSelection = "";

    public UploadViewModel uploadViewModel;

    /**
     * For level 1 it shows only the first value and clears the second and third. Level 2 shows
     * "first，second" and clears the third. Level 3 shows all three joined by the full-width comma.
     * For example, first "A" and second "B" at level 2 give "A，B". Any other level leaves the
     * buffer empty, so the text is blanked and no field is cleared.
     */
    public static final void showSelection(BusinessActivity activity, int level) {
        StringBuffer out = new StringBuffer();
        switch (level) {
            case 1:
                out.append(activity.firstSelection);
                activity.secondSelection = "";
                activity.thirdSelection = "";
                break;
            case 2:
                out.append(activity.firstSelection);
                out.append("，" + activity.secondSelection);
                activity.thirdSelection = "";
                break;
            case 3:
                out.append(activity.firstSelection);
                out.append("，" + activity.secondSelection);
                out.append("，" + activity.thirdSelection);
                break;
        }
        ViewDataBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        ((BusinessBinding) binding).selectionText.setText(out.toString());
    }

    public static final void showPicker(BusinessActivity activity,
                                        ArrayList items,
                                        OnOptionSelectListener listener) {
        // An empty list never opens the picker; the user sees a toast instead.
        if (items.isEmpty()) {
            activity.showToast("数据查询失败");
        } else {
            // Blue 20-size text, with the caller's listener receiving the selection.
            PickerConfig builder = new PickerConfig(1);
            builder.context = activity;
            builder.selectedListener = listener;
            builder.textColor = Color.BLUE;
            builder.textSize = 20;
            ItemPickerView picker = new ItemPickerView(builder, DEFAULT_VALUE);
            picker.setItems(items);
            picker.show();
        }
    }

    @Override 
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((BusinessBinding) binding).toolbar);
        // Both view models are obtained before the collector is launched, so it starts with them
        // in place.
        this.uploadViewModel = obtainViewModel(UploadViewModel.class);
        this.viewModel = obtainViewModel(SessionViewModel.class);
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new BusinessLiveDataCollector(this, null));
        ((BusinessBinding) binding).selectionText.setOnClickListener(new BusinessClickListener(this, DEFAULT_VALUE));
        ((BusinessBinding) binding).pickerButton.setOnClickListener(new BusinessClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_business;
    }

}
