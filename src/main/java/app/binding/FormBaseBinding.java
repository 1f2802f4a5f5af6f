package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import homeitems.MultiItemAdapter;

/**
 * Holds the form's inputs and layout views, all fixed at construction. listAdapter is the only
 * field that may change, and FormBinding.executeBindings hands it to its RecyclerView.
 */
public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {

    public MultiItemAdapter listAdapter;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText codeInput;
    public final FrameLayout frameLayout;
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView titleView;

    /**
     * Parameter order must match the casts in FormBinding, which pass views by slot rather than by
     * name.
     */
    public FormBaseBinding(View root
        , AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatEditText phoneInput
        , AppCompatEditText codeInput, AppCompatEditText amountInput, FrameLayout frameLayout
        , SmartRefreshLayout refreshLayout) {
        super(null, 0, root);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
    }
}
