package app.picker;

import android.app.DatePickerDialog;

import app.options.PickerConfig;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's time picker (not served): a date dialog limited to the
 * configured range, whose chosen date goes to the configured listener.
 */
public final class TimePickerView {
    private final PickerConfig config;

    public TimePickerView(PickerConfig config, int style) {
        this.config = config;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(config.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            try {
                config.timeSelectListener.onDateSelected(picked.getTime());
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Both dates must be set here, whereas Android-PickerView falls back to a default year
        // range when they are null.
        dialog.getDatePicker().setMinDate(config.startDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(config.endDate.getTimeInMillis());
        dialog.show();
    }
}
