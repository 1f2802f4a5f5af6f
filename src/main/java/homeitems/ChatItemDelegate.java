/*
 * Builds and fills chat rows, with the viewType given at construction choosing both the inflated
 * layout and the binding type the row is cast to. Type 0 uses the user chat layout and any other
 * value the text chat layout. In each case the row shows the bean's memo text.
 */
package homeitems;

import android.content.Context;
import android.view.ViewGroup;

import adapter.ItemDelegate;

import app.binding.TextBaseBinding;
import app.binding.TextBinding;

import kotlin.jvm.internal.Intrinsics;

import com.tortebex.phone.bean.ChatBean;
import com.zuji.daquan.cswin.R;

import app.binding.BindingViewHolder;

public final class ChatItemDelegate implements ItemDelegate<ChatBean> {
    public final int viewType;

    public ChatItemDelegate(int viewType) {
        this.viewType = viewType;
    }

    @Override // adapter.ItemDelegate
    public final BindingViewHolder createItem(Context context, ViewGroup viewGroup) {
        // createItem and bindItem branch on the same viewType, so the binding cast in bindItem
        // matches the layout inflated here; if they disagree, the cast throws ClassCastException.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_chat_user);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_chat_text);
        }
    }

    @Override // adapter.ItemDelegate
    public final void bindItem(BindingViewHolder bindingViewHolder, ChatBean chatBean) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                // A null bean sets no text, so a recycled row keeps whatever memo it showed
                // before.
                if (chatBean != null) {
                    ((TextBaseBinding) bindingViewHolder.binding).textView.setText(chatBean.getMemo());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                if (chatBean != null) {
                    ((TextBinding) bindingViewHolder.binding).textView.setText(chatBean.getMemo());
                    return;
                }
                return;
        }
    }
}
