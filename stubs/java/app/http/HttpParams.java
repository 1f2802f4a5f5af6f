package app.http;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkGo's request parameters: an ordered map of form fields. */
public final class HttpParams {
    final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value, boolean replace) {
        // Without replace, a second value for a key is dropped, whereas OkGo appends it.
        if (replace || !values.containsKey(key)) {
            values.put(key, value);
        }
    }
}
