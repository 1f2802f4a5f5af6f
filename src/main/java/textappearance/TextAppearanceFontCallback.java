/*
 * Bridges the androidx font callback to a material font callback for a TextAppearance. Each
 * outcome marks the appearance resolved before forwarding, so later lookups use the stored
 * typeface.
 */
package textappearance;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, com.google.android.material.resources.TextAppearanceFontCallback resultCallback) {
        this.appearance = textAppearance;
        this.callback = resultCallback;
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        TextAppearance textAppearance = this.appearance;
        textAppearance.fontResolved = true;
        // typeface is left as the fallback prepared before the fetch.
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // The loaded font gets the appearance's text style, and false tells the receiver that the
        // result was not resolved synchronously.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.onFontRetrieved(textAppearance.typeface, false);
    }
}
