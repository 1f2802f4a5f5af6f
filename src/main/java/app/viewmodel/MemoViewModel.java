/*
 * View model for memo messages: fetchMemos loads replies for the current user and createMemo posts
 * a new memo. Both raise the loading flag first and then go through the holder in primarySource.
 * The user id is read from PayResultUtils.userId at each call, so it must already be set before
 * either method runs.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.ListCallback;
import app.request.ListVmHolder;
import app.pay.PayResultUtils;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

import java.util.HashMap;

public final class MemoViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;
    public final LazyValue quinarySource;

    public MemoViewModel() {
        VmHolderFactory vm = new VmHolderFactory(2, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.MEMO_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.MEMO_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.MEMO_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
        LiveDataSource quinary = LiveDataSource.MEMO_QUINARY;
        quinarySource = new LazyValue(quinary);
    }

    public final void fetchMemos() {
        getLoading().setValue(true);
        ListVmHolder holder = (ListVmHolder) primarySource.getValue();
        holder.getService().getMsgReply(PayResultUtils.userId).enqueue(
                new ListCallback(holder, 0));
    }

    public final void createMemo(int modelId, String memo) {
        Intrinsics.checkNotNull(memo, "memo");
        getLoading().setValue(true);
        // For modelId 7 and memo "hi" the request carries user_id, memo "hi" and model_id "7"; the
        // id is converted because the map holds only strings.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", PayResultUtils.userId);
        params.put("memo", memo);
        params.put("model_id", String.valueOf(modelId));
        ListVmHolder holder = (ListVmHolder) primarySource.getValue();
        // Same callback class and holder as fetchMemos; only its integer argument differs.
        holder.getService().addMsg(params).enqueue(
                new ListCallback(holder, 3));
    }

    /**
     * Does no cleanup and does not call the superclass version.
     */
    @Override
    public final void onCleared() {
    }
}
