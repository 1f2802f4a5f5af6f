package picker;

/** Stand-in for Android-PickerView's option listener (not served): the index of the chosen row. */
public interface OnOptionSelectListener {
    /**
     * One index only, whereas Android-PickerView's listener passes three option indices and a
     * View.
     */
    void onOptionSelect(int index);
}
