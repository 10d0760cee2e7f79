/*
 * Builds the Retrofit client for the back end and wraps each ServerApi endpoint in a method that
 * turns plain arguments into query values or a small JSON body map. The singleton holds one
 * ServerApi, and build() replaces it at construction and on each saveBaseUrlType call, so later
 * calls use the new address. Every Observable it returns is cold: the request starts on
 * subscription, runs on the I/O scheduler and is observed on the main thread. Firmware downloads
 * skip Retrofit and use the same OkHttp client directly, reporting to a listener on the main
 * thread.
 */
package com.midarel.common.server;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.midarel.common.R;
import com.midarel.common.base.ContextUtils;
import com.midarel.common.helper.PreferenceManager;
import com.midarel.common.server.bean.AdminDataAuthData;
import com.midarel.common.server.bean.AlarmCameras;
import com.midarel.common.server.bean.AlarmConfigInfo;
import com.midarel.common.server.bean.AlarmReq;
import com.midarel.common.server.bean.AlarmDetailInfo;
import com.midarel.common.server.bean.AlarmSimpleRecordResult;
import com.midarel.common.server.bean.CameraCapturesConfig;
import com.midarel.common.server.bean.CameraDetailInfo;
import com.midarel.common.server.bean.CameraDeviceCountBean;
import com.midarel.common.server.bean.CameraListInfo;
import com.midarel.common.server.bean.CityDeviceEventStatisticsInfo;
import com.midarel.common.server.bean.CityDeviceListInfo;
import com.midarel.common.server.bean.CityDeviceListReq;
import com.midarel.common.server.bean.CityDeviceNetStatisticsInfo;
import com.midarel.common.server.bean.CameraTotalInfo;
import com.midarel.common.server.bean.CameraStatisticsCountBean;
import com.midarel.common.server.bean.CollectStatisticInfo;
import com.midarel.common.server.bean.CollectionBean;
import com.midarel.common.server.bean.Contact;
import com.midarel.common.server.bean.DeployRecordItem;
import com.midarel.common.server.bean.CameraFaceListBean;
import com.midarel.common.server.bean.DeviceConfigBean;
import com.midarel.common.server.bean.DeviceCountDomainBean;
import com.midarel.common.server.bean.IndentifyCountInfo;
import com.midarel.common.server.bean.MaterialDetail;
import com.midarel.common.server.bean.MaterialManagementListBean;
import com.midarel.common.server.bean.MaterialTypeBean;
import com.midarel.common.server.bean.MerchantInfo;
import com.midarel.common.server.bean.MyPermissionsRsp;
import com.midarel.common.server.bean.NationalCameraListInfo;
import com.midarel.common.server.bean.ServiceDutyPeopleModel;
import com.midarel.common.server.bean.ServiceExpertInfo;
import com.midarel.common.server.bean.ServiceListModel;
import com.midarel.common.server.bean.PlaybackCalendarRsp;
import com.midarel.common.server.bean.PlaybackRsp;
import com.midarel.common.server.bean.DeployCheckResultBean;
import com.midarel.common.server.bean.DeviceEventResult;
import com.midarel.common.server.bean.DeviceInfoBean;
import com.midarel.common.server.bean.DeviceScanResult;
import com.midarel.common.server.bean.OptionsCMDResult;
import com.midarel.common.server.bean.UploadResult;
import com.midarel.common.server.bean.UserInfo;
import com.midarel.common.server.bean.UserMerchantRsp;
import com.midarel.common.server.bean.VideoAndAudio;
import com.midarel.common.server.bean.HiddenDangerDetailInfo;
import com.midarel.common.server.bean.HiddenDangerTimeLineItem;
import com.midarel.common.server.bean.OrderMerchantInfo;
import com.midarel.common.server.bean.OrderMerchantListInfo;
import com.midarel.common.server.bean.OrderWorkerListInfo;
import com.midarel.common.server.bean.WorkOrderFileBean;
import com.midarel.common.server.bean.WorkOrderListBean;
import com.midarel.common.server.bean.WorkOrderTimeLine;
import com.midarel.common.server.response.CmdRsp;
import com.midarel.common.server.response.HttpResult;
import com.midarel.common.server.response.ResponseListBase;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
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
import com.midarel.common.server.bean.AuthDataQueryInfo;
import com.midarel.common.server.bean.PersonalFileInfo;
import com.midarel.common.server.bean.PersonalFileTraceBean;
import com.midarel.common.server.bean.PersonalTagConfig;
import com.midarel.common.server.bean.TogetherListBean;
import com.midarel.common.server.bean.CommonCustomerTags;
import com.midarel.common.server.bean.VehicleIdentifyRecordDetailInfo;
import com.midarel.common.server.bean.VehicleTagsInfo;

/**
 * The app's access to the back end. BASE_URL is the address the user saved on the login screen
 * (saveBaseUrlType(1, url)), else the built-in one: the system property lingsi.server.url when
 * set, else the string resource server_base_url. Each call runs on an I/O thread and delivers
 * its result on the main thread.
 */
public class RetrofitServiceHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * helper whose constructor, and so its first build(), has not finished.
     */
    private static volatile RetrofitServiceHelper instance;

    /**
     * The address the current api was built with, always ending in "/", because build() appends
     * one; it is written after api, so a reader seeing the new value also finds the new api.
     */
    public volatile String BASE_URL;
    /**
     * Replaced as a whole by each build(); an Observable obtained before a rebuild keeps its old
     * Call and still goes to the old address when subscribed.
     */
    private volatile ServerApi api;

    /**
     * Private so getInstance is the only way in; building here means api is never null once the
     * instance is visible.
     */
    private RetrofitServiceHelper() {
        build();
    }

    public static RetrofitServiceHelper getInstance() {
        // The unlocked check makes the common case cheap; the second check inside the lock stops
        // two threads that both saw null from building two helpers.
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
        // Only emptiness decides: a null or "" preference gives 0. saveBaseUrlType stores null for
        // the built-in address, so any stored text means type 1.
        return TextUtils.isEmpty(PreferenceManager.INSTANCE.getMyBaseUrl()) ? 0 : 1;
    }

    /** Type 1 keeps url as the user's own address; another type, or an empty or malformed url, goes back to the built-in one. */
    public void saveBaseUrlType(int type, String url) {
        boolean custom = type == 1 && url != null && HttpUrl.parse(url.trim()) != null;
        // Storing null, not the rejected text, keeps getBaseUrlType at 0 for the fallback case.
        PreferenceManager.INSTANCE.saveMyBaseUrl(custom ? url.trim() : null);
        // Rebuilding right away makes the next request use the address just saved, without
        // restarting the app.
        build();
    }

    /**
     * Synchronized so two saveBaseUrlType calls cannot interleave and leave api and BASE_URL
     * pointing at different addresses.
     */
    private synchronized void build() {
        // The saved address is read again here rather than passed in, so the preference is the
        // single source of truth for which address is live.
        String url = getBaseUrlType() == 1 ? PreferenceManager.INSTANCE.getMyBaseUrl() : defaultBaseUrl();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // The adapter factory below decides threading for every endpoint. The response converter
        // is GsonConverterFactory.create(), a default Gson instance.
        api = new Retrofit.Builder()
                .baseUrl(url)
                .client(OKHttpClientFactory.getMyClient())
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ServerApi.class);
        // Assigned last, so BASE_URL only changes once the matching api exists.
        BASE_URL = url;
    }

    /** RxJava2's adapter subscribing on the I/O scheduler, observed on the main thread. */
    private static final class MainThreadCallAdapterFactory extends CallAdapter.Factory {
        /**
         * createWithScheduler applies subscribeOn(Schedulers.io()) to every call it adapts, so the
         * network work never runs on the caller's thread.
         */
        private final RxJava2CallAdapterFactory rxJava = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // RxJava2's factory returns null for return types it does not handle; passing that
            // null on lets Retrofit try the next registered factory or report the method as
            // unsupported.
            CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) rxJava.get(returnType, annotations, retrofit);
            return adapter == null ? null : new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // Delegated so the Gson converter parses the same inner type that RxJava2's
                    // adapter unwrapped, such as HttpResult<UserInfo> for
                    // Observable<HttpResult<UserInfo>>.
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // observeOn is added after the I/O subscription, so results and errors reach
                    // subscribers on the main thread. The cast requires each ServerApi method to
                    // return Observable; a Single or Flowable return type would fail here at call
                    // time.
                    return ((Observable<?>) adapter.adapt(call)).observeOn(AndroidSchedulers.mainThread());
                }
            };
        }
    }

    private static String defaultBaseUrl() {
        // A system property set before the helper is first built takes precedence over the bundled
        // resource, which allows another server to be used without changing resources.
        String url = System.getProperty("lingsi.server.url");
        return TextUtils.isEmpty(url) ? ContextUtils.getContext().getString(R.string.server_base_url) : url;
    }

    /**
     * Keys and values alternate: body("id", id, "action", "close") gives {id=id, action=close}. An
     * odd count throws ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException. Null values are kept in the map, and a repeated key keeps its last
     * value.
     */
    private static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public Observable<HttpResult<Object>> getVerityCode(String phone, String country) {
        // Sends the phone number with its country code; the reply's data is not used beyond
        // success or failure.
        return api.getVerifyCode(body("phone", phone, "country", country));
    }

    /** The session token comes back in the message. */
    public Observable<HttpResult<UserInfo>> login(String phone, String code, String cid) {
        // cid goes along with the phone and the code in the same body map.
        return api.login(body("phone", phone, "code", code, "cid", cid));
    }

    public Observable<HttpResult<Object>> loginByBio(String mobile, String merchantId, String clientId) {
        // The keys here are mobile and clientId, unlike login's phone and cid.
        return api.loginByBio(body("mobile", mobile, "merchantId", merchantId, "clientId", clientId));
    }

    public Observable<MyPermissionsRsp> queryMyPermissions() {
        return api.queryMyPermissions();
    }

    public Observable<UserMerchantRsp> queryUserMerchantInfo() {
        return api.queryUserMerchantInfo();
    }

    public Observable<HttpResult<UserMerchantRsp>> getUserMerchantInfo() {
        // Wrapped in HttpResult, unlike queryUserMerchantInfo, which returns the bare response
        // type from a separate endpoint.
        return api.getUserMerchantInfo();
    }

    public Observable<HttpResult<UserMerchantRsp>> getUserMerchant() {
        // The same request as getUserMerchantInfo, kept under a second name.
        return api.getUserMerchantInfo();
    }

    public Observable<HttpResult<Object>> updateUserInfo(String nickname, String avatar) {
        return api.updateUserInfo(body("nickname", nickname, "avatar", avatar));
    }

    public Observable<HttpResult<Object>> modifyPushChannel(String userImei) {
        return api.modifyPushChannel(body("userImei", userImei));
    }

    public Observable<HttpResult<AlarmConfigInfo>> queryAlarmConfig() {
        // The same endpoint as getAlarmConfig.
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
        // The file's own name becomes the part's file name and the body is typed
        // application/octet-stream. OkHttp reads the file only when the request is written, so the
        // file must still exist when the Observable is subscribed.
        return api.uploadFile(appName, file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }

    public Observable<HttpResult<ResponseListBase<MerchantInfo>>> getMerchantTreeList() {
        return api.getMerchantTreeList();
    }

    public Observable<HttpResult<CameraStatisticsCountBean>> getCameraStatisticsCount() {
        return api.getCameraStatisticsCount();
    }

    public Observable<HttpResult<CameraDeviceCountBean>> getCameraAndDeviceCount(List<String> merchantIds) {
        // The merchant ids go to the endpoint as a list; which ids are valid is decided by the
        // back end.
        return api.getCameraAndDeviceCount(merchantIds);
    }

    public Observable<HttpResult<ResponseListBase<DeviceCountDomainBean>>> getDeviceCountDomain(List<String> merchantIds) {
        return api.getDeviceCountDomain(merchantIds);
    }

    // Materials, the service pages
    /** One page of the materials, narrowed to the keyword, the material types and the positions ("1" or "0") given. */
    public Observable<HttpResult<ResponseListBase<MaterialManagementListBean>>> queryMaterialManagementList(int page, int size, String keyword, List<String> types, List<String> positions) {
        // Each list argument is passed through as is; how null or empty lists narrow the result
        // depends on ServerApi's parameter annotations.
        return api.queryMaterialManagementList(page, size, keyword, types, positions);
    }

    public Observable<HttpResult<ResponseListBase<MaterialTypeBean>>> getMaterialTypeList() {
        return api.getMaterialTypeList();
    }

    public Observable<HttpResult<MaterialDetail>> getMaterialDetailInfo(String materialId) {
        return api.getMaterialDetailInfo(materialId);
    }

    public Observable<HttpResult<Object>> deleteMaterial(String materialId) {
        // The material id is sent in the body under "id", not as a path or query value.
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

    /** A camera's recorded segments between startTime and endTime; id is a national camera's cid, else its sn. */
    public Observable<HttpResult<PlaybackRsp>> getPlaybackByTime(String id, long startTime, long endTime, String platType, String channelId) {
        // startTime, endTime, platType and channelId go through unchanged; the caller picks cid or
        // sn before calling.
        return api.getPlaybackByTime(id, startTime, endTime, platType, channelId);
    }

    /** The days between startTime and endTime that hold recordings of a camera. */
    public Observable<HttpResult<PlaybackCalendarRsp>> getPlaybackInCalendar(String id, long startTime, long endTime, String platType, String channelId) {
        return api.getPlaybackInCalendar(id, startTime, endTime, platType, channelId);
    }

    /** Stars something: type 1 a face capture, 2 a screenshot, 3 an alarm. */
    public Observable<HttpResult<CollectionBean>> addMyFavorite(int type, String objectId, String deviceName, Long captureTime,
                                                              String imageUrl, String faceId, String personId, String deviceSn) {
        // Built by hand rather than with body() so that the int type and Long captureTime keep
        // their own types. Fields that do not apply to a type stay in the map as null.
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("objectId", objectId);
        body.put("deviceName", deviceName);
        body.put("captureTime", captureTime);
        body.put("imageUrl", imageUrl);
        body.put("faceId", faceId);
        body.put("personId", personId);
        body.put("deviceSn", deviceSn);
        return api.addMyFavorite(body);
    }

    public Observable<HttpResult<Object>> cancelMyFavorite(String id) {
        return api.cancelMyFavorite(id);
    }

    /** Sets a camera's audio/video settings; the answer's data is the VideoAndAudio applied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Observable<HttpResult<Object>> videoAndAudioCmd(String cameraId, VideoAndAudio videoAndAudio) {
        // The raw cast changes only the static type to HttpResult<Object>; the objects emitted are
        // the same ones ServerApi produces.
        return (Observable) api.videoAndAudioCmd(cameraId, videoAndAudio);
    }

    // The deployment app: its deploy records and device contacts
    public Observable<HttpResult<ResponseListBase<DeployRecordItem>>> getDeployRecordList(String type, String startTime, String endTime, String searchText, int page, int size) {
        return api.getDeployRecordList(type, startTime, endTime, searchText, page, size);
    }

    public Observable<HttpResult<ArrayList<Contact>>> getDeviceContacts(String sn) {
        return api.getDeviceContacts(sn);
    }

    public Observable<HttpResult<ArrayList<Contact>>> updateDeviceContacts(String sn, List<Contact> contacts) {
        // The answer carries the contact list as the back end stored it, which may differ from the
        // list sent.
        return api.updateDeviceContacts(sn, contacts);
    }

    public Observable<HttpResult<CameraTotalInfo>> getCameraTotalInfo(List<String> merchantIds) {
        return api.getCameraTotalInfo(merchantIds);
    }

    /** status -1 all, 1 online, 0 offline; sort 0 by name, 1 by distance from (longitude, latitude). */
    public Observable<HttpResult<List<CameraListInfo>>> getCameraList(int page, int size, String search, int status, int sort,
                                                                      double longitude, double latitude, List<String> merchantIds) {
        // All eight arguments go through unchanged; longitude and latitude only affect the order
        // when sort is 1.
        return api.getCameraList(page, size, search, status, sort, longitude, latitude, merchantIds);
    }

    // Work orders
    public Observable<HttpResult<Object>> putMessageHaveRead(List<String> ids) {
        // The ids go in the body as one list under "ids".
        return api.putMessageHaveRead(body("ids", ids));
    }

    public Observable<HttpResult<WorkOrderListBean>> getWorkOrderDetail(String id) {
        return api.getWorkOrderDetail(id);
    }

    public Observable<HttpResult<ResponseListBase<WorkOrderTimeLine>>> getWorkOrderDetailTimeLine(String id) {
        return api.getWorkOrderDetailTimeLine(id);
    }

    public Observable<HttpResult<OrderMerchantListInfo>> getOrderMerchantList() {
        return api.getOrderMerchantList();
    }

    public Observable<HttpResult<ResponseListBase<OrderWorkerListInfo>>> getOrderWorkerList() {
        return api.getOrderWorkerList();
    }

    public Observable<HttpResult<Object>> workOrderTransfer(String id, String userId) {
        // All four work-order actions use one endpoint and differ only in the "action" value and
        // the extra keys: transfer names a userId, assign a merchantId and remark, close nothing
        // more.
        return api.workOrderAction(body("id", id, "action", "transfer", "userId", userId));
    }

    public Observable<HttpResult<Object>> workOrderAssign(String id, OrderMerchantInfo merchant, String remark) {
        // merchant.getId() is read when this method is called, so a null merchant throws
        // NullPointerException before any request is built.
        return api.workOrderAction(body("id", id, "action", "assign", "merchantId", merchant.getId(), "remark", remark));
    }

    public Observable<HttpResult<Object>> workOrderProcess(String id, String action, String suggestion, String remark, List<WorkOrderFileBean> files) {
        // The action string is passed through as the caller gives it; suggestion, remark and the
        // attachment list go in the same body.
        return api.workOrderAction(body("id", id, "action", action, "suggestion", suggestion, "remark", remark, "files", files));
    }

    public Observable<HttpResult<Object>> workOrderClose(String id) {
        return api.workOrderAction(body("id", id, "action", "close"));
    }

    public Observable<HttpResult<HiddenDangerDetailInfo>> getHiddenDangerDetailInfo(String id) {
        return api.getHiddenDangerDetailInfo(id);
    }

    public Observable<HttpResult<ResponseListBase<HiddenDangerTimeLineItem>>> getHiddenDangerTimeLine(String id) {
        return api.getHiddenDangerTimeLine(id);
    }

    // Sensor device detail, its commands and deploy pictures
    public Observable<HttpResult<DeviceInfoBean>> getDeviceDetail(String sn) {
        return api.getDeviceDetail(sn);
    }

    public Observable<HttpResult<ResponseListBase<DeviceInfoBean>>> getRelationDevices(String sn, int page, int size, String search) {
        return api.getRelationDevices(sn, page, size, search);
    }

    public Observable<HttpResult<DeviceEventResult>> getDeviceEventInfo(String sn, long startTime, long endTime) {
        return api.getDeviceEventInfo(sn, startTime, endTime);
    }

    public Observable<HttpResult<OptionsCMDResult>> doSensorOperationCMD(List<String> sns, String type, Map<String, Object> params) {
        // params is nested as its own JSON object under "params", next to the list of serials and
        // the command type.
        return api.doSensorOperationCMD(body("sns", sns, "type", type, "params", params));
    }

    public Observable<HttpResult<DeployCheckResultBean>> doDeployCheck(String sn, String deployType) {
        return api.doDeployCheck(sn, deployType);
    }

    /** Changes a deployment's fields that aren't null: its name, tags, contacts, place, pictures. */
    public Observable<HttpResult<Object>> modifyDeployInfo(String sn, String name, List<String> tags, List<Contact> contacts,
                                                           String location, List<Double> lnglat, List<String> spaceIds,
                                                           Map<String, String> requiredPictures, List<String> pictures) {
        // Every argument is put in the map, null or not; which of them the back end leaves
        // unchanged is decided by how it treats absent or null values.
        return api.modifyDeployInfo(body("sn", sn, "name", name, "tags", tags, "contacts", contacts, "location", location,
                "lnglat", lnglat, "spaceIds", spaceIds, "requiredPictures", requiredPictures, "pictures", pictures));
    }

    /** What a file download tells its caller, on the main thread. */
    public interface DownloadFileListener {
        /**
         * Receives the path the file was written to, the same savePath that was passed in.
         */
        void onDownloadSuccess(String savePath);

        /**
         * Receives a plain message: a fixed text for a bad URL, "下载失败" followed by the HTTP status
         * code, or the IOException's message.
         */
        void onDownloadFailed(String message);
    }

    /** Downloads url (the session's token with it) into savePath. */
    public void downloadDeviceFirmwareFile(String url, String savePath, DownloadFileListener listener) {
        // Every listener call is posted through this handler, so the listener always runs on the
        // main thread and never before this method returns, not even for a bad URL.
        Handler main = new Handler(Looper.getMainLooper());
        // A null or unparsable url never reaches OkHttp; HttpUrl.parse returns null for both.
        okhttp3.HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            main.post(() -> listener.onDownloadFailed("固件地址无效"));
            return;
        }
        // enqueue runs the request on OkHttp's dispatcher threads, so this method returns at once;
        // the same client as Retrofit is used, so the same interceptors apply.
        OKHttpClientFactory.getMyClient().newCall(new okhttp3.Request.Builder().url(httpUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                // Connection or I/O errors before a response arrives end here.
                main.post(() -> listener.onDownloadFailed(e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // try-with-resources closes the response on every path, which releases the
                // connection whether the copy succeeds or throws.
                try (okhttp3.Response r = response) {
                    // A 404 or 500 reply is turned into an IOException, so it reaches the same
                    // failure path as a broken copy, with the status code in the message.
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new java.io.IOException("下载失败 " + r.code());
                    }
                    File file = new File(savePath);
                    // Creates missing folders on the way to savePath; mkdirs returns false when
                    // they already exist, which is not treated as an error.
                    file.getParentFile().mkdirs();
                    // The copy runs on the OkHttp thread; REPLACE_EXISTING overwrites an earlier
                    // download at the same path instead of throwing FileAlreadyExistsException.
                    java.nio.file.Files.copy(r.body().byteStream(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    // Success is posted only after the copy has finished and the stream has been
                    // fully read.
                    main.post(() -> listener.onDownloadSuccess(savePath));
                } catch (java.io.IOException e) {
                    // A failed copy can leave a partly written file at savePath; only the message
                    // is reported.
                    main.post(() -> listener.onDownloadFailed(e.getMessage()));
                }
            }
        });
    }

    // Camera detail, national-standard camera detail, all captures of a camera
    public Observable<HttpResult<CameraDetailInfo>> getCameraDetailInfo(String cameraId) {
        return api.getCameraDetailInfo(cameraId);
    }

    /**
     * Captures of the cameras sns between startTime and endTime, newest first, size at a time: the ones taken before
     * the cursor (searchAfter, or lastTime), narrowed to the type ("face", "vehicle") and the filters given.
     */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraCapturesList(Long searchAfter, Long lastTime, List<String> sns, String type, List<String> tags, List<String> features, List<String> ages, List<String> genders, List<String> vehicleClasses, List<String> vehicleColors, int size, String keyword, long startTime, long endTime) {
        // searchAfter and lastTime are boxed, so null means no cursor and the first page. size,
        // keyword and the time range are required values.
        return api.getCameraCapturesList(searchAfter, lastTime, sns, type, tags, features, ages, genders, vehicleClasses, vehicleColors, size, keyword, startTime, endTime);
    }

    /** How many captures getCameraCapturesList matches with the same arguments, all pages together. */
    public Observable<HttpResult<IndentifyCountInfo>> getCaptureStatistics(Long searchAfter, Long lastTime, List<String> sns, String type, List<String> tags, List<String> features, List<String> ages, List<String> genders, List<String> vehicleClasses, List<String> vehicleColors, int size, String keyword, long startTime, long endTime) {
        // Takes the same fourteen arguments as getCameraCapturesList, so a screen can pass one
        // filter set to both and show a count that matches its list.
        return api.getCaptureStatistics(searchAfter, lastTime, sns, type, tags, features, ages, genders, vehicleClasses, vehicleColors, size, keyword, startTime, endTime);
    }

    /** The tags of the face captures of the user's cameras. */
    public Observable<HttpResult<ResponseListBase<String>>> queryPersonFilesTags() {
        return api.queryPersonFilesTags();
    }

    /** The tags of the vehicle captures of the user's cameras. */
    public Observable<HttpResult<ResponseListBase<String>>> getVehicleSearchTags() {
        return api.getVehicleSearchTags();
    }

    public Observable<HttpResult<NationalCameraListInfo>> getNationalCameraDetail(String cameraId) {
        return api.getNationalCameraDetail(cameraId);
    }

    /** Asks the national-standard camera for its channels again: the camera with its streams as they are now. */
    public Observable<HttpResult<NationalCameraListInfo>> updateNationalCameraChannel(String cameraId) {
        return api.updateNationalCameraChannel(cameraId);
    }

    /** A PTZ command to the camera: serviceId "ptz", status a direction (up, down, left, right), zoomin, zoomout or ptzStop. */
    public Observable<HttpResult<Object>> cameraControlPosition(String id, String serviceId, String status) {
        // The three values go as one body; no mapping between direction names and codes happens on
        // this side.
        return api.cameraControlPosition(body("id", id, "serviceId", serviceId, "status", status));
    }

    public Observable<HttpResult<CmdRsp>> sendAlarmCmd(String deviceId, AlarmReq alarm) {
        return api.sendAlarmCmd(deviceId, alarm);
    }

    /** The person file a face capture belongs to, with that capture and its clip. */
    public Observable<HttpResult<PersonalFileInfo>> getPersonalFileInfo(String faceId, String deviceSN, String personId, Long captureTime) {
        return api.getPersonalFileInfo(faceId, deviceSN, personId, captureTime);
    }

    /** Face captures of the person (any, when null) on the cameras sns between the times, newest first, size of them. */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraFaceList(String personId, Integer page, int size, List<String> sns, Long startTime, Long endTime, String plateText, String type, List<String> tags) {
        // Shorter form: exact and faceId are sent as null.
        return api.getCameraFaceList(personId, page, size, sns, startTime, endTime, plateText, type, tags, null, null);
    }

    /** The same, exact: only the capture faceId. */
    public Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraFaceList(String personId, Integer page, int size, List<String> sns, Long startTime, Long endTime, String plateText, String type, List<String> tags, Boolean exact, String faceId) {
        // Every argument goes through unchanged; exact and faceId narrow the result to one
        // capture.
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
        // A customer tag is sent by its text under "name"; removeCustomerTag uses the same shape.
        return api.addCustomerTag(body("name", tag));
    }

    public Observable<HttpResult<Object>> removeCustomerTag(String tag) {
        return api.removeCustomerTag(body("name", tag));
    }

    /** The identity tags of the person file personnelFilesId. */
    public Observable<HttpResult<Object>> modifyPersonalIdentity(String personnelFilesId, List<String> tags) {
        // The person file's id goes under "id" with the full tag list, not a change list.
        return api.modifyPersonalIdentity(body("id", personnelFilesId, "tags", tags));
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
        // Reuses the face-list endpoint with personId, tags, exact and faceId null and type fixed
        // to "vehicle", so the plate text is the main filter.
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
        // Unlike the person-tag pair, the vehicle-tag add and remove return the resulting
        // CommonCustomerTags.
        return api.addVehicleCustomerTag(body("name", tag));
    }

    public Observable<HttpResult<CommonCustomerTags>> removeVehicleCustomerTag(String tag) {
        return api.removeVehicleCustomerTag(body("name", tag));
    }

    /** The tags of the vehicle file id (plate plateText). */
    public Observable<HttpResult<Object>> modifyVehicleTags(String id, String plateText, List<String> tags) {
        // Sends the file id together with the plate text and the full tag list.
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

    public Observable<HttpResult<List<CityDeviceListInfo>>> getCityDeviceList(CityDeviceListReq req) {
        // The request object is passed as is; its fields are serialized by the converter.
        return api.getCityDeviceList(req);
    }

    public Observable<HttpResult<CityDeviceNetStatisticsInfo>> getCityDeviceNetStatisticsInfo(String domain, List<String> merchantIds) {
        // domain and merchantIds go through unchanged; getCityDeviceStatisticsInfo takes the same
        // pair for event figures.
        return api.getCityDeviceNetStatisticsInfo(domain, merchantIds);
    }

    public Observable<HttpResult<CityDeviceEventStatisticsInfo>> getCityDeviceStatisticsInfo(String domain, List<String> merchantIds) {
        return api.getCityDeviceStatisticsInfo(domain, merchantIds);
    }

    /** The alarm that the work order was made for. */
    public Observable<HttpResult<AlarmDetailInfo>> getRelationAlarmDetail(String workOrderId) {
        return api.getRelationAlarmDetail(workOrderId);
    }

    public Observable<HttpResult<AlarmCameras>> getAlarmCameras(String alarmId) {
        return api.getAlarmCameras(alarmId);
    }

    public Observable<HttpResult<AlarmSimpleRecordResult>> getAlarmGroupDefenseEventInfo(String id) {
        return api.getAlarmGroupDefenseEventInfo(id);
    }

    // Scanning a device, NFC, and the nearby-devices list
    public Observable<HttpResult<DeviceScanResult>> getDeviceScanResult(String sn) {
        return api.getDeviceScanResult(sn);
    }

    /** The devices among sns (serials found nearby) whose type is one of types. */
    public Observable<HttpResult<ResponseListBase<DeviceScanResult>>> getNearlyDevicesList(List<String> sns, List<String> types) {
        // Both lists go through unchanged; the back end does the matching of serials against
        // types.
        return api.getNearlyDevicesList(sns, types);
    }
}
