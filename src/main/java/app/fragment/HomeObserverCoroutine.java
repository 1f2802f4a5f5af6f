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
 * Coroutine body launched from HomeFragment.initView that attaches the three UserViewModel
 * observers.
 */
public final class HomeObserverCoroutine extends SuspendBlock implements BinaryFunction {
    public final HomeFragment fragment;

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle resumeHandle) {
        return new HomeObserverCoroutine(this.fragment, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call and its body runs at once, so invoke returns only
        // after every observer is registered.
        HomeObserverCoroutine homeObserverCoroutine = (HomeObserverCoroutine) create((Scope) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        homeObserverCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first, so a failure is thrown before any observer is added.
        AppCompatUtils.throwOnFailure(obj);
        int defaultState = HomeFragment.DEFAULT_STATE;
        HomeFragment this$0 = this.fragment;
        UserViewModel userViewModel = (UserViewModel) this$0.viewModel;
        Checks.checkNotNull(userViewModel);
        // Observers are registered against the view lifecycle owner rather than the fragment. Each
        // source gets its own HomeUpdateLambda index: 0, 1 and 2.
        userViewModel.tertiarySource.getValue().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new HomeUpdateLambda(this$0, 0), 3));
        UserViewModel userViewModel2 = (UserViewModel) this$0.viewModel;
        Checks.checkNotNull(userViewModel2);
        userViewModel2.quinarySource.getValue().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new HomeUpdateLambda(this$0, 1), 4));
        UserViewModel userViewModel3 = (UserViewModel) this$0.viewModel;
        Checks.checkNotNull(userViewModel3);
        userViewModel3.getStatus().d(this$0.getViewLifecycleOwner(), new LambdaObserver(new HomeUpdateLambda(this$0, 2), 5));
        return VoidResult.INSTANCE;
    }

    public HomeObserverCoroutine(HomeFragment homeFragment, ResumeHandle resumeHandle) {
        super(resumeHandle);
        this.fragment = homeFragment;
    }
}
