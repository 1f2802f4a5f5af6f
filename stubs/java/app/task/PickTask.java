package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.picker.PickedItem;
import app.picker.PickerRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the image compressor's task (Luban, not served): compresses one image to a JPEG in
 * the cache (images at or under the request's limit in KB are kept as they are) and reports the
 * file, or the failure, to the request's listener on the main thread.
 */
public final class PickTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PickerRequest request;
    private final Context context;
    private final PickedItem item;

    public PickTask(PickerRequest request, Context context, PickedItem item, int kind) {
        this.request = request;
        this.context = context;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            File result = compress();
            if (request.listener != null) {
                MAIN.post(() -> request.listener.onSuccess(result));
            }
        } catch (IOException | RuntimeException e) {
            if (request.listener != null) {
                MAIN.post(() -> request.listener.onError(e));
            }
        }
    }

    private File compress() throws IOException {
        File source = new File(item.path);
        if (!source.isFile()) {
            throw new IOException("no image at " + item.path);
        }
        if (source.length() <= request.limit * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        options.inSampleSize = 1;
        // The scale doubles until the long side fits 1664 px, so 4000 px gives a scale of 4 and
        // 1000 px. Luban's computeSize instead picks its scale from aspect ratio and size bands.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1664) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Unlike Luban, this does not turn the image by its EXIF orientation.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + item.path);
        }
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }
}
