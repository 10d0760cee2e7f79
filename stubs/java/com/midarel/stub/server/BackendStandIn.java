/*
 * Stand-in for the back end that RetrofitServiceHelper talks to; it commands devices, so it is not
 * rebuilt here. An HTTP server on the loopback address and a free port that keeps its records in
 * memory, seeded from backend-seed.json beside this file, and answers the REST paths of
 * com.midarel.common.server.ServerApi from those records and from the request:
 * a verify code is issued per phone (sentCode reads it back, as the SMS would) and login must
 * present it; the token login issues must come with every later call (HTTP 401 without it);
 * counts are filtered by the session's merchant or the merchantIds asked for; changes (nickname,
 * push channel, merchant switch, uploads) are recorded and answered with what they changed.
 * Beside it runs the back end's MQTT broker (moquette, on the loopback address and a free port),
 * on which the stand-in publishes what the app subscribes to when its records change.
 */
package com.midarel.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.UUID;

public class BackendStandIn {
    /** The seed, relative to the project root (or to the app module, where Maven runs the tests). */
    private static final String SEED = "stubs/java/com/midarel/stub/server/backend-seed.json";
    private static final int OK = 0;
    private static final int CODE_NOT_REGISTERED = 40001002;
    private static final int CODE_WRONG_VERIFY_CODE = 40001001;
    private static final int CODE_NOT_YOUR_ACCOUNT = 40001003;
    private static final int CODE_NOT_YOUR_MERCHANT = 40001004;
    private static final int CODE_NO_SUCH_MATERIAL = 40004001;
    private static final int CODE_NO_RECORD = 40004001;
    private static final int CODE_NOT_ALLOWED = 40003001;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, String> verifyCodes = new HashMap<>();
    /** token -> {userId, merchantId} */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private String baseUrl;
    private final Server broker = new Server();
    private String mqttUrl;

    public BackendStandIn() throws IOException {
        File seed = new File(SEED);
        if (!seed.exists()) {
            seed = new File("..", SEED);
        }
        data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // the seed's captures were taken minutesAgo before the stand-in started; kept with their time, as recorded ones are
        for (JsonElement capture : data.getAsJsonArray("captures")) {
            capture.getAsJsonObject().addProperty("captureTime", seededAt - capture.getAsJsonObject().remove("minutesAgo").getAsLong() * 60_000);
        }
    }

    /** Starts serving and returns the base URL, ending in '/'. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        InetSocketAddress address = server.getAddress();
        baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        Properties config = new Properties();
        String host = address.getAddress().getHostAddress();
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        config.setProperty("host", host);
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        broker.startServer(new MemoryConfig(config));
        mqttUrl = "tcp://" + host + ":" + port;
        return baseUrl;
    }

    /** How many MQTT clients are connected to the broker now. */
    public int mqttClients() {
        return broker.listConnectedClients().size();
    }

    /** The MQTT broker's address (tcp://host:port), once started. */
    public String mqttUrl() {
        return mqttUrl;
    }

    public void stop() {
        server.stop(0);
        broker.stopServer();
    }

    /** Publishes payload as JSON on topic, as the back end does when a record changes. */
    private void publish(String topic, JsonElement payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(gson.toJson(payload).getBytes(StandardCharsets.UTF_8))).build(), "backend");
    }

    /** The verify code last sent to phone and not yet used, or null. */
    public synchronized String sentCode(String phone) {
        return verifyCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Object answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, query, body, token);
            }
            if (answer instanceof byte[]) {
                reply = (byte[]) answer;
                contentType = "application/octet-stream";
            } else {
                JsonObject json = (JsonObject) answer;
                if (json.has("httpStatus")) {
                    status = json.remove("httpStatus").getAsInt();
                }
                reply = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = gson.toJson(result(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private Object route(String method, String path, Map<String, List<String>> query, byte[] body, String token) {
        String route = method + " " + path;
        if (route.equals("POST auth/verify-code")) {
            return sendVerifyCode(json(body));
        }
        if (route.equals("POST auth/login")) {
            return login(json(body));
        }
        if (method.equals("GET") && path.startsWith("files/") && files.containsKey(path.substring(6))) {
            return files.get(path.substring(6));
        }
        JsonObject session = token == null ? null : sessions.get(token);
        if (session == null) {
            JsonObject denied = result(401, "登录已失效，请重新登录", null);
            denied.addProperty("httpStatus", 401);
            return denied;
        }
        JsonObject user = find("users", "id", session.get("userId").getAsString());
        switch (route) {
            case "POST auth/login-bio":
                return loginByBio(session, user, json(body));
            case "GET auth/permissions": {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", OK);
                reply.add("list", user.get("permissionCodes"));
                return reply;
            }
            case "GET auth/user-merchant": {
                JsonObject reply = userMerchant(session, user);
                reply.addProperty("code", OK);
                return reply;
            }
            case "GET user/merchant-info":
                return result(OK, "", userMerchant(session, user));
            case "PUT user/info": {
                JsonObject request = json(body);
                for (String field : new String[]{"nickname", "avatar"}) {
                    if (request.has(field) && !request.get(field).isJsonNull()) {
                        user.add(field, request.get(field));
                    }
                }
                return result(OK, "", userInfo(user));
            }
            case "PUT user/push-channel": {
                user.add("userImei", json(body).get("userImei"));
                return result(OK, "", alarmConfig(user));
            }
            case "GET config/alarm":
            case "GET config/base":
                return result(OK, "", alarmConfig(user));
            case "GET config/system":
                return result(OK, "", config("system"));
            case "GET config/sensor-device":
                return result(OK, "", config("sensorDevice"));
            case "GET config/camera-captures":
                return result(OK, "", config("cameraCaptures"));
            case "GET data-auth/admin-setting": {
                JsonObject setting = new JsonObject();
                setting.add("isAuthAdmin", user.get("authAdmin"));
                return result(OK, "", setting);
            }
            case "GET favorites/statistic":
                return result(OK, "", collectStatistic(user));
            case "POST files/upload":
                return result(OK, "", upload(user, first(query, "appName"), first(query, "fileName"), body));
            case "GET merchants/tree": {
                JsonArray list = new JsonArray();
                for (JsonElement id : user.getAsJsonArray("merchantIds")) {
                    list.add(find("merchants", "id", id.getAsString()));
                }
                return result(OK, "", page(list));
            }
            case "GET cameras/capture-statistics":
                return result(OK, "", captureStatistics(devicesIn(merchantScope(session, user, null))));
            case "GET devices/count":
                return result(OK, "", deviceCount(devicesIn(merchantScope(session, user, query.get("merchantIds")))));
            case "GET devices/domains":
                return result(OK, "", page(domainsOf(devicesIn(merchantScope(session, user, query.get("merchantIds"))))));
            // Materials, the service pages
            case "GET materials":
                return result(OK, "", materialPage(session, query));
            case "GET materials/types":
                return result(OK, "", page(data.getAsJsonArray("materialTypes")));
            case "GET materials/detail": {
                JsonObject material = material(session, first(query, "id"));
                return material == null ? result(CODE_NO_SUCH_MATERIAL, "物资不存在", null) : result(OK, "", materialDetail(material));
            }
            case "POST materials/delete": {
                JsonObject material = material(session, string(json(body), "id"));
                if (material == null) {
                    return result(CODE_NO_SUCH_MATERIAL, "物资不存在", null);
                }
                data.getAsJsonArray("materials").remove(material);
                return result(OK, "", null);
            }
            case "GET service/list": {
                JsonArray list = new JsonArray();
                for (JsonElement service : data.getAsJsonArray("services")) {
                    if (service.getAsJsonObject().get("merchantId").equals(session.get("merchantId"))) {
                        list.add(service);
                    }
                }
                return result(OK, "", page(list));
            }
            case "GET service/expert":
                return result(OK, "", data.get("serviceExpert"));
            case "GET service/duty":
                return result(OK, "", page(data.getAsJsonArray("serviceDuty")));
            // Camera playback, favourites, camera audio/video settings
            case "GET cameras/playback":
                return result(OK, "", page(playbackSegments(user, query)));
            case "GET cameras/playback/calendar":
                return result(OK, "", page(playbackDays(user, query)));
            case "POST favorites":
                return result(OK, "", addFavorite(user, json(body)));
            case "DELETE favorites":
                return cancelFavorite(user, first(query, "id"));
            case "PUT cameras/video-audio":
                return videoAudioCmd(user, first(query, "id"), json(body));
            // The deployment app: its deploy records and device contacts
            case "GET deploy/records":
                return result(OK, "", deployRecords(session, query));
            case "GET devices/contacts":
            case "PUT devices/contacts": {
                String sn = first(query, "sn");
                if (find("devices", "sn", sn) == null) {
                    return result(40003003, "设备不存在", null);
                }
                JsonObject contacts = data.getAsJsonObject("deviceContacts");
                if (method.equals("PUT")) {
                    contacts.add(sn, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
                }
                return result(OK, "", contacts.has(sn) ? contacts.get(sn) : new JsonArray());
            }
            // Device lists by system
            case "GET cameras/total":
                return result(OK, "", cameraTotal(devicesIn(merchantScope(session, user, query.get("merchantIds")))));
            case "GET cameras":
                return result(OK, "", cameraList(devicesIn(merchantScope(session, user, query.get("merchantIds"))), query));
            // Work orders, alarm details and hidden-danger reports
            case "PUT messages/read":
                return markMessagesRead(user, json(body));
            case "GET work-orders/detail": {
                JsonObject order = workOrderOf(session, user, first(query, "id"));
                return order == null ? result(CODE_NO_RECORD, "工单不存在", null) : result(OK, "", workOrderView(order));
            }
            case "GET work-orders/time-line": {
                JsonObject order = workOrderOf(session, user, first(query, "id"));
                return order == null ? result(CODE_NO_RECORD, "工单不存在", null) : result(OK, "", page(workOrderTimeLine(order)));
            }
            case "GET work-orders/merchants":
                return result(OK, "", page(orderMerchants(session)));
            case "GET work-orders/workers":
                return result(OK, "", page(orderWorkers(session, user)));
            case "POST work-orders/action":
                return workOrderAction(session, user, json(body));
            case "GET hidden-dangers/detail": {
                JsonObject report = hiddenDangerOf(session, first(query, "id"));
                return report == null ? result(CODE_NO_RECORD, "隐患不存在", null) : result(OK, "", hiddenDangerView(report));
            }
            case "GET hidden-dangers/time-line": {
                JsonObject report = hiddenDangerOf(session, first(query, "id"));
                return report == null ? result(CODE_NO_RECORD, "隐患不存在", null) : result(OK, "", page(hiddenDangerTimeLine(report)));
            }

            // Sensor device detail, its commands and deploy pictures
            case "GET sensors/detail":
                return sensorDetail(user, first(query, "sn"));
            case "GET sensors/relations":
                return sensorRelations(user, first(query, "sn"), Integer.parseInt(first(query, "page")), Integer.parseInt(first(query, "size")));
            case "GET sensors/events":
                return result(OK, "", sensorEvents(first(query, "sn"), Long.parseLong(first(query, "startTime")), Long.parseLong(first(query, "endTime"))));
            case "POST sensors/commands":
                return sensorCommand(session, user, json(body));
            case "GET firmware/file":
                return firmwareFile(first(query, "sn"), first(query, "version"));
            case "PUT deploy/info":
                return modifyDeployInfo(user, json(body));
            // Camera detail, national-standard camera detail, all captures of a camera
            case "GET cameras/detail": {
                JsonObject camera = cameraOf(user, first(query, "id"));
                return camera == null ? result(CODE_DEVICE_NOT_IN_PROJECT, "项目下未找到该设备", null) : result(OK, "", cameraDetail(camera));
            }
            case "GET cameras/captures":
                return result(OK, "", capturePage(user, query));
            case "POST devices/alarm":
                return alarmCommand(user, first(query, "id"), json(body));
            case "GET cameras/captures/statistics": {
                JsonObject count = new JsonObject();
                count.addProperty("total", matchingCaptures(user, query, false).size());
                return result(OK, "", count);
            }
            case "GET cameras/national/detail":
            case "POST cameras/national/channels": {
                JsonObject camera = nationalCameraOf(user, first(query, "id"));
                return camera == null ? result(CODE_DEVICE_NOT_IN_PROJECT, "项目下未找到该设备", null) : result(OK, "", nationalDetail(camera));
            }
            case "POST cameras/control":
                return controlCommand(user, json(body));
            // Face and vehicle records, person files, and the person and vehicle searches
            case "GET person-files/tags":
                return result(OK, "", page(fileTags(session, "personFiles")));
            case "GET vehicle-files/tags":
                return result(OK, "", page(fileTags(session, "vehicleFiles")));
            case "GET person-files/info":
                return result(OK, "", personalFileInfo(user, first(query, "personId"), first(query, "faceId")));
            case "GET captures/faces":
                return result(OK, "", faceCaptures(query));
            case "GET person-files/trace":
                return result(OK, "", page(trace(captures("face", "personId", first(query, "personId")), Integer.parseInt(first(query, "type")))));
            case "GET person-files/tag-config":
                return result(OK, "", personTagConfig(session));
            case "POST person-files/custom-tags": {
                JsonObject tag = new JsonObject();
                tag.add("merchantId", session.get("merchantId"));
                tag.add("name", json(body).get("name"));
                data.getAsJsonArray("customTags").add(tag);
                return result(OK, "", null);
            }
            case "POST person-files/custom-tags/remove": {
                String name = string(json(body), "name");
                removeIf("customTags", tag -> tag.get("merchantId").equals(session.get("merchantId")) && name.equals(string(tag, "name")));
                return result(OK, "", null);
            }
            case "POST person-files/identity": {
                JsonObject request = json(body);
                JsonObject file = find("personFiles", "id", string(request, "id"));
                if (file == null) {
                    return result(CODE_NO_SUCH_RECORD, "档案不存在", null);
                }
                file.add("tags", request.get("tags"));
                return result(OK, "", null);
            }
            case "GET person-files/detail":
                return result(OK, "", personalFileInfo(user, first(query, "personId"), null));
            case "GET person-files/together":
                return result(OK, "", page(together(first(query, "personId"), Long.parseLong(first(query, "startTime")), Long.parseLong(first(query, "endTime")))));
            case "GET vehicle-files/record":
                return vehicleRecord(user, first(query, "captureId"));
            case "GET vehicle-files/trace":
                return result(OK, "", page(trace(captures("motorVehicle", "plateText", first(query, "plateText")), Integer.parseInt(first(query, "type")))));
            case "GET vehicle-files/tag-config": {
                JsonObject config = new JsonObject();
                config.add("common", tagModels(data.getAsJsonObject("vehicleTags").getAsJsonArray("common")));
                config.add("custom", tagModels(vehicleCustomTags(session)));
                return result(OK, "", config);
            }
            case "POST vehicle-files/custom-tags": {
                JsonObject tag = new JsonObject();
                tag.add("merchantId", session.get("merchantId"));
                tag.add("name", json(body).get("name"));
                data.getAsJsonArray("vehicleCustomTags").add(tag);
                return result(OK, "", vehicleCustomerTags(session));
            }
            case "POST vehicle-files/custom-tags/remove": {
                String name = string(json(body), "name");
                removeIf("vehicleCustomTags", tag -> tag.get("merchantId").equals(session.get("merchantId")) && name.equals(string(tag, "name")));
                return result(OK, "", vehicleCustomerTags(session));
            }
            case "POST vehicle-files/tags": {
                JsonObject request = json(body);
                JsonObject file = find("vehicleFiles", "id", string(request, "id"));
                if (file == null) {
                    return result(CODE_NO_SUCH_RECORD, "车辆档案不存在", null);
                }
                file.add("tags", request.get("tags"));
                return result(OK, "", null);
            }
            case "GET captures/record":
                return result(OK, "", recordAt(first(query, "sn"), Long.parseLong(first(query, "captureTime"))));
            case "GET data-auth/detail":
                return result(OK, "", authDataDetail(user, first(query, "id")));
            case "POST devices/list": {
                JsonObject request = json(body);
                return result(OK, "", sensorList(sensorsOf(devicesIn(merchantScope(session, user, strings(request, "merchantIds"))), string(request, "domain")), request));
            }
            case "GET devices/statistics/network":
                return result(OK, "", sensorNetStatistics(sensorsOf(devicesIn(merchantScope(session, user, query.get("merchantIds"))), first(query, "domain"))));
            case "GET devices/statistics/status":
                return result(OK, "", sensorStatusStatistics(sensorsOf(devicesIn(merchantScope(session, user, query.get("merchantIds"))), first(query, "domain"))));
            case "GET alarms/relation": {
                JsonObject order = workOrderOf(session, user, first(query, "workOrderId"));
                JsonObject alarm = order == null ? null : alarmOf(session, string(order, "sourceId"));
                return alarm == null ? result(CODE_NO_RECORD, "告警不存在", null) : result(OK, "", alarmView(alarm));
            }
            case "GET alarms/cameras": {
                JsonObject alarm = alarmOf(session, first(query, "id"));
                return alarm == null ? result(CODE_NO_RECORD, "告警不存在", null) : result(OK, "", alarmCameras(alarm));
            }
            // Scanning a device, NFC, and the nearby-devices list
            case "GET devices/scan":
                return deviceScan(user, first(query, "sn"));
            case "GET devices/nearby":
                return nearbyDevices(user, query.getOrDefault("sns", List.of()), query.getOrDefault("types", List.of()));
            default: {
                JsonObject missing = result(404, "no such path: " + route, null);
                missing.addProperty("httpStatus", 404);
                return missing;
            }
        }
    }

    // Sensor device detail, its commands and deploy pictures
    private static final int CODE_DEVICE_NOT_IN_PROJECT = 40000002;
    /** The devices answer a command a moment after the back end has accepted it. */
    private final java.util.concurrent.ScheduledExecutorService deviceAnswers =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "sensor-answers");
                thread.setDaemon(true);
                return thread;
            });

    /** The user's sensor sn with its detail record, or null when it isn't in the user's merchants. */
    private JsonObject userSensor(JsonObject user, String sn) {
        JsonObject device = find("devices", "sn", sn);
        if (device == null || !user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))
                || !data.getAsJsonObject("sensorDetails").has(sn)) {
            return null;
        }
        return device;
    }

    /** The sensor's record as its detail reads it: the device, its detail, contacts and deploy pictures. */
    private JsonObject sensorBean(JsonObject device) {
        String sn = device.get("sn").getAsString();
        JsonObject detail = data.getAsJsonObject("sensorDetails").getAsJsonObject(sn);
        JsonObject bean = detail.deepCopy();
        bean.addProperty("sn", sn);
        bean.add("category", device.get("category"));
        JsonObject merchant = find("merchants", "id", device.get("merchantId").getAsString());
        JsonObject merchantInfo = new JsonObject();
        merchantInfo.add("name", merchant.get("name"));
        bean.add("merchant", merchantInfo);
        JsonObject deployment = bean.has("deployment") ? bean.getAsJsonObject("deployment") : new JsonObject();
        JsonArray contacts = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("contacts")) {
            if (sn.equals(string(c.getAsJsonObject(), "sn"))) {
                JsonObject contact = new JsonObject();
                contact.add("name", c.getAsJsonObject().get("name"));
                contact.add("contact", c.getAsJsonObject().get("phone"));
                contacts.add(contact);
            }
        }
        deployment.add("contacts", contacts);
        JsonObject pictures = data.getAsJsonObject("deployPictures").getAsJsonObject(sn);
        if (pictures != null) {
            deployment.add("requiredPictures", pictures.get("requiredPictures"));
            deployment.add("pictures", pictures.get("pictures"));
        }
        bean.add("deployment", deployment);
        if (bean.has("masterSn")) {
            JsonObject master = new JsonObject();
            master.add("sn", bean.get("masterSn"));
            master.add("name", data.getAsJsonObject("sensorDetails").getAsJsonObject(bean.get("masterSn").getAsString()).get("name"));
            bean.add("masterDeviceInfo", master);
        }
        JsonObject firmware = bean.getAsJsonObject("firmwareVersion");
        if (firmware != null && firmware.has("latest")) {
            JsonObject latest = firmware.getAsJsonObject("latest");
            latest.addProperty("url", baseUrl + "firmware/file?sn=" + sn + "&version=" + latest.get("version").getAsString());
        }
        return bean;
    }

    private JsonObject sensorDetail(JsonObject user, String sn) {
        JsonObject device = userSensor(user, sn);
        if (device == null) {
            return result(CODE_DEVICE_NOT_IN_PROJECT, "设备不在当前项目中", null);
        }
        return result(OK, "", sensorBean(device));
    }

    /** The sub-devices of a master sensor, paged. */
    private JsonObject sensorRelations(JsonObject user, String sn, int page, int size) {
        JsonArray list = new JsonArray();
        if (userSensor(user, sn) != null) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("sensorDetails").entrySet()) {
                JsonObject device = userSensor(user, entry.getKey());
                if (device != null && sn.equals(string(entry.getValue().getAsJsonObject(), "masterSn"))) {
                    list.add(sensorBean(device));
                }
            }
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            pageList.add(list.get(i));
        }
        JsonObject reply = page(pageList);
        reply.addProperty("total", list.size());
        return result(OK, "", reply);
    }

    /** The sensor's alarms and faults per day within [start, end]. */
    private JsonObject sensorEvents(String sn, long start, long end) {
        JsonArray list = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("deviceEvents")) {
            JsonObject event = e.getAsJsonObject();
            java.time.LocalDate day = today.minusDays(event.get("daysAgo").getAsLong());
            long time = day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (sn.equals(string(event, "sn")) && time >= start && time <= end) {
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                item.add("alarm", event.get("alarm"));
                item.add("fault", event.get("fault"));
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /**
     * Records the command, applies it to each device's record, and publishes each device's answer on
     * merchant/sensorDevice/{merchantId}/uplink/{sn}: an offline device fails it.
     */
    private JsonObject sensorCommand(JsonObject session, JsonObject user, JsonObject request) {
        String type = string(request, "type");
        JsonObject params = request.has("params") && request.get("params").isJsonObject() ? request.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement sn : request.getAsJsonArray("sns")) {
            JsonObject device = userSensor(user, sn.getAsString());
            if (device == null) {
                return result(CODE_DEVICE_NOT_IN_PROJECT, "设备不在当前项目中", null);
            }
            devices.add(device);
        }
        String id = UUID.randomUUID().toString();
        JsonObject command = request.deepCopy();
        command.addProperty("id", id);
        command.add("userId", user.get("id"));
        data.getAsJsonArray("commands").add(command);
        for (JsonObject device : devices) {
            String sn = device.get("sn").getAsString();
            JsonObject detail = data.getAsJsonObject("sensorDetails").getAsJsonObject(sn);
            boolean online = detail.has("networkStatus") && detail.get("networkStatus").getAsBoolean();
            if ("alterFirmwareVersion".equals(type)) {
                JsonObject firmware = detail.getAsJsonObject("firmwareVersion");
                JsonObject current = new JsonObject();
                current.add("version", params.get("firmwareVersion"));
                firmware.add("current", current);
                firmware.remove("latest");
                continue;
            }
            if (online) {
                switch (type) {
                    case "mute": case "long_mute": case "reset":
                        detail.addProperty("status", "NORMAL");
                        break;
                    case "nodeArmedOpen": case "nodeArmedClose":
                        detail.getAsJsonObject("switches").addProperty("isArmedMode", "nodeArmedOpen".equals(type));
                        break;
                    default:
                        break;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("sn", sn);
            answer.addProperty("operationId", id);
            answer.addProperty("status", online ? "success" : "failed");
            JsonObject payload = new JsonObject();
            payload.add("data", answer);
            String topic = "merchant/sensorDevice/" + device.get("merchantId").getAsString() + "/uplink/" + sn;
            deviceAnswers.schedule(() -> publish(topic, payload), 300, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        JsonObject accepted = new JsonObject();
        accepted.addProperty("id", id);
        return result(OK, "", accepted);
    }

    /** The firmware file of a version the sensor's record offers (its bytes stand for the image). */
    private Object firmwareFile(String sn, String version) {
        JsonObject detail = data.getAsJsonObject("sensorDetails").getAsJsonObject(sn);
        JsonObject latest = detail == null ? null : detail.getAsJsonObject("firmwareVersion").getAsJsonObject("latest");
        if (latest == null || !latest.get("version").getAsString().equals(version)) {
            JsonObject missing = result(404, "no such firmware", null);
            missing.addProperty("httpStatus", 404);
            return missing;
        }
        byte[] image = new byte[latest.get("size").getAsInt()];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (sn + version).charAt(i % (sn + version).length());
        }
        return image;
    }

    /** Keeps a deployment's new pictures (and any other field sent) for its device. */
    private JsonObject modifyDeployInfo(JsonObject user, JsonObject request) {
        String sn = string(request, "sn");
        JsonObject device = find("devices", "sn", sn);
        if (device == null || !user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))) {
            return result(CODE_DEVICE_NOT_IN_PROJECT, "设备不在当前项目中", null);
        }
        JsonObject pictures = new JsonObject();
        pictures.add("requiredPictures", request.has("requiredPictures") ? request.get("requiredPictures") : new JsonObject());
        pictures.add("pictures", request.has("pictures") ? request.get("pictures") : new JsonArray());
        data.getAsJsonObject("deployPictures").add(sn, pictures);
        return result(OK, "", pictures);
    }

    /** The commands sent for sn, oldest first (what the back end recorded). */
    public synchronized List<JsonObject> commandsFor(String sn) {
        List<JsonObject> commands = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("commands")) {
            if (c.getAsJsonObject().getAsJsonArray("sns").contains(new com.google.gson.JsonPrimitive(sn))) {
                commands.add(c.getAsJsonObject());
            }
        }
        return commands;
    }

    /** The deploy pictures kept for sn, or null. */
    public synchronized JsonObject deployPicturesOf(String sn) {
        return data.getAsJsonObject("deployPictures").getAsJsonObject(sn);
    }

    private JsonObject sendVerifyCode(JsonObject request) {
        String phone = string(request, "phone");
        if (find("users", "mobile", phone) == null) {
            return result(CODE_NOT_REGISTERED, "该手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        verifyCodes.put(phone, code);
        System.out.println("[back-end stand-in] verify code for " + phone + ": " + code);
        return result(OK, "", null);
    }

    /** The token goes back in the message, the user in data. */
    private JsonObject login(JsonObject request) {
        String phone = string(request, "phone");
        String code = string(request, "code");
        JsonObject user = find("users", "mobile", phone);
        if (user == null) {
            return result(CODE_NOT_REGISTERED, "该手机号未注册", null);
        }
        if (code == null || !code.equals(verifyCodes.get(phone))) {
            return result(CODE_WRONG_VERIFY_CODE, "验证码错误", null);
        }
        verifyCodes.remove(phone);
        user.add("cid", request.get("cid"));
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("userId", user.get("id").getAsString());
        JsonArray merchantIds = user.getAsJsonArray("merchantIds");
        session.add("merchantId", merchantIds.size() == 0 ? JsonNull.INSTANCE : merchantIds.get(0));
        sessions.put(token, session);
        return result(OK, token, userInfo(user));
    }

    private JsonObject loginByBio(JsonObject session, JsonObject user, JsonObject request) {
        if (!user.get("mobile").getAsString().equals(string(request, "mobile"))) {
            return result(CODE_NOT_YOUR_ACCOUNT, "账号与登录信息不符", null);
        }
        String merchantId = string(request, "merchantId");
        if (merchantId != null && !user.getAsJsonArray("merchantIds").contains(request.get("merchantId"))) {
            return result(CODE_NOT_YOUR_MERCHANT, "无权访问该项目", null);
        }
        if (merchantId != null) {
            session.addProperty("merchantId", merchantId);
        }
        user.add("cid", request.get("clientId"));
        JsonObject changed = new JsonObject();
        changed.add("merchantId", session.get("merchantId"));
        changed.add("cid", user.get("cid"));
        return result(OK, "", changed);
    }

    private JsonObject userMerchant(JsonObject session, JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.add("permissionCodes", user.get("permissionCodes"));
        reply.add("admin", user.get("admin"));
        reply.add("authorized", user.get("authorized"));
        reply.add("user", userInfo(user));
        JsonElement merchantId = session.get("merchantId");
        if (!merchantId.isJsonNull()) {
            JsonObject merchant = find("merchants", "id", merchantId.getAsString());
            JsonObject info = new JsonObject();
            info.add("id", merchant.get("id"));
            info.add("name", merchant.get("name"));
            reply.add("merchant", info);
            reply.add("serviceTel", merchant.get("serviceTel"));
            List<String> scope = new ArrayList<>();
            scope.add(merchantId.getAsString());
            reply.addProperty("deviceCount", devicesIn(scope).size());
        }
        return reply;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "accountId", "nickname", "mobile", "avatar"}) {
            info.add(field, user.get(field));
        }
        return info;
    }

    private JsonObject alarmConfig(JsonObject user) {
        JsonObject config = new JsonObject();
        config.add("userImei", user.get("userImei"));
        return config;
    }

    private JsonElement config(String name) {
        return data.getAsJsonObject("config").get(name);
    }

    private JsonObject collectStatistic(JsonObject user) {
        long[] counts = new long[4];
        for (JsonElement favorite : data.getAsJsonArray("favorites")) {
            JsonObject f = favorite.getAsJsonObject();
            if (f.get("userId").equals(user.get("id"))) {
                counts[f.get("type").getAsInt()]++;
            }
        }
        JsonObject statistic = new JsonObject();
        statistic.addProperty("faceImageCount", counts[1]);
        statistic.addProperty("videoScreenShotCount", counts[2]);
        statistic.addProperty("eventCount", counts[3]);
        return statistic;
    }

    private JsonObject upload(JsonObject user, String appName, String fileName, byte[] bytes) {
        String id = appName + "/" + user.get("id").getAsString() + "/" + UUID.randomUUID() + "-" + fileName;
        files.put(id, bytes);
        JsonObject stored = new JsonObject();
        stored.addProperty("origin", baseUrl + "files/" + id);
        stored.addProperty("url", baseUrl + "files/" + id);
        return stored;
    }

    /** The merchants asked for that the user belongs to; none asked: the session's merchant. */
    // The deployment app: its deploy records and device contacts
    /** The deploy records of the session's project, newest first, filtered by device category and time, one page. */
    private JsonObject deployRecords(JsonObject session, Map<String, List<String>> query) {
        List<String> merchants = merchantScope(session, null, null);
        String types = first(query, "type");
        List<String> categories = types == null ? null : java.util.Arrays.asList(types.split(","));
        long start = first(query, "startTime") == null ? Long.MIN_VALUE : Long.parseLong(first(query, "startTime"));
        long end = first(query, "endTime") == null ? Long.MAX_VALUE : Long.parseLong(first(query, "endTime"));
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray("deployRecords")) {
            JsonObject record = row.getAsJsonObject().deepCopy();
            JsonObject device = find("devices", "sn", string(record, "sn"));
            long time = record.get("deployTime").getAsLong();
            if (!merchants.contains(string(record, "merchantId")) || time < start || time > end
                    || categories != null && !categories.contains(string(device, "category"))) {
                continue;
            }
            record.add("category", device.get("category"));
            record.add("subsystemName", device.get("subsystem"));
            record.add("sourceId", device.get("sn"));
            matched.add(record);
        }
        matched.sort((a, b) -> Long.compare(b.get("deployTime").getAsLong(), a.get("deployTime").getAsLong()));
        JsonObject page = page(pageOf(matched, query));
        page.addProperty("total", matched.size());
        return page;
    }

    private List<String> merchantScope(JsonObject session, JsonObject user, List<String> asked) {
        List<String> scope = new ArrayList<>();
        if (asked == null || asked.isEmpty()) {
            if (!session.get("merchantId").isJsonNull()) {
                scope.add(session.get("merchantId").getAsString());
            }
            return scope;
        }
        for (JsonElement id : user.getAsJsonArray("merchantIds")) {
            if (asked.contains(id.getAsString())) {
                scope.add(id.getAsString());
            }
        }
        return scope;
    }

    private List<JsonObject> devicesIn(List<String> merchantIds) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement device : data.getAsJsonArray("devices")) {
            if (merchantIds.contains(device.getAsJsonObject().get("merchantId").getAsString())) {
                devices.add(device.getAsJsonObject());
            }
        }
        return devices;
    }

    private JsonObject captureStatistics(List<JsonObject> devices) {
        Map<String, Long> counts = new LinkedHashMap<>();
        for (String type : new String[]{"face", "body", "motorVehicle", "non_motorVehicle"}) {
            counts.put(type, 0L);
        }
        List<String> sns = new ArrayList<>();
        for (JsonObject device : devices) {
            sns.add(device.get("sn").getAsString());
        }
        for (JsonElement capture : data.getAsJsonArray("captures")) {
            JsonObject c = capture.getAsJsonObject();
            if (sns.contains(c.get("sn").getAsString())) {
                counts.merge(c.get("type").getAsString(), 1L, Long::sum);
            }
        }
        JsonObject statistic = new JsonObject();
        statistic.add("capture", gson.toJsonTree(counts));
        return statistic;
    }

    private JsonObject deviceCount(List<JsonObject> devices) {
        JsonObject count = new JsonObject();
        for (String subsystem : new String[]{"CAMERA", "GB_CAMERA", "SENSOR"}) {
            count.addProperty(subsystem, 0);
        }
        for (JsonObject device : devices) {
            String subsystem = device.get("subsystem").getAsString();
            count.addProperty(subsystem, count.get(subsystem).getAsLong() + 1);
        }
        count.addProperty("total", devices.size());
        return count;
    }

    /** The domains the sensors belong to, in the seed's order of domains. */
    private JsonArray domainsOf(List<JsonObject> devices) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> domain : data.getAsJsonObject("domains").entrySet()) {
            for (JsonObject device : devices) {
                if (domain.getKey().equals(domainOf(device))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("domain", domain.getKey());
                    bean.add("name", domain.getValue());
                    list.add(bean);
                    break;
                }
            }
        }
        return list;
    }

    // Materials, the service pages
    /** The session merchant's materials of the types, inspection-point flags ("1"/"0") and keyword asked for, one page of them. */
    private JsonObject materialPage(JsonObject session, Map<String, List<String>> query) {
        List<String> types = query.get("types");
        List<String> positions = query.get("positions");
        String keyword = first(query, "keyword");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("materials")) {
            JsonObject material = element.getAsJsonObject();
            if (material.get("merchantId").equals(session.get("merchantId"))
                    && (types == null || types.contains(string(material, "materialTypeId")))
                    && (positions == null || positions.contains(string(material, "isInspectionPoint")))
                    && (keyword == null || string(material, "name").contains(keyword) || string(material, "serialNo").contains(keyword))) {
                matching.add(material);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : pageOf(matching, query)) {
            JsonObject material = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "name", "serialNo", "amount", "spaceName"}) {
                row.add(field, material.get(field));
            }
            row.add("materialTypeName", materialTypeName(material));
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", matching.size());
        return page;
    }

    private JsonObject material(JsonObject session, String id) {
        JsonObject material = find("materials", "id", id);
        return material == null || !material.get("merchantId").equals(session.get("merchantId")) ? null : material;
    }

    private JsonObject materialDetail(JsonObject material) {
        JsonObject detail = material.deepCopy();
        detail.remove("merchantId");
        detail.add("materialTypeName", materialTypeName(material));
        return detail;
    }

    private JsonElement materialTypeName(JsonObject material) {
        JsonObject type = find("materialTypes", "id", string(material, "materialTypeId"));
        return type == null ? JsonNull.INSTANCE : type.get("name");
    }

    // Camera playback, favourites, camera audio/video settings
    private static final int CODE_NO_FAVORITE = 40004001;
    private static final int CODE_NO_DEVICE = 40005001;
    private static final int CODE_DEVICE_OFFLINE = 40005002;

    /** The audio/video settings the stand-in keeps for camera sn (a copy), or null. */
    public synchronized JsonObject cameraVideoAudio(String sn) {
        JsonObject config = find("cameraConfigs", "sn", sn);
        return config == null ? null : config.getAsJsonObject("videoAndAudio").deepCopy();
    }

    /** The recordings of the camera asked for (by cid for a national camera, else by sn) that the user may see. */
    private List<JsonObject> playbacksOf(JsonObject user, Map<String, List<String>> query) {
        String id = first(query, "id");
        boolean national = "national".equals(first(query, "platType"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray("playbacks")) {
            JsonObject playback = row.getAsJsonObject();
            JsonObject device = find("devices", "sn", string(playback, "sn"));
            if (id != null && id.equals(string(playback, national ? "cid" : "sn"))
                    && user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))) {
                found.add(playback);
            }
        }
        return found;
    }

    /** The segments that overlap startTime..endTime, oldest first. */
    private JsonArray playbackSegments(JsonObject user, Map<String, List<String>> query) {
        long start = Long.parseLong(first(query, "startTime"));
        long end = Long.parseLong(first(query, "endTime"));
        List<JsonObject> segments = new ArrayList<>();
        for (JsonObject playback : playbacksOf(user, query)) {
            if (playback.get("from").getAsLong() <= end && playback.get("to").getAsLong() >= start) {
                segments.add(playback);
            }
        }
        segments.sort(Comparator.comparingLong(p -> p.get("from").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject playback : segments) {
            JsonObject event = new JsonObject();
            event.add("from", playback.get("from"));
            event.add("to", playback.get("to"));
            event.addProperty("objectSignUrl", baseUrl + string(playback, "url"));
            list.add(event);
        }
        return list;
    }

    // Work orders, alarm details and hidden-danger reports

    private JsonObject markMessagesRead(JsonObject user, JsonObject request) {
        for (JsonElement id : request.getAsJsonArray("ids")) {
            JsonObject message = find("messages", "id", id.getAsString());
            if (message != null && message.get("userId").equals(user.get("id"))) {
                message.addProperty("read", true);
            }
        }
        return result(OK, "", null);
    }

    /** The work order with this id, if it belongs to or is handled by a merchant of the user. */
    private JsonObject workOrderOf(JsonObject session, JsonObject user, String id) {
        JsonObject order = find("workOrders", "id", id);
        if (order == null) {
            return null;
        }
        JsonArray merchantIds = user.getAsJsonArray("merchantIds");
        return merchantIds.contains(order.get("merchantId")) || merchantIds.contains(order.get("handleMerchantId")) ? order : null;
    }

    private JsonObject workOrderView(JsonObject order) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "ticketNo", "title", "status", "priority", "type", "source", "sourceId",
                "deadline", "description", "guidance", "createdTime"}) {
            view.add(field, order.get(field));
        }
        view.add("merchant", merchantView(string(order, "merchantId")));
        view.add("handleMerchant", merchantView(string(order, "handleMerchantId")));
        view.add("user", userView(string(order, "userId")));
        view.add("creator", userView(string(order, "creatorId")));
        view.add("files", filesView(order.getAsJsonArray("files")));
        return view;
    }

    private JsonArray workOrderTimeLine(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("timeLine")) {
            JsonObject step = element.getAsJsonObject().deepCopy();
            step.add("user", userView(string(step, "userId")));
            step.add("files", filesView(step.getAsJsonArray("files")));
            list.add(step);
        }
        return list;
    }

    private static List<JsonObject> cameras(List<JsonObject> devices) {
        List<JsonObject> cameras = new ArrayList<>();
        for (JsonObject device : devices) {
            if (device.get("subsystem").getAsString().equals("CAMERA")) {
                cameras.add(device);
            }
        }
        return cameras;
    }

    private JsonObject cameraTotal(List<JsonObject> devices) {
        int online = 0;
        List<JsonObject> cameras = cameras(devices);
        for (JsonObject camera : cameras) {
            online += camera.get("online").getAsBoolean() ? 1 : 0;
        }
        JsonObject total = new JsonObject();
        total.addProperty("total", cameras.size());
        total.addProperty("online", online);
        total.addProperty("offline", cameras.size() - online);
        return total;
    }

    /** One page of the cameras that match the search (name or sn) and status, by name (sort 0) or distance (sort 1). */
    private JsonArray cameraList(List<JsonObject> devices, Map<String, List<String>> query) {
        String search = first(query, "search") == null ? "" : first(query, "search");
        int status = Integer.parseInt(first(query, "status"));
        double longitude = Double.parseDouble(first(query, "longitude"));
        double latitude = Double.parseDouble(first(query, "latitude"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject camera : cameras(devices)) {
            int online = camera.get("online").getAsBoolean() ? 1 : 0;
            String name = string(camera, "name");
            if ((status == -1 || status == online) && (name.contains(search) || camera.get("sn").getAsString().contains(search))) {
                JsonObject row = new JsonObject();
                row.add("id", camera.get("id"));
                row.add("sn", camera.get("sn"));
                row.addProperty("name", name);
                row.addProperty("status", online);
                row.addProperty("distance", metres(latitude, longitude, camera.get("lat").getAsDouble(), camera.get("lng").getAsDouble()));
                rows.add(row);
            }
        }
        rows.sort(first(query, "sort").equals("1")
                ? java.util.Comparator.comparingDouble(row -> row.get("distance").getAsDouble())
                : java.util.Comparator.comparing(row -> row.get("name").getAsString()));
        return pageOf(rows, query);
    }

    /** The merchants under the session's merchant, which it can hand a work order to. */
    private JsonArray orderMerchants(JsonObject session) {
        JsonArray list = new JsonArray();
        for (JsonElement merchant : data.getAsJsonArray("merchants")) {
            if (merchant.getAsJsonObject().get("parentId").equals(session.get("merchantId"))) {
                list.add(merchantView(string(merchant.getAsJsonObject(), "id")));
            }
        }
        return list;
    }

    /** The system a device belongs to: a sensor's own domain, the camera systems for cameras. */
    private static String domainOf(JsonObject device) {
        switch (device.get("subsystem").getAsString()) {
            case "CAMERA":
                return "CAMERA_DOMAIN";
            case "GB_CAMERA":
                return "TRADITION_CAMERA_DOMAIN";
            default:
                return string(device, "domain");
        }
    }

    private List<JsonObject> sensorsOf(List<JsonObject> devices, String domain) {
        List<JsonObject> sensors = new ArrayList<>();
        for (JsonObject device : devices) {
            if (device.get("subsystem").getAsString().equals("SENSOR") && (domain == null || domain.equals(string(device, "domain")))) {
                sensors.add(sensorRecord(device));
            }
        }
        return sensors;
    }

    /** A device as the sensor lists and an alarm read it: a sensor with a detail record has its name and state from that record, as its detail answers. */
    private JsonObject sensorRecord(JsonObject device) {
        JsonObject detail = data.getAsJsonObject("sensorDetails").getAsJsonObject(string(device, "sn"));
        if (detail == null) {
            return device;
        }
        JsonObject sensor = device.deepCopy();
        sensor.add("name", detail.getAsJsonObject("deployment").get("name"));
        sensor.add("status", detail.get("status"));
        sensor.add("online", detail.get("networkStatus"));
        sensor.add("signalQuality", detail.getAsJsonObject("sensorStatus").get("signalQuality"));
        sensor.add("reportTime", detail.getAsJsonObject("sensorStatus").get("time"));
        return sensor;
    }

    private static List<String> strings(JsonObject request, String field) {
        List<String> values = new ArrayList<>();
        if (request.has(field) && request.get(field).isJsonArray()) {
            request.getAsJsonArray(field).forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }

    /** One page of the sensors whose status, category and network state ("1"/"0") are among those asked for (none asked: any). */
    private JsonArray sensorList(List<JsonObject> sensors, JsonObject request) {
        List<String> status = strings(request, "status");
        List<String> category = strings(request, "category");
        List<String> network = strings(request, "networkStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sensor : sensors) {
            if ((status.isEmpty() || status.contains(string(sensor, "status")))
                    && (category.isEmpty() || category.contains(string(sensor, "category")))
                    && (network.isEmpty() || network.contains(sensor.get("online").getAsBoolean() ? "1" : "0"))) {
                rows.add(sensorRow(sensor));
            }
        }
        return pageOf(rows, request.get("page").getAsInt(), request.get("size").getAsInt());
    }

    private JsonObject sensorRow(JsonObject sensor) {
        JsonObject row = new JsonObject();
        row.add("sn", sensor.get("sn"));
        row.add("status", sensor.get("status"));
        row.add("category", sensor.get("category"));
        row.add("networkStatus", sensor.get("online"));
        JsonObject sensorStatus = new JsonObject();
        sensorStatus.add("signalQuality", sensor.get("signalQuality"));
        sensorStatus.add("time", sensor.get("reportTime"));
        row.add("sensorStatus", sensorStatus);
        JsonObject deployment = new JsonObject();
        deployment.add("name", sensor.get("name"));
        deployment.add("tags", sensor.get("tags"));
        row.add("deployment", deployment);
        JsonObject device = new JsonObject();
        device.add("spaces", sensor.get("spaces"));
        row.add("device", device);
        row.add("merchant", find("merchants", "id", string(sensor, "merchantId")));
        return row;
    }

    private static JsonObject sensorNetStatistics(List<JsonObject> sensors) {
        int online = 0;
        for (JsonObject sensor : sensors) {
            online += sensor.get("online").getAsBoolean() ? 1 : 0;
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("online", online);
        statistics.addProperty("offline", sensors.size() - online);
        return statistics;
    }

    private static JsonObject sensorStatusStatistics(List<JsonObject> sensors) {
        JsonObject statistics = new JsonObject();
        for (String status : new String[]{"alarm", "danger", "fault", "normal", "isolation", "disconnect"}) {
            statistics.addProperty(status, 0);
        }
        for (JsonObject sensor : sensors) {
            String status = string(sensor, "status").toLowerCase(Locale.ROOT);
            statistics.addProperty(status, statistics.get(status).getAsInt() + 1);
        }
        return statistics;
    }

    /** The days (yyyy-MM-dd, this host's zone) between startTime and endTime on which a recording starts. */
    private JsonArray playbackDays(JsonObject user, Map<String, List<String>> query) {
        long start = Long.parseLong(first(query, "startTime"));
        long end = Long.parseLong(first(query, "endTime"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject playback : playbacksOf(user, query)) {
            long from = playback.get("from").getAsLong();
            if (from >= start && from <= end) {
                days.add(day.format(new Date(from)));
            }
        }
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        return list;
    }

    private JsonObject addFavorite(JsonObject user, JsonObject request) {
        JsonObject favorite = request.deepCopy();
        favorite.addProperty("id", UUID.randomUUID().toString());
        favorite.add("userId", user.get("id"));
        data.getAsJsonArray("favorites").add(favorite);
        JsonObject stored = new JsonObject();
        stored.add("id", favorite.get("id"));
        return stored;
    }

    private JsonObject cancelFavorite(JsonObject user, String id) {
        JsonArray favorites = data.getAsJsonArray("favorites");
        for (int i = 0; i < favorites.size(); i++) {
            JsonObject favorite = favorites.get(i).getAsJsonObject();
            if (id != null && id.equals(string(favorite, "id")) && favorite.get("userId").equals(user.get("id"))) {
                favorites.remove(i);
                return result(OK, "", null);
            }
        }
        return result(CODE_NO_FAVORITE, "收藏不存在", null);
    }

    /** Applies the settings sent to a camera of the user's that is online; answers with the settings applied. */
    private JsonObject videoAudioCmd(JsonObject user, String sn, JsonObject request) {
        JsonObject device = find("devices", "sn", sn);
        if (device == null || !user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))) {
            return result(CODE_NO_DEVICE, "设备不存在", null);
        }
        if (device.has("online") && !device.get("online").getAsBoolean()) {
            return result(CODE_DEVICE_OFFLINE, "设备离线，设置失败", null);
        }
        JsonObject config = find("cameraConfigs", "sn", sn);
        if (config == null) {
            config = new JsonObject();
            config.addProperty("sn", sn);
            config.add("videoAndAudio", new JsonObject());
            data.getAsJsonArray("cameraConfigs").add(config);
        }
        JsonObject settings = config.getAsJsonObject("videoAndAudio");
        JsonObject applied = new JsonObject();
        for (Map.Entry<String, JsonElement> setting : request.entrySet()) {
            settings.add(setting.getKey(), setting.getValue());
            applied.add(setting.getKey(), setting.getValue());
        }
        return result(OK, "", applied);
    }

    /** Distance on the earth's surface (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** The other users of the session's merchant, who can take a work order over. */
    private JsonArray orderWorkers(JsonObject session, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject other = element.getAsJsonObject();
            if (!other.get("id").equals(user.get("id")) && other.getAsJsonArray("merchantIds").contains(session.get("merchantId"))) {
                list.add(userView(string(other, "id")));
            }
        }
        return list;
    }

    /**
     * Transfer, assign, process or close a work order: only its handler, with the process permission,
     * while it is assigned or being processed. Each action is added to its time line.
     */
    private JsonObject workOrderAction(JsonObject session, JsonObject user, JsonObject request) {
        JsonObject order = workOrderOf(session, user, string(request, "id"));
        if (order == null) {
            return result(CODE_NO_RECORD, "工单不存在", null);
        }
        String status = string(order, "status");
        if (!user.getAsJsonArray("permissionCodes").contains(new JsonPrimitive("ticket:app:process"))
                || !user.get("id").equals(order.get("userId"))
                || !("assigned".equals(status) || "processing".equals(status))) {
            return result(CODE_NOT_ALLOWED, "无权处理该工单", null);
        }
        String action = string(request, "action");
        JsonObject step = new JsonObject();
        step.addProperty("action", action);
        step.addProperty("createdTime", System.currentTimeMillis());
        step.add("userId", user.get("id"));
        step.add("remark", request.get("remark"));
        step.add("files", new JsonArray());
        switch (String.valueOf(action)) {
            case "processInternal": {
                String suggestion = string(request, "suggestion");
                if (suggestion == null || suggestion.trim().isEmpty()) {
                    return result(CODE_NOT_ALLOWED, "请填写处理意见", null);
                }
                step.addProperty("suggestion", suggestion);
                if (request.has("files")) {
                    step.add("files", request.getAsJsonArray("files"));
                }
                order.addProperty("status", "processing");
                break;
            }
            case "transfer": {
                JsonObject worker = find("users", "id", string(request, "userId"));
                if (worker == null || !worker.getAsJsonArray("merchantIds").contains(order.get("handleMerchantId"))) {
                    return result(CODE_NO_RECORD, "处理人不存在", null);
                }
                order.add("userId", worker.get("id"));
                order.addProperty("status", "assigned");
                break;
            }
            case "assign": {
                JsonObject merchant = find("merchants", "id", string(request, "merchantId"));
                if (merchant == null || !merchant.get("parentId").equals(order.get("handleMerchantId"))) {
                    return result(CODE_NO_RECORD, "经办单位不存在", null);
                }
                order.add("handleMerchantId", merchant.get("id"));
                order.add("userId", JsonNull.INSTANCE);
                order.addProperty("status", "assigned");
                break;
            }
            case "close":
                order.addProperty("status", "closed");
                break;
            default:
                return result(CODE_NOT_ALLOWED, "不支持的操作: " + action, null);
        }
        order.getAsJsonArray("timeLine").add(step);
        return result(OK, "", null);
    }

    /** The hidden-danger report with this id, if it belongs to the session's merchant. */
    private JsonObject hiddenDangerOf(JsonObject session, String id) {
        JsonObject report = find("hiddenDangers", "id", id);
        return report != null && report.get("merchantId").equals(session.get("merchantId")) ? report : null;
    }

    private JsonObject hiddenDangerView(JsonObject report) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "title", "level", "location", "lnglat", "createdTime", "commonTemplate", "template"}) {
            view.add(field, report.get(field));
        }
        view.add("reporter", userView(string(report, "reporterId")));
        return view;
    }

    private JsonArray hiddenDangerTimeLine(JsonObject report) {
        JsonArray list = new JsonArray();
        for (JsonElement element : report.getAsJsonArray("timeLine")) {
            JsonObject step = element.getAsJsonObject().deepCopy();
            step.add("user", userView(string(step, "userId")));
            list.add(step);
        }
        return list;
    }

    /** The alarm with this id, if it belongs to the session's merchant. */
    private JsonObject alarmOf(JsonObject session, String id) {
        JsonObject alarm = find("alarms", "id", id);
        return alarm != null && alarm.get("merchantId").equals(session.get("merchantId")) ? alarm : null;
    }

    /** An alarm as its detail names it: rule, card, triggering event (capture, control task, matched person and library) and device (with the device's contacts). */
    private JsonObject alarmView(JsonObject alarm) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "name", "status", "location", "lnglat", "createdTime"}) {
            view.add(field, alarm.get(field));
        }
        JsonObject rule = new JsonObject();
        rule.add("actionType", alarm.get("actionType"));
        view.add("rule", rule);
        JsonObject card = new JsonObject();
        card.add("type", alarm.get("cardType"));
        card.add("capture", alarm.get("capture"));
        card.add("target", alarm.get("target"));
        view.add("card", card);
        JsonObject metadata = new JsonObject();
        for (String field : new String[]{"capture", "task", "register", "repo"}) {
            metadata.add(field, alarm.get(field));
        }
        JsonObject event = new JsonObject();
        event.add("metadata", metadata);
        view.add("triggerEvent", event);
        JsonObject device = find("devices", "sn", string(alarm, "deviceSn"));
        if (device != null) {
            JsonObject deviceView = sensorRecord(device).deepCopy();
            deviceView.add("id", device.get("sn"));
            JsonElement contacts = data.getAsJsonObject("deviceContacts").get(string(device, "sn"));
            deviceView.add("contacts", contacts == null ? new JsonArray() : contacts);
            view.add("device", deviceView);
        }
        return view;
    }

    /** The alarm's cameras with their live address and the alarm's record, served under this server's address. */
    private JsonObject alarmCameras(JsonObject alarm) {
        JsonArray cameras = new JsonArray();
        for (JsonElement element : alarm.getAsJsonArray("cameras")) {
            JsonObject media = element.getAsJsonObject();
            JsonObject camera = find("devices", "sn", string(media, "sn"));
            JsonObject view = new JsonObject();
            view.add("sn", media.get("sn"));
            view.add("name", camera == null ? JsonNull.INSTANCE : camera.get("name"));
            view.addProperty("online", camera != null && camera.has("online") && camera.get("online").getAsBoolean());
            view.addProperty("liveUrl", baseUrl + string(media, "live"));
            view.addProperty("recordUrl", baseUrl + string(media, "record"));
            view.addProperty("coverUrl", baseUrl + string(media, "cover"));
            cameras.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("cameras", cameras);
        return result;
    }

    private JsonElement merchantView(String id) {
        JsonObject merchant = find("merchants", "id", id);
        if (merchant == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject view = new JsonObject();
        view.add("id", merchant.get("id"));
        view.add("name", merchant.get("name"));
        return view;
    }

    private JsonElement userView(String id) {
        JsonObject user = find("users", "id", id);
        return user == null ? JsonNull.INSTANCE : userInfo(user);
    }

    /** Files with a stored path ("files/...") are served here, under this server's address. */
    private JsonArray filesView(JsonArray files) {
        JsonArray list = new JsonArray();
        for (JsonElement element : files) {
            JsonObject file = element.getAsJsonObject().deepCopy();
            String url = string(file, "url");
            if (url != null && url.startsWith("files/")) {
                file.addProperty("url", baseUrl + url);
            }
            list.add(file);
        }
        return list;
    }

    // Camera detail, national-standard camera detail, all captures of a camera
    private static final int CODE_NO_PTZ = 40000003;
    private final JsonArray deviceCommands = new JsonArray();

    /** The camera with this id (or sn) among the user's merchants' devices, or null. */
    private JsonObject cameraOf(JsonObject user, String id) {
        return deviceWithRecord(user, id, "cameraDetails");
    }

    /** The device with this id (or sn) among the user's merchants' devices that has a record in the seed's set, or null. */
    private JsonObject deviceWithRecord(JsonObject user, String id, String records) {
        List<String> merchantIds = new ArrayList<>();
        for (JsonElement merchantId : user.getAsJsonArray("merchantIds")) {
            merchantIds.add(merchantId.getAsString());
        }
        for (JsonObject device : devicesIn(merchantIds)) {
            if (id != null && (id.equals(string(device, "id")) || id.equals(string(device, "sn")))
                    && data.getAsJsonObject(records).has(string(device, "sn"))) {
                return device;
            }
        }
        return null;
    }

    /** The camera's detail record with its sn, id and merchant. */
    private JsonObject cameraDetail(JsonObject camera) {
        return recordOf(camera, "cameraDetails");
    }

    /** The device's record in the seed's set, with its sn, id and merchant. */
    private JsonObject recordOf(JsonObject device, String records) {
        JsonObject detail = data.getAsJsonObject(records).getAsJsonObject(string(device, "sn")).deepCopy();
        detail.add("sn", device.get("sn"));
        detail.addProperty("id", string(device, "id") == null ? string(device, "sn") : string(device, "id"));
        detail.add("merchant", find("merchants", "id", string(device, "merchantId")));
        return detail;
    }

    /**
     * The captures of the cameras asked for (of the user's merchants) between startTime and endTime, newest first,
     * taken before the cursor (searchAfter or lastTime), of the type ("face", "vehicle") and filters asked for.
     */
    private JsonObject capturePage(JsonObject user, Map<String, List<String>> query) {
        List<JsonObject> matching = matchingCaptures(user, query, true);
        JsonArray list = new JsonArray();
        int size = Integer.parseInt(first(query, "size"));
        for (JsonObject capture : matching.subList(0, Math.min(size, matching.size()))) {
            list.add(captureBean(capture));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", matching.size());
        return page;
    }

    /** The captures a capture query matches, newest first; from its cursor on where paged. */
    private List<JsonObject> matchingCaptures(JsonObject user, Map<String, List<String>> query, boolean paged) {
        String cursor = !paged ? null : first(query, "searchAfter") != null ? first(query, "searchAfter") : first(query, "lastTime");
        long start = Long.parseLong(first(query, "startTime"));
        long end = Long.parseLong(first(query, "endTime"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("captures")) {
            JsonObject capture = element.getAsJsonObject();
            if (cameraOf(user, string(capture, "sn")) == null) {
                continue;
            }
            long time = capture.get("captureTime").getAsLong();
            if (query.get("sns") != null && !query.get("sns").contains(string(capture, "sn"))
                    || time < start || time > end || cursor != null && time >= Long.parseLong(cursor)
                    || first(query, "type") != null && !first(query, "type").equals(captureType(capture))
                    || !matches(query.get("genders"), capture, "gender") || !matches(query.get("ages"), capture, "age")
                    || !matches(query.get("features"), capture, "features") || !matches(query.get("tags"), capture, "tags")
                    || !matches(query.get("vehicleClasses"), capture, "vehicleClass")
                    || !matches(query.get("vehicleColors"), capture, "vehicleColor")) {
                continue;
            }
            matching.add(capture);
        }
        matching.sort((a, b) -> Long.compare(b.get("captureTime").getAsLong(), a.get("captureTime").getAsLong()));
        return matching;
    }

    /** The app's name of the capture's type: "face", "vehicle" for a motor vehicle, else the record's own. */
    private static String captureType(JsonObject capture) {
        String type = string(capture, "type");
        return "motorVehicle".equals(type) ? "vehicle" : type;
    }

    /** No values asked for, or the capture's field (a value or a list) holds one of them. */
    private static boolean matches(List<String> asked, JsonObject capture, String field) {
        if (asked == null || asked.isEmpty()) {
            return true;
        }
        JsonElement value = capture.get(field);
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (asked.contains(item.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return asked.contains(value.getAsString());
    }

    private JsonObject captureBean(JsonObject capture) {
        JsonObject bean = new JsonObject();
        bean.addProperty("type", captureType(capture));
        bean.add("captureTime", capture.get("captureTime"));
        JsonObject device = new JsonObject();
        device.add("sn", capture.get("sn"));
        device.add("name", data.getAsJsonObject("cameraDetails").getAsJsonObject(string(capture, "sn")).get("name"));
        bean.add("deviceInfo", device);
        bean.addProperty("imageUrl", url(capture, "imageUrl"));
        bean.addProperty("sceneUrl", url(capture, "imageUrl"));
        bean.add("face".equals(string(capture, "type")) ? "faceId" : "motorVehicleId", capture.get("id"));
        for (String field : new String[]{"personId", "plateText", "plateColor", "name"}) {
            bean.add(field, capture.get(field));
        }
        JsonObject file = find("personFiles", "personId", string(capture, "personId"));
        if (file != null && file.has("registeredPersonInfo")) {
            bean.add("name", file.getAsJsonObject("registeredPersonInfo").get("name"));
        }
        JsonArray tags = new JsonArray();
        if (capture.has("tags")) {
            for (JsonElement tag : capture.getAsJsonArray("tags")) {
                JsonObject named = new JsonObject();
                named.add("name", tag);
                tags.add(named);
            }
        }
        bean.add("tags", tags);
        return bean;
    }

    /** The siren of an online camera of the user's merchants (an offline one refuses it): 1 sounds it for 10 seconds, 2 stops it; recorded in order. */
    private JsonObject alarmCommand(JsonObject user, String id, JsonObject request) {
        JsonObject camera = cameraOf(user, id);
        if (camera == null) {
            return result(CODE_DEVICE_NOT_IN_PROJECT, "项目下未找到该设备", null);
        }
        if (camera.has("online") && !camera.get("online").getAsBoolean()) {
            return result(CODE_DEVICE_OFFLINE, "设备离线，操作失败", null);
        }
        JsonObject command = new JsonObject();
        command.add("sn", camera.get("sn"));
        command.addProperty("serviceId", "alarm");
        command.add("status", request.get("status"));
        deviceCommands.add(command);
        JsonObject answer = new JsonObject();
        answer.addProperty("countdown", request.get("status").getAsInt() == 1 ? 10 : 0);
        return result(OK, "", answer);
    }

    /** The national-standard camera with this id (or sn) among the user's merchants' devices, or null. */
    private JsonObject nationalCameraOf(JsonObject user, String id) {
        return deviceWithRecord(user, id, "nationalCameras");
    }

    /** The national camera's record with its sn, id, merchant and channel streams. */
    private JsonObject nationalDetail(JsonObject camera) {
        return recordOf(camera, "nationalCameras");
    }

    /** A PTZ command to a national camera of the user's merchants that has PTZ; recorded in order. */
    private JsonObject controlCommand(JsonObject user, JsonObject request) {
        JsonObject camera = nationalCameraOf(user, string(request, "id"));
        if (camera == null) {
            return result(CODE_DEVICE_NOT_IN_PROJECT, "项目下未找到该设备", null);
        }
        if (!nationalDetail(camera).get("isSupportPtz").getAsBoolean()) {
            return result(CODE_NO_PTZ, "该设备不支持云台控制", null);
        }
        JsonObject command = new JsonObject();
        command.add("sn", camera.get("sn"));
        command.add("serviceId", request.get("serviceId"));
        command.add("status", request.get("status"));
        deviceCommands.add(command);
        return result(OK, "", null);
    }

    /** The commands sent to devices, in order: {sn, serviceId, status}. */
    public synchronized JsonArray deviceCommands() {
        return deviceCommands.deepCopy();
    }

    /**
     * Records a capture of camera sn (type "face" or "motorVehicle", its other fields from fields) taken at
     * captureTime, and publishes it on the camera's realtime stream, as the back end does.
     */
    public synchronized JsonObject recordCapture(String sn, String type, long captureTime, JsonObject fields) {
        JsonObject capture = fields.deepCopy();
        String id = UUID.randomUUID().toString();
        capture.addProperty("id", id);
        capture.addProperty("sn", sn);
        capture.addProperty("type", type);
        capture.addProperty("captureTime", captureTime);
        capture.addProperty("imageUrl", "captures/" + id + ".jpg");
        data.getAsJsonArray("captures").add(capture);
        JsonObject attachment = new JsonObject();
        attachment.addProperty("id", id);
        attachment.addProperty("type", "face".equals(type) ? "human" : "motovehicle");
        attachment.addProperty("captureTime", captureTime);
        attachment.addProperty("baseUrl", baseUrl + "files/");
        attachment.addProperty("imgKey", "captures/" + id + ".jpg");
        attachment.add("personId", capture.get("personId"));
        JsonObject attribute = new JsonObject();
        if (capture.has("plateText")) {
            JsonObject plate = new JsonObject();
            plate.add("value", capture.get("plateText"));
            JsonArray plates = new JsonArray();
            plates.add(plate);
            attribute.add("plateText", plates);
        }
        attribute.add("plateColor", capture.get("plateColor"));
        attachment.add("attribute", attribute);
        JsonObject person = new JsonObject();
        person.add("name", capture.get("name"));
        JsonObject app = new JsonObject();
        app.add("person", person);
        attachment.add("app", app);
        JsonObject item = new JsonObject();
        item.addProperty("sn", sn);
        item.add("data", attachment);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject message = new JsonObject();
        message.add("data", items);
        publish("merchant/cameraDataStream/" + string(find("devices", "sn", sn), "merchantId") + "/realtime/" + sn, message);
        return capture;
    }

    // Scanning a device, NFC, and the nearby-devices list
    private static final int CODE_DEPLOYED_IN_OTHER_PROJECT = 40003002;
    private static final int CODE_NO_SUCH_DEVICE = 40003003;
    private final List<String> scannedSerials = new ArrayList<>();

    /** The serials looked up so far, in order. */
    public synchronized List<String> scannedSerials() {
        return new ArrayList<>(scannedSerials);
    }

    /** The device with this serial as a scan finds it: unknown, in another project, not deployed, or its state. */
    private synchronized JsonObject deviceScan(JsonObject user, String sn) {
        scannedSerials.add(sn);
        JsonObject device = find("devices", "sn", sn);
        if (device == null) {
            return result(CODE_NO_SUCH_DEVICE, "未找到该设备", null);
        }
        if (!user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))) {
            return result(CODE_DEPLOYED_IN_OTHER_PROJECT, "设备已部署于其他项目", null);
        }
        boolean sensor = "SENSOR".equals(string(device, "subsystem"));
        JsonObject detail = data.getAsJsonObject(sensor ? "sensorDetails" : "cameraDetails").getAsJsonObject(sn);
        if (detail == null) {
            return result(CODE_DEVICE_NOT_IN_PROJECT, "项目下未找到该设备", null);
        }
        return result(OK, "", scanResult(device, detail));
    }

    /** The devices among the serials found nearby that are the user's and of one of the types, as a scan finds them. */
    private synchronized JsonObject nearbyDevices(JsonObject user, List<String> sns, List<String> types) {
        JsonArray list = new JsonArray();
        for (String sn : sns) {
            JsonObject device = find("devices", "sn", sn);
            if (device == null || !user.getAsJsonArray("merchantIds").contains(device.get("merchantId"))) {
                continue;
            }
            boolean sensor = "SENSOR".equals(string(device, "subsystem"));
            JsonObject detail = data.getAsJsonObject(sensor ? "sensorDetails" : "cameraDetails").getAsJsonObject(sn);
            if (detail != null && types.contains(string(detail, sensor ? "type" : "deviceType"))) {
                list.add(scanResult(device, detail));
            }
        }
        return result(OK, "", page(list));
    }

    /** A device's scan result from its record and its sensor or camera detail. */
    private JsonObject scanResult(JsonObject device, JsonObject detail) {
        boolean sensor = "SENSOR".equals(string(device, "subsystem"));
        JsonObject deployment = new JsonObject();
        JsonObject subsystem = new JsonObject();
        JsonObject scan = new JsonObject();
        scan.addProperty("id", string(device, "id") == null ? string(device, "sn") : string(device, "id"));
        subsystem.add("name", device.get("subsystem"));
        subsystem.add("sn", device.get("sn"));
        subsystem.add("sourceId", device.get("sn"));
        subsystem.add("category", device.get("category"));
        if (sensor) {
            JsonObject sensorStatus = detail.getAsJsonObject("sensorStatus");
            deployment.add("name", detail.getAsJsonObject("deployment").get("name"));
            deployment.add("tags", detail.getAsJsonObject("deployment").get("tags"));
            subsystem.add("type", detail.get("type"));
            subsystem.add("updatedTime", sensorStatus.get("time"));
            scan.add("status", detail.get("status"));
            scan.add("networkStatus", detail.get("networkStatus"));
            scan.add("signalQuality", sensorStatus.get("signalQuality"));
            scan.add("bluetooth", detail.get("bluetooth"));
        } else {
            deployment.add("name", detail.get("name"));
            deployment.add("tags", detail.get("tags"));
            subsystem.add("type", detail.get("deviceType"));
            subsystem.add("updatedTime", detail.get("updatedTime"));
            scan.addProperty("status", "NORMAL");
            scan.addProperty("networkStatus", detail.get("status").getAsInt() == 1);
        }
        scan.add("operations", detail.get("operations"));
        scan.add("deployment", deployment);
        scan.add("subsystem", subsystem);
        return scan;
    }

    /** The rows of the page asked for (query's page, from 1, and size). */
    private static JsonArray pageOf(List<JsonObject> rows, Map<String, List<String>> query) {
        return pageOf(rows, Integer.parseInt(first(query, "page")), Integer.parseInt(first(query, "size")));
    }

    private static JsonArray pageOf(List<JsonObject> rows, int page, int size) {
        JsonArray list = new JsonArray();
        int from = Math.min(Math.max((page - 1) * size, 0), rows.size());
        rows.subList(from, Math.min(from + size, rows.size())).forEach(list::add);
        return list;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return page;
    }

    private static JsonObject result(int code, String message, JsonElement payload) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return result;
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (value != null && value.equals(string(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    // Face and vehicle records, person files, and the person and vehicle searches
    /** The tags that the session merchant's person or vehicle files carry, each once, in their order. */
    private JsonArray fileTags(JsonObject session, String table) {
        JsonArray tags = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject file = element.getAsJsonObject();
            if (file.get("merchantId").equals(session.get("merchantId"))) {
                for (JsonElement tag : file.getAsJsonArray("tags")) {
                    if (!tags.contains(tag)) {
                        tags.add(tag);
                    }
                }
            }
        }
        return tags;
    }

    private final long seededAt = System.currentTimeMillis();
    private static final int CODE_NO_SUCH_RECORD = 4404;

    /** The captures of the type whose field holds value. */
    private List<JsonObject> captures(String type, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("captures")) {
            JsonObject capture = element.getAsJsonObject();
            if (type.equals(string(capture, "type")) && (value == null || value.equals(string(capture, field)))) {
                list.add(capture);
            }
        }
        return list;
    }

    private boolean removeIf(String table, java.util.function.Predicate<JsonObject> matches) {
        boolean removed = false;
        for (java.util.Iterator<JsonElement> rows = data.getAsJsonArray(table).iterator(); rows.hasNext(); ) {
            if (matches.test(rows.next().getAsJsonObject())) {
                rows.remove();
                removed = true;
            }
        }
        return removed;
    }

    private long captureTime(JsonObject capture) {
        return capture.get("captureTime").getAsLong();
    }

    private String url(JsonObject record, String field) {
        return record.has(field) ? baseUrl + "files/" + string(record, field) : null;
    }

    /** A capture of a person or vehicle file as the lists show it (CameraFaceListBean). */
    private JsonObject fileCaptureBean(JsonObject capture) {
        JsonObject bean = new JsonObject();
        bean.addProperty("type", "face".equals(string(capture, "type")) ? "face" : "vehicle");
        bean.addProperty("captureTime", captureTime(capture));
        JsonObject device = new JsonObject();
        JsonObject camera = find("devices", "sn", string(capture, "sn"));
        device.add("sn", capture.get("sn"));
        device.addProperty("name", camera != null && camera.has("name") ? string(camera, "name") : string(capture, "sn"));
        bean.add("deviceInfo", device);
        bean.add(bean.get("type").getAsString().equals("face") ? "faceId" : "motorVehicleId", capture.get("id"));
        bean.addProperty("imageUrl", url(capture, "imageUrl"));
        bean.addProperty("sceneUrl", url(capture, "sceneUrl"));
        for (String field : new String[]{"personId", "plateText", "plateColor"}) {
            bean.add(field, capture.get(field));
        }
        JsonObject file = find("personFiles", "personId", string(capture, "personId"));
        if (file != null && file.has("registeredPersonInfo")) {
            bean.add("name", file.getAsJsonObject("registeredPersonInfo").get("name"));
        }
        return bean;
    }

    /**
     * Face (or, of type vehicle, vehicle) captures of a person (or any) on the cameras asked for between the times, newest first; exact, with a
     * faceId: the other faces that camera caught together with it (within two minutes).
     */
    private JsonObject faceCaptures(Map<String, List<String>> query) {
        List<String> sns = query.get("sns");
        JsonObject anchor = "true".equals(first(query, "exact")) ? find("captures", "id", first(query, "faceId")) : null;
        long start = anchor != null ? captureTime(anchor) - 120_000 : first(query, "startTime") == null ? Long.MIN_VALUE : Long.parseLong(first(query, "startTime"));
        long end = anchor != null ? captureTime(anchor) + 120_000 : first(query, "endTime") == null ? Long.MAX_VALUE : Long.parseLong(first(query, "endTime"));
        List<JsonObject> matching = new ArrayList<>();
        boolean vehicle = "vehicle".equals(first(query, "type"));
        for (JsonObject capture : vehicle ? captures("motorVehicle", "plateText", first(query, "plateText"))
                : captures("face", "personId", anchor != null ? null : first(query, "personId"))) {
            long time = captureTime(capture);
            if ((sns == null || sns.contains(string(capture, "sn"))) && time >= start && time <= end && capture != anchor) {
                matching.add(capture);
            }
        }
        matching.sort((a, b) -> Long.compare(captureTime(b), captureTime(a)));
        JsonArray list = new JsonArray();
        matching.stream().limit(Integer.parseInt(first(query, "size"))).forEach(capture -> list.add(fileCaptureBean(capture)));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", matching.size());
        return page;
    }

    /** The captures counted by hour of the day (type 0), day of the week (1) or day of the last 30 days (2). */
    private JsonArray trace(List<JsonObject> captures, int type) {
        int[] counts = new int[type == 0 ? 24 : type == 1 ? 7 : 30];
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        for (JsonObject capture : captures) {
            calendar.setTimeInMillis(captureTime(capture));
            int slot = type == 0 ? calendar.get(java.util.Calendar.HOUR_OF_DAY)
                    : type == 1 ? (calendar.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
                    : 29 - (int) ((seededAt - captureTime(capture)) / 86_400_000L);
            if (slot >= 0 && slot < counts.length) {
                counts[slot]++;
            }
        }
        JsonArray list = new JsonArray();
        for (int count : counts) {
            JsonObject bean = new JsonObject();
            bean.addProperty("count", count);
            list.add(bean);
        }
        return list;
    }

    /** The person file of personId with the capture faceId: registration, tags, features, the capture and its clip, the user's favourite of it. */
    private JsonObject personalFileInfo(JsonObject user, String personId, String faceId) {
        JsonObject info = new JsonObject();
        JsonObject file = find("personFiles", "personId", personId);
        JsonObject capture = find("captures", "id", faceId);
        if (file != null) {
            info.add("registeredPersonInfo", file.get("registeredPersonInfo"));
            JsonObject personnelFiles = new JsonObject();
            personnelFiles.add("id", file.get("id"));
            personnelFiles.add("tags", file.get("tags"));
            JsonArray images = new JsonArray();
            captures("face", "personId", personId).stream().max((x, y) -> Long.compare(captureTime(x), captureTime(y))).ifPresent(latest -> {
                JsonObject image = new JsonObject();
                image.addProperty("url", url(latest, "imageUrl"));
                images.add(image);
            });
            personnelFiles.add("images", images);
            info.add("personnelFiles", personnelFiles);
            JsonArray features = new JsonArray();
            if (file.has("features")) {
                for (JsonElement tag : file.getAsJsonArray("features")) {
                    JsonObject feature = new JsonObject();
                    feature.add("tag", tag);
                    features.add(feature);
                }
            }
            JsonObject personFeature = new JsonObject();
            personFeature.add("list", features);
            info.add("personFeature", personFeature);
            info.add("lastUpdatedTime", file.get("updatedTime"));
        }
        if (capture != null) {
            JsonObject record = new JsonObject();
            record.addProperty("imageUrl", url(capture, "imageUrl"));
            record.addProperty("sceneUrl", url(capture, "sceneUrl"));
            info.add("identificationRecord", record);
            JsonObject video = new JsonObject();
            video.addProperty("objectSignUrl", url(capture, "videoUrl"));
            JsonArray videos = new JsonArray();
            videos.add(video);
            JsonObject videoInfo = new JsonObject();
            videoInfo.add("list", videos);
            info.add("captureVideoInfo", videoInfo);
        }
        for (JsonElement element : data.getAsJsonArray("favorites")) {
            JsonObject favorite = element.getAsJsonObject();
            if (favorite.get("userId").equals(user.get("id")) && faceId != null && faceId.equals(string(favorite, "faceId"))
                    && favorite.get("type").getAsInt() == 1) {
                info.add("myFavoriteId", favorite.get("id"));
            }
        }
        return info;
    }

    private static JsonArray tagModels(JsonArray names) {
        JsonArray list = new JsonArray();
        for (JsonElement name : names) {
            JsonObject tag = new JsonObject();
            tag.add("name", name);
            list.add(tag);
        }
        return list;
    }

    /** The identity and appearance tags, and the session merchant's custom tags. */
    private JsonObject personTagConfig(JsonObject session) {
        JsonObject tags = data.getAsJsonObject("personTags");
        JsonObject config = new JsonObject();
        config.add("identities", tagModels(tags.getAsJsonArray("identities")));
        config.add("appearance", tagModels(tags.getAsJsonArray("appearance")));
        JsonArray custom = new JsonArray();
        for (JsonElement tag : data.getAsJsonArray("customTags")) {
            if (tag.getAsJsonObject().get("merchantId").equals(session.get("merchantId"))) {
                custom.add(tag.getAsJsonObject().get("name"));
            }
        }
        config.add("custom", tagModels(custom));
        return config;
    }

    /** The people a camera caught within two minutes of the person between the times, by how often, most often first. */
    private JsonArray together(String personId, long start, long end) {
        Map<String, JsonObject> companions = new LinkedHashMap<>();
        for (JsonObject capture : captures("face", "personId", personId)) {
            long time = captureTime(capture);
            if (time < start || time > end) {
                continue;
            }
            for (JsonObject other : captures("face", "personId", null)) {
                String otherId = string(other, "personId");
                if (otherId != null && !otherId.equals(personId) && string(other, "sn").equals(string(capture, "sn"))
                        && Math.abs(captureTime(other) - time) <= 120_000) {
                    JsonObject companion = companions.computeIfAbsent(otherId, id -> {
                        JsonObject bean = new JsonObject();
                        bean.addProperty("virtualId", id);
                        bean.addProperty("imageUrl", url(other, "imageUrl"));
                        JsonObject file = find("personFiles", "personId", id);
                        bean.add("name", file != null && file.has("registeredPersonInfo") ? file.getAsJsonObject("registeredPersonInfo").get("name") : JsonNull.INSTANCE);
                        bean.addProperty("count", 0);
                        return bean;
                    });
                    companion.addProperty("count", companion.get("count").getAsInt() + 1);
                }
            }
        }
        JsonArray list = new JsonArray();
        companions.values().stream().sorted((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt()).forEach(list::add);
        return list;
    }

    private JsonArray vehicleCustomTags(JsonObject session) {
        JsonArray names = new JsonArray();
        for (JsonElement tag : data.getAsJsonArray("vehicleCustomTags")) {
            if (tag.getAsJsonObject().get("merchantId").equals(session.get("merchantId"))) {
                names.add(tag.getAsJsonObject().get("name"));
            }
        }
        return names;
    }

    /** The session merchant's custom vehicle tags, as tags and as names. */
    private JsonObject vehicleCustomerTags(JsonObject session) {
        JsonObject tags = new JsonObject();
        tags.add("commonList", tagModels(vehicleCustomTags(session)));
        tags.add("customerList", vehicleCustomTags(session));
        return tags;
    }

    /** The vehicle file of a vehicle capture: plate, type, colour, owner, tags, with that capture and its clip. */
    private JsonObject vehicleRecord(JsonObject user, String captureId) {
        JsonObject capture = find("captures", "id", captureId);
        JsonObject file = capture == null ? null : find("vehicleFiles", "plateText", string(capture, "plateText"));
        if (file == null) {
            return result(CODE_NO_SUCH_RECORD, "车辆档案不存在", null);
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "plateText", "plateColor", "tags", "brand", "subBrand", "vehicleClass", "vehicleColor", "updatedTime", "registeredVehicleInfo"}) {
            detail.add(field, file.get(field));
        }
        detail.addProperty("primaryImage", url(capture, "imageUrl"));
        detail.addProperty("imageUrl", url(capture, "imageUrl"));
        detail.addProperty("sceneUrl", url(capture, "sceneUrl"));
        detail.addProperty("lastCapturedTime", captureTime(capture));
        JsonObject video = new JsonObject();
        video.addProperty("objectSignUrl", url(capture, "videoUrl"));
        JsonArray videos = new JsonArray();
        videos.add(video);
        JsonObject videoInfo = new JsonObject();
        videoInfo.add("list", videos);
        detail.add("captureVideoInfo", videoInfo);
        return result(OK, "", detail);
    }

    /** The clip of the capture the camera sn took at captureTime (a minute around it), if any. */
    private JsonObject recordAt(String sn, long captureTime) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("captures")) {
            JsonObject capture = element.getAsJsonObject();
            if (sn != null && sn.equals(string(capture, "sn")) && capture.has("videoUrl") && captureTime(capture) == captureTime) {
                JsonObject item = new JsonObject();
                item.addProperty("from", captureTime - 30_000);
                item.addProperty("to", captureTime + 30_000);
                item.addProperty("objectSignUrl", url(capture, "videoUrl"));
                list.add(item);
            }
        }
        JsonObject record = new JsonObject();
        record.add("list", list);
        return record;
    }

    /** The approver's answer to the private-data request id: passed (usable until a day from now) or refused; the applicant is told over MQTT. */
    public synchronized void answerPrivacyRequest(String id, boolean pass) {
        JsonObject approval = find("privacyApprovals", "id", id);
        approval.addProperty("status", pass ? 1 : 2);
        approval.addProperty("endTime", System.currentTimeMillis() + 86_400_000L);
        JsonObject message = new JsonObject();
        message.addProperty("dataId", id);
        message.addProperty("dataReceiverRole", "applicant");
        publish("user/" + string(approval, "userId") + "/message", message);
    }

    /** A private-data request that the user made elsewhere, to the approver; it awaits the answer. */
    public synchronized void requestPrivacy(String userId, String approverId, String reason) {
        JsonArray approvals = data.getAsJsonArray("privacyApprovals");
        JsonObject approval = new JsonObject();
        approval.addProperty("id", "pa" + (approvals.size() + 1));
        approval.addProperty("userId", userId);
        approval.addProperty("approverId", approverId);
        approval.addProperty("status", 0);
        approval.addProperty("isUsed", 0);
        approval.addProperty("endTime", 0);
        approval.addProperty("reason", reason);
        approvals.add(approval);
    }

    /** Whether the user sees private data (a data approver does), the user's request id (else the latest) and the approvers. */
    private JsonObject authDataDetail(JsonObject user, String id) {
        JsonObject detail = new JsonObject();
        detail.add("hasPrivacy", user.get("authAdmin"));
        JsonObject latest = null;
        for (JsonElement element : data.getAsJsonArray("privacyApprovals")) {
            JsonObject approval = element.getAsJsonObject();
            if (approval.get("userId").equals(user.get("id")) && (id == null || id.equals(string(approval, "id")))) {
                latest = approval;
            }
        }
        if (latest != null) {
            JsonObject record = latest.deepCopy();
            JsonObject approver = find("users", "id", string(latest, "approverId"));
            record.add("authApproverId", latest.get("approverId"));
            record.add("approverNickname", approver.get("nickname"));
            record.add("approverMobile", approver.get("mobile"));
            detail.add("latestRecord", record);
        }
        JsonArray users = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject approver = element.getAsJsonObject();
            if (approver.get("authAdmin").getAsBoolean()) {
                JsonObject bean = new JsonObject();
                bean.add("id", approver.get("id"));
                bean.add("nickname", approver.get("nickname"));
                bean.add("mobile", approver.get("mobile"));
                users.add(bean);
            }
        }
        JsonObject setting = new JsonObject();
        setting.add("users", users);
        detail.add("setting", setting);
        return detail;
    }
}
