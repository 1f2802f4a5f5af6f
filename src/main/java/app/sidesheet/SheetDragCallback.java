/*
 * Drives dragging of a SideSheetBehavior's sheet. It bounds the horizontal position, keeps the
 * vertical position fixed, and on release picks a target state and hands it to behavior.s. While
 * the sheet moves, it adjusts the right margin of a second view held in behavior.p, and it lets
 * only the view in behavior.o be captured.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.l3_2;
import androidx.core.math.MathUtils;

import c4.g_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import t0.a_2;

public final class SheetDragCallback extends a_2 {

    public final SideSheetBehavior sheet;
    public SheetDragCallback(SideSheetBehavior behavior) {
        sheet = behavior;
    }

    @Override
    public final int h(View view, int left) {
        SideSheetBehavior behavior = sheet;
        g_2 helper = behavior.a;
        // The left edge is kept between helper.f() and behavior.m: with bounds 0 and 300, a
        // requested left of 340 becomes 300 and -20 becomes 0.
        return MathUtils.clamp(left, helper.f(), behavior.m);
    }

    @Override
    public final int i(View view, int top) {
        // Returning the current top blocks all vertical movement.
        return view.getTop();
    }

    @Override
    public final int p(View view) {
        return sheet.m;
    }

    @Override
    public final void t(int state) {
        if (state == 1) {
            SideSheetBehavior behavior = sheet;
            if (behavior.g) {
                behavior.r(1);
            }
        }
    }

    @Override
    public final void u(View view, int left, int top) {
        View coplanarSibling;
        SideSheetBehavior behavior = sheet;
        Reference reference = behavior.p;
        if (reference != null) {
            coplanarSibling = (View) reference.get();
        } else {
            coplanarSibling = null;
        }
        if (coplanarSibling != null) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) coplanarSibling.getLayoutParams();
            if (margin != null) {
                g_2 helper = behavior.a;
                int childLeft = view.getLeft();
                left = view.getRight();
                top = ((SideSheetBehavior) helper.b).m;
                // The margin is the distance from the sheet's left edge to that bound: a bound of
                // 300 and a left of 220 give a right margin of 80. A left past the bound leaves
                // the margin unchanged, but the params are still reapplied.
                if (childLeft <= top) {
                    margin.rightMargin = top - childLeft;
                }
                coplanarSibling.setLayoutParams(margin);
            }
        }
        Set callbacks = behavior.t;
        if (callbacks.isEmpty()) {
            return;
        }
        g_2 helper = behavior.a;
        helper.h();
        helper.f();
        Iterator iterator = callbacks.iterator();
        if (iterator.hasNext()) {
            l3_2.w(iterator.next());
            throw null;
        }
    }

    @Override
    public final void v(View view, float xvel, float yvel) {
        // State 5 is the default; state 3 comes from a leftward fling (negative xvel) or from the
        // tests below.
        int state = 5;
        SideSheetBehavior behavior = sheet;
        g_2 helper = behavior.a;
        helper.getClass();
        if (xvel < 0.0F) {
            state = 3;
        } else {
            float sheetWidth = view.getRight();
            float horizontalDrag = sheetWidth + (((SideSheetBehavior) helper.b).k * xvel);
            ((SideSheetBehavior) helper.b).getClass();
            // The right edge plus k times xvel falls outside ±0.5 for almost any position. State 3
            // then also needs mayHide false and the left edge at most half of h() minus f().
            if (Math.abs(horizontalDrag) > 0.5F) {
                boolean mayHide = false;
                if (Math.abs(xvel) > Math.abs(yvel)) {
                    ((SideSheetBehavior) helper.b).getClass();
                    if (yvel > 500) {
                        mayHide = true;
                    }
                } else {
                    mayHide = false;
                }
                if (!mayHide && view.getLeft() <= (helper.h() - helper.f()) / 2) {
                    state = 3;
                }
            } else if (xvel != 0.0F && Math.abs(xvel) > Math.abs(yvel)) {
                state = 5;
            } else {
                // The nearer bound wins: a left of 40 with f() at 0 and h() at 300 is 40 from f()
                // and 260 from h(), giving state 3.
                int currentLeft = view.getLeft();
                if (Math.abs(currentLeft - helper.f()) < Math.abs(currentLeft - helper.h())) {
                    state = 3;
                }
            }
        }
        behavior.s(view, state, true);
    }

    @Override
    public final boolean y(int pointerId, View view) {
        SideSheetBehavior behavior = sheet;
        int state = behavior.h;
        // No view is captured while behavior.h is 1; otherwise only the view held in behavior.o
        // qualifies, compared by identity.
        if (state == 1) {
            return false;
        }
        Reference reference = behavior.o;
        return reference != null && reference.get() == view;
    }
}
