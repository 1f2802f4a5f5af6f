/*
 * Stores the account tab's view references once, at construction, for the page and UserInfoBinding
 * to use. The user field is set separately after construction and is what the texts are filled
 * from.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortebex.phone.bean.UserBean;

/**
 * Views of the account tab (fragment_mine). user is the signed-in account that UserInfoBinding's executeBindings
 * writes into moneyText, mobileText and the link text.
 */
public abstract class MineBinding extends ViewDataBinding {

    public final AppCompatTextView copyLinkButton;
    public final AppCompatTextView feedbackButton;
    public final AppCompatImageView customerButton;
    public final AppCompatTextView inviteButton;
    public final ConstraintLayout inviteLayout;
    public final AppCompatImageView ivHeader;
    public final AppCompatTextView mobileText;
    public final AppCompatTextView moneyText;
    public final AppCompatTextView businessButton;
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView textView;
    /**
     * Null until assigned; only the constructor's view references are final.
     */
    public UserBean user;

    /**
     * Takes eleven views in a fixed order. Seven are AppCompatTextView, so swapping two of those
     * compiles and quietly exchanges their roles.
     */
    public MineBinding(View view, AppCompatTextView copyLinkButton, AppCompatTextView inviteButton, AppCompatTextView businessButton, AppCompatTextView feedbackButton, ConstraintLayout inviteLayout, AppCompatImageView ivHeader, AppCompatImageView customerButton, SmartRefreshLayout refreshLayout, AppCompatTextView textView, AppCompatTextView mobileText, AppCompatTextView moneyText) {
        super(null, 0, view);
        this.copyLinkButton = copyLinkButton;
        this.inviteButton = inviteButton;
        this.businessButton = businessButton;
        this.feedbackButton = feedbackButton;
        this.inviteLayout = inviteLayout;
        this.ivHeader = ivHeader;
        this.customerButton = customerButton;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
        this.mobileText = mobileText;
        this.moneyText = moneyText;
    }
}
