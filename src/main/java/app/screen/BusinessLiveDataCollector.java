/*
 * A coroutine body that, when run, registers four LiveData observers tied to the
 * BusinessActivity's lifecycle. create copies the activity into a fresh instance, and invoke
 * builds that instance and runs invokeSuspend straight through, since nothing in it suspends. Each
 * observer wraps a BusinessCallback with its own index from 0 to 3 inside a CallbackObserver
 * numbered 2 to 5, so one callback class serves every source by index.
 */
package app.screen;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SessionViewModel;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.BusinessActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.callback.CallbackObserver;

public final class BusinessLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessActivity activity;

    public BusinessLiveDataCollector(BusinessActivity businessActivity, Continuation continuation) {
        // The arity 2 given to super matches the two arguments of Function2, scope and completion.
        super(2, continuation);
        this.activity = businessActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BusinessLiveDataCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BusinessLiveDataCollector businessLiveDataCollector = (BusinessLiveDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        businessLiveDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called on the resumed result before any registration happens.
        ApiCallback.throwOnFailure(result);
        BusinessActivity businessActivity = this.activity;
        // The first three sources come from the activity's separate UploadViewModel field, not
        // from viewModel. Both view models must already be set when this runs, or checkNotNull
        // throws.
        UploadViewModel uploadViewModel = businessActivity.uploadViewModel;
        Intrinsics.checkNotNull(uploadViewModel);
        ((MutableLiveData) uploadViewModel.quinarySource.getValue()).observe(businessActivity, new CallbackObserver(new BusinessCallback(businessActivity, 0), 2));
        ((MutableLiveData) uploadViewModel.senarySource.getValue()).observe(businessActivity, new CallbackObserver(new BusinessCallback(businessActivity, 1), 3));
        ((MutableLiveData) uploadViewModel.septenarySource.getValue()).observe(businessActivity, new CallbackObserver(new BusinessCallback(businessActivity, 2), 4));
        // The last source comes from viewModel, the SessionViewModel.
        SessionViewModel sessionViewModel = businessActivity.viewModel;
        Intrinsics.checkNotNull(sessionViewModel);
        ((MutableLiveData) sessionViewModel.secondarySource.getValue()).observe(businessActivity, new CallbackObserver(new BusinessCallback(businessActivity, 3), 5));
        // The observers stay registered after this returns, until the activity's lifecycle reaches
        // destroyed.
        return Unit.INSTANCE;
    }
}
