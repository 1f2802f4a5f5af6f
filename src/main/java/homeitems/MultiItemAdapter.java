/*
 * Renders inner lists with one row kind per adapter: the itemType fixed at construction picks both
 * the layout in createHolder and the binding logic in onBind, so the two must stay in step. Types
 * 0 to 4 show BuinessBean, ChatBean, HomeItem, PushBean and RecordBean rows. Any other value shows
 * a SelectBean row whose options are an OptionAdapter. Rows backed by generated binding classes
 * set the bean, raise dirty flag bit 1, notify and request a rebind so the layout expressions
 * refresh. spToPx needs the adapter attached to a RecyclerView.
 */
package homeitems;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.StringConcat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseBinderAdapter;

import app.binding.IconLabelBaseBinding;
import app.binding.IconTextsBinding;
import app.binding.PushRecordBinding;
import app.binding.PushRecordBindingImpl;
import app.binding.RecordItemBindingImpl;
import app.binding.SelectBinding;
import app.binding.SelectBindingImpl;
import app.binding.SingleTextBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ImageLoader;
import com.tortebex.phone.bean.BuinessBean;
import com.tortebex.phone.bean.ChatBean;
import com.tortebex.phone.bean.HomeItem;
import com.tortebex.phone.bean.PushBean;
import com.tortebex.phone.bean.RecordBean;
import com.tortebex.phone.bean.SelectBean;
import com.zuji.daquan.cswin.R;

import app.binding.BindingViewHolder;

import app.screen.ItemAndResultCallback;

public final class MultiItemAdapter extends BaseBinderAdapter {
    /**
     * Chooses the row kind for every item; an adapter never mixes kinds, because onCreate ignores
     * viewType.
     */
    public final int itemType;

    public MultiItemAdapter(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Hands the record bean to the generated binding; a null bean leaves the row's last record in
     * place.
     */
    private static void bindRecord(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        RecordBean recordBean = (RecordBean) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (recordBean != null) {
            RecordItemBindingImpl recordItemBinding = (RecordItemBindingImpl) bindingViewHolder.binding;
            recordItemBinding.record = recordBean;
            // Mark the bound variable dirty and schedule a rebind
            synchronized (recordItemBinding) {
                recordItemBinding.dirtyFlags |= 1L;
            }
            recordItemBinding.notifyChange();
            recordItemBinding.requestRebind();
        }
    }

    /**
     * Each bind builds a new option adapter that selects the bean's text, or the first option
     * while the text is none of them, and the bean's text becomes that option.
     */
    private static void bindSelect(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        SelectBean selectBean = (SelectBean) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (selectBean != null) {
            // The select bean is bound before the options list is built, so the layout's own
            // fields refresh along with the new option adapter.
            SelectBindingImpl selectBinding = (SelectBindingImpl) bindingViewHolder.binding;
            selectBinding.select = selectBean;
            synchronized (selectBinding) {
                selectBinding.dirtyFlags |= 1L;
            }
            selectBinding.notifyChange();
            selectBinding.requestRebind();
            // A new OptionAdapter is attached on every bind, replacing the one left by the row's
            // previous item.
            RecyclerView recyclerView = ((SelectBinding) bindingViewHolder.binding).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.binding.rvList");
            // Option-row mode, so a rebound row keeps the option picked before.
            OptionAdapter optionAdapter = new OptionAdapter(Math.max(0, selectBean.getList().indexOf(selectBean.getText())));
            recyclerView.setAdapter(optionAdapter);
            optionAdapter.setItems(selectBean.getList());
            // Runs after setItems, since the selected item is looked up in the list just set.
            selectBean.setText(String.valueOf(optionAdapter.getItem(optionAdapter.selectedIndex)));
            // Set last, after the initial selection and text are in place.
            optionAdapter.listener = new ItemAndResultCallback(optionAdapter, selectBean);
        }
    }

    @Override // adapter.BaseBinderAdapter
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // Each branch casts the binding to the type that createHolder's layout produces for the
        // same itemType.
        switch (this.itemType) {
            case 0:
                BindingViewHolder businessHolder = (BindingViewHolder) viewHolder;
                BuinessBean buinessBean = (BuinessBean) item;
                Intrinsics.checkNotNullParameter(businessHolder, "holder");
                if (buinessBean != null) {
                    IconTextsBinding iconTextsBinding = (IconTextsBinding) businessHolder.binding;
                    iconTextsBinding.nameText.setText(buinessBean.getName());
                    String price = buinessBean.getPrice();
                    SpannableString spannableString = new SpannableString(price);
                    // Character 0 is 11sp, characters 1 to 5 are 14sp, and the rest are 11sp. The
                    // price needs at least 6 characters or setSpan throws.
                    spannableString.setSpan(new AbsoluteSizeSpan(spToPx(11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(spToPx(14)), 1, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(spToPx(11)), 6, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    iconTextsBinding.priceText.setText(spannableString);
                    // getIcon is a drawable resource id and is set directly, without the image
                    // loader.
                    iconTextsBinding.iconView.setImageResource(buinessBean.getIcon());
                }
                return;
            case 1:
                BindingViewHolder chatHolder = (BindingViewHolder) viewHolder;
                ChatBean chatBean = (ChatBean) item;
                Intrinsics.checkNotNullParameter(chatHolder, "holder");
                if (chatBean != null) {
                    ((SingleTextBinding) chatHolder.binding).textView.setText(chatBean.getMemo());
                }
                return;
            case 2:
                BindingViewHolder homeItemHolder = (BindingViewHolder) viewHolder;
                HomeItem homeItem = (HomeItem) item;
                Intrinsics.checkNotNullParameter(homeItemHolder, "holder");
                // A null item leaves the previous label and image in the recycled row.
                if (homeItem != null) {
                    IconLabelBaseBinding iconLabelBaseBinding = (IconLabelBaseBinding) homeItemHolder.binding;
                    iconLabelBaseBinding.labelView.setText(homeItem.getName());
                    AppCompatImageView appCompatImageView = iconLabelBaseBinding.iconView;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.ivIcon");
                    ImageLoader.load(appCompatImageView, homeItem.getBannerPath());
                }
                return;
            case 3:
                BindingViewHolder pushHolder = (BindingViewHolder) viewHolder;
                PushBean pushBean = (PushBean) item;
                Intrinsics.checkNotNullParameter(pushHolder, "holder");
                if (pushBean != null) {
                    PushRecordBindingImpl pushRecordBinding = (PushRecordBindingImpl) pushHolder.binding;
                    // The bean is bound first so the layout fills its own fields; the index text
                    // is then set directly, outside the binding.
                    pushRecordBinding.bean = pushBean;
                    synchronized (pushRecordBinding) {
                        pushRecordBinding.dirtyFlags |= 1L;
                    }
                    pushRecordBinding.notifyChange();
                    pushRecordBinding.requestRebind();
                    // Positions below 10 are shown with a leading zero
                    ((PushRecordBinding) pushHolder.binding).indexText.setText(position < 10 ? StringConcat.concat("0", position) : String.valueOf(position));
                }
                return;
            case 4:
                bindRecord(viewHolder, item);
                return;
            // Any itemType outside 0 to 4 ends up here, including negative values.
            default:
                bindSelect(viewHolder, item);
                return;
        }
    }

    @Override // adapter.BaseBinderAdapter
    public final BindingViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        // Every branch delegates to createHolder, which repeats the switch on itemType, so
        // viewType plays no part.
        switch (this.itemType) {
            case 0:
                return createHolder(context, viewGroup);
            case 1:
                return createHolder(context, viewGroup);
            case 2:
                return createHolder(context, viewGroup);
            case 3:
                return createHolder(context, viewGroup);
            case 4:
                return createHolder(context, viewGroup);
            default:
                return createHolder(context, viewGroup);
        }
    }

    /**
     * Keep each layout paired with the binding class that onBind casts to for the same itemType,
     * or binding throws ClassCastException.
     */
    public final BindingViewHolder createHolder(Context context, ViewGroup viewGroup) {
        switch (this.itemType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_business_phone);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_chat_menu);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_phone);
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_push);
            case 4:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_record);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new BindingViewHolder(viewGroup, R.layout.item_select);
        }
    }

    /**
     * Converts scale-independent pixels to whole pixels for the price spans, using the context of
     * the RecyclerView the adapter is attached to.
     */
    public final int spToPx(int sp) {
        View view = this.recyclerView;
        // recyclerView stays null until the base adapter is attached, so an earlier call throws
        // IllegalStateException.
        if (view == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // In sp units, so the user's font scale is applied.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
