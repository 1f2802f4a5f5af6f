/*
 * Keeps PushActivity's pager and tab styling in step with its radio group: each checked change
 * picks the page and restyles the tabs.
 */
package callback;

import android.widget.RadioGroup;

import app.binding.BalanceItemBaseBinding;
import com.tortebex.phone.activity.PushActivity;
import com.zuji.daquan.cswin.R;

/**
 * PushActivity's tab group: the code tab shows page 0 and the records tab page 1, and the chosen
 * tab is set bold.
 */
public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final PushActivity activity;

    public TabCheckListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rbn_code counts as the second tab, so the pager goes to page 1.
        boolean isCode = checkedId == R.id.rbn_code;
        ((BalanceItemBaseBinding) activity.binding).viewPager.setCurrentItem(isCode ? 0 : 1);
        activity.updateTabStyle(isCode);
    }
}
