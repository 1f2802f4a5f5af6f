package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import n.g_2;

/**
 * Accessibility action that moves the side sheet to one fixed state. It always reports the action
 * as handled.
 */
public final class SheetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior sheet;

    public final int state;
    public SheetStateCommand(SideSheetBehavior sheet1, int state1) {
        sheet = sheet1;
        state = state1;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sheet1 = sheet;
        sheet1.getClass();
        int state1 = state;
        // States 1 and 2 are transient and cannot be requested, so these throw instead of being
        // applied.
        if (state1 == 1 || state1 == 2) {
            throw new IllegalArgumentException(g_2.a(new StringBuilder("STATE_"), state1 == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference reference = sheet1.o;
        if (reference != null && reference.get() != null) {
            View view1 = (View) sheet1.o.get();
            androidx.core.content.res.b_2 runnable = new androidx.core.content.res.b_2(state1, 1, sheet1);
            ViewParent parent = view1.getParent();
            // If the parent has a layout pending and the view is attached, the change is posted to
            // run after that layout. Otherwise it runs at once.
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(view1)) {
                view1.post(runnable);
            } else {
                runnable.run();
            }
        } else {
            // With no live sheet view there is nothing to lay out, so the state is passed on
            // without deferring.
            sheet1.r(state1);
        }
        return true;
    }
}
