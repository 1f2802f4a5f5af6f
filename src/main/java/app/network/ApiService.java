/*
 * Declares the backend's Retrofit endpoints. Each method returns an unexecuted Call, and Gson
 * decodes its body into an HttpResponse holding the typed payload. Paths have no leading slash, so
 * they resolve under the base URL set in ApiClient, and callbacks from enqueued calls arrive on
 * the main thread. City, district, device brand and device model lookups take a parent id as a
 * query parameter.
 */
package app.network;

import com.tortebex.phone.bean.BalanceBean;
import com.tortebex.phone.bean.ChatBean;
import com.tortebex.phone.bean.CityBean;
import com.tortebex.phone.bean.ConfigBean;
import com.tortebex.phone.bean.DeviceBean;
import com.tortebex.phone.bean.DocumentBean;
import com.tortebex.phone.bean.HomeBean;
import com.tortebex.phone.bean.HomeData;
import com.tortebex.phone.bean.HomeItem;
import com.tortebex.phone.bean.HttpResponse;
import com.tortebex.phone.bean.PushBean;
import com.tortebex.phone.bean.RecordBean;
import com.tortebex.phone.bean.UserBean;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;

public interface ApiService {
    @POST("api/index/login")
    Call<HttpResponse<UserBean>> login(@QueryMap Map<String, String> map);

    @GET("api/user/userinfo")
    Call<HttpResponse<UserBean>> getUserInfo(@Query("user_id") String userId);

    @GET("api/user/money_add")
    Call<HttpResponse<String>> addMoney(@QueryMap Map<String, String> map);

    /**
     * Provinces need no parameter, while cities and districts are queried by province_id and
     * city_id.
     */
    @GET("api/index/get_province")
    Call<HttpResponse<List<CityBean>>> getProvinces();

    @GET("api/index/msg_list")
    Call<HttpResponse<List<ChatBean>>> getMsgList();

    /**
     * Device classes need no parameter, while brands and models are queried by class_id and
     * brand_id.
     */
    @GET("api/index/device_class")
    Call<HttpResponse<List<DeviceBean>>> getDeviceClasses();

    @GET("api/index/setting")
    Call<HttpResponse<ConfigBean>> getSettings();

    @GET("api/index/new_list")
    Call<HttpResponse<List<HomeBean>>> getNewList();

    @GET("api/index/get_district")
    Call<HttpResponse<List<CityBean>>> getDistricts(@Query("city_id") int cityId);


    @Multipart
    @POST("api/index/upload")
    Call<HttpResponse<String>> uploadFiles(@Part List<MultipartBody.Part> list);

    @GET("api/index/index_list")
    Call<HttpResponse<HomeData>> getIndexList();

    @GET("api/index/banner_list")
    Call<HttpResponse<List<HomeItem>>> getBannerList();

    @POST("api/index/msg_add")
    Call<HttpResponse<String>> addMsg(@QueryMap Map<String, String> map);

    @GET("api/index/get_city")
    Call<HttpResponse<List<CityBean>>> getCities(@Query("province_id") int provinceId);

    @GET("api/index/admin_news")
    Call<HttpResponse<DocumentBean>> getAdminNews(@Query("id") int id);

    @POST("api/user/skip_add")
    Call<HttpResponse<String>> addSkip(@QueryMap Map<String, String> map);

    @GET("api/index/msg_news")
    Call<HttpResponse<List<ChatBean>>> getNewMsgs(@Query("end_id") String endId, @Query("user_id") String userId);

    /**
     * The payload is decoded as a Long, not as a String like the other write calls.
     */
    @GET("api/index/sms")
    Call<HttpResponse<Long>> requestSms(@Query("phone") String phone);

    @GET("api/user/balance_log")
    Call<HttpResponse<BalanceBean>> getBalanceLog(@Query("user_id") String userId);

    @GET("api/index/msg_reply")
    Call<HttpResponse<List<ChatBean>>> getMsgReply(@Query("user_id") String userId);

    @POST("api/user/log_off")
    Call<HttpResponse<String>> logOff(@Query("user_id") String userId);

    @POST("api/user/msg_add")
    Call<HttpResponse<String>> addUserMsg(@QueryMap Map<String, String> map);

    @POST("api/user/add")
    Call<HttpResponse<String>> addUser(@QueryMap Map<String, String> map);

    @GET("api/index/device_model")
    Call<HttpResponse<List<DeviceBean>>> getDeviceModels(@Query("brand_id") String brandId);

    @POST("api/index/cooperation_add")
    Call<HttpResponse<String>> addCooperation(@QueryMap Map<String, String> map);

    /**
     * Results come one page at a time, chosen by the page query parameter.
     */
    @GET("api/user/money_log")
    Call<HttpResponse<List<RecordBean>>> getMoneyLog(@Query("user_id") String userId, @Query("page") int page);

    @GET("api/index/device_brand")
    Call<HttpResponse<List<DeviceBean>>> getDeviceBrands(@Query("class_id") String classId);

    @POST("api/index/device_add")
    Call<HttpResponse<String>> addDevice(@QueryMap Map<String, String> map);

    @GET("api/user/balance_list")
    Call<HttpResponse<List<PushBean>>> getBalanceList(@QueryMap Map<String, String> map);


}
