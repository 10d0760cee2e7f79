/*
 * Declares the back end's HTTP calls for Retrofit to implement. Each method joins a verb and a
 * relative path with its @Query parameters and an optional @Body, and returns an RxJava Observable
 * that sends the request when subscribed. All responses but two are wrapped in HttpResult. Lists
 * come back either inside ResponseListBase or as a plain List or ArrayList, so callers unwrap by
 * the declared type. The interface has no access modifier, so it is package-private and only code
 * in com.midarel.common.server can name it. Paths have no leading slash, so they resolve beneath
 * the base URL's own path.
 */
package com.midarel.common.server;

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
import com.midarel.common.server.bean.OrderMerchantListInfo;
import com.midarel.common.server.bean.OrderWorkerListInfo;
import com.midarel.common.server.bean.WorkOrderListBean;
import com.midarel.common.server.bean.WorkOrderTimeLine;
import com.midarel.common.server.response.CmdRsp;
import com.midarel.common.server.response.HttpResult;
import com.midarel.common.server.response.ResponseListBase;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import com.midarel.common.server.bean.AuthDataQueryInfo;
import com.midarel.common.server.bean.PersonalFileInfo;
import com.midarel.common.server.bean.PersonalFileTraceBean;
import com.midarel.common.server.bean.PersonalTagConfig;
import com.midarel.common.server.bean.TogetherListBean;
import com.midarel.common.server.bean.CommonCustomerTags;
import com.midarel.common.server.bean.VehicleIdentifyRecordDetailInfo;
import com.midarel.common.server.bean.VehicleTagsInfo;

/**
 * The back end's REST paths, relative to RetrofitServiceHelper.BASE_URL.
 */
interface ServerApi {
    /**
     * Map<String, Object> bodies are serialized key by key by the configured converter. Nothing
     * checks the keys at compile time, so a misspelled key is sent exactly as written.
     */
    @POST("auth/verify-code")
    Observable<HttpResult<Object>> getVerifyCode(@Body Map<String, Object> body);

    /**
     * Login returns the user typed as UserInfo inside HttpResult. By contrast, loginByBio's
     * payload is typed Object, so its caller must inspect the value itself.
     */
    @POST("auth/login")
    Observable<HttpResult<UserInfo>> login(@Body Map<String, Object> body);

    @POST("auth/login-bio")
    Observable<HttpResult<Object>> loginByBio(@Body Map<String, Object> body);

    /**
     * This call and queryUserMerchantInfo are the only ones whose response is not wrapped in
     * HttpResult. The body is parsed straight into MyPermissionsRsp, so any status the server
     * sends has to be read from that type itself.
     */
    @GET("auth/permissions")
    Observable<MyPermissionsRsp> queryMyPermissions();

    @GET("auth/user-merchant")
    Observable<UserMerchantRsp> queryUserMerchantInfo();

    /**
     * Like queryUserMerchantInfo, this returns UserMerchantRsp, but from another path and wrapped
     * in HttpResult. The two calls therefore cannot share a handler typed on the same response.
     */
    @GET("user/merchant-info")
    Observable<HttpResult<UserMerchantRsp>> getUserMerchantInfo();

    @PUT("user/info")
    Observable<HttpResult<Object>> updateUserInfo(@Body Map<String, Object> body);

    @PUT("user/push-channel")
    Observable<HttpResult<Object>> modifyPushChannel(@Body Map<String, Object> body);

    /**
     * getAlarmConfig and getBaseConfig hit different paths yet both parse into AlarmConfigInfo, so
     * a change to that type affects both calls.
     */
    @GET("config/alarm")
    Observable<HttpResult<AlarmConfigInfo>> getAlarmConfig();

    @GET("config/base")
    Observable<HttpResult<AlarmConfigInfo>> getBaseConfig();

    /**
     * Typed Object, so callers get no typed fields and must inspect the value themselves.
     */
    @GET("config/system")
    Observable<HttpResult<Object>> getSystemConfig();

    @GET("config/sensor-device")
    Observable<HttpResult<DeviceConfigBean>> getSensorDeviceConfig();

    @GET("config/camera-captures")
    Observable<HttpResult<CameraCapturesConfig>> getCameraCapturesConfig();

    @GET("data-auth/admin-setting")
    Observable<HttpResult<AdminDataAuthData>> getAdminDataAuthSetting();

    @GET("favorites/statistic")
    Observable<HttpResult<CollectStatisticInfo>> getCollectionStatistic();

    /**
     * The file goes out as the raw request body, with whatever content type its RequestBody
     * carries. appName and fileName travel URL-encoded in the query string, and a null fileName is
     * dropped from the URL rather than sent empty.
     */
    @POST("files/upload")
    Observable<HttpResult<UploadResult>> uploadFile(@Query("appName") String appName, @Query("fileName") String fileName, @Body RequestBody file);

    @GET("merchants/tree")
    Observable<HttpResult<ResponseListBase<MerchantInfo>>> getMerchantTreeList();

    @GET("cameras/capture-statistics")
    Observable<HttpResult<CameraStatisticsCountBean>> getCameraStatisticsCount();

    @GET("devices/count")
    Observable<HttpResult<CameraDeviceCountBean>> getCameraAndDeviceCount(@Query("merchantIds") List<String> merchantIds);

    /**
     * Takes the same repeated merchantIds parameter as getCameraAndDeviceCount; the domains come
     * back inside a ResponseListBase.
     */
    @GET("devices/domains")
    Observable<HttpResult<ResponseListBase<DeviceCountDomainBean>>> getDeviceCountDomain(@Query("merchantIds") List<String> merchantIds);

    // Materials, the service pages
    @GET("materials")
    Observable<HttpResult<ResponseListBase<MaterialManagementListBean>>> queryMaterialManagementList(@Query("page") int page, @Query("size") int size, @Query("keyword") String keyword, @Query("types") List<String> types, @Query("positions") List<String> positions);

    @GET("materials/types")
    Observable<HttpResult<ResponseListBase<MaterialTypeBean>>> getMaterialTypeList();

    /**
     * The Java parameter is materialId, but it goes out under the query name id. The annotation,
     * not the parameter name, decides what the server receives.
     */
    @GET("materials/detail")
    Observable<HttpResult<MaterialDetail>> getMaterialDetailInfo(@Query("id") String materialId);

    /**
     * Deletion is a POST with a map body rather than a DELETE, so what to remove is carried in the
     * body, not the URL.
     */
    @POST("materials/delete")
    Observable<HttpResult<Object>> deleteMaterial(@Body Map<String, Object> body);

    @GET("service/list")
    Observable<HttpResult<ResponseListBase<ServiceListModel>>> getServiceList();

    @GET("service/expert")
    Observable<HttpResult<ServiceExpertInfo>> getExpertsInfo();

    @GET("service/duty")
    Observable<HttpResult<ResponseListBase<ServiceDutyPeopleModel>>> getServiceDutyList();
    /**
     * startTime and endTime are primitive longs, so they are always present in the URL, 0
     * included. platType and channelId are Strings and are left out when null.
     * getPlaybackInCalendar takes the same five parameters in the same order against a different
     * path.
     */
    @GET("cameras/playback")
    Observable<HttpResult<PlaybackRsp>> getPlaybackByTime(@Query("id") String id, @Query("startTime") long startTime, @Query("endTime") long endTime,
                                                         @Query("platType") String platType, @Query("channelId") String channelId);

    @GET("cameras/playback/calendar")
    Observable<HttpResult<PlaybackCalendarRsp>> getPlaybackInCalendar(@Query("id") String id, @Query("startTime") long startTime, @Query("endTime") long endTime,
                                                                     @Query("platType") String platType, @Query("channelId") String channelId);

    @POST("favorites")
    Observable<HttpResult<CollectionBean>> addMyFavorite(@Body Map<String, Object> body);

    /**
     * A DELETE with the favourite's id in the query and no body. addMyFavorite returns the stored
     * CollectionBean, while this call returns untyped Object.
     */
    @DELETE("favorites")
    Observable<HttpResult<Object>> cancelMyFavorite(@Query("id") String id);

    /**
     * cameraId goes in the query under the name id and the settings go as the body. The response
     * is typed as the same VideoAndAudio that was sent.
     */
    @PUT("cameras/video-audio")
    Observable<HttpResult<VideoAndAudio>> videoAndAudioCmd(@Query("id") String cameraId, @Body VideoAndAudio videoAndAudio);
    // The deployment app: its deploy records and device contacts
    @GET("deploy/records")
    Observable<HttpResult<ResponseListBase<DeployRecordItem>>> getDeployRecordList(@Query("type") String type, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("searchText") String searchText, @Query("page") int page, @Query("size") int size);

    /**
     * Returns the contacts as an ArrayList directly inside HttpResult, without a ResponseListBase
     * wrapper.
     */
    @GET("devices/contacts")
    Observable<HttpResult<ArrayList<Contact>>> getDeviceContacts(@Query("sn") String sn);

    /**
     * The whole contact list is sent as the body. The reply is an ArrayList<Contact> of the same
     * type getDeviceContacts returns, so one handler can refresh the list from either call.
     */
    @PUT("devices/contacts")
    Observable<HttpResult<ArrayList<Contact>>> updateDeviceContacts(@Query("sn") String sn, @Body List<Contact> contacts);
    /**
     * Takes the same repeated merchantIds parameter as the device counts. An empty list sends
     * none, leaving the scope to the server.
     */
    @GET("cameras/total")
    Observable<HttpResult<CameraTotalInfo>> getCameraTotalInfo(@Query("merchantIds") List<String> merchantIds);

    /**
     * status, sort, longitude and latitude are primitives, so they are sent even when zero; for
     * example, latitude 0.0 goes out as latitude=0.0. Only search and merchantIds can be dropped,
     * by passing null. The result is a plain List inside HttpResult.
     */
    @GET("cameras")
    Observable<HttpResult<List<CameraListInfo>>> getCameraList(@Query("page") int page, @Query("size") int size, @Query("search") String search,
                                                               @Query("status") int status, @Query("sort") int sort, @Query("longitude") double longitude,
                                                               @Query("latitude") double latitude, @Query("merchantIds") List<String> merchantIds);
    // Work orders
    @PUT("messages/read")
    Observable<HttpResult<Object>> putMessageHaveRead(@Body Map<String, Object> body);

    @GET("work-orders/detail")
    Observable<HttpResult<WorkOrderListBean>> getWorkOrderDetail(@Query("id") String id);

    /**
     * The time line comes back as a ResponseListBase, while the detail comes as a single
     * WorkOrderListBean. Both take the work order's id as the query parameter id.
     */
    @GET("work-orders/time-line")
    Observable<HttpResult<ResponseListBase<WorkOrderTimeLine>>> getWorkOrderDetailTimeLine(@Query("id") String id);

    @GET("work-orders/merchants")
    Observable<HttpResult<OrderMerchantListInfo>> getOrderMerchantList();

    @GET("work-orders/workers")
    Observable<HttpResult<ResponseListBase<OrderWorkerListInfo>>> getOrderWorkerList();

    /**
     * A single POST with no id in the path or query, so the map body must carry both which work
     * order and what to do with it.
     */
    @POST("work-orders/action")
    Observable<HttpResult<Object>> workOrderAction(@Body Map<String, Object> body);

    @GET("hidden-dangers/detail")
    Observable<HttpResult<HiddenDangerDetailInfo>> getHiddenDangerDetailInfo(@Query("id") String id);

    @GET("hidden-dangers/time-line")
    Observable<HttpResult<ResponseListBase<HiddenDangerTimeLineItem>>> getHiddenDangerTimeLine(@Query("id") String id);

    // Sensor device detail, its commands and deploy pictures
    @GET("sensors/detail")
    Observable<HttpResult<DeviceInfoBean>> getDeviceDetail(@Query("sn") String sn);

    /**
     * page and size are primitive ints and are always sent; search is dropped from the URL when
     * null.
     */
    @GET("sensors/relations")
    Observable<HttpResult<ResponseListBase<DeviceInfoBean>>> getRelationDevices(@Query("sn") String sn, @Query("page") int page,
                                                                                 @Query("size") int size, @Query("search") String search);

    /**
     * startTime and endTime are primitive longs, so both always appear in the URL next to sn.
     */
    @GET("sensors/events")
    Observable<HttpResult<DeviceEventResult>> getDeviceEventInfo(@Query("sn") String sn, @Query("startTime") long startTime,
                                                                 @Query("endTime") long endTime);

    /**
     * Sensor commands are POSTed as an untyped map and answered with an OptionsCMDResult, whereas
     * sendAlarmCmd sends its command as a typed AlarmReq body.
     */
    @POST("sensors/commands")
    Observable<HttpResult<OptionsCMDResult>> doSensorOperationCMD(@Body Map<String, Object> body);

    /**
     * Both sn and deployType are Strings, so each is omitted from the URL when null.
     */
    @GET("deploy/check")
    Observable<HttpResult<DeployCheckResultBean>> doDeployCheck(@Query("sn") String sn, @Query("deployType") String deployType);

    @PUT("deploy/info")
    Observable<HttpResult<Object>> modifyDeployInfo(@Body Map<String, Object> body);

    // Camera detail, national-standard camera detail, all captures of a camera
    @GET("cameras/detail")
    Observable<HttpResult<CameraDetailInfo>> getCameraDetailInfo(@Query("id") String cameraId);

    /**
     * searchAfter and lastTime are boxed Longs, so passing null for them sends neither. size,
     * startTime and endTime are primitives and always sent. Each of the seven List filters becomes
     * repeated query parameters, one per element, and an empty list adds nothing.
     */
    @GET("cameras/captures")
    Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraCapturesList(@Query("searchAfter") Long searchAfter, @Query("lastTime") Long lastTime, @Query("sns") List<String> sns, @Query("type") String type, @Query("tags") List<String> tags, @Query("features") List<String> features, @Query("ages") List<String> ages, @Query("genders") List<String> genders, @Query("vehicleClasses") List<String> vehicleClasses, @Query("vehicleColors") List<String> vehicleColors, @Query("size") int size, @Query("keyword") String keyword, @Query("startTime") long startTime, @Query("endTime") long endTime);

    /**
     * Takes exactly the fourteen parameters of getCameraCapturesList in the same order, against
     * the statistics path. The same filter values can therefore be passed here to get the counts
     * as an IndentifyCountInfo.
     */
    @GET("cameras/captures/statistics")
    Observable<HttpResult<IndentifyCountInfo>> getCaptureStatistics(@Query("searchAfter") Long searchAfter, @Query("lastTime") Long lastTime, @Query("sns") List<String> sns, @Query("type") String type, @Query("tags") List<String> tags, @Query("features") List<String> features, @Query("ages") List<String> ages, @Query("genders") List<String> genders, @Query("vehicleClasses") List<String> vehicleClasses, @Query("vehicleColors") List<String> vehicleColors, @Query("size") int size, @Query("keyword") String keyword, @Query("startTime") long startTime, @Query("endTime") long endTime);

    @GET("person-files/tags")
    Observable<HttpResult<ResponseListBase<String>>> queryPersonFilesTags();

    /**
     * A GET on vehicle-files/tags reads the tags, while modifyVehicleTags uses POST on the same
     * path, so only the verb tells the two apart.
     */
    @GET("vehicle-files/tags")
    Observable<HttpResult<ResponseListBase<String>>> getVehicleSearchTags();

    /**
     * cameraId is sent under the query name id, as in getCameraDetailInfo.
     */
    @GET("cameras/national/detail")
    Observable<HttpResult<NationalCameraListInfo>> getNationalCameraDetail(@Query("id") String cameraId);

    @POST("cameras/national/channels")
    Observable<HttpResult<NationalCameraListInfo>> updateNationalCameraChannel(@Query("id") String cameraId);

    @POST("cameras/control")
    Observable<HttpResult<Object>> cameraControlPosition(@Body Map<String, Object> body);

    /**
     * The device id goes in the query and the command as an AlarmReq body. The reply is a typed
     * CmdRsp inside HttpResult rather than untyped Object.
     */
    @POST("devices/alarm")
    Observable<HttpResult<CmdRsp>> sendAlarmCmd(@Query("id") String deviceId, @Body AlarmReq alarm);

    /**
     * All four parameters are nullable types; captureTime is a boxed Long. Each is left out of the
     * URL when null, so a caller can send any subset of them.
     */
    @GET("person-files/info")
    Observable<HttpResult<PersonalFileInfo>> getPersonalFileInfo(@Query("faceId") String faceId, @Query("deviceSn") String deviceSN, @Query("personId") String personId, @Query("captureTime") Long captureTime);

    /**
     * page is a boxed Integer and exact a boxed Boolean, so both are omitted when null. size is a
     * primitive and always sent. A non-null exact goes out as the text true or false.
     */
    @GET("captures/faces")
    Observable<HttpResult<ResponseListBase<CameraFaceListBean>>> getCameraFaceList(@Query("personId") String personId, @Query("page") Integer page, @Query("size") int size, @Query("sns") List<String> sns, @Query("startTime") Long startTime, @Query("endTime") Long endTime, @Query("plateText") String plateText, @Query("type") String type, @Query("tags") List<String> tags, @Query("exact") Boolean exact, @Query("faceId") String faceId);

    /**
     * type is a primitive int and always sent. getVehicleTraceInfo uses the same int type and the
     * same PersonalFileTraceBean items, with plateText in place of personId.
     */
    @GET("person-files/trace")
    Observable<HttpResult<ResponseListBase<PersonalFileTraceBean>>> getPersonalFilesTraceInfo(@Query("personId") String personId, @Query("type") int type);

    @GET("person-files/tag-config")
    Observable<HttpResult<PersonalTagConfig>> getPersonalTagConfig();

    @POST("person-files/custom-tags")
    Observable<HttpResult<Object>> addCustomerTag(@Body Map<String, Object> body);

    /**
     * Removal is a POST to a /remove sub-path, not a DELETE, so the tag to remove travels in the
     * map body.
     */
    @POST("person-files/custom-tags/remove")
    Observable<HttpResult<Object>> removeCustomerTag(@Body Map<String, Object> body);

    @POST("person-files/identity")
    Observable<HttpResult<Object>> modifyPersonalIdentity(@Body Map<String, Object> body);

    @GET("person-files/detail")
    Observable<HttpResult<PersonalFileInfo>> getPersonalFilesDetailInfo(@Query("personId") String personId);

    @GET("person-files/together")
    Observable<HttpResult<ResponseListBase<TogetherListBean>>> getPersonalFilesTogetherInfo(@Query("personId") String personId, @Query("startTime") long startTime, @Query("endTime") long endTime);

    /**
     * captureTime is a primitive long here, so it is always sent, unlike the nullable captureTime
     * of getPersonalFileInfo and getRecordByTime.
     */
    @GET("vehicle-files/record")
    Observable<HttpResult<VehicleIdentifyRecordDetailInfo>> getVehicleIdentifyRecordDetail(@Query("captureId") String captureId, @Query("captureTime") long captureTime, @Query("deviceSn") String deviceSN);

    @GET("vehicle-files/trace")
    Observable<HttpResult<ResponseListBase<PersonalFileTraceBean>>> getVehicleTraceInfo(@Query("plateText") String plateText, @Query("type") int type);

    @GET("vehicle-files/tag-config")
    Observable<HttpResult<VehicleTagsInfo>> getVehicleTagConfig();

    /**
     * Unlike addCustomerTag, which returns untyped Object, both vehicle custom-tag calls return a
     * CommonCustomerTags.
     */
    @POST("vehicle-files/custom-tags")
    Observable<HttpResult<CommonCustomerTags>> addVehicleCustomerTag(@Body Map<String, Object> body);

    @POST("vehicle-files/custom-tags/remove")
    Observable<HttpResult<CommonCustomerTags>> removeVehicleCustomerTag(@Body Map<String, Object> body);

    @POST("vehicle-files/tags")
    Observable<HttpResult<Object>> modifyVehicleTags(@Body Map<String, Object> body);

    /**
     * Returns the same PlaybackRsp as getPlaybackByTime, but finds it by device sn and capture
     * time. The capture time is dropped from the URL when null.
     */
    @GET("captures/record")
    Observable<HttpResult<PlaybackRsp>> getRecordByTime(@Query("sn") String sn, @Query("captureTime") Long captureTime);

    @GET("data-auth/detail")
    Observable<HttpResult<AuthDataQueryInfo>> getAuthDataDetailInfo(@Query("id") String id);

    /**
     * A POST whose filters are a typed CityDeviceListReq body rather than query parameters. The
     * result is a plain List inside HttpResult.
     */
    @POST("devices/list")
    Observable<HttpResult<List<CityDeviceListInfo>>> getCityDeviceList(@Body CityDeviceListReq req);

    /**
     * domain is dropped from the URL when null and merchantIds is repeated per element;
     * getCityDeviceStatisticsInfo takes the same pair.
     */
    @GET("devices/statistics/network")
    Observable<HttpResult<CityDeviceNetStatisticsInfo>> getCityDeviceNetStatisticsInfo(@Query("domain") String domain, @Query("merchantIds") List<String> merchantIds);

    @GET("devices/statistics/status")
    Observable<HttpResult<CityDeviceEventStatisticsInfo>> getCityDeviceStatisticsInfo(@Query("domain") String domain, @Query("merchantIds") List<String> merchantIds);

    @GET("alarms/relation")
    Observable<HttpResult<AlarmDetailInfo>> getRelationAlarmDetail(@Query("workOrderId") String workOrderId);

    /**
     * alarmId is sent under the query name id.
     */
    @GET("alarms/cameras")
    Observable<HttpResult<AlarmCameras>> getAlarmCameras(@Query("id") String alarmId);

    @GET("alarms/group-defense")
    Observable<HttpResult<AlarmSimpleRecordResult>> getAlarmGroupDefenseEventInfo(@Query("id") String id);
    // Scanning a device, NFC, and the nearby-devices list
    @GET("devices/scan")
    Observable<HttpResult<DeviceScanResult>> getDeviceScanResult(@Query("sn") String sn);

    /**
     * sns and types each become repeated query parameters. The items have the same
     * DeviceScanResult type that getDeviceScanResult returns for a single sn.
     */
    @GET("devices/nearby")
    Observable<HttpResult<ResponseListBase<DeviceScanResult>>> getNearlyDevicesList(@Query("sns") List<String> sns,
                                                                                   @Query("types") List<String> types);
}
