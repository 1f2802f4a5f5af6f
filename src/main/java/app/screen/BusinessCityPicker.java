/*
 * Handles a pick from the business screen's two-level city picker. The chosen label is stored on
 * the activity and shown, and the matching item's id drives the next lookup through the upload
 * view model. The position indexes both labels and items, so the two lists must hold matching
 * entries in the same order.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.BusinessActivity;
import com.tortebex.phone.bean.CityBean;
import picker.OnOptionSelectListener;

import java.util.ArrayList;
import java.util.List;

public final class BusinessCityPicker implements OnOptionSelectListener {

    public final ArrayList labels;
    public final List items;
    public final BusinessActivity activity;
    // 0 picks the province, any other value the city
    public final int action;

    public BusinessCityPicker(BusinessActivity activity, ArrayList labels, List items, int action) {
        this.action = action;
        this.activity = activity;
        this.labels = labels;
        this.items = items;
    }

    @Override // picker.OnOptionSelectListener
    public final void onOptionSelect(int position) {
        BusinessActivity activity = this.activity;
        ArrayList labels = this.labels;
        List items = this.items;
        // The two branches differ only in which selection field is set, the level passed to
        // showSelection, and whether fetchDetail or fetchSummary gets the id.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                // A position outside labels throws IndexOutOfBoundsException here, before anything
                // on the activity changes.
                String province = (String) labels.get(position);
                Intrinsics.checkNotNullExpressionValue(province, "list[position]");
                activity.firstSelection = province;
                BusinessActivity.showSelection(activity, 1);
                UploadViewModel uploadViewModel = activity.uploadViewModel;
                Intrinsics.checkNotNull(uploadViewModel);
                // items is read only here, after the selection is already stored and shown. If
                // items is shorter than labels, the label stays set but an exception is thrown
                // before any fetch.
                uploadViewModel.fetchDetail(((CityBean) items.get(position)).getId());
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(labels, "$list");
                String city = (String) labels.get(position);
                Intrinsics.checkNotNullExpressionValue(city, "list[position]");
                activity.secondSelection = city;
                BusinessActivity.showSelection(activity, 2);
                UploadViewModel uploadViewModel2 = activity.uploadViewModel;
                Intrinsics.checkNotNull(uploadViewModel2);
                uploadViewModel2.fetchSummary(((CityBean) items.get(position)).getId());
                return;
        }
    }
}
