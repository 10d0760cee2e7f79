package com.midarel.common.server;

import android.text.TextUtils;

import com.midarel.common.R;
import com.midarel.common.base.ContextUtils;
import com.midarel.common.helper.PreferenceManager;
import com.midarel.common.server.bean.AdminDataAuthData;
import com.midarel.common.server.bean.AlarmConfigInfo;
import com.midarel.common.server.bean.CameraCapturesConfig;
import com.midarel.common.server.bean.AuthDataQueryInfo;
import com.midarel.common.server.bean.CameraDeviceCountBean;
import com.midarel.common.server.bean.CameraFaceListBean;
import com.midarel.common.server.bean.CollectionBean;
import com.midarel.common.server.bean.PersonalFileInfo;
import com.midarel.common.server.bean.PersonalFileTraceBean;
import com.midarel.common.server.bean.PersonalTagConfig;
import com.midarel.common.server.bean.PlaybackRsp;
import com.midarel.common.server.bean.TogetherListBean;
import com.midarel.common.server.bean.CommonCustomerTags;
import com.midarel.common.server.bean.VehicleIdentifyRecordDetailInfo;
import com.midarel.common.server.bean.VehicleTagsInfo;
import com.midarel.common.server.bean.CameraStatisticsCountBean;
import com.midarel.common.server.bean.CollectStatisticInfo;
import com.midarel.common.server.bean.DeviceConfigBean;
import com.midarel.common.server.bean.DeviceCountDomainBean;
import com.midarel.common.server.bean.MaterialDetail;
import com.midarel.common.server.bean.MaterialManagementListBean;
import com.midarel.common.server.bean.MaterialTypeBean;
import com.midarel.common.server.bean.MerchantInfo;
import com.midarel.common.server.bean.MyPermissionsRsp;
import com.midarel.common.server.bean.ServiceDutyPeopleModel;
import com.midarel.common.server.bean.ServiceExpertInfo;
import com.midarel.common.server.bean.ServiceListModel;
import com.midarel.common.server.bean.UploadResult;
import com.midarel.common.server.bean.UserInfo;
import com.midarel.common.server.bean.UserMerchantRsp;
import com.midarel.common.server.response.HttpResult;
import com.midarel.common.server.response.ResponseListBase;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's access to the back end. BASE_URL is the address the user saved on the login screen
 * (saveBaseUrlType(1, url)), else the built-in one: the system property lingsi.server.url when
 * set, else the string resource server_base_url. Each call runs on an I/O thread and delivers
 * its result on the main thread.
 */
public class RetrofitServiceHelper {
    private static volatile RetrofitServiceHelper instance;

    public volatile String BASE_URL;
    private volatile ServerApi api;

    private RetrofitServiceHelper() {
        build();
    }

    public static RetrofitServiceHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitServiceHelper.class) {
                if (instance == null) {
                    instance = new RetrofitServiceHelper();
                }
            }
        }
        return instance;
    }

    /** 1 while the user's own address is in use, 0 for the built-in one. */
    public int getBaseUrlType() {
        return TextUtils.isEmpty(PreferenceManager.INSTANCE.getMyBaseUrl()) ? 0 : 1;
    }

    /** Type 1 keeps url as the user's own address; another type, or an empty or malformed url, goes back to the built-in one. */
    public void saveBaseUrlType(int type, String url) {
        boolean custom = type == 1 && url != null && HttpUrl.parse(url.trim()) != null;
        PreferenceManager.INSTANCE.saveMyBaseUrl(custom ? url.trim() : null);
        build();
    }

    private synchronized void build() {
        String url = getBaseUrlType() == 1 ? PreferenceManager.INSTANCE.getMyBaseUrl() : defaultBaseUrl();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        api = new Retrofit.Builder()
                .baseUrl(url)
                .client(OKHttpClientFactory.getMyClient())
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ServerApi.class);
        BASE_URL = url;
    }

    /** RxJava2's adapter subscribing on the I/O scheduler, observed on the main thread. */
    private static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rxJava = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) rxJava.get(returnType, annotations, retrofit);
            return adapter == null ? null : new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return ((Observable<?>) adapter.adapt(call)).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }

    private static String defaultBaseUrl() {
        String url = System.getProperty("lingsi.server.url");
        return TextUtils.isEmpty(url) ? ContextUtils.getContext().getString(R.string.server_base_url) : url;
    }

    private static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public Observable<HttpResult<Object>> getVerityCode(String phone, String country) {
        return api.getVerifyCode(body("phone", phone, "country", country));
    }

    /** The session token comes back in the message. */
    public Observable<HttpResult<UserInfo>> login(String phone, String code, String cid) {
        return api.login(body("phone", phone, "code", code, "cid", cid));
    }

    public Observable<HttpResult<Object>> loginByBio(String mobile, String merchantId, String clientId) {
        return api.loginByBio(body("mobile", mobile, "merchantId", merchantId, "clientId", clientId));
    }

    public Observable<MyPermissionsRsp> queryMyPermissions() {
        return api.queryMyPermissions();
    }

    public Observable<UserMerchantRsp> queryUserMerchantInfo() {
        return api.queryUserMerchantInfo();
    }

    public Observable<HttpResult<UserMerchantRsp>> getUserMerchantInfo() {
        return api.getUserMerchantInfo();
    }

    public Observable<HttpResult<UserMerchantRsp>> getUserMerchant() {
        return api.getUserMerchantInfo();
    }

    public Observable<HttpResult<Object>> updateUserInfo(String nickname, String avatar) {
        return api.updateUserInfo(body("nickname", nickname, "avatar", avatar));
    }

    public Observable<HttpResult<Object>> modifyPushChannel(String userImei) {
        return api.modifyPushChannel(body("userImei", userImei));
    }

    public Observable<HttpResult<AlarmConfigInfo>> queryAlarmConfig() {
        return api.getAlarmConfig();
    }

    public Observable<HttpResult<AlarmConfigInfo>> getAlarmConfig() {
        return api.getAlarmConfig();
    }

    public Observable<HttpResult<AlarmConfigInfo>> queryBaseConfig() {
        return api.getBaseConfig();
    }

    public Observable<HttpResult<Object>> querySystemConfig() {
        return api.getSystemConfig();
    }

    public Observable<HttpResult<DeviceConfigBean>> getSensorDeviceConfig() {
        return api.getSensorDeviceConfig();
    }

    public Observable<HttpResult<CameraCapturesConfig>> getCameraCapturesConfig() {
        return api.getCameraCapturesConfig();
    }

    public Observable<HttpResult<AdminDataAuthData>> getAdminDataAuthSetting() {
        return api.getAdminDataAuthSetting();
    }

    public Observable<HttpResult<CollectStatisticInfo>> getCollectionStatistic() {
        return api.getCollectionStatistic();
    }

    public Observable<HttpResult<UploadResult>> doUploadImg(String appName, File file) {
        return api.uploadFile(appName, file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }

    public Observable<HttpResult<ResponseListBase<MerchantInfo>>> getMerchantTreeList() {
        return api.getMerchantTreeList();
    }

    public Observable<HttpResult<CameraStatisticsCountBean>> getCameraStatisticsCount() {
        return api.getCameraStatisticsCount();
    }

    public Observable<HttpResult<CameraDeviceCountBean>> getCameraAndDeviceCount(List<String> merchantIds) {
        return api.getCameraAndDeviceCount(merchantIds);
    }

    public Observable<HttpResult<ResponseListBase<DeviceCountDomainBean>>> getDeviceCountDomain(List<String> merchantIds) {
        return api.getDeviceCountDomain(merchantIds);
    }

    // Materials, the service pages
    /** One page of the materials, narrowed to the keyword, the material types and the positions ("1" or "0") given. */
    public Observable<HttpResult<ResponseListBase<MaterialManagementListBean>>> queryMaterialManagementList(int page, int size, String keyword, List<String> types, List<String> positions) {
        return api.queryMaterialManagementList(page, size, keyword, types, positions);
    }

    public Observable<HttpResult<ResponseListBase<MaterialTypeBean>>> getMaterialTypeList() {
        return api.getMaterialTypeList();
    }

    public Observable<HttpResult<MaterialDetail>> getMaterialDetailInfo(String materialId) {
        return api.getMaterialDetailInfo(materialId);
    }

    public Observable<HttpResult<Object>> deleteMaterial(String materialId) {
        return api.deleteMaterial(body("id", materialId));
    }

    public Observable<HttpResult<ResponseListBase<ServiceListModel>>> getServiceList() {
        return api.getServiceList();
    }

    public Observable<HttpResult<ServiceExpertInfo>> getExpertsInfo() {
        return api.getExpertsInfo();
    }

    public Observable<HttpResult<ResponseListBase<ServiceDutyPeopleModel>>> getServiceDutyList() {
        return api.getServiceDutyList();
    }

    // Face and vehicle records, person files, and the person and vehicle searches
    /** The tags the person files carry, to search them by. */
    public Observable<HttpResult<ResponseListBase<String>>> queryPersonFilesTags() {
        return api.queryPersonFilesTags();
    }

    /** The tags the vehicle files carry, to search them by. */
    public Observable<HttpResult<ResponseListBase<String>>> getVehicleSearchTags() {
        return api.getVehicleSearchTags();
    }

    /** The person file a face capture belongs to, with that capture and its clip. */
    public Observable<HttpResult<PersonalFileInfo>> getPersonalFileInfo(String faceId, String deviceSN, String personId, Long captureTime) {
        return api.getPersonalFileInfo(faceId, deviceSN, personId, captureTime);
    }

    /** Face captures of the person (any, when null) on the cameras sns between the times, newest first, size of them. */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraFaceList(String personId, Integer page, int size, List<String> sns, Long startTime, Long endTime, String plateText, String type, List<String> tags) {
        return api.getCameraFaceList(personId, page, size, sns, startTime, endTime, plateText, type, tags, null, null);
    }

    /** The same, exact: only the capture faceId. */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraFaceList(String personId, Integer page, int size, List<String> sns, Long startTime, Long endTime, String plateText, String type, List<String> tags, Boolean exact, String faceId) {
        return api.getCameraFaceList(personId, page, size, sns, startTime, endTime, plateText, type, tags, exact, faceId);
    }

    /** The person's captures counted by hour of day (type 0), weekday (1) or day of the month (2). */
    public Observable<HttpResult<ResponseListBase<PersonalFileTraceBean>>> getPersonalFilesTraceInfo(String personId, int type) {
        return api.getPersonalFilesTraceInfo(personId, type);
    }

    public Observable<HttpResult<PersonalTagConfig>> getPersonalTagConfig() {
        return api.getPersonalTagConfig();
    }

    public Observable<HttpResult<Object>> addCustomerTag(String tag) {
        return api.addCustomerTag(body("name", tag));
    }

    public Observable<HttpResult<Object>> removeCustomerTag(String tag) {
        return api.removeCustomerTag(body("name", tag));
    }

    /** The identity tags of the person file personnelFilesId. */
    public Observable<HttpResult<Object>> modifyPersonalIdentity(String personnelFilesId, List<String> tags) {
        return api.modifyPersonalIdentity(body("id", personnelFilesId, "tags", tags));
    }

    /** Keeps a capture (type 1) or a screenshot (type 2) among the user's favourites. */
    public Observable<HttpResult<CollectionBean>> addMyFavorite(int type, String faceId, String deviceName, Long captureTime, String imageUrl, String captureId, String personId, String deviceSn) {
        return api.addMyFavorite(body("type", type, "faceId", faceId, "deviceName", deviceName, "captureTime", captureTime,
                "imageUrl", imageUrl, "captureId", captureId, "personId", personId, "deviceSn", deviceSn));
    }

    public Observable<HttpResult<Object>> cancelMyFavorite(String id) {
        return api.cancelMyFavorite(body("id", id));
    }

    /** The person file of personId: registration, tags, features, its latest image. */
    public Observable<HttpResult<PersonalFileInfo>> getPersonalFilesDetailInfo(String personId) {
        return api.getPersonalFilesDetailInfo(personId);
    }

    /** The people seen with the person between the times, most often first. */
    public Observable<HttpResult<ResponseListBase<TogetherListBean>>> getPersonalFilesTogetherInfo(String personId, long startTime, long endTime) {
        return api.getPersonalFilesTogetherInfo(personId, startTime, endTime);
    }

    /** The vehicle file of the capture captureId (taken at captureTime by deviceSN), with the capture and its clip. */
    public Observable<HttpResult<VehicleIdentifyRecordDetailInfo>> getVehicleIdentifyRecordDetail(String captureId, long captureTime, String deviceSN) {
        return api.getVehicleIdentifyRecordDetail(captureId, captureTime, deviceSN);
    }

    /** The vehicle's captures on the cameras sns between the times, newest first, size of them. */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraVehicleList(String plateText, Integer page, int size, List<String> sns, Long startTime, Long endTime) {
        return api.getCameraFaceList(null, page, size, sns, startTime, endTime, plateText, "vehicle", null, null, null);
    }

    /** The vehicle's captures counted by hour of day (type 0), weekday (1) or day of the month (2). */
    public Observable<HttpResult<ResponseListBase<PersonalFileTraceBean>>> getVehicleTraceInfo(String plateText, int type) {
        return api.getVehicleTraceInfo(plateText, type);
    }

    public Observable<HttpResult<VehicleTagsInfo>> getVehicleTagConfig() {
        return api.getVehicleTagConfig();
    }

    public Observable<HttpResult<CommonCustomerTags>> addVehicleCustomerTag(String tag) {
        return api.addVehicleCustomerTag(body("name", tag));
    }

    public Observable<HttpResult<CommonCustomerTags>> removeVehicleCustomerTag(String tag) {
        return api.removeVehicleCustomerTag(body("name", tag));
    }

    /** The tags of the vehicle file id (plate plateText). */
    public Observable<HttpResult<Object>> modifyVehicleTags(String id, String plateText, List<String> tags) {
        return api.modifyVehicleTags(body("id", id, "plateText", plateText, "tags", tags));
    }

    /** The clip the camera sn recorded around captureTime. */
    public Observable<HttpResult<PlaybackRsp>> getRecordByTime(String sn, Long captureTime) {
        return api.getRecordByTime(sn, captureTime);
    }

    /** The user's private-data permission and the request id (the latest one, when null). */
    public Observable<HttpResult<AuthDataQueryInfo>> getAuthDataDetailInfo(String id) {
        return api.getAuthDataDetailInfo(id);
    }
}
