/*
 * View model for three lookup requests and one file upload, all sent through the ItemVmHolder
 * returned by getApi. Each lookup raises the loading flag first and passes ItemCallback the same
 * holder with a different integer, 0, 4 or 5. The upload leaves loading untouched and passes the
 * caller's callbackId through to MapCallback.
 */
package app.viewmodel;

import androidx.lifecycle.VmHolderFactory;

import app.request.ItemCallback;
import app.request.ItemVmHolder;
import app.request.MapCallback;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.base.LiveDataSource;
import app.lazy.LazyValue;

import java.util.List;

import okhttp3.MultipartBody;

public final class UploadViewModel extends BaseViewModel {

    public final LazyValue primarySource;
    public final LazyValue secondarySource;
    public final LazyValue tertiarySource;
    public final LazyValue quaternarySource;
    public final LazyValue quinarySource;
    public final LazyValue senarySource;
    public final LazyValue septenarySource;
    public final LazyValue octonarySource;
    public final LazyValue nonarySource;

    /**
     * Each source field keeps its own LiveDataSource constant.
     */
    public UploadViewModel() {
        VmHolderFactory vm = new VmHolderFactory(9, this);
        primarySource = new LazyValue(vm);
        LiveDataSource secondary = LiveDataSource.UPLOAD_SECONDARY;
        secondarySource = new LazyValue(secondary);
        LiveDataSource tertiary = LiveDataSource.UPLOAD_TERTIARY;
        tertiarySource = new LazyValue(tertiary);
        LiveDataSource quaternary = LiveDataSource.UPLOAD_QUATERNARY;
        quaternarySource = new LazyValue(quaternary);
        LiveDataSource quinary = LiveDataSource.UPLOAD_QUINARY;
        quinarySource = new LazyValue(quinary);
        LiveDataSource senary = LiveDataSource.UPLOAD_SENARY;
        senarySource = new LazyValue(senary);
        LiveDataSource septenary = LiveDataSource.UPLOAD_SEPTENARY;
        septenarySource = new LazyValue(septenary);
        LiveDataSource octonary = LiveDataSource.UPLOAD_OCTONARY;
        octonarySource = new LazyValue(octonary);
        LiveDataSource nonary = LiveDataSource.UPLOAD_NONARY;
        nonarySource = new LazyValue(nonary);
    }

    public final void fetchDetail(int id) {
        getLoading().setValue(true);
        ItemVmHolder holder = getApi();
        // The integer id is passed to getCities as is.
        holder.getService().getCities(id).enqueue(new ItemCallback(holder, 0));
    }

    public final void fetchSummary(int id) {
        getLoading().setValue(true);
        ItemVmHolder holder = getApi();
        holder.getService().getDistricts(id).enqueue(new ItemCallback(holder, 4));
    }

    public final void fetchAll() {
        getLoading().setValue(true);
        ItemVmHolder holder = getApi();
        // Takes no argument, unlike the other two lookups.
        holder.getService().getProvinces().enqueue(new ItemCallback(holder, 5));
    }

    public final void uploadFile(String callbackId, String path) {
        // path is checked for null but callbackId is not, so a null id reaches MapCallback.
        Intrinsics.checkNotNull(path, "path");
        ItemVmHolder holder = getApi();
        // The file at path is turned into a multipart body, and only its list of parts is sent.
        List<MultipartBody.Part> parts = BaseViewModel.buildMultipart(path).parts();
        holder.getService().uploadFiles(parts).enqueue(
                new MapCallback(callbackId, holder));
    }

    /**
     * Each call reads primarySource again and casts the value; the cast throws ClassCastException
     * if the source holds any other type.
     */
    public final ItemVmHolder getApi() {
        return (ItemVmHolder) primarySource.getValue();
    }
}
