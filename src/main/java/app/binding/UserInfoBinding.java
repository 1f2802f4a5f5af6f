/*
 * Binds a profile layout from thirteen mapped slots. The copy and menu buttons, header area, two
 * images, refresh layout and several text views go to MineBinding, and a link text view stays
 * here. executeBindings reads the inherited user once and writes its link, money and mobile values
 * to three text views when bit 1 or 2 is pending.
 */
package app.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortebex.phone.bean.UserBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zuji.daquan.cswin.R;

import app.pay.PayResultUtils;

public final class UserInfoBinding extends MineBinding {
    /**
     * Slots 1 to 3 are missing here and come from binding tags. Slots 1 and 2 go to the parent,
     * and slot 3 becomes linkText.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView, 4);
        viewIdMap.put(R.id.refreshLayout, 5);
        viewIdMap.put(R.id.iv_header, 6);
        viewIdMap.put(R.id.iv_setting, 7);
        viewIdMap.put(R.id.cl_layout, 8);
        viewIdMap.put(R.id.btn_copy, 9);
        viewIdMap.put(R.id.btn_menu0, 10);
        viewIdMap.put(R.id.btn_menu1, 11);
        viewIdMap.put(R.id.btn_menu2, 12);
    }

    public long dirtyFlags = -1;
    public final AppCompatTextView linkText;

    public UserInfoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, viewIdMap));
    }

    private UserInfoBinding(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (SmartRefreshLayout) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.linkText = (AppCompatTextView) bindings[3];
        this.linkText.setTag(null);
        // moneyText and mobileText are declared in the parent but receive bound text below, so
        // their tags are cleared here as well.
        this.moneyText.setTag(null);
        this.mobileText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String link;
        String mobile;
        SpannableString spannableString;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBean userBean = this.user;
        long userFlags = flags & 3;
        // An idle pass and a null user both leave all three values null. With a bit set and no
        // user, the views below are given null text.
        if (userFlags == 0 || userBean == null) {
            spannableString = null;
            link = null;
            mobile = null;
        } else {
            spannableString = userBean.getMoney();
            link = userBean.getLink();
            mobile = userBean.getMobile();
        }

        // Example: the first pass has flags 2, so 2 & 3 = 2 and all three views are written even
        // if user is still null. With flags 0, no view is touched.
        if (userFlags != 0) {
            PayResultUtils.setTextIfChanged(this.linkText, link);
            PayResultUtils.setTextIfChanged(this.moneyText, spannableString);
            PayResultUtils.setTextIfChanged(this.mobileText, mobile);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
