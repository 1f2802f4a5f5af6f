/*
 * One listener for the feedback form's two buttons, chosen by kind. Submitting trims the text,
 * refuses it if empty, and puts user id, selected type and content into activity.extraFields.
 * Without an image, the map goes straight to submitForm. With an image, loading is shown and the
 * picture is uploaded as multipart through the holder's service, and StringCallback 1 receives the
 * reply.
 */
package callback;

import android.view.View;

import app.base.BaseViewModel;
import app.binding.EditFormBinding;
import app.request.StringCallback;
import app.request.StringVmHolder;
import app.pay.PayResultUtils;
import app.viewmodel.MapViewModel;

import com.tortebex.phone.activity.OpinionActivity;

import kotlin.text.StringsKt;

/**
 * Clicks of the feedback form: kind 0 opens the gallery for the image; kind 1 submits. The text
 * must not be empty; with an image, the image is uploaded first and OpinionCallback 0 sends the
 * form with its URL, otherwise the form goes at once.
 */
public final class OpinionClickListener implements View.OnClickListener {
    public final OpinionActivity activity;
    public final int kind;

    public OpinionClickListener(OpinionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.pickImage();
            return;
        }
        EditFormBinding binding = activity.binding;
        // trim removes leading and trailing whitespace, so text of only spaces counts as empty.
        String content = StringsKt.trim(String.valueOf(binding.editText.getText())).toString();
        if (content.length() == 0) {
            activity.showToast("请输入内容");
            return;
        }
        activity.extraFields.put("user_id", PayResultUtils.userId);
        activity.extraFields.put("type", binding.adapter.getItem(binding.adapter.selectedIndex));
        activity.extraFields.put("content", content);
        MapViewModel viewModel = activity.viewModel;
        // An empty imageUrl sends the form without an upload. It must not be null, because
        // length() is called on it.
        if (activity.imageUrl.length() == 0) {
            viewModel.submitForm(activity.extraFields);
            return;
        }
        // Loading is set only on the upload path in this method.
        viewModel.getLoading().setValue(Boolean.TRUE);
        // primarySource's initializer must make a StringVmHolder. getValue creates it on first
        // use.
        StringVmHolder holder = (StringVmHolder) viewModel.primarySource.getValue();
        // enqueue runs asynchronously, so onClick returns before the upload finishes.
        holder.getService().uploadFiles(BaseViewModel.buildMultipart(activity.imageUrl).parts()).enqueue(new StringCallback(holder, 1));
    }
}
