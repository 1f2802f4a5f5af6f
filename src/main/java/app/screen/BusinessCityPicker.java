package app.screen;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.BusinessActivity;
import com.tortebex.phone.bean.CityBean;
import picker.OnOptionSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and city steps of the business address. labels and items must share indexes, because
 * the label is stored while the item's id drives the next load.
 */
public final class BusinessCityPicker implements OnOptionSelectListener {

    public final ArrayList labels;
    public final List items;
    public final BusinessActivity activity;
    // 0 picks the province, any other value the city
    public final int action;

    public BusinessCityPicker(BusinessActivity businessActivity, ArrayList arrayList, List list, int i) {
        this.action = i;
        this.activity = businessActivity;
        this.labels = arrayList;
        this.items = list;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int i) {
        BusinessActivity businessActivity = this.activity;
        ArrayList arrayList = this.labels;
        List items = this.items;
        switch (this.action) {
            // showSelection gets 1 after the province and 2 after the city, and the next list is
            // loaded from the picked item's id.
            case 0:
                Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                String str = (String) arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(str, "list[position]");
                businessActivity.firstSelection = str;
                BusinessActivity.showSelection(businessActivity, 1);
                UploadViewModel uploadViewModel = businessActivity.uploadViewModel;
                Intrinsics.checkNotNull(uploadViewModel);
                uploadViewModel.fetchDetail(((CityBean) items.get(i)).getId());
                return;
            // Any action other than 0 is treated as the city step.
            default:
                Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$list");
                String str2 = (String) arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(str2, "list[position]");
                businessActivity.secondSelection = str2;
                BusinessActivity.showSelection(businessActivity, 2);
                UploadViewModel uploadViewModel2 = businessActivity.uploadViewModel;
                Intrinsics.checkNotNull(uploadViewModel2);
                uploadViewModel2.fetchSummary(((CityBean) items.get(i)).getId());
                return;
        }
    }
}
