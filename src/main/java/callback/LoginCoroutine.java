/*
 * Coroutine body that LoginActivity launches to register two observers on its ScoreViewModel.
 * invoke makes a fresh copy through create and runs invokeSuspend at once, with no suspension.
 * invokeSuspend rethrows a failed resume value, then binds secondarySource and tertiarySource to
 * owner, each through a CallbackObserver wrapping a LoginCallback. Both observers live as long as
 * owner's lifecycle, not as long as the coroutine.
 */
package callback;

import androidx.lifecycle.LifecycleOwner;

import app.callback.CallbackObserver;
import app.screen.LoginCallback;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ScoreViewModel;

import com.tortebex.phone.activity.LoginActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that registers LoginActivity's observers: the SMS id goes to LoginCallback 0 and
 * the signed-in user to LoginCallback 1.
 */
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    public final LifecycleOwner owner;

    public LoginCoroutine(LoginActivity activity, LifecycleOwner owner, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps activity and owner and takes only the new continuation. value is ignored.
        return new LoginCoroutine(this.activity, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs synchronously on the caller's thread. Unit as the resume value lets throwOnFailure
        // pass.
        return ((LoginCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        // The activity must assign viewModel before launching; checkNotNull throws
        // NullPointerException otherwise.
        ScoreViewModel viewModel = (ScoreViewModel) this.activity.viewModel;
        Intrinsics.checkNotNull(viewModel);
        // Each run adds new observers, so running the body twice would deliver every value twice.
        viewModel.secondarySource.getLiveData().observe(this.owner, new CallbackObserver(new LoginCallback(this.activity, 0), 0));
        viewModel.tertiarySource.getLiveData().observe(this.owner, new CallbackObserver(new LoginCallback(this.activity, 1), 1));
        return Unit.INSTANCE;
    }
}
