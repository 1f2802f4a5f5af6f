/*
 * Reads RecordActivity's form on a click and either fills the amount or sends a withdrawal
 * request. Kind 1 copies the activity's balance into the amount field and stops. Every other kind
 * checks the three trimmed fields and, when all are filled, raises the loading flag and enqueues
 * addMoney through the view model's request holder, whose ListResponseCallback handles the answer.
 */
package callback;

import android.view.View;

import app.binding.FormBaseBinding;
import app.request.ListResponseCallback;
import app.request.ResponseVmHolder;
import app.pay.PayResultUtils;
import app.viewmodel.ReportViewModel;
import com.tortebex.phone.activity.RecordActivity;
import com.zuji.daquan.cswin.R;
import kotlin.text.StringsKt;

import java.util.HashMap;

/**
 * RecordActivity's clicks. Kind 0 (submit) checks the name, the account and the amount in that
 * order, the first empty one toasting, then asks for the withdrawal; kind 1 ("all") puts the
 * whole balance into the amount.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final RecordActivity activity;
    public final int kind;

    public RecordClickListener(RecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FormBaseBinding binding = (FormBaseBinding) activity.binding;
        // The balance text goes in unchanged and no request is made; the user still has to submit.
        if (kind == 1) {
            binding.amountInput.setText(activity.balance);
            return;
        }
        // Trimming first means a field of only spaces counts as empty: "  " becomes "" and toasts
        // record_01, and nothing is sent.
        String name = StringsKt.trim(String.valueOf(binding.nameInput.getText())).toString();
        String account = StringsKt.trim(String.valueOf(binding.accountInput.getText())).toString();
        String money = StringsKt.trim(String.valueOf(binding.amountInput.getText())).toString();
        if (name.length() == 0) {
            activity.showToast(activity.getString(R.string.record_01));
        } else if (account.length() == 0) {
            activity.showToast(activity.getString(R.string.record_02));
        } else if (money.length() == 0) {
            activity.showToast(activity.getString(R.string.record_03));
        } else {
            HashMap<String, String> map = new HashMap<>();
            // user_id is whatever the shared PayResultUtils.userId holds at click time.
            map.put("user_id", PayResultUtils.userId);
            map.put("name", name);
            map.put("account", account);
            map.put("money", money);
            ReportViewModel viewModel = (ReportViewModel) activity.viewModel;
            // Loading is switched on before the call is queued; the request runs asynchronously,
            // so onClick returns before any answer arrives.
            viewModel.getLoading().setValue(Boolean.TRUE);
            ResponseVmHolder holder = (ResponseVmHolder) viewModel.primarySource.getValue();
            holder.getService().addMoney(map).enqueue(new ListResponseCallback(holder, 0));
        }
    }
}
