/*
 * Runs as a coroutine body that sets up MainActivity's tabs. It starts observing a LiveData from
 * the user view model, builds the page fragments in the order the navigation listener expects, and
 * installs them in the view pager with swiping turned off. For each start, create makes a fresh
 * instance bound to the same activity, and invoke runs that instance at once with Unit as its
 * resume value.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.MainTabsBinding;
import app.fragment.HomeFragment;
import app.fragment.LatestFragment;
import app.fragment.MineFragment;
import app.fragment.RecycleFragment;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UserViewModel;

import kotlin.coroutines.Continuation;

import com.tortebex.phone.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainTabsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public MainTabsLoader(MainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new MainTabsLoader(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((MainTabsLoader) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ApiCallback.throwOnFailure(result);
    MainActivity activity = this.activity;
    UserViewModel userViewModel = (UserViewModel) activity.viewModel;
    // The view model, and later the binding, must already be set; checkNotNull throws
    // NullPointerException if either is null.
    Intrinsics.checkNotNull(userViewModel);
    LiveData liveData = (MutableLiveData) userViewModel.septenarySource.getValue();
    ActionCallback action = new ActionCallback(0, activity);
    // The observer is bound to the activity's lifecycle, so updates reach ActionCallback only
    // while the activity is active, and the observer is removed when the activity is destroyed.
    liveData.observe(activity, new CallbackObserver(action, 0));
    // Page order is Home, Latest, Recycle, Mine. The settings have not arrived yet, so
    // hasRecycleTab is still true: Mine is at index 3 also when the menu has only three items.
    ArrayList list = new ArrayList();
    list.add(new HomeFragment());
    list.add(new LatestFragment());
    MineFragment mineFragment;
    if (activity.hasRecycleTab) {
      list.add(new RecycleFragment());
      mineFragment = new MineFragment();
    } else {
      mineFragment = new MineFragment();
    }
    list.add(mineFragment);
      MainPagerAdapter adapter = new MainPagerAdapter(activity, list);
      ViewDataBinding binding = activity.binding;
      Intrinsics.checkNotNull(binding);
      ((MainTabsBinding) binding).viewPager.setAdapter(adapter);
      ViewDataBinding binding_ = activity.binding;
      Intrinsics.checkNotNull(binding_);
      ((MainTabsBinding) binding_).viewPager.setUserInputEnabled(false);
    return Unit.INSTANCE;
  }
}
