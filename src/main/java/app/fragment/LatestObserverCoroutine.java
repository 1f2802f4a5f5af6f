package app.fragment;

import app.callback.CallbackObserver;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.viewmodel.UserViewModel;

/**
 * Coroutine body launched by LatestFragment.initView that subscribes the fragment to
 * UserViewModel's senarySource and status. create makes a fresh copy bound to the given
 * continuation. invoke runs that copy right away with Unit and returns Unit. invokeSuspend adds
 * both observers without suspending.
 */
public final class LatestObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatestFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation resumeHandle) {
        return new LatestObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LatestObserverCoroutine latestObserverCoroutine = (LatestObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        latestObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any observer is added.
        ApiCallback.throwOnFailure(result);
        LatestFragment fragment = this.fragment;
        // initView sets viewModel before launching this coroutine; if it is null, the check
        // throws.
        UserViewModel userViewModel = fragment.viewModel;
        Intrinsics.checkNotNull(userViewModel);
        // Both observers are tied to the view lifecycle owner. LatestUpdateLambda index 0 goes with
        // senarySource and index 1 with the status.
        userViewModel.senarySource.getLiveData().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new LatestUpdateLambda(0, fragment), 6));
        userViewModel.getStatus().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new LatestUpdateLambda(1, fragment), 7));
        return Unit.INSTANCE;
    }

    public LatestObserverCoroutine(LatestFragment latestFragment, Continuation resumeHandle) {
        // Arity 2 matches the two arguments of Function2: scope and continuation.
        super(2, resumeHandle);
        this.fragment = latestFragment;
    }
}
