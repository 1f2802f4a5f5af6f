package app.refresh;

import android.view.View;

import layout.RefreshLayout;

import listener.StateListener;

/**
 * A header view driven by a refresh layout, which also receives refresh state changes through
 * StateListener.
 */
public interface RefreshHeader extends StateListener {
   void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

   style.SpinnerStyle getSpinnerStyle();

   View getView();

   void onSizeChanged(RefreshKernel kernel, int i, int maxDragHeight);

   void onReleasing(RefreshKernel kernel, int i, int maxDragHeight);

   int onFinish(RefreshKernel refreshLayout, boolean success);

   void setPrimaryColors(int... colors);
}
