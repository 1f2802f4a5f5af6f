/*
 * Lets several show, cancel and dismiss listeners be attached where a plain dialog keeps one of
 * each. Each set...Listener override wraps the given listener. On its first call it also creates
 * the list and registers the dialog itself with the base class. onShow, onCancel and onDismiss
 * then call every stored entry in the order added. The static helpers install a whole list at
 * once, bypassing the wrappers.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.zuji.daquan.cswin.R;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public final class MultiListenerDialog extends AppCompatDialog implements DialogInterface.OnShowListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /**
     * One handler on the main looper is shared by every instance. Callers post with a dialog as
     * token, so onDismiss can remove just that dialog's pending messages.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<ShowCallback> showListeners;
    public List<CancelListenerHolder> cancelListeners;
    public List<DismissCallback> dismissListeners;

    public MultiListenerDialog(Context context, int themeResId) {
        // A theme id of 0 or below, such as -1, selects BaseDialogStyle; any positive resource id
        // is used as given.
        super(context, themeResId <= 0 ? R.style.BaseDialogStyle : themeResId);
    }

    /**
     * The given list replaces any earlier one as it stands. Each element must be a ShowCallback,
     * or onShow fails when it reaches that element.
     */
    public static void setShowListeners(MultiListenerDialog dialog, ArrayList showListeners) {
        dialog.superSetOnShowListener(dialog);
        dialog.showListeners = showListeners;
    }

    public static void setDismissListeners(MultiListenerDialog dialog, ArrayList dismissListeners) {
        dialog.superSetOnDismissListener(dialog);
        dialog.dismissListeners = dismissListeners;
    }

    @Override
    public final void setOnShowListener(DialogInterface.OnShowListener listener) {
        ShowCallback showCallback = new ShowListenerWrapper(listener);
        // The base Dialog keeps a single listener, so the dialog registers itself only on the
        // first add, and later calls just append to the list.
        if (showListeners == null) {
            showListeners = new ArrayList<>();
            super.setOnShowListener(this);
        }
        showListeners.add(showCallback);
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        CancelListenerHolder cancelListener = new CancelListenerHolder(listener);
        if (cancelListeners == null) {
            cancelListeners = new ArrayList<>();
            super.setOnCancelListener(this);
        }
        cancelListeners.add(cancelListener);
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // null removes every dismiss listener, as it does on a plain Dialog.
        if (listener == null) {
            // Only the list is dropped; the base class keeps this dialog as its listener, so
            // onDismiss still runs but finds no entries. A later add creates a fresh list and
            // registers again.
            dismissListeners = null;
            return;
        }
        DismissCallback dismissCallback = new DismissListenerWrapper(listener);
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
            super.setOnDismissListener(this);
        }
        dismissListeners.add(dismissCallback);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (showListeners != null) {
            for (ShowCallback showCallback : showListeners) {
                showCallback.invoke(this);
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelListeners != null) {
            for (CancelListenerHolder cancelListener : cancelListeners) {
                cancelListener.listener.onCancel(this);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs before the listeners, so timed actions posted with this dialog as token, such as
        // ToastBuilder's auto-dismiss, never fire on a closed dialog.
        mainHandler.removeCallbacksAndMessages(this);
        if (dismissListeners != null) {
            for (DismissCallback dismissCallback : dismissListeners) {
                dismissCallback.invoke(this);
            }
        }
    }

    // Registers with the base class directly, bypassing the wrapping overrides above
    private void superSetOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    private void superSetOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
