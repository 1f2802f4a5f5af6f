package app.fragment;

import app.callback.CallbackObserver;
import app.callback.ActionCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.viewmodel.PageViewModel;

/**
 * Coroutine body that subscribes RecordListFragment to PageViewModel.quaternarySource. It wraps
 * ActionCallback index 4 in a CallbackObserver bound to the view lifecycle owner. As in the other
 * observer coroutines, create copies the body for a continuation, invoke runs it at once with
 * Unit, and invokeSuspend finishes without suspending.
 */
public final class ListObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation resumeHandle) {
        return new ListObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListObserverCoroutine listObserverCoroutine = (ListObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        listObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before subscribing.
        ApiCallback.throwOnFailure(result);
        RecordListFragment fragment = this.fragment;
        PageViewModel pageViewModel = (PageViewModel) fragment.viewModel;
        // fragment.viewModel must be set before launch; otherwise this check throws.
        Intrinsics.checkNotNull(pageViewModel);
        pageViewModel.quaternarySource.getLiveData().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new ActionCallback(4, fragment), 8));
        return Unit.INSTANCE;
    }

    public ListObserverCoroutine(RecordListFragment recordListFragment, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.fragment = recordListFragment;
    }
}
