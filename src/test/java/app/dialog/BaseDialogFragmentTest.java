/*
 * Shows a BaseDialogFragment on a fresh FragmentActivity and recreates the activity the way a
 * rotation would. It then finds the restored fragment by its tag and checks that its dialog is
 * still showing.
 */
package app.dialog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A dialog fragment on a MultiListenerDialog, through its screen's rotation. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {
    @Test
    public void aShownDialogIsShownAgainAfterARotation() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new BaseDialogFragment().show(screen.get().getSupportFragmentManager(), "dialog");
        // Committing the show before recreate puts the fragment into the manager's saved state;
        // without this step the lookup below would find nothing.
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.recreate();
        // After recreate, the controller's get returns the new activity, so this lookup reads the
        // restored manager.
        BaseDialogFragment shown = (BaseDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(shown.getDialog().isShowing());
    }
}
