package app.picker;

import android.app.AlertDialog;

import app.options.PickerConfig;

import java.util.ArrayList;

/**
 * Stand-in for Android-PickerView's option picker (not served): a list dialog whose chosen row's
 * index goes to the configured listener.
 */
public final class ItemPickerView {
    private final PickerConfig config;
    private ArrayList<?> items = new ArrayList<>();

    public ItemPickerView(PickerConfig config, int style) {
        this.config = config;
    }

    public void setItems(ArrayList<?> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // Reports as soon as a row is tapped, whereas Android-PickerView's wheel reports when its
        // confirm button is pressed.
        new AlertDialog.Builder(config.context)
                .setItems(labels, (dialog, which) -> config.selectedListener.onOptionSelect(which))
                .show();
    }
}
