package app.picker;

import java.text.ParseException;
import java.util.Date;

/** Stand-in for Android-PickerView's time listener (not served): the chosen date. */
public interface OnDateSelectListener {
    void onDateSelected(Date date) throws ParseException;
}
