package app.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0_2;

import app.base.CallbackObserver;
import app.callback.ActionCallback;
import app.viewmodel.UserViewModel;

/**
 * Coroutine body that MineFragment launches from initView. It attaches an observer to the view
 * model's secondarySource.
 */
public final class LiveDataObserver extends q6.h_2 implements v6.p_2 {

    public final MineFragment fragment;

    public LiveDataObserver(final MineFragment fragment, o6.e_2 $completion) {
        super($completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        f1.d_2.n($result);
        final int DEFAULT_CODE = MineFragment.DEFAULT_CODE;
        // This reads fragment.viewModel, so MineFragment must assign it before it launches this
        // coroutine.
        UserViewModel viewModel = (UserViewModel)fragment.viewModel;
        f1.b_2.w(viewModel);
        LiveData liveData = (f0_2)viewModel.secondarySource.a();
        // The observer is bound to the view lifecycle, not the fragment lifecycle. It is removed
        // when the view is destroyed, so a recreated view does not gain a second observer.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        ActionCallback listener = new ActionCallback(5, fragment);
        liveData.observe(lifecycleOwner, new CallbackObserver(listener, 9));
        return l6.i_2.a;
    }


    @Override
    public final Object invoke( final Object scope,  final Object continuation) {
        o6.e_2 completion = (o6.e_2)continuation;
        return ((LiveDataObserver)this.create((d7.s_2)scope,  completion)).invokeSuspend(  l6.i_2.a);
    }

    /**
     * Each call builds a fresh instance with the given completion and keeps the same fragment. The
     * value argument is not used.
     */
    @Override
    public final o6.e_2 create( Object value,  o6.e_2 completion) {
        return new LiveDataObserver(fragment, completion);
    }
}
