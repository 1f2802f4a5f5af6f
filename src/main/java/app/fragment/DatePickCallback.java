/*
 * Handles a date chosen in the record list's picker: it formats the date as yyyy-MM-dd, stores it
 * on the owning RecordListFragment as the range start or end, and shows it in the matching text
 * view. Once both ends are set, it parses them back and compares them. If the start is strictly
 * before the end, it resets the page to 1 and asks PageViewModel.loadHistory for that range;
 * otherwise it shows a toast.
 */
package app.fragment;

import android.widget.TextView;

import app.binding.FilterListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.PageViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DatePickCallback implements app.picker.OnDateSelectListener {
    /**
     * True writes rangeStart and startDateText; false writes rangeEnd and endDateText.
     */
    public final boolean isStartDate;
    public final RecordListFragment fragment;

    public final void onDateSelected(Date date) throws ParseException {
        RecordListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(date)");
        TextView dateText;
        if (this.isStartDate) {
            // rangeStart holds the start date and rangeEnd the end date, both as yyyy-MM-dd text.
            fragment.rangeStart = format;
            FilterListBinding binding = (FilterListBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            dateText = binding.startDateText;
        } else {
            fragment.rangeEnd = format;
            FilterListBinding binding = (FilterListBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            dateText = binding.endDateText;
        }
        dateText.setText(format);
        // Nothing is loaded until both ends are set, and an empty side ends the call here with no
        // toast.
        if (!(fragment.rangeStart.length() == 0) && !(fragment.rangeEnd.length() == 0)) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = dateFormat.parse(fragment.rangeStart);
            Date endDate = dateFormat.parse(fragment.rangeEnd);
            if (startDate != null && endDate != null) {
                // Equal times fail this strict test, so picking the same day for both ends shows
                // the toast.
                if (startDate.getTime() < endDate.getTime()) {
                    // The page goes back to 1 so a new range starts from its first page; if
                    // viewModel is null, no request is made.
                    fragment.pageIndex = 1;
                    PageViewModel pageViewModel = (PageViewModel) fragment.viewModel;
                    if (pageViewModel != null) {
                        pageViewModel.loadHistory(1, fragment.rangeStart, fragment.rangeEnd);
                        return;
                    }
                    return;
                }
                fragment.showToast("请正确选择查询时间");
            }
        }
    }

    public DatePickCallback(RecordListFragment fragment, boolean isStartDate) {
        this.fragment = fragment;
        this.isStartDate = isStartDate;
    }
}
