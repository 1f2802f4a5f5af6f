package app.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * A header view driven by a refresh layout, which also receives refresh state changes through
 * OnStateChangedListener.
 */
public interface RefreshHeader extends OnStateChangedListener {
   void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

   com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle();

   View getView();

   void onSizeChanged(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight);

   void onReleasing(RefreshLayout refreshLayout, int height, int maxDragHeight);

   int onFinish(RefreshLayout refreshLayout, boolean success);

   void setPrimaryColors(int... colors);
}
