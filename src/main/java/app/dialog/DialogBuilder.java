package app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tortebex.phone.activity.AboutActivity;

import java.util.ArrayList;

/**
 * Holds dialog settings for an AboutActivity, which serves as both the Context and the
 * FragmentActivity host.
 */
public abstract class DialogBuilder {
    public final Context context;
    public final FragmentActivity host;
    public MultiListenerDialog dialog;
    public BaseDialogFragment fragment;
    public View view;
    public boolean cancelable = true;
    public final SparseArray textByIndex = new SparseArray<>();
    public final SparseIntArray intByIndex = new SparseIntArray();
    public final SparseArray viewByIndex = new SparseArray<>();
    public final SparseArray iconByIndex = new SparseArray<>();
    public final SparseArray colorByIndex = new SparseArray<>();
    public ArrayList viewList;
    public ArrayList itemList;
    /**
     * Window size defaults to MATCH_PARENT and gravity to CENTER. widthParam and heightParam
     * default to WRAP_CONTENT.
     */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    public int gravity = Gravity.CENTER;
    public int widthParam = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DialogBuilder(AboutActivity _context) {
        context = _context;
        host = _context;
    }
}
