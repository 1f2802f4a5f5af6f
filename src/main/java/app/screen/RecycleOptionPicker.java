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

    public RecycleOptionPicker(RecycleActivity activity, ArrayList labels, int action) {
        this.action = action;
        this.activity = activity;
        this.labels = labels;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int position) {
        RecycleActivity activity = this.activity;
        ArrayList<String> labels = this.labels;
        switch (this.action) {
            // Action 0 stores the label itself in repairText, which the submit sends as is_repair.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                String str = labels.get(position);
                Intrinsics.checkNotNullExpressionValue(str, "list[index]");
                activity.repairText = str;
                ViewDataBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((CarInfoBaseBinding) binding).repairView.setText(labels.get(position));
                return;
            // Actions 1 to 3 store the label in lifeText, usageText or functionText and show it in
            // the matching view.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[index]");
                activity.lifeText = labels.get(position);
                ViewDataBinding binding2 = activity.binding;
                Intrinsics.checkNotNull(binding2);
                ((CarInfoBaseBinding) binding2).lifeView.setText(labels.get(position));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[index]");
                activity.usageText = labels.get(position);
                ViewDataBinding binding3 = activity.binding;
                Intrinsics.checkNotNull(binding3);
                ((CarInfoBaseBinding) binding3).usageView.setText(labels.get(position));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[index]");
                activity.functionText = labels.get(position);
                ViewDataBinding binding4 = activity.binding;
                Intrinsics.checkNotNull(binding4);
                ((CarInfoBaseBinding) binding4).functionView.setText(labels.get(position));
                return;
            // Action 4 sets modelName, the model name that the submit sends as model_name and
            // requires before the fields after it.
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[position]");
                activity.modelName = labels.get(position);
                ViewDataBinding binding5 = activity.binding;
                Intrinsics.checkNotNull(binding5);
                ((CarInfoBaseBinding) binding5).modelNameView.setText(activity.modelName);
                return;
            // The default is the last address level. It fills districtText and shows all three
            // levels joined with no separator, so "P", "C" and "D" show as "PCD".
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                Intrinsics.checkNotNullExpressionValue(labels.get(position), "list[position]");
                activity.districtText = labels.get(position);
                ViewDataBinding binding6 = activity.binding;
                Intrinsics.checkNotNull(binding6);
                ((CarInfoBaseBinding) binding6).addressView.setText(new StringBuffer(activity.provinceText).append(activity.cityText).append(activity.districtText).toString());
                return;
        }
    }
}
