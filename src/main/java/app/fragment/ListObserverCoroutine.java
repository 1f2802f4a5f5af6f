package app.fragment;

import app.base.LambdaObserver;
import app.callback.ActionCallback;
import app.continuation.ResumeHandle;
import app.core.Scope;
import app.coroutine.SuspendBlock;
import app.function.BinaryFunction;
import app.pay.AppCompatUtils;
import app.pay.Checks;
import app.result.VoidResult;
import app.viewmodel.PageViewModel;

/**
 * Coroutine body launched by RecordListFragment to observe the paged history source.
 */
public final class ListObserverCoroutine extends SuspendBlock implements BinaryFunction {
    public final RecordListFragment fragment;

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle resumeHandle) {
        return new ListObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call and its body runs at once, so the observer exists when
        // invoke returns.
        ListObserverCoroutine listObserverCoroutine = (ListObserverCoroutine) create((Scope) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        listObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCompatUtils.throwOnFailure(obj);
        int defaultState = RecordListFragment.DEFAULT_STATE;
        RecordListFragment this$0 = this.fragment;
        PageViewModel pageViewModel = (PageViewModel) this$0.viewModel;
        Checks.checkNotNull(pageViewModel);
        // The observer is bound to the view lifecycle owner rather than the fragment, and
        // ActionCallback with 4 receives the updates.
        pageViewModel.quaternarySource.getValue().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new ActionCallback(4, this$0), 8));
        return VoidResult.INSTANCE;
    }

    public ListObserverCoroutine(RecordListFragment recordListFragment, ResumeHandle resumeHandle) {
        super(resumeHandle);
        this.fragment = recordListFragment;
    }
}
