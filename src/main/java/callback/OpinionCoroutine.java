/*
 * Coroutine body that OpinionActivity launches to subscribe to its MapViewModel. It runs once
 * without suspending. invoke creates a fresh copy and runs invokeSuspend with Unit. invokeSuspend
 * rethrows a failed resume value, then observes secondarySource and tertiarySource with the
 * activity as lifecycle owner, so both observers are removed when the activity is destroyed.
 */
package callback;

import app.callback.CallbackObserver;
import app.screen.OpinionCallback;
import app.pay.ApiCallback;
import app.viewmodel.MapViewModel;

import com.tortebex.phone.activity.OpinionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that registers OpinionActivity's observers: the uploaded image's URL goes to
 * OpinionCallback 0 and the sent form to OpinionCallback 1.
 */
public final class OpinionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OpinionActivity activity;

    public OpinionCoroutine(OpinionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the activity and takes only the new continuation. value is ignored.
        return new OpinionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpinionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        // No null check here, unlike LoginCoroutine: a null viewModel throws NullPointerException
        // on the next line.
        MapViewModel viewModel = this.activity.viewModel;
        // LazyValue creates each live data on first read, if nothing read it earlier. Running the
        // body again would add a second observer to each.
        viewModel.secondarySource.getLiveData().observe(this.activity, new CallbackObserver(new OpinionCallback(this.activity, 0), 11));
        viewModel.tertiarySource.getLiveData().observe(this.activity, new CallbackObserver(new OpinionCallback(this.activity, 1), 12));
        return Unit.INSTANCE;
    }
}
