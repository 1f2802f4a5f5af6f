/*
 * Handles the two clicks of the business cooperation screen: one calls fetchAll on the upload view
 * model, the other checks the form and sends it. The submit path reads each text field trimmed and
 * stops at the first empty one with a matching toast. Only when every check passes does it build a
 * string map and enqueue it on the session view model's service with a DocumentCallback. It relies
 * on three picker selections stored on the activity, such as those set by BusinessCityPicker.
 */
package app.screen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.binding.BusinessBinding;
import kotlin.jvm.internal.Intrinsics;
import app.pay.PayResultUtils;
import app.request.DocumentCallback;
import app.request.DocumentVmHolder;
import app.viewmodel.SessionViewModel;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.BusinessActivity;
import com.zuji.daquan.cswin.R;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class BusinessClickListener implements View.OnClickListener {

    public final BusinessActivity activity;
    // Selects which click of the business screen this listener handles
    public final int action;

    public BusinessClickListener(BusinessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BusinessActivity businessActivity = this.activity;
        // Action 0 only reloads; every other action value runs the submit checks below.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                UploadViewModel uploadViewModel = businessActivity.uploadViewModel;
                Intrinsics.checkNotNull(uploadViewModel);
                uploadViewModel.fetchAll();
                return;
            default:
                Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                ViewDataBinding binding = businessActivity.binding;
                Intrinsics.checkNotNull(binding);
                // Kotlin's trim strips leading and trailing whitespace, so a name of only spaces
                // counts as empty. Fields are checked in the order name, phone, title, selections,
                // demo, and the first empty one decides the toast; for example, an empty phone
                // with an empty title shows only business_05.
                String name = StringsKt.trim(String.valueOf(((BusinessBinding) binding).nameEdit.getText())).toString();
                if (name.length() == 0) {
                    String string = businessActivity.getString(R.string.business_03);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.business_03)");
                    businessActivity.showToast(string);
                    return;
                }
                String phone = StringsKt.trim(String.valueOf(((BusinessBinding) binding).phoneEdit.getText())).toString();
                if (phone.length() == 0) {
                    String string2 = businessActivity.getString(R.string.business_05);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.business_05)");
                    businessActivity.showToast(string2);
                    return;
                }
                String title = StringsKt.trim(String.valueOf(((BusinessBinding) binding).titleEdit.getText())).toString();
                if (title.length() == 0) {
                    String string3 = businessActivity.getString(R.string.business_07);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.business_07)");
                    businessActivity.showToast(string3);
                    return;
                } else if (businessActivity.firstSelection.length() == 0 || businessActivity.secondSelection.length() == 0 || businessActivity.thirdSelection.length() == 0) {
                    String string4 = businessActivity.getString(R.string.business_09);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.business_09)");
                    businessActivity.showToast(string4);
                    return;
                } else {
                    ViewDataBinding binding4 = businessActivity.binding;
                    Intrinsics.checkNotNull(binding4);
                    String demo = StringsKt.trim(String.valueOf(((BusinessBinding) binding4).demoEdit.getText())).toString();
                    if (demo.length() == 0) {
                        String string5 = businessActivity.getString(R.string.business_10);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.business_10)");
                        businessActivity.showToast(string5);
                        return;
                    }
                    BaseViewModel baseViewModel = businessActivity.viewModel;
                    Intrinsics.checkNotNull(baseViewModel);
                    SessionViewModel sessionViewModel = (SessionViewModel) baseViewModel;
                    ViewDataBinding binding5 = businessActivity.binding;
                    Intrinsics.checkNotNull(binding5);
                    // The city value sent is the text shown in selectionText, not the three
                    // selection fields, so it carries whatever that view displays at submit time.
                    String city = ((BusinessBinding) binding5).selectionText.getText().toString();
                    Intrinsics.checkNotNullParameter(city, "city");
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("name", name);
                    hashMap.put("phone", phone);
                    hashMap.put("title", title);
                    hashMap.put("city", city);
                    hashMap.put("demo", demo);
                    // user_id is read from the static PayResultUtils.userId as it stands at click
                    // time.
                    hashMap.put("user_id", PayResultUtils.userId);
                    // The cast assumes primarySource holds a DocumentVmHolder. holder.getClass()
                    // throws NullPointerException if the value is null, before any request is
                    // built.
                    DocumentVmHolder holder = (DocumentVmHolder) sessionViewModel.primarySource.getValue();
                    holder.getClass();
                    // The method returns right after enqueue; the outcome is left to the
                    // DocumentCallback built with this holder and 0.
                    holder.getService().addCooperation(hashMap).enqueue(new DocumentCallback(holder, 0));
                    return;
                }
        }
    }
}
