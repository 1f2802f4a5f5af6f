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
 * Coroutine body launched by HomeFragment.initView that subscribes the fragment to three
 * UserViewModel streams: tertiarySource, quinarySource and the status. Each observer wraps a
 * HomeUpdateLambda whose index 0, 1 or 2 picks the reaction. All three are bound to the view
 * lifecycle owner, so LiveData stops delivering once the view is destroyed. create makes a fresh
 * copy per continuation, and invoke runs it at once with Unit.
 */
public final class HomeObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation resumeHandle) {
        return new HomeObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeObserverCoroutine homeObserverCoroutine = (HomeObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        homeObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any observer is added.
        ApiCallback.throwOnFailure(result);
        HomeFragment fragment = this.fragment;
        UserViewModel userViewModel = fragment.viewModel;
        // initView sets viewModel before launching this body; a null here throws.
        Intrinsics.checkNotNull(userViewModel);
        userViewModel.tertiarySource.getLiveData().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new HomeUpdateLambda(0, fragment), 3));
        userViewModel.quinarySource.getLiveData().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new HomeUpdateLambda(1, fragment), 4));
        userViewModel.getStatus().observe(fragment.getViewLifecycleOwner(), new CallbackObserver(new HomeUpdateLambda(2, fragment), 5));
        return Unit.INSTANCE;
    }

    public HomeObserverCoroutine(HomeFragment homeFragment, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.fragment = homeFragment;
    }
}
