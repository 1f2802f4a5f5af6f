/*
 * Drives the feedback activity under Robolectric against the in-process StandInServer and checks
 * both the form each submit posts and the toast that follows. The setup sets the user id, runs the
 * activity through its full setup and takes its EditRecyclerBinding. Every test step then goes
 * through submit(), which types the text and clicks the title as the send action. Host.settle()
 * follows each click so that queued work has run before anything is asserted.
 */
package com.tortebex.phone.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import app.Host;
import app.binding.EditRecyclerBinding;
import app.pay.PayResultUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Feedback form: category, empty text refused, submit with and without an image. */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {
    private StandInServer server;
    private OpinionActivity activity;
    private EditRecyclerBinding binding;

    @Before
    public void open() {
        server = Host.server();
        // This id is the one each sent form must carry back as user_id.
        PayResultUtils.userId = "2";
        activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        binding = (EditRecyclerBinding) activity.binding;
        Host.settle();
    }

    private Map<String, String> submit(String text) {
        int before = server.feedback.size();
        binding.editText.setText(text);
        binding.titleText.performClick();
        Host.settle();
        // Comparing list sizes keeps forms from earlier calls from passing for this one, so null
        // means this submit sent nothing.
        return server.feedback.size() == before ? null : server.feedback.get(server.feedback.size() - 1);
    }

    private ImageView icon(int row) {
        return (ImageView) binding.recyclerView.getChildAt(row).findViewById(com.zuji.daquan.cswin.R.id.iv_icon);
    }

    @Test
    public void chosenCategoryAndTextGoAtOnceWithoutImage() {
        // Four category rows are expected, and row 0 starts chosen because its icon has a
        // drawable. That is why the image test, which picks no row, expects row 0's label as type.
        assertEquals(4, binding.recyclerView.getChildCount());
        assertNotNull(icon(0).getDrawable());
        // Clicking row 2 moves the check icon there, since only the chosen row shows a drawable,
        // and its label becomes the type field.
        binding.recyclerView.getChildAt(2).performClick();
        Host.settle();
        assertNull(icon(0).getDrawable());
        assertNotNull(icon(2).getDrawable());

        Map<String, String> sent = submit("商家发货太慢");
        assertEquals("2", sent.get("user_id"));
        assertEquals("商家问题", sent.get("type"));
        assertEquals("商家发货太慢", sent.get("content"));
        // With no image picked, the form has no pics field at all rather than an empty one.
        assertNull(sent.get("pics"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefused() {
        // Text that is only whitespace counts as empty, so nothing reaches the server and a toast
        // is shown instead.
        assertNull(submit("  "));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedImageIsUploadedAndItsUrlSentWithTheForm() throws Exception {
        File picked = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        binding.imageView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked file's Uri comes back as the result of the pick intent, as a system picker
        // would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Polls up to 20 times, 50 ms apart (about one second in all), until imageUrl is filled,
        // because the pick result is not applied within the click.
        for (int i = 0; i < 20 && activity.imageUrl.isEmpty(); i++) {
            Thread.sleep(50);
            Host.settle();
        }
        // imageUrl holds the local file path, and the server's path appears only in the sent form.
        assertEquals(picked.getAbsolutePath(), activity.imageUrl);
        assertNotNull(binding.imageView.getDrawable());

        Map<String, String> sent = submit("图片里是报错页面");
        String url = sent.get("pics");
        // pics is the server's key for the stored upload, so the bytes stored under it must match
        // the picked file exactly.
        assertTrue(url, url.startsWith("uploads/"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.uploads.get(url));
        assertEquals("产品报错", sent.get("type"));
        assertEquals("图片里是报错页面", sent.get("content"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
