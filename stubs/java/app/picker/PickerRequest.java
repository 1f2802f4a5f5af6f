package app.picker;

import app.base.UploadListener;

import java.util.ArrayList;

/**
 * Stand-in for the image compressor (Luban, not served): one request made from a PickerBuilder.
 */
public final class PickerRequest {
    public final ArrayList<PickedItem> items;
    public final UploadListener listener;
    public final int limit;

    public PickerRequest(PickerBuilder builder) {
        this.items = builder.items;
        this.listener = builder.listener;
        this.limit = builder.limit;
    }
}
