/*
 * Drives the withdrawal screen (RecordActivity) under Robolectric against the server that
 * Host.server() provides, and derives each expected value from that server's user, money-log and
 * withdrawal records. open() sets the static PayResultUtils.userId before the activity is built,
 * so the screen loads that user's data, and settles pending work before the binding is read. The
 * first test checks the first list page and the balance hint for a user with money and for one
 * without. The second walks the submit refusals in field order and then checks the record the
 * server stored.
 */
package app.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import app.Host;
import app.binding.FormBaseBinding;
import app.binding.FormBinding;
import app.pay.PayResultUtils;

import com.tortebex.phone.activity.RecordActivity;
import com.zuji.daquan.cswin.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The withdrawal screen and its money log, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalFlowTest {
    private RecordActivity activity;
    private FormBinding b;

    /**
     * Host.server() must come before setup so the server is ready when the activity sends its
     * first requests. Host.settle() lets those requests answer before the binding is read.
     */
    private void open(String userId) {
        Host.server();
        PayResultUtils.userId = userId;
        activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        Host.settle();
        b = (FormBinding) activity.binding;
    }

    /**
     * Reads the balance straight from the server's user record keyed by phone, so the expected
     * hint follows whatever data the server holds.
     */
    private static String balance(String phone) {
        return Host.server().users.get(phone).get("balance").getAsString();
    }

    @Test
    public void moneyLogShowsRowsAndBalanceElseTheEmptyView() {
        open("1");
        long rows = Host.server().moneyLog.stream().filter(r -> r.get("user_id").getAsInt() == 1).count();
        // The first page is capped at 10 rows. With 14 log rows for user 1 the adapter shows 10
        // and the no-more footer stays off; with 6 it shows 6 and says no more.
        assertEquals(Math.min(rows, 10), b.listAdapter.getItemCount());
        assertTrue(PromotionFlowTest.saysNoMore(b.refreshLayout) == rows < 10);
        assertEquals(activity.getString(R.string.record_07, balance("13800000001")), b.amountInput.getHint().toString());
        assertTrue(b.withdrawAllButton.isEnabled());

        // User 2 is expected to have no log rows and a zero balance, so the adapter's empty view
        // fills the list and withdraw-all is disabled.
        open("2");
        assertEquals(0, b.listAdapter.data.size());
        assertSame(b.listAdapter.emptyView, b.recyclerView.getChildAt(0));
        assertEquals(activity.getString(R.string.record_07, "0.00"), b.amountInput.getHint().toString());
        assertFalse(b.withdrawAllButton.isEnabled());
    }

    @Test
    public void withdrawalChecksItsFieldsThenReachesTheServer() {
        open("1");
        FormBaseBinding form = b;
        form.withdrawAllButton.performClick();
        assertEquals(balance("13800000001"), form.amountInput.getText().toString());

        // Clearing the amount after withdraw-all makes the first check fail. Each later refusal
        // appears only once the field before it is filled, which shows the checks run in field
        // order.
        form.amountInput.setText("");
        assertEquals(activity.getString(R.string.record_01), Host.toastAfter(form.submitButton));
        form.nameInput.setText("张三");
        assertEquals(activity.getString(R.string.record_02), Host.toastAfter(form.submitButton));
        form.accountInput.setText("zhangsan@example.com");
        assertEquals(activity.getString(R.string.record_03), Host.toastAfter(form.submitButton));
        int before = Host.server().withdrawals.size();
        // This refusal text is a literal rather than a resource, and the withdrawal list must keep
        // its size, so a refused amount leaves no record.
        form.amountInput.setText("99999999");
        assertEquals("余额不足", Host.toastAfter(form.submitButton));
        assertEquals(before, Host.server().withdrawals.size());

        form.amountInput.setText("1.00");
        assertEquals("提交成功", Host.toastAfter(form.submitButton));
        Map<String, String> sent = Host.server().withdrawals.get(before);
        assertEquals("1", sent.get("user_id"));
        assertEquals("张三", sent.get("name"));
        assertEquals("zhangsan@example.com", sent.get("account"));
        assertEquals("1.00", sent.get("money"));

        // After the withdrawal the log is counted again, and a pull-to-refresh must reload the
        // first page under the same 10-row cap.
        long rows = Host.server().moneyLog.stream().filter(r -> r.get("user_id").getAsInt() == 1).count();
        b.refreshLayout.autoRefresh();
        Host.settle();
        assertEquals(Math.min(rows, 10), b.listAdapter.getItemCount());
    }
}
