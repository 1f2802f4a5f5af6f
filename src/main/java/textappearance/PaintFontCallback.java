/*
 * Wraps a material font callback so that a font arriving later is first applied to a given
 * TextPaint by the owning TextAppearance's rules and then passed on. Failures are passed on
 * unchanged.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;
    public final Context context;
    public final TextPaint paint;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback resultCallback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = resultCallback;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int reason) {
        // The paint keeps the typeface it had before the fetch, which is the fallback applied by
        // applyFontWithCallback.
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        TextAppearance textAppearance = this.appearance;
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // Applying before forwarding means the wrapped callback already sees the paint in its
        // final state.
        textAppearance.applyTypefaceToPaint(context, textPaint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
