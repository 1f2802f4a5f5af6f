/*
 * Reports results to a ReportViewModel and, for kind 1, also reads the raw Retrofit response.
 * onResponse first runs ApiCallback's handling through super. For kind 1 it then posts
 * HttpResponse.getOther to quaternarySource. onResultReady posts TRUE to secondarySource for kind
 * 0 and the List to tertiarySource for every other kind. Both branches send failures to
 * errorLiveData and then clear loading.
 */
package app.request;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.HttpResponse;

import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

public final class ListResponseCallback extends ApiCallback {
    // selects which request this callback reports for
    public final int kind;
    public final ResponseVmHolder holder;

    public ListResponseCallback(ResponseVmHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        ResponseVmHolder holder = this.holder;
        switch (kind) {
            // Kind 1 then forwards getOther of the HttpResponse in response.body() to quaternarySource.
            // If that is null, nothing more happens.
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // super runs before getOther is posted, so whatever ApiCallback does with the
                // response happens first.
                super.onResponse(call, response);
                HttpResponse httpResponse = (HttpResponse) response.body();
                if (httpResponse != null) {
                    ((MutableLiveData) holder.viewModel.quaternarySource.getLiveData()).setValue(httpResponse.getOther());
                    return;
                }
                return;
            default:
                // Other kinds skip the parameter checks and the body read, keeping only the base
                // handling.
                super.onResponse(call, response);
                return;
        }
    }

    @Override
    public final void onResultReady(boolean success, Object data, String message) {
        int kind = this.kind;
        ResponseVmHolder holder = this.holder;
        switch (kind) {
            case 0:
                // Kind 0 signals success only with TRUE; a payload that is not a String still
                // makes this cast throw.
                String text = (String) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.secondarySource.getLiveData()).setValue(Boolean.TRUE);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
            default:
                // Any kind other than 0 must carry a List here, including kind 1, which also posts
                // getOther from onResponse.
                List list = (List) data;
                Intrinsics.checkNotNullParameter(message, "message");
                if (success) {
                    ((MutableLiveData) holder.viewModel.tertiarySource.getLiveData()).setValue(list);
                } else {
                    holder.viewModel.errorLiveData().setValue(message);
                }
                holder.viewModel.getLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
