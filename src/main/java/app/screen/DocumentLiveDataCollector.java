/*
 * Wires DocumentActivity to its view model once a coroutine starts this body. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. invokeSuspend rethrows a failed
 * resume value, then observes the view model's secondarySource through a CallbackObserver that
 * wraps ActionCallback with 2.
 */
package app.screen;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ActionCallback;
import app.callback.CallbackObserver;
import app.viewmodel.ProfileViewModel;
import com.tortebex.phone.activity.DocumentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that registers one observer on DocumentActivity's view model, tied to the
 * activity lifecycle.
 */
public final class DocumentLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentActivity activity;

    public DocumentLiveDataCollector(DocumentActivity documentActivity, Continuation continuation) {
        // The 2 is the lambda's arity and matches Function2.
        super(2, continuation);
        this.activity = documentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance with its own continuation, sharing the same activity.
        return new DocumentLiveDataCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so the call finishes here and invoke always returns Unit.
        DocumentLiveDataCollector documentLiveDataCollector = (DocumentLiveDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        documentLiveDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value throws here, before the observer is registered.
        ApiCallback.throwOnFailure(result);
        BaseActivity baseActivity = this.activity;
        // viewModel must be a non-null ProfileViewModel, or the cast or the check throws.
        ProfileViewModel documentViewModel = (ProfileViewModel) baseActivity.viewModel;
        Intrinsics.checkNotNull(documentViewModel);
        ((MutableLiveData) documentViewModel.secondarySource.getValue()).observe(baseActivity, new CallbackObserver(new ActionCallback(2, baseActivity), 10));
        return Unit.INSTANCE;
    }
}
