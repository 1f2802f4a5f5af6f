/*
 * Wraps an inflated RecyclerView item layout in a view holder and exposes its data binding. The
 * public constructor inflates into the parent without attaching to it. The private one reuses a
 * binding already stored on the view, or has the mapper build one from the view's layout tag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zuji.daquan.cswin.R;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewGroup parent, int layout) {
        this(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    private BindingViewHolder(View view) {
        super(view);
        // reading these statics initialises the data binding classes
        DataBinderMapperImpl defaultMapper = androidx.databinding.DataBindingUtil.sMapper;
        boolean bindingFlag = ViewDataBinding.USE_CHOREOGRAPHER;
        ViewDataBinding found = (ViewDataBinding) view.getTag(R.id.dataBinding);
        if (found == null) {
            Object tag = view.getTag();
            // A null or non-String tag means the view did not come from a binding layout.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            String layoutTag = (String) tag;
            MergedDataBinderMapper mapper = androidx.databinding.DataBindingUtil.sMapper;
            int layoutId = mapper.getLayoutId(layoutTag);
            // The mapper returns 0 for a tag it does not recognise.
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
            found = mapper.getDataBinder(view, layoutId);
        }
        binding = found;
        // Either path can end with null, so this check guarantees that binding is non-null on
        // every holder that gets built.
        if (binding == null) {
            throw new NullPointerException("DataBinding is Null. Please check Layout resource or ItemView");
        }
    }
}
