package app.callback3;

import androidx.lifecycle.f0_2;

import app.pay.AppCompatUtils;
import app.pay.Checks;

import com.tortebex.phone.bean.DocumentBean;

import m0.y_2;

/**
 * One callback serves two view models; kind decides both which holder type is expected and what
 * type the result data has.
 */
public final class DocumentCallback extends AppCompatUtils {
    // selects which request this callback reports for
    public final int kind;
    public final y_2 holder;

    public DocumentCallback(y_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        y_2 holder = this.holder;
        // Kind 0 needs a StatusVmHolder and String data. Any other kind needs a DocumentVmHolder
        // and DocumentBean data, or the casts throw ClassCastException.
        switch (kind) {
            default:
                DocumentBean bean = (DocumentBean) data;
                Checks.checkNotNullParameter(message, "message");
                // Either way, the loading flag then gets FALSE.
                if (success) {
                    ((f0_2) ((DocumentVmHolder) holder).viewModel.secondarySource.getLiveData()).g(bean);
                } else {
                    ((DocumentVmHolder) holder).viewModel.errorLiveData().g(message);
                }
                ((DocumentVmHolder) holder).viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
            case 0:
                String text = (String) data;
                Checks.checkNotNullParameter(message, "message");
                // On success the String data is ignored and only TRUE is handed on.
                if (success) {
                    ((f0_2) ((StatusVmHolder) holder).viewModel.secondarySource.getLiveData()).g(Boolean.TRUE);
                } else {
                 ((StatusVmHolder) holder).viewModel.errorLiveData().g(message);
                }
                ((StatusVmHolder) holder).viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
        }
    }
}
