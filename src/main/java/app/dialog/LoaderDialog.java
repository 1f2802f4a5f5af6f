/*
 * Shows the loader layout in a window sized to the whole display and anchored to the bottom. Back
 * presses and outside taps cannot cancel it. It has no buttons or listeners, so it closes only
 * when other code calls dismiss on it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zuji.daquan.cswin.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderDialog extends Dialog {
    public LoaderDialog(Context context) {
        super(context, R.style.MineDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loader);
        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Copying the display's pixel width and height makes the window cover the screen,
            // overriding the size set by the MineDialog style.
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.height = displayMetrics.heightPixels;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
