package app.options;

import android.content.Context;

import app.picker.OnDateSelectListener;

import java.util.Calendar;

import picker.OnOptionSelectListener;

/**
 * Stand-in for Android-PickerView's picker options (not served). Type 1 is an option list, 2 a
 * date between startDate and endDate.
 */
public final class PickerConfig {
    public final int type;
    public Context context;
    public OnOptionSelectListener selectedListener;
    public OnDateSelectListener timeSelectListener;
    public int textColor;
    public int textSize;
    public Calendar startDate;
    public Calendar endDate;

    public PickerConfig(int type) {
        this.type = type;
    }
}
