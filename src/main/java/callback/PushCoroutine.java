/*
 * Coroutine body that, when run, subscribes PushActivity's callbacks to two LiveData sources of
 * its PageViewModel. create gives a fresh copy bound to the same activity, and invoke builds that
 * copy and runs invokeSuspend at once. invokeSuspend registers the observers with the activity as
 * their lifecycle owner. The body has no suspension point, so one call finishes the work.
 */
package callback;

import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackObserver;
import app.screen.PushCallback;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.PageViewModel;
import com.tortebex.phone.activity.PushActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by PushActivity: the notices (secondarySource) go to PushCallback 0 and
 * the account (tertiarySource) to PushCallback 1.
 */
public final class PushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushActivity activity;

    public PushCoroutine(PushActivity activity, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PushCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The fresh instance, not this one, runs the body, so each launch has its own
        // continuation.
        PushCoroutine pushCoroutine = (PushCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pushCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result is handed to throwOnFailure first, before the view model is touched.
        ApiCallback.throwOnFailure(result);
        PushActivity pushActivity = this.activity;
        PageViewModel viewModel = (PageViewModel) pushActivity.viewModel;
        // Throws NullPointerException when the activity has no view model yet, so the view model
        // must exist before this body is launched.
        Intrinsics.checkNotNull(viewModel);
        ((MutableLiveData) viewModel.secondarySource.getValue()).observe(pushActivity, new CallbackObserver(new PushCallback(pushActivity, 0), 11));
        ((MutableLiveData) viewModel.tertiarySource.getValue()).observe(pushActivity, new CallbackObserver(new PushCallback(pushActivity, 1), 12));
        return Unit.INSTANCE;
    }
}
