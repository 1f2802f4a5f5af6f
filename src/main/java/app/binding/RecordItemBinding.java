/*
 * Base for a record list row. It stores createTimeText from the subclass and carries the
 * RecordBean that is read during a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortebex.phone.bean.RecordBean;

public abstract class RecordItemBinding extends ViewDataBinding {

    public final AppCompatTextView createTimeText;
    public RecordBean record;

    public RecordItemBinding(View view, AppCompatTextView createTimeText) {
        super(null, 0, view);
        this.createTimeText = createTimeText;
    }

}
