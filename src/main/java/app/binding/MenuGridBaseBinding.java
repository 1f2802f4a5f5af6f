package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds four menu text views and a frame layout, all fixed at construction. Nothing here is bound
 * from data.
 */
public abstract class MenuGridBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView menuView0;
    public final AppCompatTextView menuView1;
    public final AppCompatTextView menuView2;
    public final AppCompatTextView menuView3;
    public final FrameLayout frameLayout;

    public MenuGridBaseBinding(View root
        , AppCompatTextView menuView0, AppCompatTextView menuView1, AppCompatTextView menuView2
        , AppCompatTextView menuView3, FrameLayout frameLayout) {
        super(null, 0, root);
        this.menuView0 = menuView0;
        this.menuView1 = menuView1;
        this.menuView2 = menuView2;
        this.menuView3 = menuView3;
        this.frameLayout = frameLayout;
    }
}
