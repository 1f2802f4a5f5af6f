package app.screen;

import androidx.databinding.ViewDataBinding;

import app.binding.CarInfoBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tortebex.phone.activity.RecycleActivity;
import picker.OnOptionSelectListener;

import java.util.ArrayList;

/**
 * Fills one fixed-choice field of the recycle form from the picked label. The index must lie
 * within labels, or get throws IndexOutOfBoundsException.
 */
public final class RecycleOptionPicker implements OnOptionSelectListener {

    public final ArrayList labels;
    public final RecycleActivity activity;
    // Selects which field of the recycle form the picked option fills
    public final int action;

    public RecycleOptionPicker(RecycleActivity recycleActivity, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = recycleActivity;
        this.labels = arrayList;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int i) {
        RecycleActivity recycleActivity = this.activity;
        ArrayList<String> arrayList = this.labels;
        switch (this.action) {
            // Action 0 stores the label itself in repairText, which the submit sends as is_repair.
            case 0:
                int i2 = RecycleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                String str = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(str, "list[index]");
                recycleActivity.repairText = str;
                ViewDataBinding binding = recycleActivity.binding;
                Intrinsics.checkNotNull(binding);
                ((CarInfoBaseBinding) binding).repairView.setText(arrayList.get(i));
                return;
            // Actions 1 to 3 store the label in lifeText, usageText or functionText and show it in
            // the matching view.
            case 1:
                int i3 = RecycleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[index]");
                recycleActivity.lifeText = arrayList.get(i);
                ViewDataBinding binding2 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding2);
                ((CarInfoBaseBinding) binding2).lifeView.setText(arrayList.get(i));
                return;
            case 2:
                int i4 = RecycleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[index]");
                recycleActivity.usageText = arrayList.get(i);
                ViewDataBinding binding3 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding3);
                ((CarInfoBaseBinding) binding3).usageView.setText(arrayList.get(i));
                return;
            case 3:
                int i5 = RecycleActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[index]");
                recycleActivity.functionText = arrayList.get(i);
                ViewDataBinding binding4 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding4);
                ((CarInfoBaseBinding) binding4).functionView.setText(arrayList.get(i));
                return;
            // Action 4 sets modelName, the model name that the submit sends as model_name and
            // requires before the fields after it.
            case 4:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[position]");
                recycleActivity.modelName = arrayList.get(i);
                ViewDataBinding binding5 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding5);
                ((CarInfoBaseBinding) binding5).modelNameView.setText(recycleActivity.modelName);
                return;
            // The default is the last address level. It fills districtText and shows all three
            // levels joined with no separator, so "P", "C" and "D" show as "PCD".
            default:
                Intrinsics.checkNotNullParameter(recycleActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "list[position]");
                recycleActivity.districtText = arrayList.get(i);
                ViewDataBinding binding6 = recycleActivity.binding;
                Intrinsics.checkNotNull(binding6);
                ((CarInfoBaseBinding) binding6).addressView.setText(new StringBuffer(recycleActivity.provinceText).append(recycleActivity.cityText).append(recycleActivity.districtText).toString());
                return;
        }
    }
}
