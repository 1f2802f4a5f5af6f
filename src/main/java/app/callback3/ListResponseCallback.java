package app.callback3;

import androidx.lifecycle.f0_2;

import app.pay.AppCompatUtils;
import app.pay.Checks;

import com.tortebex.phone.bean.HttpResponse;

import g7.f_2;
import g7.x0_2;

import java.util.List;

public final class ListResponseCallback extends AppCompatUtils {
    // selects which request this callback reports for
    public final int kind;
    public final ResponseVmHolder holder;

    public ListResponseCallback(ResponseVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * The superclass handling always runs first, whatever the kind.
     */
    @Override
    public final void onResponse(f_2 call, x0_2 response) {
        int kind = this.kind;
        ResponseVmHolder holder = this.holder;
        switch (kind) {
            // Kind 1 then forwards getOther of the HttpResponse in response.b to quaternarySource.
            // If that is null, nothing more happens.
            case 1:
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                super.onResponse(call, response);
                HttpResponse httpResponse = (HttpResponse) response.b;
                if (httpResponse != null) {
                    ((f0_2) holder.viewModel.quaternarySource.getLiveData()).g(httpResponse.getOther());
                    return;
                }
                return;
            // Other kinds skip the parameter checks and the extra read.
            default:
                super.onResponse(call, response);
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        ResponseVmHolder holder = this.holder;
        switch (kind) {
            // Kind 0 ignores the String data and reports success as TRUE.
            case 0:
                String str = (String) data;
                Checks.checkNotNullParameter(message, "message");
                if (success) {
                    ((f0_2) holder.viewModel.secondarySource.getLiveData()).g(Boolean.TRUE);
                } else {
                    holder.viewModel.errorLiveData().g(message);
                }
                holder.viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
            // Any other kind expects a List; another type throws ClassCastException.
            default:
                List list = (List) data;
                Checks.checkNotNullParameter(message, "message");
                if (success) {
                    ((f0_2) holder.viewModel.tertiarySource.getLiveData()).g(list);
                } else {
                    holder.viewModel.errorLiveData().g(message);
                }
                holder.viewModel.loadingLiveData().g(Boolean.FALSE);
                return;
        }
    }
}
