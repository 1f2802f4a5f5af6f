/*
 * Robolectric tests of DocumentActivity against the server. show starts the activity with a
 * document number and waits for the answer. The tests check the title, the body, an embedded
 * picture, the loader dialog, the back button and an unknown number.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import app.Host;
import app.binding.BackTextBinding;

import com.tortebex.phone.activity.DocumentActivity;
import com.zuji.daquan.cswin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** DocumentActivity shows the server's document of the "document" extra. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

    private static BackTextBinding show(int document) {
        Host.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class);
        intent.putExtra("document", document);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // Without settling, the document request has not answered and the views are still empty.
        Host.settle();
        return (BackTextBinding) activity.binding;
    }

    @Test
    public void showsBothDocuments() {
        BackTextBinding first = show(1);
        assertEquals("用户协议", first.titleText.getText().toString());
        assertTrue(first.label.getText().toString().contains("欢迎使用本应用，请在使用前阅读本协议。"));
        BackTextBinding second = show(2);
        assertEquals("隐私政策", second.titleText.getText().toString());
        assertTrue(second.label.getText().toString().contains("我们仅在提供服务所需的范围内收集信息。"));
        // The second document contains a picture, and its span must hold a bitmap, which shows the
        // image was actually loaded.
        Spanned text = (Spanned) second.label.getText();
        ImageSpan picture = text.getSpans(0, text.length(), ImageSpan.class)[0];
        assertTrue(picture.getDrawable().getCurrent() instanceof BitmapDrawable);
    }

    @Test
    public void loaderShowsWhileLoadingAndTheBackViewCloses() {
        Host.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class);
        intent.putExtra("document", 1);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // Checked right after setup and before settle, while the request is still open.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.loaderDialog));
        Host.settle();
        // Once the answer has arrived, the loader must be closed.
        assertFalse(activity.loaderDialog.isShowing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownDocumentShowsTheServersMessage() {
        // Number 3 has no document on the server, so the server's message is toasted and the body
        // stays empty.
        BackTextBinding none = show(3);
        assertEquals("文档不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", none.label.getText().toString());
    }
}
