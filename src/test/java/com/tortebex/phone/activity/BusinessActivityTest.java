/*
 * Exercises BusinessActivity's cooperation form for user 2: its three-level area picker, the order
 * in which submit refuses empty fields, and a full submit stored by the server. open() runs before
 * each test, so every test starts from a fresh activity and the server from Host.server(). pick()
 * clicks a row in the latest AlertDialog and reads back the area text, which grows by one level
 * per pick, joined with "，".
 */
package com.tortebex.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import app.Host;
import app.binding.BusinessBinding;
import app.pay.PayResultUtils;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Cooperation form: the area cascade, the refusals in order, the submit. */
@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {
    private StandInServer server;
    private BusinessActivity activity;
    private BusinessBinding binding;

    @Before
    public void open() {
        server = Host.server();
        PayResultUtils.userId = "2";
        activity = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        binding = activity.binding;
    }

    /** Picks the row at index in the picker now shown and returns the area row's text. */
    private String pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).clickOnItem(index);
        Host.settle();
        return binding.selectionText.getText().toString();
    }

    /**
     * Index 1 at each level is expected to be 广东省, then 深圳市, then 福田区 in the server's area lists.
     */
    private void pickArea() {
        binding.selectionText.performClick();
        Host.settle();
        assertEquals("广东省", pick(1));
        assertEquals("广东省，深圳市", pick(1));
        assertEquals("广东省，深圳市，福田区", pick(1));
    }

    private String submitRefusal() {
        return Host.toastAfter(binding.pickerButton);
    }

    @Test
    public void areaCascadeShowsEachLevelAndANewProvinceClearsTheRest() {
        pickArea();
        // Choosing a new province resets secondSelection and thirdSelection to empty strings, and
        // city and district must then be chosen again.
        binding.selectionText.performClick();
        Host.settle();
        assertEquals("北京市", pick(0));
        assertEquals("", activity.secondSelection);
        assertEquals("", activity.thirdSelection);
        assertEquals("北京市，北京市", pick(0));
        assertEquals("北京市，北京市，朝阳区", pick(1));
    }

    @Test
    public void submitChecksTheFieldsInOrder() {
        int before = server.cooperations.size();
        assertEquals("请输入联系人姓名", submitRefusal());
        binding.nameEdit.setText("张三");
        assertEquals("请输入联系电话", submitRefusal());
        binding.phoneEdit.setText("13900000013");
        assertEquals("请输入店铺名称", submitRefusal());
        binding.titleEdit.setText("三号店");
        assertEquals("请选择所在地区", submitRefusal());
        pickArea();
        // A description of only spaces counts as empty, and none of the refused submits added a
        // cooperation record.
        binding.demoEdit.setText("   ");
        assertEquals("请输入合作说明", submitRefusal());
        assertEquals(before, server.cooperations.size());
    }

    @Test
    public void fullSubmitReachesTheServerAndClosesTheScreen() throws Exception {
        binding.nameEdit.setText("李四");
        binding.phoneEdit.setText("13900000014");
        binding.titleEdit.setText("四号店");
        pickArea();
        binding.demoEdit.setText("想合作回收");
        int before = server.cooperations.size();
        binding.pickerButton.performClick();
        // The answer is handled without moving the clock; the close waits 300 ms more.
        for (int i = 0; i < 100 && !"提交成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
        // Idling 299 ms leaves the activity open; one more millisecond reaches the 300 ms delay,
        // after which it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(before + 1, server.cooperations.size());
        Map<String, String> sent = server.cooperations.get(before);
        assertEquals("李四", sent.get("name"));
        assertEquals("13900000014", sent.get("phone"));
        assertEquals("四号店", sent.get("title"));
        // The city field carries the area text as shown, with its levels joined by "，".
        assertEquals("广东省，深圳市，福田区", sent.get("city"));
        assertEquals("想合作回收", sent.get("demo"));
        assertEquals("2", sent.get("user_id"));
        assertTrue(activity.isFinishing());
    }
}
