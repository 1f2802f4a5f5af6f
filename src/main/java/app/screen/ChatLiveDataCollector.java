/*
 * A coroutine body that registers four observers on sources of the ChatActivity's MemoViewModel,
 * all tied to the activity's lifecycle. Each one pairs a ChatCallback with index 0 to 3 and a
 * CallbackObserver numbered 6 to 9, so one callback class routes every source by index. invoke
 * builds a fresh copy through create and runs invokeSuspend directly.
 */
package app.screen;

import androidx.lifecycle.MutableLiveData;

import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.callback.CallbackObserver;
import app.viewmodel.MemoViewModel;
import com.tortebex.phone.activity.ChatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatActivity activity;

    public ChatLiveDataCollector(ChatActivity chatActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatLiveDataCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ChatLiveDataCollector chatLiveDataCollector = (ChatLiveDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        chatLiveDataCollector.invokeSuspend(unit);
        // invokeSuspend never suspends here, so its return value is dropped and Unit is returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiCallback.throwOnFailure(result);
        final ChatActivity chatActivity = this.activity;
        // viewModel is checked once before the registrations; a null throws before any of them.
        MemoViewModel memoViewModel = chatActivity.viewModel;
        Intrinsics.checkNotNull(memoViewModel);
        ((MutableLiveData) memoViewModel.secondarySource.getValue()).observe(chatActivity, new CallbackObserver(new ChatCallback(chatActivity, 0), 6));
        ((MutableLiveData) memoViewModel.tertiarySource.getValue()).observe(chatActivity, new CallbackObserver(new ChatCallback(chatActivity, 1), 7));
        ((MutableLiveData) memoViewModel.quaternarySource.getValue()).observe(chatActivity, new CallbackObserver(new ChatCallback(chatActivity, 2), 8));
        ((MutableLiveData) memoViewModel.quinarySource.getValue()).observe(chatActivity, new CallbackObserver(new ChatCallback(chatActivity, 3), 9));
        // Sources are registered in index order, and each is observed before this returns, for as
        // long as the activity's lifecycle allows.
        return Unit.INSTANCE;
    }
}
