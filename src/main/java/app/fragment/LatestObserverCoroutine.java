package app.fragment;

import app.base.LambdaObserver;
import app.continuation.ResumeHandle;
import app.core.Scope;
import app.coroutine.SuspendBlock;
import app.function.BinaryFunction;
import app.pay.AppCompatUtils;
import app.pay.Checks;
import app.result.VoidResult;
import app.viewmodel.UserViewModel;

/**
 * Coroutine body launched from LatestFragment.initView that attaches the list and status
 * observers.
 */
public final class LatestObserverCoroutine extends SuspendBlock implements BinaryFunction {
    public final LatestFragment fragment;

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle resumeHandle) {
        return new LatestObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call and run at once, so both observers exist by the time
        // invoke returns.
        LatestObserverCoroutine latestObserverCoroutine = (LatestObserverCoroutine) create((Scope) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        latestObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCompatUtils.throwOnFailure(obj);
        int defaultState = LatestFragment.DEFAULT_STATE;
        LatestFragment this$0 = this.fragment;
        UserViewModel userViewModel = (UserViewModel) this$0.viewModel;
        Checks.checkNotNull(userViewModel);
        // Both observers are tied to the view lifecycle owner. HomeListLambda index 0 goes with
        // senarySource and index 1 with the status.
        userViewModel.senarySource.getValue().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new HomeListLambda(this$0, 0), 6));
        UserViewModel userViewModel2 = (UserViewModel) this$0.viewModel;
        Checks.checkNotNull(userViewModel2);
        userViewModel2.getStatus().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new HomeListLambda(this$0, 1), 7));
        return VoidResult.INSTANCE;
    }

    public LatestObserverCoroutine(LatestFragment latestFragment, ResumeHandle resumeHandle) {
        super(resumeHandle);
        this.fragment = latestFragment;
    }
}
