/*
 * Dispatches the clicks of the recycle screen through one switch on action, which has eleven
 * branches. Actions 0, 2, 3 and 8 start lookups (device classes, brands for the chosen class,
 * models for the chosen level, and fetchAll), and 0, 2 and 3 raise the loading flag first. Actions
 * 4 to 7 open fixed option pickers, 9 and the default choose the front or back image, and action 1
 * validates the whole form and starts both image uploads. The state it reads, such as classId,
 * levelId and the address texts, lives on RecycleActivity and is filled by RecycleSelectionPicker
 * and RecycleOptionPicker.
 */
package app.screen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.binding.CarInfoBaseBinding;
import app.request.ItemCallback;
import app.request.ItemVmHolder;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.RecycleActivity;
import com.zuji.daquan.cswin.R;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecycleClickListener implements View.OnClickListener {

    public final RecycleActivity activity;
    // Selects which click of the recycle screen this listener handles
    public final int action;

    public RecycleClickListener(RecycleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecycleActivity recycleActivity = this.activity;
        // Any action above 9 or below 0 falls to the default and behaves like the back-image
        // choice.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                BaseViewModel baseViewModel = recycleActivity.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                // The cast assumes the activity's viewModel is an UploadViewModel; any other type
                // throws ClassCastException.
                UploadViewModel uploadViewModel = (UploadViewModel) baseViewModel;
                uploadViewModel.getLoading().setValue(Boolean.TRUE);
                ItemVmHolder holder = uploadViewModel.getApi();
                // getDeviceClasses takes no argument, so this lookup needs nothing picked first.
                // The 2 passed to ItemCallback sets this class-list request apart from the brand
                // (1) and model (3) requests below.
                holder.getService().getDeviceClasses().enqueue(new ItemCallback(holder, 2));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                // classId holds the class id set by RecycleSelectionPicker action 0, not display
                // text.
                if (recycleActivity.classId.length() == 0) {
                    String string = recycleActivity.getString(R.string.recycle_01);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recycle_01)");
                    recycleActivity.showToast(string);
                    return;
                } else if (recycleActivity.levelId.length() == 0) {
                    String string2 = recycleActivity.getString(R.string.recycle_02);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.recycle_02)");
                    recycleActivity.showToast(string2);
                    return;
                } else if (recycleActivity.modelName.length() == 0) {
                    String string3 = recycleActivity.getString(R.string.recycle_03);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.recycle_03)");
                    recycleActivity.showToast(string3);
                    return;
                } else if (recycleActivity.lifeText.length() == 0) {
                    String string4 = recycleActivity.getString(R.string.recycle_04);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.recycle_04)");
                    recycleActivity.showToast(string4);
                    return;
                } else if (recycleActivity.usageText.length() == 0) {
                    String string5 = recycleActivity.getString(R.string.recycle_12);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.recycle_12)");
                    recycleActivity.showToast(string5);
                    return;
                } else if (recycleActivity.functionText.length() == 0) {
                    String string6 = recycleActivity.getString(R.string.recycle_05);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.recycle_05)");
                    recycleActivity.showToast(string6);
                    return;
                } else if (recycleActivity.repairText.length() == 0) {
                    String string7 = recycleActivity.getString(R.string.recycle_06);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.recycle_06)");
                    recycleActivity.showToast(string7);
                    return;
                } else {
                    ViewDataBinding binding = recycleActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    // phoneText is read from phoneEdit on every submit and is overwritten even
                    // when the check below rejects it. Because the text is trimmed, a field of
                    // spaces counts as empty.
                    recycleActivity.phoneText = StringsKt.trim(String.valueOf(((CarInfoBaseBinding) binding).phoneEdit.getText())).toString();
                    if (recycleActivity.phoneText.length() == 0) {
                        String string8 = recycleActivity.getString(R.string.recycle_07);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.recycle_07)");
                        recycleActivity.showToast(string8);
                        return;
                    } else if (recycleActivity.provinceText.length() == 0 || recycleActivity.cityText.length() == 0 || recycleActivity.districtText.length() == 0) {
                        String string9 = recycleActivity.getString(R.string.recycle_08);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.recycle_08)");
                        recycleActivity.showToast(string9);
                        return;
                    } else if (recycleActivity.frontImagePath.length() == 0 || recycleActivity.backImagePath.length() == 0) {
                        String string10 = recycleActivity.getString(R.string.recycle_09);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.recycle_09)");
                        recycleActivity.showToast(string10);
                        return;
                    } else {
                        // A new map replaces formFields on every submit that passes, so no value
                        // from an earlier attempt survives. The keys are the request names; for
                        // example, functionText goes out as orthergasia.
                        recycleActivity.formFields = new HashMap<>();
                        recycleActivity.formFields.put("user_id", PayResultUtils.userId);
                        // class_id and level_id carry the ids of the picked DeviceBean entries,
                        // while model_name carries the picked label text.
                        recycleActivity.formFields.put("class_id", recycleActivity.classId);
                        recycleActivity.formFields.put("level_id", recycleActivity.levelId);
                        recycleActivity.formFields.put("model_name", recycleActivity.modelName);
                        recycleActivity.formFields.put("life", recycleActivity.lifeText);
                        recycleActivity.formFields.put("usage", recycleActivity.usageText);
                        recycleActivity.formFields.put("orthergasia", recycleActivity.functionText);
                        recycleActivity.formFields.put("is_repair", recycleActivity.repairText);
                        recycleActivity.formFields.put("phone", recycleActivity.phoneText);
                        // province, city and district are sent as separate fields, not as the
                        // joined text shown in addressView.
                        recycleActivity.formFields.put("province", recycleActivity.provinceText);
                        recycleActivity.formFields.put("city", recycleActivity.cityText);
                        recycleActivity.formFields.put("district", recycleActivity.districtText);
                        BaseViewModel baseViewModel2 = recycleActivity.viewModel;
                        // Loading is raised once before the two uploads, not once per upload.
                        Intrinsics.checkNotNull(baseViewModel2);
                        ((UploadViewModel) baseViewModel2).getLoading().setValue(Boolean.TRUE);
                        // pic_a takes the front image and pic_b the back. Both uploads start back
                        // to back from this click, and nothing in this listener sends formFields
                        // itself.
                        BaseViewModel baseViewModel3 = recycleActivity.viewModel;
                        Intrinsics.checkNotNull(baseViewModel3);
                        ((UploadViewModel) baseViewModel3).uploadFile("pic_a", recycleActivity.frontImagePath);
                        BaseViewModel baseViewModel4 = recycleActivity.viewModel;
                        Intrinsics.checkNotNull(baseViewModel4);
                        ((UploadViewModel) baseViewModel4).uploadFile("pic_b", recycleActivity.backImagePath);
                        return;
                    }
                }
            case 2:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                // The brand lookup needs a picked class, checked the same way and with the same
                // toast as the first submit check.
                if (recycleActivity.classId.length() == 0) {
                    String string11 = recycleActivity.getString(R.string.recycle_01);
                    Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.recycle_01)");
                    recycleActivity.showToast(string11);
                    return;
                }
                BaseViewModel baseViewModel5 = recycleActivity.viewModel;
                Intrinsics.checkNotNull(baseViewModel5);
                UploadViewModel uploadViewModel2 = (UploadViewModel) baseViewModel5;
                String str = recycleActivity.classId;
                // This guards only against a null classId; an empty one was already rejected
                // above.
                Intrinsics.checkNotNullParameter(str, "id");
                uploadViewModel2.getLoading().setValue(Boolean.TRUE);
                ItemVmHolder holder2 = uploadViewModel2.getApi();
                // getClass() throws NullPointerException here if getApi returned null,
                // before any request is built.
                holder2.getClass();
                holder2.getService().getDeviceBrands(str).enqueue(new ItemCallback(holder2, 1));
                return;
            // Action 3 needs a level id. Picking a new class clears levelId, so this shows
            // the toast again until a level is picked anew.
            case 3:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                if (recycleActivity.levelId.length() == 0) {
                    String string12 = recycleActivity.getString(R.string.recycle_02);
                    Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.recycle_02)");
                    recycleActivity.showToast(string12);
                    return;
                }
                BaseViewModel baseViewModel6 = recycleActivity.viewModel;
                Intrinsics.checkNotNull(baseViewModel6);
                UploadViewModel uploadViewModel3 = (UploadViewModel) baseViewModel6;
                String levelId = recycleActivity.levelId;
                Intrinsics.checkNotNullParameter(levelId, "id");
                uploadViewModel3.getLoading().setValue(Boolean.TRUE);
                ItemVmHolder holder3 = uploadViewModel3.getApi();
                holder3.getClass();
                // Models are requested by level id, not class id, and the result goes to
                // ItemCallback with action 3.
                holder3.getService().getDeviceModels(levelId).enqueue(new ItemCallback(holder3, 3));
                return;
            // Actions 4 to 7 open fixed option lists. The RecycleOptionPicker action passed along
            // decides which field the pick fills: 4 fills lifeText, 5 usageText, 6 functionText and 7
            // repairText.
            case 4:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                // Each list is rebuilt on every click and handed to both showPicker for display
                // and RecycleOptionPicker, which reads the label at the picked position. Both
                // therefore always see the same entries.
                ArrayList lifeOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"全新刚开封", "全新刚拆封", "使用不到1年", "使用1-3年", "使用3年以上"});
                recycleActivity.showPicker(lifeOptions, new RecycleOptionPicker(recycleActivity, lifeOptions, 1));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                ArrayList usageOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"全新", "几乎和新的一样", "轻微刮痕", "有掉漆明显伤痕", "破裂无法使用"});
                recycleActivity.showPicker(usageOptions, new RecycleOptionPicker(recycleActivity, usageOptions, 2));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                ArrayList functionOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"正常", "可以使用但不全", "无法使用"});
                recycleActivity.showPicker(functionOptions, new RecycleOptionPicker(recycleActivity, functionOptions, 3));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                ArrayList repairOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"无", "有维修更换", "维修拆解多次"});
                // The repair list uses RecycleOptionPicker action 0, not 4; action 4 of that
                // picker sets modelName instead.
                recycleActivity.showPicker(repairOptions, new RecycleOptionPicker(recycleActivity, repairOptions, 0));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                BaseViewModel baseViewModel7 = recycleActivity.viewModel;
                Intrinsics.checkNotNull(baseViewModel7);
                ((UploadViewModel) baseViewModel7).fetchAll();
                return;
            // Action 9 and the default only flip isFrontSide, and pickImage must follow so
            // the screen matches the flag.
            case 9:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                recycleActivity.isFrontSide = true;
                recycleActivity.pickImage();
                return;
            default:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                recycleActivity.isFrontSide = false;
                recycleActivity.pickImage();
                return;
        }
    }
}
