/*
 * A coroutine body that registers eight observers on sources of the RecycleActivity's view model,
 * each tied to the given LifecycleOwner. Each observer pairs a RecycleCallback with index 0 to 7
 * and a CallbackObserver numbered 20 to 27, so the index picks which handler runs for which
 * source. invoke builds a fresh instance through create, which carries over both the activity and
 * the owner, and runs invokeSuspend straight through without suspending.
 */
package app.screen;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UploadViewModel;
import com.tortebex.phone.activity.RecycleActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.callback.CallbackObserver;

public final class RecycleLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed in separately from the activity and used for every observe call, so its lifecycle
     * decides when the observers are active and when they are removed.
     */
    public final LifecycleOwner owner;
    public final RecycleActivity activity;

    public RecycleLiveDataCollector(RecycleActivity recycleActivity, LifecycleOwner lifecycleOwner, Continuation continuation) {
        super(2, continuation);
        this.activity = recycleActivity;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecycleLiveDataCollector(this.activity, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecycleLiveDataCollector recycleLiveDataCollector = (RecycleLiveDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        recycleLiveDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        RecycleActivity recycleActivity = this.activity;
        // viewModel is checked once before the registrations; a null throws before any of them.
        UploadViewModel viewModel = (UploadViewModel) recycleActivity.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((MutableLiveData) viewModel.secondarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 0), 20));
        ((MutableLiveData) viewModel.tertiarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 1), 21));
        ((MutableLiveData) viewModel.quaternarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 2), 22));
        ((MutableLiveData) viewModel.quinarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 3), 23));
        ((MutableLiveData) viewModel.senarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 4), 24));
        ((MutableLiveData) viewModel.septenarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 5), 25));
        ((MutableLiveData) viewModel.octonarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 6), 26));
        ((MutableLiveData) viewModel.nonarySource.getValue()).observe(this.owner, new CallbackObserver(new RecycleCallback(recycleActivity, 7), 27));
        // The eight observers stay registered after this returns, until the owner's lifecycle
        // reaches destroyed.
        return Unit.INSTANCE;
    }
}
