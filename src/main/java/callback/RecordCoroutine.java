/*
 * Coroutine body that subscribes RecordActivity's callbacks to three LiveData sources of its
 * ReportViewModel, with each RecordCallback kind tied to one source. create makes a copy bound to
 * the same activity, and invoke builds it and runs invokeSuspend straight away. The observers live
 * as long as the activity's lifecycle. No step suspends, so one call completes the registration.
 */
package callback;

import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackObserver;
import app.screen.RecordCallback;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ReportViewModel;
import com.tortebex.phone.activity.RecordActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by RecordActivity: a withdrawal accepted (secondarySource) goes to
 * RecordCallback 0, the balance (quaternarySource) to 1 and a page of the log (tertiarySource) to 2.
 */
public final class RecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordActivity activity;

    public RecordCoroutine(RecordActivity activity, Continuation continuation) {
        // 2 is the arity of Function2: the scope plus the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy, with its own continuation, runs the body, and Unit is passed as the resume
        // value.
        RecordCoroutine recordCoroutine = (RecordCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        recordCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result is checked before anything else is done.
        ApiCallback.throwOnFailure(result);
        RecordActivity recordActivity = this.activity;
        ReportViewModel viewModel = (ReportViewModel) recordActivity.viewModel;
        // A null view model throws NullPointerException here, so the activity must have created it
        // before launching this body.
        Intrinsics.checkNotNull(viewModel);
        ((MutableLiveData) viewModel.secondarySource.getValue()).observe(recordActivity, new CallbackObserver(new RecordCallback(recordActivity, 0), 13));
        ((MutableLiveData) viewModel.quaternarySource.getValue()).observe(recordActivity, new CallbackObserver(new RecordCallback(recordActivity, 1), 14));
        ((MutableLiveData) viewModel.tertiarySource.getValue()).observe(recordActivity, new CallbackObserver(new RecordCallback(recordActivity, 2), 15));
        return Unit.INSTANCE;
    }
}
