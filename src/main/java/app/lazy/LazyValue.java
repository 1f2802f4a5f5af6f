/*
 * Wraps Kotlin's lazy so Java view models can hold values made on first read. getValue and
 * getLiveData read the same Lazy, so the initializer runs at most once.
 */
package app.lazy;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first use and kept from then on.
 */
public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }

    /**
     * The same value, for sources whose initializer makes a MutableLiveData.
     */
    public MutableLiveData getLiveData() {
        // Throws ClassCastException if the initializer made something else.
        return (MutableLiveData) lazy.getValue();
    }
}
