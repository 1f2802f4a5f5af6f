/*
 * Pins the right text as the top view, routes left-text clicks to a MultiClickListener created
 * with index 7 and this fragment, and inflates fragment_recycle.
 */
package app.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import com.zuji.daquan.cswin.R;

import app.base.BaseFragment;
import app.binding.TwoTextBinding;
import app.ui.click.MultiClickListener;
import app.viewmodel.UserViewModel;

public final class RecycleFragment extends BaseFragment<TwoTextBinding, UserViewModel> {

    @Override
    public final void initView() {
        AppCompatTextView textView = ((TwoTextBinding)this.binding).rightText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding!!.textView");
        setTopView(textView);
        MultiClickListener listener2 = new MultiClickListener(7, this);
        ((TwoTextBinding)this.binding).leftText.setOnClickListener(listener2);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    public static final int DEFAULT_ITEM = 0;

}
