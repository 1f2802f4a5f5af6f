/*
 * Reads a text style from a style resource and applies it to a TextPaint. ensureTypeface builds a
 * fallback typeface, resolveFont loads the font resource synchronously and fetchFontAsync loads it
 * through ResourcesCompat callbacks. typeface and fontResolved are shared with
 * TextAppearanceFontCallback, which fills them when an async load ends; once fontResolved is true,
 * no method tries to load the font again. updateDrawState is the drawing entry point: it sets the
 * typeface first, then color and shadow.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.resources.MaterialResources;

import app.resources.StyleableIds;

import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final String familyName;
    /**
     * Typeface index attribute: 1 is sans serif (the default when unset), 2 serif, 3 monospace,
     * and anything else the platform default.
     */
    public final int typefaceIndex;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * 0 when neither font attribute holds a resource, which makes fetchFontAsync report the
     * fallback typeface at once.
     */
    public final int fontId;
    public boolean fontResolved = false;
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    public final boolean hasLetterSpacing;

    public TextAppearance(Context context, int styleResId) {
        ColorStateList colorStateList;
        ColorStateList shadowColors;
        // The attribute indices below are positions in StyleableIds.TEXT_APPEARANCE, so they must
        // follow that array's order.
        TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableIds.TEXT_APPEARANCE);
        this.textSize = attributes.getDimension(0, 0.0f);
        colorStateList = MaterialResources.getColorStateList(context, attributes, 3);
        this.textColor = colorStateList;
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.typefaceIndex = attributes.getInt(1, 1);
        // The font attribute falls back to index 10 when index 12 is not set
        int fontIndex = 12;
        if (!attributes.hasValue(12)) {
            fontIndex = 10;
        }
        this.fontId = attributes.getResourceId(fontIndex, 0);
        this.familyName = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        shadowColors = MaterialResources.getColorStateList(context, attributes, 6);
        this.shadowColor = shadowColors;
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
        TypedArray letterSpacingAttributes = context.obtainStyledAttributes(styleResId, StyleableIds.MATERIAL_TEXT_APPEARANCE);
        // hasLetterSpacing records whether the attribute is set at all, so an unset value leaves
        // the paint's spacing alone instead of forcing 0.
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(0);
        this.letterSpacing = letterSpacingAttributes.getFloat(0, 0.0f);
        letterSpacingAttributes.recycle();
    }

    public final void ensureTypeface() {
        // A family name takes precedence over the typeface index; the index is used only if no
        // typeface came from the name.
        if (this.typeface == null && this.familyName != null) {
            this.typeface = Typeface.create(this.familyName, this.textStyle);
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // The text style is applied on top of the chosen family; for example, index 2 with
            // bold gives a bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // When a copy is returned it carries the configuration's font weight adjustment; null
        // keeps the typeface as given.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Style bits the typeface itself does not provide are faked on the paint
        int fakeStyle = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void applyFontWithCallback(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback resultCallback) {
        Typeface cachedFont;
        int fontResId = this.fontId;
        // A cached font means the resource was loaded before, so it is resolved synchronously and
        // resultCallback is not called.
        if (fontResId != 0) {
            cachedFont = ResourcesCompat.getCachedFont(context, fontResId);
        } else {
            cachedFont = null;
        }
        if (cachedFont != null) {
            applyTypefaceToPaint(context, textPaint, resolveFont(context));
            return;
        }
        // Otherwise the paint gets the fallback at once so text can draw, and PaintFontCallback
        // applies the real font when it is retrieved.
        ensureTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        fetchFontAsync(context, new PaintFontCallback(this, context, textPaint, resultCallback));
    }

    public final void updateDrawState(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback resultCallback) {
        int shadowColorValue;
        applyFontWithCallback(context, textPaint, resultCallback);
        ColorStateList colorStateList = this.textColor;
        int[] iArr = textPaint.drawableState;
        // The color is chosen for the paint's drawable state, falling back to the list's default
        // color, or black when there is no color list.
        int textColorValue = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : Color.BLACK;
        textPaint.setColor(textColorValue);
        ColorStateList shadowColors = this.shadowColor;
        if (shadowColors != null) {
            shadowColorValue = shadowColors.getColorForState(iArr, shadowColors.getDefaultColor());
        } else {
            shadowColorValue = 0;
        }
        // A shadow radius of 0, the default, makes the platform remove the shadow layer.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void fetchFontAsync(Context context, com.google.android.material.resources.TextAppearanceFontCallback resultCallback) {
        Typeface cachedFont;
        int fontResId = this.fontId;
        if (fontResId != 0) {
            cachedFont = ResourcesCompat.getCachedFont(context, fontResId);
        } else {
            cachedFont = null;
        }
        if (cachedFont != null) {
            resolveFont(context);
        } else {
            ensureTypeface();
        }
        if (fontResId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            resultCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // The result arrives later through TextAppearanceFontCallback, which stores the styled
            // typeface and sets fontResolved.
            ResourcesCompat.getFont(context, fontResId, new TextAppearanceFontCallback(this, resultCallback), null);
        } catch (Resources.NotFoundException unused) {
            // Marking the font resolved on failure makes later calls report the fallback typeface
            // instead of retrying.
            this.fontResolved = true;
            resultCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontResolved = true;
            resultCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final Typeface resolveFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontId);
                this.typeface = font;
                // getFont may return null, which leaves typeface null until ensureTypeface fills
                // it below.
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            }
        }
        ensureTypeface();
        // Marked resolved even when loading failed, so resolveFont makes at most one load attempt.
        this.fontResolved = true;
        return this.typeface;
    }
}
