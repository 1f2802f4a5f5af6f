/*
 * Exercises ChatActivity for user 1 against the messages the server keeps: the preset-question
 * menu, the history shown oldest first, sending, and the replies a background poll brings. open()
 * builds and settles the activity before each test, and close() destroys it afterwards unless the
 * test already did. mine() filters the server's message list to user 1, and texts() reads what the
 * RecyclerViews show, so each test compares server records with the rows on screen.
 */
package com.tortebex.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.Host;
import app.binding.ChatFragmentBinding;
import app.pay.PayResultUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Chat with support: menu, history, send, preset question, poll. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private StandInServer server;
    private ActivityController<ChatActivity> controller;
    private ChatFragmentBinding binding;

    @Before
    public void open() {
        server = Host.server();
        PayResultUtils.userId = "1";
        controller = Robolectric.buildActivity(ChatActivity.class).setup();
        binding = (ChatFragmentBinding) controller.get().binding;
        Host.settle();
    }

    @After
    public void close() {
        // Skips the teardown when the test has already destroyed the activity itself.
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    /** Texts of the rows a list shows, and (for the conversation) their item types. */
    private static List<String> texts(RecyclerView list, List<Integer> types) {
        List<String> out = new ArrayList<>();
        // Only attached child views are read, so rows scrolled out of the list are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(firstText(row));
            if (types != null) types.add(list.getChildViewHolder(row).getItemViewType());
        }
        return out;
    }

    /**
     * Returns the first TextView's text in depth-first order, or null when the subtree has none. A
     * TextView with empty text still ends the search.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private List<JsonObject> mine() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.messages) if (m.get("user_id").getAsInt() == 1) out.add(m);
        return out;
    }

    private void send(String text) {
        binding.editText.setText(text);
        binding.backIcon.performClick();
        Host.settle();
    }

    @Test
    public void opensWithMenuTimeAndHistoryOldestFirst() {
        assertEquals(List.of("如何租机？", "多久可以审核通过？", "怎么提现？"), texts(binding.recyclerView, null));
        assertTrue(binding.timeView.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        List<String> memos = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (JsonObject m : mine()) {
            memos.add(m.get("memo").getAsString());
            // A message with your_id 0 is expected to render as view type 0, and any other value
            // as type 1.
            types.add(m.get("your_id").getAsInt() == 0 ? 0 : 1);
        }
        List<Integer> shownTypes = new ArrayList<>();
        assertEquals(memos, texts(binding.chatRecyclerView, shownTypes));
        assertEquals(types, shownTypes);
        List<JsonObject> mine = mine();
        // lastMessageId must hold the id of the newest message in the history.
        assertEquals(mine.get(mine.size() - 1).get("id").getAsString(), controller.get().lastMessageId);

        // The stored history is handed again to a new observer (after a rotation): same order.
        MutableLiveData history = (MutableLiveData) controller.get().viewModel.tertiarySource.getValue();
        history.setValue(history.getValue());
        Host.settle();
        assertEquals(memos, texts(binding.chatRecyclerView, null));
        assertEquals(mine.get(mine.size() - 1).get("id").getAsString(), controller.get().lastMessageId);
    }

    @Test
    public void sendRefusesEmptyAddsTheBubbleAndThePollBringsTheReply() throws Exception {
        int before = mine().size();
        // Input of only spaces is refused with a toast, and nothing reaches the server.
        send("   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, mine().size());

        // shown counts the bubbles before sending. Each send adds its bubble at once, and the
        // replies arrive later.
        int shown = binding.chatAdapter.data.size();
        send("手机能租多久");
        assertEquals("手机能租多久", mine().get(before).get("memo").getAsString());
        // The input field is cleared after a send.
        assertEquals("", binding.editText.getText().toString());
        assertEquals(shown + 1, binding.chatAdapter.data.size());
        assertEquals("手机能租多久", texts(binding.chatRecyclerView, null).get(shown));
        send("押金多少");

        // The poll runs every 6 s on its own thread and brings the replies to both.
        for (int i = 0; i < 30 && binding.chatAdapter.data.size() < shown + 4; i++) {
            Thread.sleep(500);
            Host.settle();
        }
        List<String> rows = texts(binding.chatRecyclerView, null);
        assertEquals(shown + 4, rows.size());
        assertEquals(List.of("手机能租多久", "押金多少", "客服已收到您的消息：手机能租多久", "客服已收到您的消息：押金多少"),
                rows.subList(shown, shown + 4));

        // Destroying the activity must shut the poll's scheduler down.
        controller.pause().stop().destroy();
        assertTrue(controller.get().scheduler.isShutdown());
    }

    @Test
    public void presetQuestionTappedIsSentWithItsId() throws Exception {
        int before = mine().size();
        // The second menu row holds the preset question, and tapping it sends that text at once.
        binding.recyclerView.getChildAt(1).performClick();
        Host.settle();
        List<JsonObject> mine = mine();
        assertEquals("多久可以审核通过？", mine.get(before).get("memo").getAsString());
        // The preset answer is the reply that the next poll brings.
        for (int i = 0; i < 30 && mine().size() < before + 2; i++) {
            Thread.sleep(500);
        }
        assertEquals("一般 30 分钟内完成审核。", mine().get(before + 1).get("memo").getAsString());
        List<String> rows = texts(binding.chatRecyclerView, null);
        assertEquals("多久可以审核通过？", rows.get(rows.size() - 1));
    }
}
