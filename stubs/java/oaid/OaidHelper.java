package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the MSA OAID SDK (not served, and its native library is a device's): reports a
 * device id made on this device through the callback. The id is kept, so each start reports the
 * same one.
 */
public final class OaidHelper {
    private final OaidCallback callback;

    public OaidHelper(OaidCallback callback, String libraryName) {
        this.callback = callback;
    }

    public void start(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        callback.onOaidReceived(id);
    }
}
