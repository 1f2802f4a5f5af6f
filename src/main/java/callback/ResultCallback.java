/*
 * Callback contract through which a dialog hands back a map of answers.
 */
package callback;

import java.util.HashMap;

/** Receives the questionnaire answers of SelectDialog; an empty map when it was skipped. */
public interface ResultCallback {
    void onResult(HashMap<String, Object> map);
}
