/*
 * Holds the settings for a dialog built from an activity: content view, cancelable flag, theme,
 * animation style, gravity and size. It also holds int-keyed stores for texts, ints, views, icons
 * and colors. Subclasses fill these fields in their own constructors.
 */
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

public abstract class DialogBuilder {
    public final Context context;
    public final FragmentActivity host;
    public MultiListenerDialog dialog;
    public BaseDialogFragment fragment;
    public View view;
    public boolean cancelable = true;
    /**
     * SparseArray and SparseIntArray map int keys to values without boxing the keys, which suits
     * small index-keyed stores.
     */
    public final SparseArray textByIndex = new SparseArray<>();
    public final SparseIntArray intByIndex = new SparseIntArray();
    public final SparseArray viewByIndex = new SparseArray<>();
    public final SparseArray iconByIndex = new SparseArray<>();
    public final SparseArray colorByIndex = new SparseArray<>();
    public ArrayList viewList;
    public ArrayList itemList;
    /**
     * themeId and animStyle start at -1 (the value of MATCH_PARENT), that is no style of their
     * own; gravity defaults to CENTER. width and height default to WRAP_CONTENT.
     */
    public int themeId = ViewGroup.LayoutParams.MATCH_PARENT;
    public int animStyle = ViewGroup.LayoutParams.MATCH_PARENT;
    public int gravity = Gravity.CENTER;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * The one activity fills both context and host, so the two fields always refer to the same
     * object.
     */
    public DialogBuilder(AboutActivity activity) {
        context = activity;
        host = activity;
    }
}
