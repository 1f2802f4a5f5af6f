/*
 * Hosts one MultiListenerDialog with the base dialog style. onCreateDialog builds it on first
 * call, and both it and getDialog hand back that same instance, so listeners already added to it
 * are kept.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zuji.daquan.cswin.R;

public class BaseDialogFragment extends DialogFragment {
    public static String tag;
    public static long lastShown;
    public MultiListenerDialog dialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog != null) {
            return dialog;
        }
        return dialog = new MultiListenerDialog(getActivity(), R.style.BaseDialogStyle);
    }

    @Override
    public final Dialog getDialog() {
        if (dialog != null) {
            return dialog;
        }
        return super.getDialog();
    }
}
