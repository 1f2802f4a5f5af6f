package com.bumptech.glide;

import android.widget.ImageView;

/** The app's image loader. */
public final class d_2 {
    private d_2() {
    }

    /** Loads the image at the given address or path into the view. */
    public static void s(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
