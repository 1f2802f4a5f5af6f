/*
 * Clears a text target's pending-font state when a font load ends, but only if the target still
 * matches the typeface in question. Once cancelled is set, both outcomes are ignored.
 */
package textappearance;

import android.graphics.Typeface;

import fontcallback.ResultCallback;

import fonttarget.FontTarget;

import typefaceref.TextViewRef;

public final class FontLoadCallback extends ResultCallback {
    public final TextViewRef target;
    public final Typeface typeface;
    /**
     * Set from outside to make both callbacks return early; nothing here resets it.
     */
    public boolean cancelled = false;

    public FontLoadCallback(TextViewRef textViewRef, Typeface typeface) {
        this.typeface = typeface;
        this.target = textViewRef;
    }

    @Override // fontcallback.ResultCallback
    public final void onFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        FontTarget fontTarget = (FontTarget) this.target.view;
        Typeface typeface = this.typeface;
        // On failure the typeface given at construction is compared, since no loaded typeface
        // exists.
        if (fontTarget.matches(typeface)) {
            fontTarget.setPending(false);
        }
    }

    @Override // fontcallback.ResultCallback
    public final void onLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        if (this.cancelled) {
            return;
        }
        FontTarget fontTarget = (FontTarget) this.target.view;
        if (fontTarget.matches(typeface)) {
            fontTarget.setPending(false);
        }
    }
}
