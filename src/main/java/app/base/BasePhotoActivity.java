/*
 * Registers the gallery result before the base onCreate runs, so the launcher already exists when
 * initView is called. pickImage launches the picker and ItemAndResultCallback receives the result.
 * uploadListener then turns the outcome into a loadImage call or a toast.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;

import app.screen.ItemAndResultCallback;

import java.io.File;

/**
 * Screen that takes a photo from the gallery: pickImage() opens the picker, the picked image
 * is compressed (ItemAndResultCallback) and its path handed to loadImage.
 */
public abstract class BasePhotoActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {

    public ActivityResultLauncher<Intent> launcher;

    /**
     * Built with the activity object, so it exists before onCreate registers the callback.
     */
    public final UploadListener uploadListener = new UploadListener() {
        @Override
        public void onSuccess(File file) {
            loadImage(file.getAbsolutePath());
        }

        @Override
        public void onError(Throwable error) {
            // String.valueOf keeps a null message from failing; the toast then reads "null".
            showToast(String.valueOf(error.getMessage()));
        }
    };

    public abstract void loadImage(String path);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ItemAndResultCallback(this, uploadListener));
        super.onCreate(savedInstanceState);
    }

    /** Opens the gallery. */
    public void pickImage() {
        // Needs onCreate to have run first, since launcher is set there.
        launcher.launch(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"));
    }
}
