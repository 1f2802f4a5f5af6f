/*
 * Starts the app's launcher activity under Robolectric against the server from Host.server(),
 * prints what the screen shows and saves a picture of its window. The launcher class is read from
 * the package manager's launch intent rather than named, so the run follows whatever the manifest
 * declares. Host.settle() lets the start requests answer before anything is printed.
 */
package com.tortebex.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.Host;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test: surefire runs it only when named). Robolectric is the
 * app's host here: the stand-in server starts, the server setting points at it, the manifest's
 * launcher activity is started, its requests are let finish, and the texts on the screen are
 * printed (a clickable view's description in brackets where it shows no text, e.g. the bottom menu's
 * unlabelled items) and a picture of the window is saved to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.server();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then fail.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.settle();
        View window = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName());
        print(window);
        // Dialogs have windows of their own that the activity's decor view does not contain, so
        // they are printed separately, and dismissed ones are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
        File out = new File("target/start/screen.png");
        // mkdirs creates the folder on a clean build; the relative path resolves against the
        // working directory.
        out.getParentFile().mkdirs();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== picture: " + out.getAbsolutePath());
    }

    /**
     * Skips invisible subtrees entirely. A TextView with text prints that text; otherwise a
     * clickable view prints its description in brackets. Children are visited in order either way.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
