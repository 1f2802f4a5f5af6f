/*
 * One class serves three separate callbacks, and target and extra mean something different in
 * each: a BusinessActivity and an option list, a BasePhotoActivity and an UploadListener, or an
 * OptionAdapter and a SelectBean. Each method casts both fields to the types it needs, so an
 * instance works only for the callback it was built for. The activity-result path turns a returned
 * Uri into a file path and queues a PickTask for the picked item on AsyncTask's serial executor.
 */
package app.screen;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.base.BasePhotoActivity;
import app.base.UploadListener;
import adapter.BaseBinderAdapter;
import app.list.click.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.picker.PickedItem;
import app.picker.PickerBuilder;
import app.picker.PickerRequest;
import picker.OnOptionSelectListener;
import app.task.PickTask;
import com.tortebex.phone.activity.BusinessActivity;
import com.tortebex.phone.bean.SelectBean;
import homeitems.OptionAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAndResultCallback implements OnOptionSelectListener, OnItemClickListener, ActivityResultCallback {
    /**
     * Its type depends on which callback uses the instance, and a wrong type fails with
     * ClassCastException.
     */
    public final Object target;
    public final Object extra;

    @Override
    public void onOptionSelect(int position) {
        BusinessActivity activity = (BusinessActivity) target;
        ArrayList list = (ArrayList) extra;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        // position indexes the list directly, so an out-of-range value throws. The chosen string
        // is stored as thirdSelection before showSelection runs with 3.
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        activity.thirdSelection = (String) obj;
        BusinessActivity.showSelection(activity, 3);
    }

    @Override
    public void onActivityResult(Object obj) {
        BasePhotoActivity activity = (BasePhotoActivity) target;
        UploadListener listener = (UploadListener) extra;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // -1 is Activity.RESULT_OK. Any other code, or a null Intent, ends the callback without
        // doing anything.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                PickerBuilder builder = new PickerBuilder(activity);
                builder.limit = 100;
                Uri uri = data.getData();
                Intrinsics.checkNotNull(uri);
                // Resolve the picked Uri to a file path
                String scheme = uri.getScheme();
                String path;
                if (scheme == null || Intrinsics.areEqual("file", scheme)) {
                    path = String.valueOf(uri.getPath());
                } else if (Intrinsics.areEqual("content", scheme)) {
                    // For content Uris the path is read from the _data column of the first row. No
                    // cursor, an empty cursor or any other scheme leaves the path empty.
                    Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            Intrinsics.checkNotNullExpressionValue(path, "it.getString(columnIndex)");
                        } else {
                            path = "";
                        }
                        cursor.close();
                    } else {
                        path = "";
                    }
                } else {
                    path = "";
                }
                builder.items.add(new PickedItem(path));
                builder.listener = listener;
                PickerRequest pickerRequest = new PickerRequest(builder);
                ArrayList<PickedItem> items = pickerRequest.items;
                UploadListener requestListener = pickerRequest.listener;
                if (items == null || items.size() == 0 && requestListener != null) {
                    requestListener.getClass();
                }
                // Each item gets its own PickTask, and the serial executor runs them one after
                // another. Each item is also removed from items as it is queued.
                Iterator<PickedItem> it = items.iterator();
                while (it.hasNext()) {
                    AsyncTask.SERIAL_EXECUTOR.execute(new PickTask(pickerRequest, builder.context, it.next(), 4));
                    it.remove();
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseBinderAdapter listAdapter, View view, int position) {
        OptionAdapter adapter = (OptionAdapter) target;
        SelectBean data = (SelectBean) extra;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A null item leaves both data and the selection unchanged. Otherwise its text goes into
        // data and its position becomes the selected index.
        String item = (String) adapter.getItem(position);
        if (item != null) {
            data.setText(item);
            adapter.setSelectedIndex(position);
        }
    }

    public ItemAndResultCallback(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }
}
