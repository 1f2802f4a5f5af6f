/*
 * Holds one untyped value whose real type is fixed by the constructor used, so callers may only
 * use the methods that match that type. serialize works only on the map forms. buildFontRequest
 * reads the package manager and never touches the held value.
 */
package common;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import helper.PackageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two holders in one class: with no argument it holds a PackageHelper and builds the emoji font
 * request; with a capacity or a stored text it holds the statistics record, a LinkedHashMap of
 * id to entry, written back by serialize().
 */
public final class DataHolder {
    public final Object data;

    public DataHolder() {
        data = new PackageHelper();
    }

    public DataHolder(int capacity) {
        data = new LinkedHashMap<String, String>(capacity);
    }

    /**
     * Throws JSONException on malformed text; otherwise each top-level key is copied with its
     * value read as a string, in the order the parser returns the keys.
     */
    public DataHolder(String stored) throws JSONException {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        JSONObject json = new JSONObject(stored);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        data = map;
    }

    public String serialize() {
        // The cast fails with ClassCastException on an instance built without arguments, because
        // that one holds a PackageHelper.
        return new JSONObject((LinkedHashMap) data).toString();
    }

    /**
     * The emoji font request of the given provider, signed with its package's certificates.
     */
    public FontRequest buildFontRequest(ProviderInfo info, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the provider's package is not installed.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        List<byte[]> certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        // All the certificates form a single set, so the list passed holds exactly one entry.
        return new FontRequest(info.authority, info.packageName, "emojicompat-emoji-font",
                Collections.singletonList(certificates));
    }
}
