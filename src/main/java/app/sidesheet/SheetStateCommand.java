/*
 * Accessibility action that moves a SideSheetBehavior to a target state fixed at construction.
 * States 1 and 2 are rejected with an exception. If the sheet view is still alive, the change runs
 * through a runnable: it is posted when the parent has a pending layout request and the view is
 * attached, and run at once otherwise. Without a view, the state goes straight to behavior.r.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import n.g_2;

public final class SheetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior sheet;

    public final int state;
    public SheetStateCommand(SideSheetBehavior behavior, int targetState) {
        sheet = behavior;
        state = targetState;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = sheet;
        behavior.getClass();
        int targetState = state;
        if (targetState == 1 || targetState == 2) {
            throw new IllegalArgumentException(g_2.a(new StringBuilder("STATE_"), targetState == 1 ? "DRAGGING" : "SETTLING",
                    " should not be set externally."));
        }
        Reference reference = behavior.o;
        if (reference != null && reference.get() != null) {
            View sheetView = (View) behavior.o.get();
            androidx.core.content.res.b_2 runnable = new androidx.core.content.res.b_2(targetState, 1, behavior);
            ViewParent parent = sheetView.getParent();
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(sheetView)) {
                sheetView.post(runnable);
            } else {
                runnable.run();
            }
        } else {
            behavior.r(targetState);
        }
        // Every state that passes the check is reported as handled.
        return true;
    }
}
