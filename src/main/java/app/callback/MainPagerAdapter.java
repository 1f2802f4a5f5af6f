package app.callback;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.PushActivity;

import java.util.ArrayList;

/**
 * Serves fragments built by the caller. kind records which constructor was used (0 main, 1 push)
 * and does not change behaviour.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
  public final int kind;
  public final ArrayList fragments;

  public MainPagerAdapter(MainActivity activity, ArrayList fragments) {
    super(activity);
    this.kind = 0;
    this.fragments = fragments;
  }

  @Override
  public final Fragment createFragment(int position) {
    int id_ = this.kind ;
    ArrayList list_ = this.fragments ;
      // Returns the stored instance. A position outside the list throws IndexOutOfBoundsException,
      // and a null entry fails the check.
      Object fragment = list_.get(position);
      Intrinsics.checkNotNullExpressionValue(fragment , "fragments[position]");
      Fragment fragment2 = (Fragment) fragment ;
      return fragment2 ;
  }

  @Override
  public final int getItemCount() {
    int id_ = this.kind ;
    ArrayList list_ = this.fragments ;

      return list_.size() ;

  }

  public MainPagerAdapter(PushActivity activity, ArrayList ar) {
    super((PushActivity) activity);
    this.kind = 1;
    this.fragments = ar;
  }
}
