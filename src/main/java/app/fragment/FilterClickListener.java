package app.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the record list's date picker through RecordListFragment.showDatePicker. Mode 0 asks for
 * the start date and any other mode asks for the end date.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordListFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RecordListFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showDatePicker(true);
                return;
            // Every mode other than 0, not only 1, lands here and picks the end date.
            default:
                RecordListFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showDatePicker(false);
                return;
        }
    }

    public FilterClickListener(RecordListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
