/*
 * Initializers for view model LiveData fields. Each invoke makes a new MutableLiveData with no
 * value, so fields started from the same constant still hold separate objects.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the view models' LiveData sources: each constant makes a new, empty
 * MutableLiveData.
 */
public enum LiveDataSource implements Function0<MutableLiveData<Object>> {
    MAP_SECONDARY, MAP_TERTIARY,
    MEMO_SECONDARY, MEMO_TERTIARY, MEMO_QUATERNARY, MEMO_QUINARY,
    PAGE_SECONDARY, PAGE_TERTIARY, PAGE_QUATERNARY,
    PROFILE_SECONDARY,
    REPORT_SECONDARY, REPORT_TERTIARY, REPORT_QUATERNARY,
    SCORE_SECONDARY, SCORE_TERTIARY, SCORE_QUATERNARY,
    SESSION_SECONDARY,
    UPLOAD_SECONDARY, UPLOAD_TERTIARY, UPLOAD_QUATERNARY, UPLOAD_QUINARY,
    UPLOAD_SENARY, UPLOAD_SEPTENARY, UPLOAD_OCTONARY, UPLOAD_NONARY,
    USER_SECONDARY, USER_TERTIARY, USER_QUATERNARY, USER_QUINARY, USER_SENARY, USER_SEPTENARY;

    @Override
    public MutableLiveData<Object> invoke() {
        // Enum constants are single instances, so passing one as an initializer creates no new
        // function object.
        return new MutableLiveData<>();
    }
}
