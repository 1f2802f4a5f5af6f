/*
 * Holds the views of the image list layout: an image, a text label, a refresh layout and a list.
 * The generated subclass supplies them, and they stay fixed because the fields are final.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import homeitems.HomeAdapter;

/**
 * Views of the image list layout. adapter is a plain field that ImageListBindingImpl's executeBindings sets on
 * recyclerView when flagged.
 */
public abstract class ImageListBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;
    /**
     * Setting this field does not flag a rebind. Assign it before the first executeBindings if
     * recyclerView should receive it.
     */
    public HomeAdapter adapter;

    public ImageListBinding(View view, AppCompatImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatTextView textView) {
        super(null, 0, view);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
