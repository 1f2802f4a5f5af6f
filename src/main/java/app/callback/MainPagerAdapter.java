/*
 * Feeds a ViewPager2 from a list of fragments built beforehand, for either MainActivity or
 * PushActivity. The kind field only records which constructor ran (0 or 1). The page count and
 * page contents come from the list alone.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.PushActivity;

import java.util.ArrayList;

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
      // Returns the stored instance rather than building a new one; a position past the end of the
      // list throws IndexOutOfBoundsException.
      Object fragment = fragments.get(position);
      Intrinsics.checkNotNullExpressionValue(fragment , "fragments[position]");
      return (Fragment) fragment ;
  }

  @Override
  public final int getItemCount() {

      return fragments.size() ;

  }

  public MainPagerAdapter(PushActivity activity, ArrayList fragments) {
    super(activity);
    this.kind = 1;
    this.fragments = fragments;
  }
}
