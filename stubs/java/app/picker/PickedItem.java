package app.picker;

/**
 * Stand-in for the image compressor's input (Luban, not served): the path of one picked image.
 */
public final class PickedItem {
    public final String path;

    public PickedItem(String path) {
        this.path = path;
    }
}
