/*
 * Callback pair: BasePhotoActivity sends success to loadImage and errors to a toast.
 */
package app.base;

import java.io.File;

/** Result of compressing a picked image (the compressor's listener). */
public interface UploadListener {
    void onSuccess(File file);

    void onError(Throwable error);
}
