/*
 * Static helper that loads an image into a view through Glide, with the request tied to that view.
 */
package com.bumptech.glide;

import android.widget.ImageView;

/** The app's image loader. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the image at the given address or path into the view. */
    public static void load(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
