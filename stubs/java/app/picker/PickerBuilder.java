package app.picker;

import android.content.Context;

import app.base.UploadListener;

import java.util.ArrayList;

/**
 * Stand-in for the image compressor's builder (Luban, not served): the images to compress, the
 * size in KB at or under which an image is kept as it is, and the listener told of each result.
 */
public final class PickerBuilder {
    public final Context context;
    public int limit = 100;
    public final ArrayList<PickedItem> items = new ArrayList<>();
    public UploadListener listener;

    public PickerBuilder(Context context) {
        this.context = context;
    }
}
