/*
 * A clickable text span that opens DocumentActivity with the "document" extra set to documentType,
 * and draws its text in a fixed blue with no underline. kind decides how target is used: with 0 it
 * is treated as a LoginActivity and starts the activity itself, while any other value treats it as
 * an AgreementDialog and starts from that dialog's context field. Both branches of updateDrawState
 * do the same thing.
 */
package app.screen;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.dialog.AgreementDialog;
import kotlin.jvm.internal.Intrinsics;
import com.tortebex.phone.activity.DocumentActivity;
import com.tortebex.phone.activity.LoginActivity;

public final class AgreementSpan extends ClickableSpan {
    public final int documentType;
    /**
     * Must be a LoginActivity when kind is 0 and an AgreementDialog otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AgreementSpan(int documentType, int kind, Object target) {
        super();
        this.kind = kind;
        this.documentType = documentType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        int documentType = this.documentType;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                // Input events already queued for the widget are dropped before the document
                // screen is started.
                view.cancelPendingInputEvents();
                Intent intent = new Intent(view.getContext(), DocumentActivity.class);
                intent.putExtra("document", documentType);
                ((LoginActivity) target).startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                view.cancelPendingInputEvents();
                Intent intent2 = new Intent(view.getContext(), DocumentActivity.class);
                intent2.putExtra("document", documentType);
                ((AgreementDialog) target).context.startActivity(intent2);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // super.updateDrawState turns underline on and applies the link color, so these
                // two calls come after it to override both.
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#2475FF"));
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#2475FF"));
                return;
        }
    }
}
