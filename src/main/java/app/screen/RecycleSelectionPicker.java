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

/**
 * Handles cascaded choices. Actions 0 and 1 pick class and level ids from DeviceBean items, while
 * 2 and the default pick province and city from CityBean items. labels and items must line up
 * index for index.
 */
public final class RecycleSelectionPicker implements OnOptionSelectListener {

    public final ArrayList labels;
    public final List items;
    public final RecycleActivity activity;
    // Selects which level of the device or address choice the picked option fills
    public final int action;

    public RecycleSelectionPicker(RecycleActivity recycleActivity, ArrayList arrayList, List list, int i) {
        this.action = i;
        this.activity = recycleActivity;
        this.labels = arrayList;
        this.items = list;
    }

    /**
     * Sets the same fields as the other constructor with the list arguments swapped. A call
     * passing two ArrayList values matches both and will not compile without a cast.
     */
    public RecycleSelectionPicker(RecycleActivity recycleActivity, List list, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = recycleActivity;
        this.items = list;
        this.labels = arrayList;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int i) {
        RecycleActivity recycleActivity = this.activity;
        ArrayList arrayList = this.labels;
        List items = this.items;
        switch (this.action) {
            // A new class makes the old level and model choices stale, so the level id and the
            // level and model-name views are cleared.
            case 0:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                String id = ((DeviceBean) items.get(i)).getId();
                Intrinsics.checkNotNullExpressionValue(id, "it[position].id");
                recycleActivity.classId = id;
                ViewDataBinding binding = recycleActivity.binding;
                Intrinsics.checkNotNull(binding);
                ((CarInfoBaseBinding) binding).classView.setText((CharSequence) arrayList.get(i));
                // Clearing levelId makes action 3 of RecycleClickListener refuse until a
                // level is picked again.
                recycleActivity.levelId = "";
                ViewDataBinding binding2 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding2);
                ((CarInfoBaseBinding) binding2).levelView.setText("");
                ViewDataBinding binding3 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding3);
                ((CarInfoBaseBinding) binding3).modelNameView.setText("");
                recycleActivity.modelName = "";
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                String id2 = ((DeviceBean) items.get(i)).getId();
                Intrinsics.checkNotNullExpressionValue(id2, "it[position].id");
                recycleActivity.levelId = id2;
                ViewDataBinding binding4 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding4);
                ((CarInfoBaseBinding) binding4).levelView.setText((CharSequence) arrayList.get(i));
                ViewDataBinding binding5 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding5);
                ((CarInfoBaseBinding) binding5).modelNameView.setText("");
                recycleActivity.modelName = "";
                return;
            // A new province resets city and district so the joined address never mixes provinces.
            // The city list is then loaded for the picked province's id.
            case 2:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[position]");
                recycleActivity.provinceText = (String) arrayList.get(i);
                recycleActivity.cityText = "";
                recycleActivity.districtText = "";
                ViewDataBinding binding6 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding6);
                ((CarInfoBaseBinding) binding6).addressView.setText(recycleActivity.provinceText);
                UploadViewModel uploadViewModel = (UploadViewModel) recycleActivity.viewModel;
                Intrinsics.checkNotNull(uploadViewModel);
                uploadViewModel.fetchDetail(((CityBean) items.get(i)).getId());
                return;
            // A new city clears the district, shows province plus city ("P" and "C" show as "PC"),
            // then loads that city's districts.
            default:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[position]");
                recycleActivity.cityText = (String) arrayList.get(i);
                recycleActivity.districtText = "";
                ViewDataBinding binding7 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding7);
                ((CarInfoBaseBinding) binding7).addressView.setText(new StringBuffer(recycleActivity.provinceText).append(recycleActivity.cityText).toString());
                UploadViewModel uploadViewModel2 = (UploadViewModel) recycleActivity.viewModel;
                Intrinsics.checkNotNull(uploadViewModel2);
                uploadViewModel2.fetchSummary(((CityBean) items.get(i)).getId());
                return;
        }
    }
}
