/*
 * Coroutine body that subscribes MineFragment to the user view model's secondary live data. invoke
 * builds a fresh copy through create and runs invokeSuspend directly with Unit. invokeSuspend
 * rethrows a failed resume value, then registers a CallbackObserver that passes each value to
 * ActionCallback kind 5. The body never suspends, so it completes in that single call and returns
 * Unit.
 */
package app.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackObserver;
import app.callback.ActionCallback;
import app.viewmodel.UserViewModel;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that MineFragment launches from initView. It attaches an observer to the view
 * model's secondarySource.
 */
public final class MineObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MineFragment fragment;

    public MineObserverCoroutine(final MineFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        // A Result.Failure passed as the resume value is thrown here, before any observer is
        // registered.
        app.pay.ApiCallback.throwOnFailure($result);
        // This reads fragment.viewModel, so MineFragment must assign it before it launches this
        // coroutine.
        UserViewModel viewModel = (UserViewModel)fragment.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
        // The cast assumes secondarySource's initializer makes a MutableLiveData. LazyValue
        // creates it on first read, so this call may be the one that builds it.
        LiveData liveData = (MutableLiveData)viewModel.secondarySource.getLiveData();
        // The observer is bound to the view lifecycle, not the fragment lifecycle. It is removed
        // when the view is destroyed, so a recreated view does not gain a second observer.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        ActionCallback listener = new ActionCallback(5, fragment);
        // Each run adds one more observer. Running the body twice for the same view would deliver
        // every value twice.
        liveData.observe(lifecycleOwner, new CallbackObserver(listener, 9));
        return kotlin.Unit.INSTANCE;
    }


    @Override
    public final Object invoke( final Object scope,  final Object continuation) {
        Continuation completion = (Continuation)continuation;
        // Runs the body on the caller's thread. Unit as the resume value lets throwOnFailure pass.
        return ((MineObserverCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope,  completion)).invokeSuspend(  kotlin.Unit.INSTANCE);
    }

    /**
     * Each call builds a fresh instance with the given completion and keeps the same fragment. The
     * value argument is not used.
     */
    @Override
    public final Continuation create( Object value,  Continuation completion) {
        return new MineObserverCoroutine(fragment, completion);
    }
}
