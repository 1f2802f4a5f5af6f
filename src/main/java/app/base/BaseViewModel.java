/*
 * Holds the state every view model shares. Both LiveData start with no value, so observers get
 * nothing until a callback sets one.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Base of the app's view models: the loading flag and the error message that the callbacks
 * report to, and the multipart body for uploads.
 */
public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * "network_error", "service_error", "unknown_error" or the server's message.
     */
    public MutableLiveData<String> errorLiveData() {
        return error;
    }

    /**
     * One form part named "file" holding the file at path.
     */
    public static MultipartBody buildMultipart(String path) {
        File file = new File(path);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
    }
}
