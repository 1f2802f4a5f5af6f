/*
 * Presents a questionnaire in a bottom-anchored window four fifths of the screen tall. It holds a
 * RecyclerView of six questions, each with a list of options, a name field, and ignore and submit
 * buttons. onCreate finds the views and builds the questions as SelectBean items in a fixed order
 * for a MultiItemAdapter. It then gives both buttons SelectClickListener instances, which read
 * nameInput and adapter and send results through callback.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortebex.phone.activity.AboutActivity;
import com.tortebex.phone.bean.SelectBean;
import com.zuji.daquan.cswin.R;

import java.util.ArrayList;
import java.util.Arrays;

import homeitems.MultiItemAdapter;
import callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SelectDialog extends Dialog {
    public SelectDialog(AboutActivity activity) {
        super(activity, R.style.MineDialog);
    }

    public AppCompatTextView submitButton, ignoreButton;
    /**
     * Receives the answer map; if it is left null, taps still close the dialog but nothing is
     * reported.
     */
    public ResultCallback callback;
    public RecyclerView list;
    public AppCompatEditText nameInput;
    public MultiItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = displayMetrics.widthPixels;
            // Integer math, multiplying before dividing so the fraction is not lost: a
            // 2400-pixel-high display gives 2400 * 4 / 5 = 1920 pixels.
            layoutParams.height = displayMetrics.heightPixels * 4 / 5;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
        }
        // These fields must be set before the buttons can be tapped, since SelectClickListener
        // reads nameInput and adapter straight from the dialog.
        list = findViewById(R.id.rv_list);
        nameInput = findViewById(R.id.ed_name);
        ignoreButton = findViewById(R.id.btn_ignore);
        submitButton = findViewById(R.id.btn_submit);
        adapter = new MultiItemAdapter(5);
        RecyclerView recyclerView = list;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setAdapter(adapter);
        // Order matters: SelectClickListener reads answers by position, 0 for the first question
        // through 5 for the work question, and stores each under a fixed key.
        ArrayList<SelectBean> selectBeans = new ArrayList<>();
        SelectBean knownQuestion = new SelectBean(0);
        knownQuestion.setName("是否了解过租机");
        knownQuestion.setList(Arrays.asList("是", "否"));
        selectBeans.add(knownQuestion);
        SelectBean ownUseQuestion = new SelectBean(0);
        ownUseQuestion.setName("是否自用");
        ownUseQuestion.setList(Arrays.asList("是", "否"));
        selectBeans.add(ownUseQuestion);
        SelectBean zhimaQuestion = new SelectBean(0);
        zhimaQuestion.setName("您的芝麻分范围");
        zhimaQuestion.setList(Arrays.asList("550以下", "550-600", "600-650", "650-700", "700以上"));
        selectBeans.add(zhimaQuestion);
        SelectBean overdueQuestion = new SelectBean(0);
        overdueQuestion.setName("是否有逾期记录");
        overdueQuestion.setList(Arrays.asList("是", "否"));
        selectBeans.add(overdueQuestion);
        SelectBean expertQuestion = new SelectBean(0);
        expertQuestion.setName("是否需要租机专家一对一");
        expertQuestion.setList(Arrays.asList("是", "否"));
        selectBeans.add(expertQuestion);
        SelectBean workQuestion = new SelectBean(0);
        workQuestion.setName("您的工作");
        workQuestion.setList(Arrays.asList("上班族", "个体户", "自由职业", "企业老板", "公务员事业单位"));
        selectBeans.add(workQuestion);
        MultiItemAdapter itemAdapter = adapter;
        Intrinsics.checkNotNull(itemAdapter);
        // The list is handed to the adapter only after all six questions are added, so the adapter
        // starts with the full set.
        itemAdapter.setItems(selectBeans);
        View ignoreButton = this.ignoreButton;
        Intrinsics.checkNotNull(ignoreButton);
        // Index 0 sends an empty result and closes the dialog. Index 1 checks the name, then sends
        // the answers.
        ignoreButton.setOnClickListener(new SelectClickListener(this, 0));
        View submitButton = this.submitButton;
        Intrinsics.checkNotNull(submitButton);
        submitButton.setOnClickListener(new SelectClickListener(this, 1));
    }
}
