/*
 * Base for a selection layout. It stores recyclerView and carries the SelectBean that the subclass
 * reads during a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortebex.phone.bean.SelectBean;

public abstract class SelectBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SelectBean select;

    public SelectBinding(View view, RecyclerView recyclerView) {
        super(null, 0, view);
        this.recyclerView = recyclerView;
    }

}
