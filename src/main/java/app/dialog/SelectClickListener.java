/*
 * Handles the two buttons of SelectDialog, picked by index. Index 0 reports an empty answer map to
 * the dialog's callback and cancels the dialog. Any other index checks the name field first, then
 * reports the six chosen answers plus the name. Answers are read by position from the adapter's
 * data, so the question order set in SelectDialog.onCreate decides the key each answer is stored
 * under.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.tortebex.phone.bean.SelectBean;

import java.util.HashMap;

import homeitems.MultiItemAdapter;
import callback.ResultCallback;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectClickListener implements View.OnClickListener {
    public final int index;
    public final SelectDialog dialog;

    public SelectClickListener(SelectDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ResultCallback callback = dialog.callback;
                if (callback != null) {
                    // The empty map tells the callback nothing was answered. The callback runs
                    // before cancel, so it still sees the dialog open.
                    HashMap<String, Object> answers = new HashMap<>();
                    callback.onResult(answers);
                }
                dialog.cancel();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppCompatEditText nameInput = dialog.nameInput;
                Intrinsics.checkNotNull(nameInput);
                // Surrounding whitespace is trimmed, so a name of only spaces counts as empty. It
                // shows the toast and leaves the dialog open with nothing reported.
                String name = StringsKt.trim(String.valueOf(nameInput.getText())).toString();
                if (name.length() == 0) {
                    Toast.makeText(dialog.getContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    MultiItemAdapter adapter = dialog.adapter;
                    Intrinsics.checkNotNull(adapter);
                    HashMap<String, Object> answers = new HashMap<>();
                    // Positions 0 to 5 must hold SelectBean items in the order SelectDialog adds
                    // them. Each answer is that bean's getText value.
                    answers.put("is_know", ((SelectBean) adapter.data.get(0)).getText());
                    answers.put("is_use", ((SelectBean) adapter.data.get(1)).getText());
                    answers.put("zhima", ((SelectBean) adapter.data.get(2)).getText());
                    answers.put("is_overdue", ((SelectBean) adapter.data.get(3)).getText());
                    answers.put("is_one", ((SelectBean) adapter.data.get(4)).getText());
                    answers.put("work", ((SelectBean) adapter.data.get(5)).getText());
                    answers.put("username", name);
                    ResultCallback callback = dialog.callback;
                    if (callback != null) {
                        callback.onResult(answers);
                    }
                    // Cancel comes only after a valid name has been reported, so a failed check
                    // keeps the user's choices on screen.
                    dialog.cancel();
                }
                break;
            }
        }
    }
}
