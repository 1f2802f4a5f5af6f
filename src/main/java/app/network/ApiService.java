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

import i7.f_2;
import i7.l_2;
import i7.o;
import i7.q_2;
import i7.t_2;
import i7.u_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Endpoint paths have no leading slash because they resolve against the base URL in ApiClient,
 * which must end in "/". Every call returns its payload wrapped in HttpResponse.
 */
public interface ApiService {
    /**
     * Methods that take a map send the caller's map as given. The required keys are not checked
     * here.
     */
    @o("api/index/login")
    g7.f_2<HttpResponse<UserBean>> login(@u_2 Map<String, String> map);

    @f_2("api/user/userinfo")
    g7.f_2<HttpResponse<UserBean>> getUserInfo(@t_2("user_id") String user_id);

    @f_2("api/user/money_add")
    g7.f_2<HttpResponse<String>> addMoney(@u_2 Map<String, String> map);

    @f_2("api/index/get_province")
    g7.f_2<HttpResponse<List<CityBean>>> getProvinces();

    @f_2("api/index/msg_list")
    g7.f_2<HttpResponse<List<ChatBean>>> getMsgList();

    @f_2("api/index/device_class")
    g7.f_2<HttpResponse<List<DeviceBean>>> getDeviceClasses();

    @f_2("api/index/setting")
    g7.f_2<HttpResponse<ConfigBean>> getSettings();

    @f_2("api/index/new_list")
    g7.f_2<HttpResponse<List<HomeBean>>> getNewList();

    /**
     * getDistricts and getCities take numeric ids, while user, brand and class ids elsewhere are
     * strings. Callers must pass these types.
     */
    @f_2("api/index/get_district")
    g7.f_2<HttpResponse<List<CityBean>>> getDistricts(@t_2("city_id") int cityId);


    /**
     * The caller builds every MultipartBody part of the upload.
     */
    @l_2
    @o("api/index/upload")
    g7.f_2<HttpResponse<String>> uploadFiles(@q_2 List<MultipartBody.Part> list);

    @f_2("api/index/index_list")
    g7.f_2<HttpResponse<HomeData>> getIndexList();

    @f_2("api/index/banner_list")
    g7.f_2<HttpResponse<List<HomeItem>>> getBannerList();

    @o("api/index/msg_add")
    g7.f_2<HttpResponse<String>> addMsg(@u_2 Map<String, String> map);

    @f_2("api/index/get_city")
    g7.f_2<HttpResponse<List<CityBean>>> getCities(@t_2("province_id") int provinceId);

    @f_2("api/index/admin_news")
    g7.f_2<HttpResponse<DocumentBean>> getAdminNews(@t_2("id") int id);

    @o("api/user/skip_add")
    g7.f_2<HttpResponse<String>> addSkip(@u_2 Map<String, String> map);

    @f_2("api/index/msg_news")
    g7.f_2<HttpResponse<List<ChatBean>>> getNewMsgs(@t_2("end_id") String end_id, @t_2("user_id") String user_id);

    /**
     * The SMS request returns a Long payload, not a String.
     */
    @f_2("api/index/sms")
    g7.f_2<HttpResponse<Long>> requestSms(@t_2("phone") String phone);

    @f_2("api/user/balance_log")
    g7.f_2<HttpResponse<BalanceBean>> getBalanceLog(@t_2("user_id") String user_id);

    @f_2("api/index/msg_reply")
    g7.f_2<HttpResponse<List<ChatBean>>> getMsgReply(@t_2("user_id") String user_id);

    @o("api/user/log_off")
    g7.f_2<HttpResponse<String>> logOff(@t_2("user_id") String user_id);

    @o("api/user/msg_add")
    g7.f_2<HttpResponse<String>> addUserMsg(@u_2 Map<String, String> map);

    @o("api/user/add")
    g7.f_2<HttpResponse<String>> addUser(@u_2 Map<String, String> map);

    @f_2("api/index/device_model")
    g7.f_2<HttpResponse<List<DeviceBean>>> getDeviceModels(@t_2("brand_id") String brandId);

    @o("api/index/cooperation_add")
    g7.f_2<HttpResponse<String>> addCooperation(@u_2 Map<String, String> map);

    /**
     * The money log is fetched one page at a time, and the caller supplies the page number.
     */
    @f_2("api/user/money_log")
    g7.f_2<HttpResponse<List<RecordBean>>> getMoneyLog(@t_2("user_id") String user_id, @t_2("page") int page);

    @f_2("api/index/device_brand")
    g7.f_2<HttpResponse<List<DeviceBean>>> getDeviceBrands(@t_2("class_id") String classId);

    @o("api/index/device_add")
    g7.f_2<HttpResponse<String>> addDevice(@u_2 Map<String, String> map);

    /**
     * Unlike the other user endpoints, the balance list takes a map instead of a single user_id.
     */
    @f_2("api/user/balance_list")
    g7.f_2<HttpResponse<List<PushBean>>> getBalanceList(@u_2 Map<String, String> map);


}
