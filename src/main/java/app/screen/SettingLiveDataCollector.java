/*
 * A coroutine body that observes one source of the SettingActivity's ScoreViewModel, its
 * quaternarySource, for the activity's lifecycle. The observer wraps an ActionCallback built from
 * 3 and the activity, inside a CallbackObserver numbered 28. invoke makes a fresh instance through
 * create and runs invokeSuspend at once, returning Unit.
 */
package app.screen;

import app.base.BaseActivity;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ActionCallback;
import app.callback.CallbackObserver;
import app.viewmodel.ScoreViewModel;
import androidx.lifecycle.MutableLiveData;
import com.tortebex.phone.activity.SettingActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingLiveDataCollector(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingLiveDataCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SettingLiveDataCollector settingLiveDataCollector = (SettingLiveDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        settingLiveDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        // Held as a BaseActivity, the type that viewModel is read from and that serves as the
        // observer's lifecycle owner.
        BaseActivity baseActivity = this.activity;
        // viewModel must be a non-null ScoreViewModel. Otherwise the cast or the check throws
        // before anything is observed.
        ScoreViewModel scoreViewModel = (ScoreViewModel) baseActivity.viewModel;
        Intrinsics.checkNotNull(scoreViewModel);
        ((MutableLiveData) scoreViewModel.quaternarySource.getValue()).observe(baseActivity, new CallbackObserver(new ActionCallback(3, baseActivity), 28));
        return Unit.INSTANCE;
    }
}
