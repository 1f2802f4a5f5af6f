/*
 * Drives the trade-in flow, from MainActivity's trade-in tab to RecycleActivity's form and its
 * submission to the server that Host.server() runs. tabButton() captures the intent the tab's
 * button starts, and open() builds RecycleActivity with that same intent, so the form starts
 * exactly as the tab opens it. pick() and choose() answer the list dialogs that each row opens,
 * and photo() feeds a picture back through the ACTION_PICK result. The tests then compare the
 * record the server kept with the choices made.
 */
package app.tradein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.Host;
import app.binding.CarInfoBaseBinding;
import app.binding.MainTabsBinding;
import app.binding.TwoTextBinding;
import app.fragment.RecycleFragment;
import app.pay.PayResultUtils;

import com.tortebex.phone.MainActivity;
import com.tortebex.phone.activity.HtmlActivity;
import com.tortebex.phone.activity.LoginActivity;
import com.tortebex.phone.activity.RecycleActivity;
import com.zuji.daquan.cswin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The trade-in tab and the trade-in form against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecycleFlowTest {
    private RecycleActivity activity;
    private CarInfoBaseBinding b;

    /** The main screen with its settings loaded, the trade-in tab chosen; its button's next screen. */
    private static Intent tabButton(int storedUser) {
        Host.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Storing or clearing the user id before settling decides whether the button leads to
        // LoginActivity or to the form.
        if (storedUser == 0) main.clearUserId(); else main.saveUserId(storedUser);
        Host.settle();
        ((MainTabsBinding) main.binding).bottomMenu.setSelectedItemId(R.id.menu_02);
        Host.settle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("f2");
        ((TwoTextBinding) ((RecycleFragment) tab).binding).leftText.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private void open() {
        // Always opens for user 1 through the tab's own intent, so any extras the button puts on
        // it reach the form.
        activity = Robolectric.buildActivity(RecycleActivity.class, tabButton(1)).setup().get();
        b = (CarInfoBaseBinding) activity.binding;
    }

    /** Clicks a row, lets the request answer and picks the named entry of the list dialog. */
    private void pick(View row, String label) {
        row.performClick();
        Host.settle();
        choose(label);
    }

    /** Picks the named entry of the list dialog showing last. */
    private static void choose(String label) {
        // Matches each entry of the latest dialog's list by its string form. A label that is not
        // offered fails the test with the label named, instead of clicking a wrong row.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (label.equals(String.valueOf(dialog.getListView().getItemAtPosition(i)))) {
                shadowOf(dialog).clickOnItem(i);
                Host.settle();
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    private void photo(View slot, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The small JPEG at the start keeps the file decodable as an image; the padding
            // written after it only grows the file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // A camera-sized file of 300 KB, over the 100 KB that the compressor keeps as it is.
            out.write(new byte[300 * 1024]);
        }
        slot.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker result carries a file: Uri, which the activity is expected to turn into the
        // path for the slot that was clicked.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Host.settle();
    }

    @Test
    public void tabButtonOpensLoginWithoutUserElseTheForm() {
        // A stored user of 0 means none, which routes to login. User 2 opens the form and is
        // expected to leave "2" in PayResultUtils.userId.
        assertEquals(LoginActivity.class.getName(), tabButton(0).getComponent().getClassName());
        assertEquals(RecycleActivity.class.getName(), tabButton(2).getComponent().getClassName());
        assertEquals("2", PayResultUtils.userId);
    }

    @Test
    public void deviceAndAddressCascades() {
        open();
        // Brand and model are each refused, with their own message, before a class is picked, so
        // the rows themselves enforce the cascade order.
        assertEquals(activity.getString(R.string.recycle_01), Host.toastAfter(b.levelView));
        assertEquals(activity.getString(R.string.recycle_02), Host.toastAfter(b.modelNameView));
        pick(b.classView, "手机");
        pick(b.levelView, "品牌甲");
        pick(b.modelNameView, "甲 X2 Pro");
        assertEquals("甲 X2 Pro", b.modelNameView.getText().toString());

        // A new class clears brand and model: the model must be chosen again for the new brand.
        pick(b.classView, "平板");
        assertEquals("", b.levelView.getText().toString());
        assertEquals("", b.modelNameView.getText().toString());
        assertEquals(activity.getString(R.string.recycle_02), Host.toastAfter(b.modelNameView));
        pick(b.levelView, "品牌丙");
        assertEquals(activity.getString(R.string.recycle_03), Host.toastAfter(b.submitButton));

        // The address picker chains three dialogs: the province from the row click, then city and
        // district, each opened by the previous choice. The row shows the three names joined with
        // no separator.
        pick(b.addressView, "广东省");
        choose("深圳市");
        choose("南山区");
        assertEquals("广东省深圳市南山区", b.addressView.getText().toString());
    }

    @Test
    public void photoPickedIntoItsSlot() throws Exception {
        open();
        photo(b.backPicker, "back.jpg");
        // Only the back path is set; the front path stays the empty string, and ivAfter shows the
        // picked picture.
        assertTrue(activity.backImagePath.contains("back.jpg"));
        assertEquals("", activity.frontImagePath);
        assertNotNull(b.ivAfter.getDrawable());
    }

    @Test
    public void submitRefusesEachMissingFieldThenReachesTheServer() throws Exception {
        open();
        // refusals[i] is the message expected while rows[i] is still unpicked. The seven rows use
        // the first seven messages, and the last three are checked after the loop for phone,
        // address and photos.
        String[] refusals = {"recycle_01", "recycle_02", "recycle_03", "recycle_04", "recycle_12", "recycle_05",
                "recycle_06", "recycle_07", "recycle_08", "recycle_09"};
        View[] rows = {b.classView, b.levelView, b.modelNameView, b.lifeView, b.usageView, b.functionView,
                b.repairView};
        String[] choices = {"平板", "品牌丙", "丙 Pad 11", "使用1-3年", "轻微刮痕", "正常", "无"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(string(refusals[i]), Host.toastAfter(b.submitButton));
            pick(rows[i], choices[i]);
        }
        // A phone of only spaces is refused like an empty one. Spaces around a number are accepted
        // and trimmed, as the stored "13900001111" shows.
        b.phoneEdit.setText("   ");
        assertEquals(string("recycle_07"), Host.toastAfter(b.submitButton));
        b.phoneEdit.setText(" 13900001111 ");
        assertEquals(string("recycle_08"), Host.toastAfter(b.submitButton));
        // Choosing province and city but leaving the district dialog open still fails the address
        // check. That dialog is dismissed before the address is picked again in full.
        pick(b.addressView, "北京市");
        choose("北京市");
        assertEquals(string("recycle_08"), Host.toastAfter(b.submitButton));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        pick(b.addressView, "北京市");
        choose("北京市");
        choose("朝阳区");
        // With only the front photo set the photo check still refuses, so both photos are
        // required.
        photo(b.frontPicker, "front.jpg");
        assertEquals(string("recycle_09"), Host.toastAfter(b.submitButton));
        photo(b.backPicker, "back.jpg");

        int before = Host.server().devices.size();
        assertEquals("提交成功", Host.toastAfter(b.submitButton));
        assertEquals(before + 1, Host.server().devices.size());
        Map<String, String> sent = Host.server().devices.get(before);
        assertEquals("1", sent.get("user_id"));
        // class_id 2 and level_id 21 are the server's ids for the chosen entries rather than their
        // labels, so these values follow the server's data.
        assertEquals("2", sent.get("class_id"));
        assertEquals("21", sent.get("level_id"));
        assertEquals("丙 Pad 11", sent.get("model_name"));
        assertEquals("使用1-3年", sent.get("life"));
        assertEquals("13900001111", sent.get("phone"));
        assertEquals("朝阳区", sent.get("district"));
        // The upload under pic_a must be under the 300 KB that was written, so it was compressed
        // before sending; pic_b need only exist.
        assertTrue(Host.server().uploads.get(sent.get("pic_a")).length < 300 * 1024);
        assertTrue(Host.server().uploads.containsKey(sent.get("pic_b")));
        // After success the form starts HtmlActivity with the recycle page path and finishes
        // itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.app-server.example/recycle", next.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Looks a string resource up by name, so the refusal table can hold names instead of R ids.
     */
    private String string(String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
