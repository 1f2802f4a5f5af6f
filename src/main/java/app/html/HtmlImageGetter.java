/*
 * Gives Html an img drawable whose content can change after the text is shown. getDrawable returns
 * a LevelListDrawable at level 0 showing a grey box and starts a Glide load. Glide's target later
 * adds the picture as level 1, switches to it and resizes the holder. Setting the text to itself
 * then lays the spans out again, so the new size takes effect.
 */
package app.html;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Images of an HTML text: each one is a plain grey box as wide as the text at first (and stays so if
 * the load fails), filled through Glide when the picture arrives (scaled down to the text view's
 * width), and the text is then laid out again.
 */
public final class HtmlImageGetter implements Html.ImageGetter {
    public final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        // Before its first layout the text view is taken to be as wide as the screen.
        int side = textView.getWidth() > 0 ? textView.getWidth() : textView.getResources().getDisplayMetrics().widthPixels;
        // Padding is subtracted so the box fits the content area.
        side -= textView.getPaddingLeft() + textView.getPaddingRight();
        Drawable placeholder = new ColorDrawable(0xFFE0E0E0);
        // The box is half as tall as wide. For example, a 1080 px screen with 16 px padding on
        // each side gives 1048 by 524.
        placeholder.setBounds(0, 0, side, side / 2);
        holder.addLevel(0, 0, placeholder);
        // The image span takes its size from the holder's bounds, so these must match the
        // placeholder's.
        holder.setBounds(0, 0, side, side / 2);
        // Glide.with(textView) ties the load to the lifecycle of the view's host.
        Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Measured again when the picture arrives, because the view may have been laid out
                // since getDrawable ran. A width that is still 0 leaves the picture at its natural
                // size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled with the old width, then width is clamped. For example, a
                    // 2000x1000 picture in a 1000 px content area becomes 1000x500. Integer
                    // division drops any fraction.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                holder.addLevel(1, 1, resource);
                holder.setLevel(1);
                // Without new holder bounds, the span would keep the placeholder's size and the
                // picture would be cut or stretched.
                holder.setBounds(0, 0, width, height);
                // Setting the same Spanned text forces a new layout without parsing the HTML
                // again, so getDrawable is not called again for this image.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }
}
