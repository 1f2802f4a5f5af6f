/*
 * Applies a pick from the recycle screen's cascading choices, device class then level, or province
 * then city. It stores the result on RecycleActivity and clears every choice below it, so lower
 * levels from an earlier pick cannot pass the submit checks. Device levels store the item's id and
 * show its label, while address levels store the label text and ask the upload view model for the
 * next level's entries by the item's id. The position indexes both labels and items, so the two
 * lists must hold matching entries in the same order.
 */
package app.screen;

import androidx.databinding.ViewDataBinding;

import app.binding.CarInfoBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.RecycleActivity;
import com.tortebex.phone.bean.CityBean;
import com.tortebex.phone.bean.DeviceBean;
import picker.OnOptionSelectListener;

import java.util.ArrayList;
import java.util.List;

public final class RecycleSelectionPicker implements OnOptionSelectListener {

    public final ArrayList labels;
    public final List items;
    public final RecycleActivity activity;
    // Selects which level of the device or address choice the picked option fills
    public final int action;

    public RecycleSelectionPicker(RecycleActivity activity, ArrayList labels, List items, int action) {
        this.action = action;
        this.activity = activity;
        this.labels = labels;
        this.items = items;
    }

    /**
     * This overload takes items before labels and builds the same object as the constructor above.
     */
    public RecycleSelectionPicker(RecycleActivity activity, List items, ArrayList labels, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
        this.labels = labels;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int position) {
        RecycleActivity activity = this.activity;
        ArrayList labels = this.labels;
        List items = this.items;
        // 0 is device class, 1 is device level, 2 is province, and any other value is city.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                // The id comes from items while the shown text comes from labels at the same
                // position; a position past the end of either list throws
                // IndexOutOfBoundsException.
                String classId = ((DeviceBean) items.get(position)).getId();
                Intrinsics.checkNotNullExpressionValue(classId, "it[position].id");
                activity.classId = classId;
                ViewDataBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((CarInfoBaseBinding) binding).classView.setText((CharSequence) labels.get(position));
                // Clearing levelId makes action 3 of RecycleClickListener refuse until a
                // level is picked again.
                activity.levelId = "";
                ((CarInfoBaseBinding) binding).levelView.setText("");
                ((CarInfoBaseBinding) binding).modelNameView.setText("");
                activity.modelName = "";
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                // A level pick clears only the model name; classId is left as it is, so the stored
                // class and level stay paired.
                String levelId = ((DeviceBean) items.get(position)).getId();
                Intrinsics.checkNotNullExpressionValue(levelId, "it[position].id");
                activity.levelId = levelId;
                ViewDataBinding binding4 = activity.binding;
                Intrinsics.checkNotNull(binding4);
                ((CarInfoBaseBinding) binding4).levelView.setText((CharSequence) labels.get(position));
                ViewDataBinding binding5 = activity.binding;
                Intrinsics.checkNotNull(binding5);
                ((CarInfoBaseBinding) binding5).modelNameView.setText("");
                activity.modelName = "";
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[position]");
                // Picking a province again wipes city and district, so the submit's address check
                // fails until both are chosen again. Meanwhile the address view shows the province
                // alone.
                activity.provinceText = (String) labels.get(position);
                activity.cityText = "";
                activity.districtText = "";
                ViewDataBinding binding6 = activity.binding;
                Intrinsics.checkNotNull(binding6);
                ((CarInfoBaseBinding) binding6).addressView.setText(activity.provinceText);
                UploadViewModel uploadViewModel = (UploadViewModel) activity.viewModel;
                Intrinsics.checkNotNull(uploadViewModel);
                // fetchDetail gets the province's id from items, the same call BusinessCityPicker
                // makes for a province.
                uploadViewModel.fetchDetail(((CityBean) items.get(position)).getId());
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[position]");
                activity.cityText = (String) labels.get(position);
                activity.districtText = "";
                ViewDataBinding binding7 = activity.binding;
                Intrinsics.checkNotNull(binding7);
                ((CarInfoBaseBinding) binding7).addressView.setText(new StringBuffer(activity.provinceText).append(activity.cityText).toString());
                UploadViewModel uploadViewModel2 = (UploadViewModel) activity.viewModel;
                Intrinsics.checkNotNull(uploadViewModel2);
                // fetchSummary gets the city's id, matching the city branch of BusinessCityPicker.
                uploadViewModel2.fetchSummary(((CityBean) items.get(position)).getId());
                return;
        }
    }
}
