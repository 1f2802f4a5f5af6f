/*
 * Stores a received OAID in the activity's private "oaid" preferences. Both kinds write the
 * preference; kind 2 also sets the login screen's field first.
 */
package androidx.core.content.res;

import android.app.Activity;
import android.content.Context;

import com.tortebex.phone.activity.LoginActivity;

/**
 * Keeps an OAID that has arrived, on the UI thread: kind 1 (MainActivity) stores it under
 * "oaid"/"oaid_id", kind 2 (LoginActivity) also hands it to the login screen.
 */
public final class OaidSaveTask implements Runnable {
    public final int kind;
    public final String oaid;
    public final Activity activity;

    public OaidSaveTask(int kind, String oaid, Activity activity) {
        this.kind = kind;
        this.oaid = oaid;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((LoginActivity) activity).oaidId = oaid;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // It replaces any earlier id.
        activity.getSharedPreferences("oaid", Context.MODE_PRIVATE).edit().putString("oaid_id", oaid).apply();
    }
}
