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

/**
 * Drag callback for the side sheet. The sheet moves only horizontally.
 */
public final class SheetDragCallback extends a_2 {

    public final SideSheetBehavior sheet;
    public SheetDragCallback(SideSheetBehavior sheet1) {
        sheet = sheet1;
    }

    @Override
    public final int h(View view, int left) {
        SideSheetBehavior sheet1 = sheet;
        g_2 helper = sheet1.a;
        // Keeps the horizontal position within helper.f() and sheet.m.
        return MathUtils.clamp(left, helper.f(), sheet1.m);
    }

    @Override
    public final int i(View view, int top) {
        // Returning the current top blocks any vertical movement.
        return view.getTop();
    }

    @Override
    public final int p(View view) {
        return sheet.m;
    }

    @Override
    public final void t(int state) {
        // State 1 is forwarded to the sheet only when sheet.g is set.
        if (state == 1) {
            SideSheetBehavior sheet1 = sheet;
            if (sheet1.g) {
                sheet1.r(1);
            }
        }
    }

    @Override
    public final void u(View view, int left, int top) {
        View view2;
        SideSheetBehavior sheet1 = sheet;
        Reference reference = sheet1.p;
        if (reference != null) {
            view2 = (View) reference.get();
        } else {
            view2 = null;
        }
        // The right margin of the view held in p follows the sheet's left edge. With m = 1080 and
        // left = 800 it becomes 280. Once left passes m, the old margin is kept.
        if (view2 != null) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            if (margin != null) {
                g_2 helper = sheet1.a;
                int left1 = view.getLeft();
                left = view.getRight();
                top = ((SideSheetBehavior) helper.b).m;
                if (left1 <= top) {
                    margin.rightMargin = top - left1;
                }
                view2.setLayoutParams(margin);
            }
        }
        Set set2 = sheet1.t;
        // With no registered listeners there is nothing more to do.
        if (set2.isEmpty()) {
            return;
        }
        g_2 helper2 = sheet1.a;
        helper2.h();
        helper2.f();
        Iterator iterator = set2.iterator();
        if (iterator.hasNext()) {
            l3_2.w(iterator.next());
            throw null;
        }
    }

    @Override
    public final void v(View view, float xvel, float yvel) {
        // A release settles in state 5 unless one of the checks below picks 3.
        int state = 5;
        SideSheetBehavior sheet1 = sheet;
        g_2 helper = sheet1.a;
        helper.getClass();
        // Any leftward velocity settles in state 3.
        if (xvel < 0.0F) {
            state = 3;
        } else {
            float sheetWidth = view.getRight();
            // horizontalDrag is the right edge plus k times xvel. With right 1080, k 0.1 and xvel
            // 200 it is 1100.
            float horizontalDrag = sheetWidth + (((SideSheetBehavior) helper.b).k * xvel);
            ((SideSheetBehavior) helper.b).getClass();
            if (Math.abs(horizontalDrag) > 0.5F) {
                boolean mayHide = false;
                // mayHide is true only when |xvel| > |yvel| and yvel > 500.
                if (Math.abs(xvel) > Math.abs(yvel)) {
                    ((SideSheetBehavior) helper.b).getClass();
                    if (yvel > 500) {
                        mayHide = true;
                    }
                } else {
                    mayHide = false;
                }
                // The threshold is half of h() minus f(). With h 1080 and f 280 it is 400.
                if (!mayHide && view.getLeft() <= (helper.h() - helper.f()) / 2) {
                    state = 3;
                }
            } else if (xvel != 0.0F && Math.abs(xvel) > Math.abs(yvel)) {
                state = 5;
            } else {
                int very = view.getLeft();
                // Snaps to the nearer of f() and h(). With left 500, f 280 and h 1080 the
                // distances are 220 and 580, giving state 3.
                if (Math.abs(very - helper.f()) < Math.abs(very - helper.h())) {
                    state = 3;
                }
            }
        }
        sheet1.s(view, state, true);
    }

    @Override
    public final boolean y(int pointerId, View view) {
        SideSheetBehavior sheet1 = sheet;
        int state = sheet1.h;
        // No new capture is allowed while the sheet is in state 1. Only the view held in o can be
        // captured.
        if (state == 1) {
            return false;
        }
        Reference reference = sheet1.o;
        return reference != null && reference.get() == view;
    }
}
