/*
 * Scrolls or shifts a content view in step with a refresh animation. updateOffsetIfScrollable
 * records a starting offset only if the target can still scroll that way. Each animation frame
 * then scrolls by the change since that offset. translateChildren moves header and footer
 * children, or the view itself, by an offset. The static findTouchTarget finds the content view
 * under a touch point.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public View scrollTarget;
    public View topView;
    public View contentView;
    public View bottomView;
    /**
     * Updated by updateOffsetIfScrollable and after every animation frame; each frame's delta is
     * measured from it.
     */
    public int lastOffset = 0;
    public SimpleBoundaryDecider edgeChecker = new SimpleBoundaryDecider();
    /**
     * Fixed to the constructor's view; used for the id lookups and as the fallback view to move in
     * translateChildren.
     */
    public final View anchorView;

    public ScrollAnimatorListener(View targetView) {
        this.scrollTarget = targetView;
        this.anchorView = targetView;
        this.contentView = targetView;
    }

    /**
     * Returns whatever SimpleBoundaryDecider.canRefresh reports for contentView.
     */
    public final boolean isAtEdge() {
        return this.edgeChecker.canRefresh(this.contentView);
    }

    /**
     * A negative dy needs room to scroll down and a positive dy needs room to scroll up. For
     * example, dy = -30 with more content below stores -30 and returns this; dy = 0 or no room
     * returns null.
     */
    public final ScrollAnimatorListener updateOffsetIfScrollable(int dy) {
        if (this.scrollTarget != null && dy != 0 && (dy < 0 && this.scrollTarget.canScrollVertically(1) || dy > 0 && this.scrollTarget.canScrollVertically(-1))) {
            this.lastOffset = dy;
            return this;
        } else {
            return null;
        }
    }

    public final void translateChildren(int offset, int topId, int bottomId) {
        boolean handled = false;
        View child;
        if (topId != -1 && (child = this.anchorView.findViewById(topId)) != null) {
            if (offset > 0) {
                child.setTranslationY((float) offset);
                handled = true;
            } else if (child.getTranslationY() > 0.0F) {
                child.setTranslationY(0.0F);
            }
        }

        if (bottomId != -1 && (child = this.anchorView.findViewById(bottomId)) != null) {
            if (offset < 0) {
                handled = true;
                child.setTranslationY((float) offset);
            } else if (child.getTranslationY() < 0.0F) {
                child.setTranslationY(0.0F);
            }
        }

        // The anchor moves only when neither child took the offset; otherwise it is reset to 0 so
        // the shift is not applied twice.
        if (!handled) {
            this.anchorView.setTranslationY((float) offset);
        } else {
            this.anchorView.setTranslationY(0.0F);
        }

        // For offset 50 the top view moves 50 and the bottom view 0; for -20 the top view moves 0
        // and the bottom view -20.
        if (this.topView != null) {
            this.topView.setTranslationY((float) Math.max(0, offset));
        }

        if (this.bottomView != null) {
            this.bottomView.setTranslationY((float) Math.min(0, offset));
        }

    }


    public static View findTouchTarget(View view, PointF touchPoint, View defaultView) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF childPoint = new PointF();

            // Children are checked from the highest index down, and the first child containing the
            // point decides the result.
            while (childCount > 0) {
                --childCount;
                View child = group.getChildAt(childCount);
                if (SmartUtil.isTransformedTouchPointInView(group, child, touchPoint.x, touchPoint.y, childPoint)) {
                    if (SmartUtil.isContentView(child)) {
                        return child;
                    } else {
                        // The point is shifted into the child's coordinates for the recursion and
                        // shifted back afterwards, so the caller's point is unchanged.
                        touchPoint.offset(childPoint.x, childPoint.y);
                        View touchTarget = findTouchTarget(child, touchPoint, defaultView);
                        touchPoint.offset(-childPoint.x, -childPoint.y);
                        return touchTarget;
                    }
                }
            }
        }

        return defaultView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value is cast to Integer outside the try, so the animator must produce int values.
        int value = (Integer) animation.getAnimatedValue();

        try {
            // With lastOffset 20, value 35 and scaleY 1, the target scrolls 15; the float-to-int
            // cast truncates toward zero.
            float delta = (float) (value - this.lastOffset) * this.scrollTarget.getScaleY();
            View target = this.scrollTarget;
            if (target instanceof AbsListView) {
                AbsListView listView = (AbsListView) target;
                listView.scrollListBy((int) delta);
            } else {
                target.scrollBy(0, (int) delta);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Updated even when scrolling threw, so the next frame's delta starts from this value.
        this.lastOffset = value;
    }
}
