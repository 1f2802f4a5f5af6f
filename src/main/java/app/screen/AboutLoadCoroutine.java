/*
 * Runs as a Kotlin coroutine body that subscribes the about screen to its view model's status
 * LiveData and then finishes at once without suspending. create copies the activity into a new
 * instance for each start, invoke builds that instance and runs invokeSuspend with Unit, and
 * invokeSuspend does the one-time observer registration.
 */
package app.screen;

import app.callback.ActionCallback;
import app.callback.CallbackObserver;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UserViewModel;
import com.tortebex.phone.activity.AboutActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AboutLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AboutActivity activity;

    public AboutLoadCoroutine(AboutActivity aboutActivity, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the scope and continuation parameters of
        // Function2.
        super(2, continuation);
        this.activity = aboutActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AboutLoadCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AboutLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        AboutActivity aboutActivity = this.activity;
        UserViewModel userViewModel = (UserViewModel) aboutActivity.viewModel;
        // checkNotNull throws NullPointerException when viewModel is null, and the cast above
        // throws ClassCastException when it is not a UserViewModel.
        Intrinsics.checkNotNull(userViewModel);
        // With the activity as lifecycle owner, LiveData delivers status updates only while the
        // activity is at least started and removes the observer when the activity is destroyed.
        userViewModel.getStatus().observe(aboutActivity, new CallbackObserver(new ActionCallback(1, aboutActivity), 1));
        return Unit.INSTANCE;
    }
}
