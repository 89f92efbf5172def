package backend;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * STAND-IN of the app's backend server (the real one can't be had): a small HTTP server on
 * 127.0.0.1 with in-memory state, answering only the endpoints the app calls
 * (app.remote.api.AppApi / UserApi / StudentApi / RecordApi) in the shape the app reads:
 * {"code":0,"msg":...,"data":...}. Every reply is computed from the request and the state.
 * Calls other than SMS, login, upgrade check, customer service, recording, static files and web
 * pages need the "token" header issued at login; without a valid one they answer code 10100.
 * Data files (universities, exam, recharge packages, settings) are in stubs/backend/data.
 *
 * In-process: {@code String base = BackendServer.start(0);} (0 = any free port), then point the
 * app's base URL settings at it; {@code BackendServer.stop()}. Standalone: main(port).
 */
public final class BackendServer {

    private static volatile BackendServer current;

    private final HttpServer http;
    private final String baseUrl;
    private final State state;

    private BackendServer(HttpServer http, String baseUrl, State state) {
        this.http = http;
        this.baseUrl = baseUrl;
        this.state = state;
    }

    // ---------------------------------------------------------------- start / stop / test hooks

    /** Starts the server on 127.0.0.1:port (0 = a free port) and returns its base URL ("http://127.0.0.1:p/"). */
    public static synchronized String start(int port) throws IOException {
        stop();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        BackendServer server = new BackendServer(http, base, new State(base));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        current = server;
        log("started at " + base);
        return base;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            log("stopped");
            current = null;
        }
    }

    /** Base URL of the running server, or null. The recording calls (RecordApi) are served at the same base. */
    public static synchronized String baseUrl() {
        return current == null ? null : current.baseUrl;
    }

    /** The last SMS code made for a phone (what a user would read on the phone), or null. */
    public static String lastSmsCode(String phone) {
        State s = state();
        synchronized (s) {
            return s.lastSent.get(phone);
        }
    }

    /** The payment provider's confirmation of a recharge order: credits its package to the student. */
    public static boolean confirmRechargePaid(String paySerialNumber) {
        State s = state();
        synchronized (s) {
            return s.rechargePaid(paySerialNumber);
        }
    }

    /** Serial numbers of a user's recharge orders still waiting for payment, oldest first. */
    public static List<String> waitingRechargeSerials(String userId) {
        State s = state();
        synchronized (s) {
            List<String> serials = new ArrayList<>();
            for (Recharge rc : s.recharges.values()) {
                if (!rc.paid && rc.userId.equals(userId)) serials.add(rc.serial);
            }
            return serials;
        }
    }

    /** The complaints received (kind, userId, orderId, content, images), oldest first. */
    public static List<Map<String, String>> complaints() {
        State s = state();
        synchronized (s) {
            return new ArrayList<>(s.complaints);
        }
    }

    /** Ids of the orders waiting for a teacher, oldest first (what the push to teachers carries). */
    public static List<String> waitingOrderIds() {
        State s = state();
        synchronized (s) {
            List<String> ids = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if ("1".equals(o.status)) ids.add(o.id);
            }
            return ids;
        }
    }

    /**
     * The live-class service's notice (the TIC stand-in's destroyClassroom gives it) that a class
     * room (room id = order id) was closed: a class in progress ends and is charged, a taken order
     * whose class never started ends uncharged.
     * No-op when the backend is not running.
     */
    public static void classroomDestroyed(int roomId) {
        BackendServer server = current;
        if (server == null) return;
        synchronized (server.state) {
            Order o = server.state.orders.get(String.valueOf(roomId));
            if (o != null && ("2".equals(o.status) || "3".equals(o.status))) server.state.finish(o);
        }
    }

    /**
     * The pushes the backend sends through the push service, to a user's alias (the user id):
     * kind "notification" (a new order for a teacher taking orders: bizType "3") or "message"
     * (custom message: an order taken, bizType "4", to its student). extras is the JSON the app's
     * push receiver reads (bizType, orderId, imageUrl, teacherId). Tests hand them to the push stand-in.
     */
    public interface PushListener {
        void onPush(String alias, String kind, String text, String extras);
    }

    public static final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();

    private static State state() {
        BackendServer s = current;
        if (s == null) throw new IllegalStateException("backend not started");
        return s.state;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String base = start(port);
        System.out.println("Backend stand-in running at " + base + " (Ctrl+C to stop)");
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---------------------------------------------------------------- HTTP

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: the user of the token (or null), the JSON body merged with the query parameters, the headers. */
    static final class Req {
        final String path;
        final JsonObject body;
        final Map<String, String> query;
        final HttpExchange ex;
        User user;

        Req(String path, JsonObject body, Map<String, String> query, HttpExchange ex) {
            this.path = path;
            this.body = body;
            this.query = query;
            this.ex = ex;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q;
        }

        String need(String key, int code, String msg) {
            String v = str(key).trim();
            if (v.isEmpty()) throw new ApiError(code, msg);
            return v;
        }

        int intOf(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/static/") || path.startsWith("/app/") || path.startsWith("/oss/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                for (Map.Entry<String, String> e : parseForm(text).entrySet()) body.addProperty(e.getKey(), e.getValue());
            }
            Req req = new Req(path, body, query, ex);
            String ts = req.header("timeStamp");
            if (ts.length() >= 10 && !md5("learnhub_" + ts.substring(0, 10)).equals(req.header("signature"))) {
                log("signature does not match the timeStamp on " + path);
            }
            Object reply;
            if (path.startsWith("/record/")) {
                synchronized (state) {
                    reply = state.record(req);
                }
                log(ex.getRequestMethod() + " " + path + " -> " + GSON.toJson(reply));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (state) {
                    data = state.dispatch(req);
                }
                out.put("code", 0);
                out.put("msg", "success");
                out.put("data", data);
            } catch (ApiError e) {
                out.put("code", e.code);
                out.put("msg", e.getMessage());
                out.put("data", null);
            }
            log(ex.getRequestMethod() + " " + path + " " + text + " -> code " + out.get("code")
                    + ("success".equals(out.get("msg")) ? "" : " (" + out.get("msg") + ")"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.equals("/app/index.html") || path.equals("/app/") || path.equals("/app")) {
            byte[] page = readData("web/index.html");
            send(ex, 200, "text/html; charset=utf-8", page);
        } else if (path.startsWith("/oss/")) {
            // the storage host: what the object-storage replacement (OSSClient) keeps, <root>/<bucket>/<key>
            File object = new File(OSSClient.localRoot(), path.substring("/oss/".length()));
            if (object.isFile()) send(ex, 200, "application/octet-stream", Files.readAllBytes(object.toPath()));
            else send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(ex, 200, "image/png", placeholderPng(path));
        } else {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain square image for avatars, bank logos and pictures, its colour chosen by the path. */
    private byte[] placeholderPng(String path) throws IOException {
        int rgb = 0xB0BEC5;
        if (path.startsWith("/static/avatar/")) {
            List<String> colors = state.avatarColors;
            int i = Math.abs(path.hashCode());
            try {
                i = Integer.parseInt(path.replaceAll("\\D", "")) - 1;
            } catch (NumberFormatException ignored) {
            }
            rgb = Integer.parseInt(colors.get(Math.floorMod(i, colors.size())).substring(1), 16);
        } else if (path.startsWith("/static/bank")) {
            rgb = 0x1D3557;
        }
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(zipped);
        deflater.write(raw.toByteArray());
        deflater.close();
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException ignored) {
            }
        }
        return map;
    }

    /** A data file of the server: from the class path (backend/...) or from stubs/backend/... of the project. */
    static byte[] readData(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name);
        if (in != null) {
            try {
                return readAll(in);
            } finally {
                in.close();
            }
        }
        String dir = System.getProperty("backend.dir", "stubs/backend");
        return Files.readAllBytes(new File(dir, name).toPath());
    }

    static JsonObject readJson(String name) {
        try {
            return JsonParser.parseString(new String(readData(name), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }

    // ---------------------------------------------------------------- state

    static final class User {
        String id;
        String phone = "";
        String nickName = "";
        String avatar = "";
        String avatarAuth = "";
        String userType = "";
        boolean firstLogin;
        String wxId = "";
        String wxNickName = "";
        String qqId = "";
        String qqNickName = "";
        String inviteUserId = "";
        String studentType = "";
        String school = "";
        String grade = "";
        String studentCertState = "0";
        String teacherCertState = "0";
        Map<String, String> certInfo;
        boolean standardRead;
        String assessmentVideo = "";
        boolean takingOrders;
        int studyTime;
        int balance;
        int withdrawing;
    }

    static final class Order {
        String id;
        String studentId;
        String teacherId = "";
        String subject;
        String grade;
        String questionImgUrl;
        String status = "1";
        long createTime;
        long releaseTime;
        long startTime;
        int duration;
        String videoUrl = "";
        String evaluateGrade = "";
        List<String> evaluateLabels = new ArrayList<>();
        String evaluateContent = "";
        boolean evaluated;
    }

    static final class SmsCode {
        String code;
        long expires;
    }

    static final class Card {
        String id, userId, realName, cardNo, bankName, province, city, bankDetail;
    }

    static final class Trade {
        int id;
        String userId, type, tradeName;
        long time;
        int cents;
    }

    static final class Message {
        int id;
        String userId, content;
        long time;
        boolean read;
    }

    static final class Recharge {
        String serial, userId, packageId, payMode;
        boolean paid;
    }

    static final class State {
        final String base;
        final SecureRandom random = new SecureRandom();
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> tokens = new HashMap<>();
        final Map<String, SmsCode> smsCodes = new HashMap<>();
        final Map<String, String> lastSent = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<String, Card> cards = new LinkedHashMap<>();
        final List<Trade> trades = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, Recharge> recharges = new LinkedHashMap<>();
        final List<Map<String, String>> complaints = new ArrayList<>();
        final Map<String, String> recordTasks = new HashMap<>();
        final List<String[]> universities = new ArrayList<>();
        final JsonObject exam, recharge, settings;
        final List<String> avatarColors = new ArrayList<>();
        int nextUser = 100001, nextOrder = 1001, nextSeq = 1;

        State(String base) {
            this.base = base;
            try {
                for (String line : new String(readData("data/universities.txt"), StandardCharsets.UTF_8).split("\n")) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    universities.add(line.split("\\|", 2));
                }
            } catch (IOException e) {
                throw new IllegalStateException("missing data file universities.txt", e);
            }
            exam = readJson("data/exam.json");
            recharge = readJson("data/recharge.json");
            settings = readJson("data/settings.json");
            for (JsonElement c : settings.getAsJsonArray("avatarColors")) avatarColors.add(c.getAsString());
        }

        // ------------------------------------------------------------ routing

        Object dispatch(Req r) {
            String p = r.path;
            // calls that need no login
            switch (p) {
                case "/api/sms/send": return sendSms(r);
                case "/api/app/login": return login(r);
                case "/api/app/versionupdate/upgrade": return upgrade(r);
                case "/api/sys/config/customer/service": return settings.get("customerService");
                default: break;
            }
            String userId = tokens.get(r.header("token"));
            r.user = userId == null ? null : users.get(userId);
            if (r.user == null) throw new ApiError(10100, "登录已失效，请重新登录");
            switch (p) {
                case "/api/person/appuser/bind/phone": return bindPhone(r);
                case "/api/person/appuser/bind/account": return bindAccount(r);
                case "/api/person/appuser/bind/identity": return bindIdentity(r);
                case "/api/person/appuser/one": return userInfo(r.user);
                case "/api/person/appuser/update/avatar": return updateAvatar(r);
                case "/api/app/defaultavatar/all": return avatars();
                case "/api/app/university/univList": return searchUniversity(r);
                case "/api/person/userstudent/qualification/authentication": return studentCert(r);
                case "/api/person/userteacher/get/qualification/authentication": return certInfo(r);
                case "/api/person/userteacher/qualification/authentication": return submitCert(r);
                case "/api/person/userteacher/exam/notice": return examNotice();
                case "/api/person/userteacher/exam/question": return examQuestions();
                case "/api/person/userteacher/assessment/standard": return submitStandard(r);
                case "/api/person/userteacher/upload/assessment/video": return uploadVideo(r);
                case "/api/person/userteacher/home/page": return teacherHome(r);
                case "/api/person/userstudent/home/page": return studentHome(r);
                case "/api/person/userteacher/personal/page": return teacherInfo(r);
                case "/api/person/userstudent/personal/page": return studentInfo(r);
                case "/api/person/userteacher/order/control": return orderControl(r);
                case "/api/trade/order/send": return releaseOrder(r);
                case "/api/trade/order/continue": return continueOrder(r);
                case "/api/trade/order/cancel": return cancelOrder(r);
                case "/api/trade/order/schedule": return orderSchedule(r);
                case "/api/trade/order/query/send/info": return orderSendInfo(r);
                case "/api/trade/order/receipt": return receipt(r);
                case "/api/trade/order/receipt/notice/sms": return receiptSms(r);
                case "/api/trade/order/timing": return timing(r);
                case "/api/vod/video/start": return startVideo(r);
                case "/api/trade/order/student/list": return answerRecords(r);
                case "/api/trade/order/detail": return myOrders(r);
                case "/api/app/evaluatelabel/evaluate/tags": return labels();
                case "/api/app/evaluatelabel/evaluate/add": return evaluate(r);
                case "/api/person/usermessage/list": return messageList(r);
                case "/api/trade/rechargeconfig": return packages();
                case "/api/trade/order/buy/package": return buyPackage(r);
                case "/api/person/userteacher/account/balance": return balance(r);
                case "/api/person/userbank/card/list": return cardList(r);
                case "/api/person/userbank/add/card": return addCard(r);
                case "/api/trade/tradedetail/withdraw": return withdraw(r);
                case "/api/trade/tradedetail/trade/detail": return tradeDetails(r);
                case "/api/person/userteacher/complaint/teacher": return complaint(r, "teacher");
                case "/api/person/userteacher/complaint/platform": return complaint(r, "platform");
                default: throw new ApiError(404, "接口不存在: " + p);
            }
        }

        // ------------------------------------------------------------ helpers

        Map<String, Object> obj(Object... kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
            return m;
        }

        String url(String pathOrKey) {
            if (pathOrKey == null || pathOrKey.isEmpty()) return "";
            if (pathOrKey.contains("://")) return pathOrKey;
            if (pathOrKey.startsWith("/")) return base + pathOrKey.substring(1);
            // an object key of the object storage, on the storage host the app is configured with
            return System.getProperty("backend.ossHost", System.getProperty("app.ossBucketUrl", base + "oss/dzxw/")) + pathOrKey;
        }

        static String time(long t) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
        }

        static String yuan(int cents) {
            return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
        }

        static String subjectName(String s) {
            if ("1".equals(s)) return "语文";
            if ("2".equals(s)) return "数学";
            if ("3".equals(s)) return "英语";
            return s == null ? "" : s;
        }

        /** Grade codes are 1-based positions in settings.json's grade names. */
        String gradeName(String grade) {
            JsonArray names = settings.getAsJsonArray("grades");
            try {
                return names.get(Integer.parseInt(grade) - 1).getAsString();
            } catch (RuntimeException e) {
                return grade == null ? "" : grade;
            }
        }

        String displayName(User u) {
            if (u == null) return "";
            if (!u.nickName.isEmpty()) return u.nickName;
            return u.phone.length() >= 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : "用户" + u.id;
        }

        void message(String userId, String content) {
            Message m = new Message();
            m.id = nextSeq++;
            m.userId = userId;
            m.content = content;
            m.time = System.currentTimeMillis();
            messages.add(m);
        }

        void trade(String userId, String type, String name, int cents) {
            Trade t = new Trade();
            t.id = nextSeq++;
            t.userId = userId;
            t.type = type;
            t.tradeName = name;
            t.cents = cents;
            t.time = System.currentTimeMillis();
            trades.add(t);
        }

        void push(String alias, String kind, String text, Map<String, String> extras) {
            String json = GSON.toJson(extras);
            log("push " + kind + " to " + alias + ": " + text + " " + json);
            for (PushListener l : pushListeners) l.onPush(alias, kind, text, json);
        }

        void pushNewOrder(Order o) {
            Map<String, String> extras = new LinkedHashMap<>();
            extras.put("bizType", "3");
            extras.put("orderId", o.id);
            int n = 0;
            for (User t : users.values()) {
                if (t.takingOrders && "1".equals(t.userType)) {
                    push(t.id, "notification", "有新的" + subjectName(o.subject) + "题目等待解答", extras);
                    n++;
                }
            }
            if (n == 0) log("order " + o.id + " waits: no teacher is taking orders");
        }

        String newToken(User u) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u.id);
            return token;
        }

        void checkSms(String phone, String code) {
            SmsCode c = smsCodes.get(phone);
            if (c == null || !c.code.equals(code) || c.expires < System.currentTimeMillis()) {
                throw new ApiError(10004, "验证码错误或已过期");
            }
            smsCodes.remove(phone);
        }

        User teacher(Req r) {
            if (!"1".equals(r.user.userType)) throw new ApiError(50103, "仅老师可进行此操作");
            return r.user;
        }

        User student(Req r) {
            if (!"2".equals(r.user.userType)) throw new ApiError(50101, "仅学生可进行此操作");
            return r.user;
        }

        Order order(Req r) {
            Order o = orders.get(r.str("orderId").isEmpty() ? r.str("roomId") : r.str("orderId"));
            if (o == null) throw new ApiError(50100, "订单不存在或已取消");
            return o;
        }

        Order ownOrder(Req r) {
            Order o = order(r);
            if (!o.studentId.equals(r.user.id) && !o.teacherId.equals(r.user.id)) throw new ApiError(50100, "订单不存在或已取消");
            return o;
        }

        /** A page of items, newest first, that come after the cursor (an id; 0 or "" = from the newest). */
        static <T> List<T> page(List<T> newestFirst, List<Integer> ids, int cursor, int size) {
            List<T> out = new ArrayList<>();
            for (int i = 0; i < newestFirst.size() && out.size() < size; i++) {
                if (cursor <= 0 || ids.get(i) < cursor) out.add(newestFirst.get(i));
            }
            return out;
        }

        // ------------------------------------------------------------ login

        Object sendSms(Req r) {
            String phone = r.need("phone", 10002, "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new ApiError(10002, "手机号格式不正确");
            SmsCode c = new SmsCode();
            c.code = String.format("%06d", random.nextInt(1000000));
            c.expires = System.currentTimeMillis() + 5 * 60 * 1000;
            smsCodes.put(phone, c);
            lastSent.put(phone, c.code);
            log("SMS to " + phone + ": 验证码 " + c.code + "，5分钟内有效");
            return obj();
        }

        User newUser() {
            User u = new User();
            u.id = String.valueOf(nextUser++);
            u.firstLogin = true;
            users.put(u.id, u);
            return u;
        }

        User byPhone(String phone) {
            for (User u : users.values()) if (phone.equals(u.phone)) return u;
            return null;
        }

        User bySocial(String type, String id) {
            for (User u : users.values()) {
                if ("2".equals(type) && id.equals(u.wxId)) return u;
                if ("3".equals(type) && id.equals(u.qqId)) return u;
            }
            return null;
        }

        Map<String, Object> loginData(User u, String token) {
            return obj("token", token, "needPhone", u.phone.isEmpty(),
                    "userInfo", obj("userId", u.id, "phone", u.phone, "nickName", displayName(u), "avatar", url(u.avatar),
                            "userType", u.userType, "firstLogin", u.firstLogin,
                            "studentCertState", u.studentCertState, "teacherCertState", u.teacherCertState));
        }

        Object login(Req r) {
            String type = r.str("type");
            User u;
            if ("1".equals(type)) {
                String phone = r.need("phone", 10002, "请输入手机号");
                checkSms(phone, r.need("smsCode", 10004, "请输入验证码"));
                u = byPhone(phone);
                if (u == null) {
                    u = newUser();
                    u.phone = phone;
                } else {
                    u.firstLogin = false;
                }
            } else if ("2".equals(type) || "3".equals(type)) {
                String id = r.str("tencentUnionId").isEmpty() ? r.str("openId") : r.str("tencentUnionId");
                if (id.isEmpty()) throw new ApiError(10005, "授权信息缺失");
                u = bySocial(type, id);
                if (u == null) {
                    u = newUser();
                    u.nickName = r.str("nickName");
                    if ("2".equals(type)) { u.wxId = id; u.wxNickName = u.nickName; }
                    else { u.qqId = id; u.qqNickName = u.nickName; }
                } else {
                    u.firstLogin = false;
                }
            } else {
                throw new ApiError(10006, "不支持的登录方式");
            }
            if (u.firstLogin && !r.str("inviteUserId").isEmpty()) u.inviteUserId = r.str("inviteUserId");
            return loginData(u, newToken(u));
        }

        Object bindPhone(Req r) {
            String phone = r.need("phone", 10002, "请输入手机号");
            checkSms(phone, r.need("smsCode", 10004, "请输入验证码"));
            User me = r.user;
            User owner = byPhone(phone);
            if (owner != null && owner != me) {
                // the phone already has an account: the social account joins it
                if (!me.wxId.isEmpty()) { owner.wxId = me.wxId; owner.wxNickName = me.wxNickName; }
                if (!me.qqId.isEmpty()) { owner.qqId = me.qqId; owner.qqNickName = me.qqNickName; }
                users.remove(me.id);
                tokens.values().removeAll(Collections.singleton(me.id));
                owner.firstLogin = false;
                return loginData(owner, newToken(owner));
            }
            me.phone = phone;
            return loginData(me, newToken(me));
        }

        Object bindAccount(Req r) {
            String type = r.str("type");
            String id = r.str("tencentUnionId").isEmpty() ? r.str("openId") : r.str("tencentUnionId");
            if (!"2".equals(type) && !"3".equals(type)) throw new ApiError(10006, "不支持的绑定方式");
            if (id.isEmpty()) throw new ApiError(10005, "授权信息缺失");
            User other = bySocial(type, id);
            if (other != null && other != r.user) throw new ApiError(10007, "该账号已绑定其他用户");
            if ("2".equals(type)) { r.user.wxId = id; r.user.wxNickName = r.str("nickName"); }
            else { r.user.qqId = id; r.user.qqNickName = r.str("nickName"); }
            return obj();
        }

        Object bindIdentity(Req r) {
            String type = r.str("userType");
            if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(10008, "请选择身份");
            if (!r.user.userType.isEmpty() && !r.user.userType.equals(type)) throw new ApiError(10009, "身份已选择，不能更改");
            r.user.userType = type;
            if ("2".equals(type) && r.user.studyTime == 0 && r.user.firstLogin) {
                r.user.studyTime = recharge.get("freeMinutes").getAsInt();
                message(r.user.id, "欢迎加入！已赠送您" + r.user.studyTime + "分钟免费答疑时长");
            }
            return obj();
        }

        Object upgrade(Req r) {
            JsonObject latest = settings.getAsJsonObject("latestVersion");
            int mine = 0;
            try {
                mine = Integer.parseInt(r.header("appCode"));
            } catch (NumberFormatException ignored) {
            }
            if (mine >= latest.get("versionCode").getAsInt()) return null;
            JsonObject out = latest.deepCopy();
            out.addProperty("downloadUrl", url(latest.get("downloadUrl").getAsString()));
            return out;
        }

        // ------------------------------------------------------------ user

        Object userInfo(User u) {
            return obj("userInfo", obj("userId", u.id, "phone", u.phone, "nickName", displayName(u), "avatar", url(u.avatar),
                            "userType", u.userType, "wxNickName", u.wxNickName, "qqNickName", u.qqNickName),
                    "student", "2".equals(u.userType) ? obj("studentType", u.studentType, "school", u.school, "grade", u.grade,
                            "studyTime", u.studyTime, "setMealTime", paidMinutes(u)) : null);
        }

        /** Minutes the user got from paid recharge packages. */
        int paidMinutes(User u) {
            int minutes = 0;
            for (Recharge rc : recharges.values()) {
                if (rc.paid && rc.userId.equals(u.id)) minutes += packageOf(rc.packageId).get("duration").getAsInt();
            }
            return minutes;
        }

        Object updateAvatar(Req r) {
            r.user.avatar = r.need("avatar", 20001, "请选择头像");
            r.user.avatarAuth = "2";
            return obj();
        }

        Object avatars() {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= avatarColors.size(); i++) list.add(obj("id", String.valueOf(i), "avatarUrl2Show", url("/static/avatar/" + i + ".png")));
            return obj("list", list);
        }

        int unread(User u) {
            int n = 0;
            for (Message m : messages) if (m.userId.equals(u.id) && !m.read) n++;
            return n;
        }

        List<Order> finished(String userId) {
            List<Order> out = new ArrayList<>();
            for (Order o : orders.values()) {
                if ("4".equals(o.status) && (o.studentId.equals(userId) || o.teacherId.equals(userId))) out.add(0, o);
            }
            return out;
        }

        String starRating(User t) {
            double sum = 0;
            int n = 0;
            for (Order o : finished(t.id)) {
                if (o.evaluated && o.teacherId.equals(t.id)) {
                    try {
                        sum += Double.parseDouble(o.evaluateGrade);
                        n++;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            return n == 0 ? "5.0" : String.format("%.1f", sum / n);
        }

        int minutes(String userId) {
            int m = 0;
            for (Order o : finished(userId)) m += o.duration;
            return m;
        }

        String teacherName(User u) {
            if (u.certInfo != null) return u.certInfo.get("firstName") + u.certInfo.get("lastName"); // surname first
            return displayName(u);
        }

        Object teacherInfo(Req r) {
            User u = teacher(r);
            String subject = u.certInfo == null ? "" : subjectName(u.certInfo.get("teachPrimary")) + "老师";
            String auth = "1".equals(u.avatarAuth) ? "审核中" : "3".equals(u.avatarAuth) ? "未通过" : "";
            return obj("avatar", url(u.avatar), "avatarAuth", u.avatarAuth, "avatarAuth2Show", auth, "teacherName", teacherName(u),
                    "grade", subject, "university", u.certInfo == null ? "" : u.certInfo.get("university"),
                    "orderTotal", String.valueOf(finished(u.id).size()), "orderDuration", String.valueOf(minutes(u.id)),
                    "evaluateStarRating", starRating(u), "noReadMessageCount", unread(u));
        }

        Object studentInfo(Req r) {
            User u = student(r);
            return obj("nickName", displayName(u), "avatar", url(u.avatar), "studentType", u.studentType, "school", u.school,
                    "grade", u.grade, "studyTime", u.studyTime, "noReadMessageCount", unread(u));
        }

        List<String> notices() {
            List<String> out = new ArrayList<>();
            List<Order> all = new ArrayList<>(orders.values());
            for (int i = all.size() - 1; i >= 0 && out.size() < 5; i--) {
                Order o = all.get(i);
                if ("4".equals(o.status)) {
                    out.add(teacherName(users.get(o.teacherId)) + " 刚刚为 " + displayName(users.get(o.studentId)) + " 解答了一道"
                            + subjectName(o.subject) + "题");
                }
            }
            return out;
        }

        Object teacherHome(Req r) {
            User u = teacher(r);
            return obj("teacherName", teacherName(u), "avatar", url(u.avatar), "certState", u.teacherCertState,
                    "receiptOrder", u.takingOrders, "orderTotal", String.valueOf(finished(u.id).size()),
                    "orderDuration", String.valueOf(minutes(u.id)), "balance", yuan(u.balance), "noticeList", notices());
        }

        Object studentHome(Req r) {
            User u = student(r);
            return obj("nickName", displayName(u), "avatar", url(u.avatar), "studyTime", u.studyTime,
                    "studentCertState", u.studentCertState, "noticeList", notices());
        }

        // ------------------------------------------------------------ certification

        Object searchUniversity(Req r) {
            String word = r.str("keyWord").trim();
            List<Object> list = new ArrayList<>();
            for (String[] u : universities) {
                if (word.isEmpty() || u[1].contains(word)) list.add(obj("univId", u[0], "univName", u[1]));
            }
            return obj("list", list);
        }

        Object studentCert(Req r) {
            User u = student(r);
            u.studentType = r.need("studentType", 30001, "请选择学生类型");
            u.grade = r.need("grade", 30002, "请选择年级");
            u.school = r.str("school");
            u.studentCertState = "2";
            return obj();
        }

        static final String[] CERT_FIELDS = {"university", "teachGrade", "teachPrimary", "teachSecondary", "education",
                "firstName", "lastName", "gender", "avatar", "cardFaceImgUrl", "cardBackImgUrl", "studentCardImgUrl",
                "chsiImgUrl", "teacherCertificationImgUrl"};
        static final String[] CERT_REQUIRED = {"university", "teachPrimary", "education", "firstName", "lastName", "gender",
                "avatar", "cardFaceImgUrl", "cardBackImgUrl", "studentCardImgUrl", "chsiImgUrl"};

        Object certInfo(Req r) {
            User u = teacher(r);
            if (u.certInfo == null) return obj();
            Map<String, String> out = new LinkedHashMap<>(u.certInfo);
            out.replaceAll((k, v) -> k.equals("avatar") || k.endsWith("ImgUrl") ? url(v) : v); // the photos as URLs
            return out;
        }

        Object submitCert(Req r) {
            User u = teacher(r);
            if ("2".equals(u.teacherCertState)) throw new ApiError(30003, "您已通过认证");
            for (String f : CERT_REQUIRED) r.need(f, 30004, "认证资料不完整");
            Map<String, String> info = new LinkedHashMap<>();
            for (String f : CERT_FIELDS) info.put(f, r.str(f));
            u.certInfo = info;
            u.avatar = info.get("avatar");
            u.teacherCertState = "1";
            certProgress(u);
            return obj();
        }

        Object examNotice() {
            return obj("notice", exam.get("notice").getAsString(),
                    "videoUrl1", url(exam.get("videoUrl1").getAsString()), "videoCover1", url(exam.get("videoCover1").getAsString()),
                    "videoUrl2", url(exam.get("videoUrl2").getAsString()), "videoCover2", url(exam.get("videoCover2").getAsString()));
        }

        Object examQuestions() {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : exam.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                List<String> options = new ArrayList<>();
                for (JsonElement o : q.getAsJsonArray("options")) options.add(o.getAsString());
                list.add(obj("questionId", q.get("questionId").getAsString(), "question", q.get("question").getAsString(),
                        "options", options, "answer", null));
            }
            return list;
        }

        /**
         * The teacher has read the assessment standard. With "answers" (a JSON array or a comma
         * separated string, one letter per exam question in order) the exam is checked too.
         */
        Object submitStandard(Req r) {
            User u = teacher(r);
            if ("0".equals(u.teacherCertState)) throw new ApiError(30005, "请先提交资质认证");
            List<String> answers = new ArrayList<>();
            JsonElement e = r.body.get("answers");
            if (e != null && e.isJsonArray()) {
                for (JsonElement a : e.getAsJsonArray()) answers.add(a.getAsString().trim());
            } else {
                for (String a : r.str("answers").split("[,\\s]+")) if (!a.isEmpty()) answers.add(a.trim());
            }
            if (!answers.isEmpty()) {
                JsonArray questions = exam.getAsJsonArray("questions");
                int right = 0;
                for (int i = 0; i < questions.size() && i < answers.size(); i++) {
                    if (questions.get(i).getAsJsonObject().get("answer").getAsString().equalsIgnoreCase(answers.get(i))) right++;
                }
                if (right < questions.size()) throw new ApiError(30007, "答对" + right + "/" + questions.size() + "题，请重新作答");
            }
            u.standardRead = true;
            certProgress(u);
            return obj();
        }

        Object uploadVideo(Req r) {
            User u = teacher(r);
            if ("0".equals(u.teacherCertState)) throw new ApiError(30005, "请先提交资质认证");
            u.assessmentVideo = r.str("videoUrl").isEmpty() ? r.need("video", 30008, "请上传试讲视频") : r.str("videoUrl");
            certProgress(u);
            return obj();
        }

        void certProgress(User u) {
            if ("1".equals(u.teacherCertState) && u.certInfo != null && u.standardRead && !u.assessmentVideo.isEmpty()) {
                u.teacherCertState = "2";
                message(u.id, "恭喜您通过教师认证，现在可以开始接单了");
            }
        }

        // ------------------------------------------------------------ orders

        Object orderControl(Req r) {
            User u = teacher(r);
            String op = r.str("operationType");
            if ("1".equals(op)) {
                if (!"2".equals(u.teacherCertState)) throw new ApiError(50104, "请先完成教师认证");
                u.takingOrders = true;
            } else if ("0".equals(op)) {
                u.takingOrders = false;
            } else {
                throw new ApiError(50110, "操作类型不正确");
            }
            return obj();
        }

        Object releaseOrder(Req r) {
            User u = student(r);
            String subject = r.need("subject", 50102, "请选择科目");
            String grade = r.need("grade", 50102, "请选择年级");
            String img = r.str("questionImg");
            if (img.isEmpty()) img = r.str("questionImgUrl");
            if (img.isEmpty()) img = r.need("imageUrl", 50102, "请上传题目图片");
            if (u.studyTime <= 0) throw new ApiError(50105, "您的答疑时长不足，请先充值");
            Order o = new Order();
            o.id = String.valueOf(nextOrder++);
            o.studentId = u.id;
            o.subject = subject;
            o.grade = grade;
            o.questionImgUrl = img;
            o.createTime = o.releaseTime = System.currentTimeMillis();
            orders.put(o.id, o);
            pushNewOrder(o);
            return obj("orderId", o.id);
        }

        Object continueOrder(Req r) {
            Order o = ownOrder(r);
            if ("5".equals(o.status)) throw new ApiError(50100, "订单已取消");
            if (!"1".equals(o.status)) throw new ApiError(50112, "订单已被老师接单");
            o.releaseTime = System.currentTimeMillis();
            pushNewOrder(o);
            return obj();
        }

        Object cancelOrder(Req r) {
            Order o = ownOrder(r);
            if ("5".equals(o.status)) throw new ApiError(50100, "订单已取消");
            if (!"1".equals(o.status)) throw new ApiError(50112, "老师已接单，无法取消");
            o.status = "5";
            return obj();
        }

        Object orderSchedule(Req r) {
            Order o = ownOrder(r);
            return obj("orderStatus", o.status, "imageUrl", url(o.questionImgUrl), "teacherId", o.teacherId);
        }

        Object orderSendInfo(Req r) {
            teacher(r);
            Order o = order(r);
            User s = users.get(o.studentId);
            int done = 0;
            for (Order x : orders.values()) if ("4".equals(x.status) && x.studentId.equals(o.studentId)) done++;
            return obj("orderId", o.id, "studentId", o.studentId, "grade", o.grade, "subject", o.subject,
                    "completedNum", String.valueOf(done),
                    "notification", "1".equals(o.status) ? "学生正在等待，接单后请尽快进入课堂" : "该订单已被接走",
                    "studentAvatar", url(s == null ? "" : s.avatar), "questionImgUrl", url(o.questionImgUrl));
        }

        Object receipt(Req r) {
            User t = teacher(r);
            if (!"2".equals(t.teacherCertState)) throw new ApiError(50104, "请先完成教师认证");
            Order o = order(r);
            if ("5".equals(o.status)) throw new ApiError(50100, "订单已取消");
            if (!"1".equals(o.status)) throw new ApiError(50112, "订单已被其他老师接走");
            o.status = "2";
            o.teacherId = t.id;
            message(o.studentId, teacherName(t) + "老师已接单，请进入课堂");
            Map<String, String> extras = new LinkedHashMap<>();
            extras.put("bizType", "4");
            extras.put("orderId", o.id);
            extras.put("imageUrl", url(o.questionImgUrl));
            extras.put("teacherId", t.id);
            push(o.studentId, "message", teacherName(t) + "老师已接单", extras);
            return obj("studentId", o.studentId);
        }

        Object receiptSms(Req r) {
            Order o = ownOrder(r);
            User s = users.get(o.studentId);
            log("SMS to " + (s == null ? "?" : s.phone) + ": 老师已接单（订单" + o.id + "），请尽快进入课堂");
            return obj();
        }

        /** First call on a taken order: the class starts; next call: it ends ("type" 1 / 2 may say which). */
        Object timing(Req r) {
            Order o = ownOrder(r);
            String type = r.str("type");
            long now = System.currentTimeMillis();
            if ("2".equals(o.status) && !"2".equals(type)) {
                o.status = "3";
                o.startTime = now;
            } else if ("3".equals(o.status) && !"1".equals(type)) {
                finish(o);
            } else {
                throw new ApiError(50107, "订单状态不正确");
            }
            return obj();
        }

        /** Ends a taken order: minutes since the timing started are charged to the student and paid to the teacher. */
        void finish(Order o) {
            User s = users.get(o.studentId);
            User t = users.get(o.teacherId);
            o.duration = "3".equals(o.status) ? (int) Math.max(1, (System.currentTimeMillis() - o.startTime + 59999) / 60000) : 0;
            o.status = "4";
            s.studyTime -= Math.min(o.duration, s.studyTime);
            int cents = o.duration * settings.get("teacherCentsPerMinute").getAsInt();
            if (cents > 0) {
                t.balance += cents;
                trade(t.id, "3", "答疑收入（订单" + o.id + "，" + o.duration + "分钟）", cents);
            }
            message(s.id, "本次答疑" + o.duration + "分钟已结束，剩余时长" + s.studyTime + "分钟，快去评价老师吧");
            message(t.id, "订单" + o.id + "已完成，收入" + yuan(cents) + "元");
            log("order " + o.id + " finished: " + o.duration + " minutes");
        }

        Object startVideo(Req r) {
            Order o = ownOrder(r);
            o.videoUrl = "/static/video/order-" + o.id + ".mp4";
            log("recording of class " + o.id + " started");
            return obj();
        }

        Map<String, Object> recordOf(Order o) {
            User t = users.get(o.teacherId);
            return obj("orderId", o.id, "teacherNick", teacherName(t), "teacherAvatar", url(t == null ? "" : t.avatar),
                    "subjectName", subjectName(o.subject), "gradeName", gradeName(o.grade), "createTime", time(o.createTime),
                    "duration", o.duration + "分钟", "videoUrl", url(o.videoUrl), "needAppraise", !o.evaluated,
                    "evaluateLabel", String.join(" ", o.evaluateLabels),
                    "evaluateGrade", o.evaluated ? Float.valueOf(o.evaluateGrade) : null);
        }

        /** type: "" / "0" all, "1" evaluated, "2" not evaluated; orderbyvalue: cursor (order id). */
        Object answerRecords(Req r) {
            User u = student(r);
            String type = r.str("type");
            List<Order> list = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (Order o : finished(u.id)) {
                if (("1".equals(type) && !o.evaluated) || ("2".equals(type) && o.evaluated)) continue;
                list.add(o);
                ids.add(Integer.valueOf(o.id));
            }
            List<Object> out = new ArrayList<>();
            List<Order> page = page(list, ids, r.intOf("orderbyvalue", 0), r.intOf("pageSize", 10));
            for (Order o : page) out.add(recordOf(o));
            return obj("orderbyvalue", page.isEmpty() ? 0 : Integer.parseInt(page.get(page.size() - 1).id), "list", out);
        }

        Object myOrders(Req r) {
            User u = r.user;
            List<Order> list = finished(u.id);
            List<Integer> ids = new ArrayList<>();
            for (Order o : list) ids.add(Integer.valueOf(o.id));
            List<Object> out = new ArrayList<>();
            List<Order> page = page(list, ids, r.intOf("orderbyvalue", 0), r.intOf("pageSize", 10));
            for (Order o : page) {
                User other = users.get(o.studentId.equals(u.id) ? o.teacherId : o.studentId);
                String evaluate = o.evaluated ? (String.join(" ", o.evaluateLabels) + " " + o.evaluateContent).trim() : "";
                out.add(obj("orderId", o.id, "avatar", url(other == null ? "" : other.avatar), "createTime", time(o.createTime),
                        "nickName", o.studentId.equals(u.id) ? teacherName(other) : displayName(other),
                        "grade", o.grade, "subject", o.subject, "duration", o.duration + "分钟", "evaluateInfo", evaluate));
            }
            return obj("orderbyvalue", page.isEmpty() ? 0 : Integer.parseInt(page.get(page.size() - 1).id), "list", out);
        }

        Object labels() {
            return obj("list", settings.get("evaluateLabels"));
        }

        Object evaluate(Req r) {
            User u = student(r);
            Order o = ownOrder(r);
            if (!o.studentId.equals(u.id)) throw new ApiError(50100, "订单不存在");
            if (!"4".equals(o.status)) throw new ApiError(50108, "课程尚未结束");
            if (o.evaluated) throw new ApiError(50109, "您已评价过该订单");
            String grade = r.need("evaluateGrade", 50111, "请选择评分");
            Map<String, String> tagOf = new HashMap<>();
            for (JsonElement e : settings.getAsJsonArray("evaluateLabels")) {
                tagOf.put(e.getAsJsonObject().get("number").getAsString(), e.getAsJsonObject().get("tag").getAsString());
            }
            List<String> labels = new ArrayList<>();
            JsonElement ids = r.body.get("evaluateLabelIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) if (tagOf.containsKey(e.getAsString())) labels.add(tagOf.get(e.getAsString()));
            } else {
                for (String id : r.str("evaluateLabelIds").split("[,\\s\\[\\]\"]+")) if (tagOf.containsKey(id)) labels.add(tagOf.get(id));
            }
            o.evaluateGrade = grade;
            o.evaluateLabels = labels;
            o.evaluateContent = r.str("evaluateContent");
            o.evaluated = true;
            message(o.teacherId, "学生对订单" + o.id + "给出了" + grade + "星评价");
            return obj();
        }

        // ------------------------------------------------------------ messages

        Object messageList(Req r) {
            List<Message> mine = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message m = messages.get(i);
                if (m.userId.equals(r.user.id)) {
                    mine.add(m);
                    ids.add(m.id);
                }
            }
            List<Message> page = page(mine, ids, r.intOf("orderByValue", 0), r.intOf("limit", 10));
            List<Object> out = new ArrayList<>();
            for (Message m : page) {
                m.read = true;
                out.add(obj("id", String.valueOf(m.id), "msgContent", m.content, "createTime", time(m.time)));
            }
            return obj("orderByValue", page.isEmpty() ? 0 : page.get(page.size() - 1).id, "list", out);
        }

        // ------------------------------------------------------------ recharge

        JsonObject packageOf(String id) {
            for (JsonElement e : recharge.getAsJsonArray("packages")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
            return null;
        }

        Object packages() {
            return obj("list", recharge.get("packages"));
        }

        Object buyPackage(Req r) {
            User u = student(r);
            String id = r.str("rechargeId").isEmpty() ? r.str("packageId") : r.str("rechargeId");
            if (packageOf(id) == null) throw new ApiError(40001, "套餐不存在");
            Recharge rc = new Recharge();
            rc.serial = "RC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextSeq++);
            rc.userId = u.id;
            rc.packageId = id;
            rc.payMode = r.str("payMode");
            recharges.put(rc.serial, rc);
            log("recharge order " + rc.serial + " for package " + id + " waits for payment");
            return obj("paySerialNumber", rc.serial);
        }

        boolean rechargePaid(String serial) {
            Recharge rc = recharges.get(serial);
            if (rc == null || rc.paid) return false;
            rc.paid = true;
            JsonObject p = packageOf(rc.packageId);
            User u = users.get(rc.userId);
            int minutes = p.get("duration").getAsInt();
            u.studyTime += minutes;
            message(u.id, "充值成功：" + p.get("name").getAsString() + "，增加" + minutes + "分钟答疑时长");
            log("recharge " + serial + " paid: +" + minutes + " minutes for user " + u.id);
            return true;
        }

        // ------------------------------------------------------------ money

        Object balance(Req r) {
            User u = teacher(r);
            return obj("balance", u.balance, "withdrawing", u.withdrawing);
        }

        Object cardList(Req r) {
            List<Object> list = new ArrayList<>();
            for (Card c : cards.values()) {
                if (!c.userId.equals(r.user.id)) continue;
                list.add(obj("id", c.id, "bankName", c.bankName, "cardNo", "**** **** **** " + c.cardNo.substring(c.cardNo.length() - 4),
                        "logoUrl", url("/static/bank/" + Math.abs(c.bankName.hashCode() % 100) + ".png"),
                        "cardName2Show", c.bankName + "(" + c.cardNo.substring(c.cardNo.length() - 4) + ")",
                        "cashOutTime", "预计2小时内到账"));
            }
            return obj("list", list);
        }

        Object addCard(Req r) {
            teacher(r);
            Card c = new Card();
            c.realName = r.need("realName", 60001, "请输入持卡人姓名");
            c.cardNo = r.need("cardNumber", 60001, "请输入银行卡号").replace(" ", "");
            c.bankName = r.need("bankName", 60001, "请选择开户银行");
            c.province = r.need("province", 60001, "请选择开户地区");
            c.city = r.need("city", 60001, "请选择开户地区");
            c.bankDetail = r.str("bankDetail");
            if (!c.cardNo.matches("\\d{12,19}")) throw new ApiError(60002, "银行卡号格式不正确");
            for (Card x : cards.values()) {
                if (x.userId.equals(r.user.id) && x.cardNo.equals(c.cardNo)) throw new ApiError(60003, "该银行卡已添加");
            }
            c.id = String.valueOf(nextSeq++);
            c.userId = r.user.id;
            cards.put(c.id, c);
            return obj();
        }

        Object withdraw(Req r) {
            User u = teacher(r);
            checkSms(u.phone, r.need("smsCode", 10004, "请输入验证码"));
            Card c = cards.get(r.str("bankId"));
            if (c == null || !c.userId.equals(u.id)) throw new ApiError(60004, "请选择银行卡");
            int cents = r.intOf("tradeNumber", 0);
            if (cents <= 0) throw new ApiError(60005, "提现金额不正确");
            if (cents > u.balance) throw new ApiError(60006, "余额不足");
            u.balance -= cents;
            trade(u.id, "1", "提现到" + c.bankName + "(" + c.cardNo.substring(c.cardNo.length() - 4) + ")", -cents);
            message(u.id, "提现" + yuan(cents) + "元已受理，预计2小时内到账");
            return obj();
        }

        Object tradeDetails(Req r) {
            List<Trade> mine = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (int i = trades.size() - 1; i >= 0; i--) {
                Trade t = trades.get(i);
                if (t.userId.equals(r.user.id)) {
                    mine.add(t);
                    ids.add(t.id);
                }
            }
            List<Trade> page = page(mine, ids, r.intOf("orderbyvalue", 0), r.intOf("pageSize", 10));
            List<Object> out = new ArrayList<>();
            for (Trade t : page) {
                out.add(obj("type", t.type, "tradeName", t.tradeName, "tradeTime", time(t.time),
                        "tradeNum", (t.cents >= 0 ? "+" : "-") + yuan(Math.abs(t.cents)), "plus", t.cents >= 0));
            }
            return obj("orderbyvalue", page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).id), "list", out);
        }

        // ------------------------------------------------------------ complaints

        Object complaint(Req r, String kind) {
            Map<String, String> c = new LinkedHashMap<>();
            c.put("kind", kind);
            c.put("userId", r.user.id);
            c.put("orderId", r.str("orderId"));
            c.put("content", r.need("content", 70001, "请填写投诉内容"));
            c.put("images", r.str("images"));
            complaints.add(c);
            message(r.user.id, "已收到您的投诉，我们会尽快处理");
            log("complaint: " + c);
            return obj();
        }

        // ------------------------------------------------------------ recording (RecordApi, not wrapped)

        Object record(Req r) {
            if (r.path.equals("/record/v1/online/start")) {
                String classId = r.str("class_id").isEmpty() ? r.str("classId") : r.str("class_id");
                if (classId.isEmpty()) return obj("error_code", 1, "error_msg", "class_id missing");
                String task = "task-" + (nextSeq++);
                recordTasks.put(task, classId);
                Order o = orders.get(classId);
                if (o != null) o.videoUrl = "/static/video/order-" + o.id + ".mp4";
                return obj("error_code", 0, "error_msg", "", "task_id", task);
            }
            if (r.path.equals("/record/v1/online/stop")) {
                String task = r.str("task_id");
                if (recordTasks.remove(task) == null) return obj("error_code", 2, "error_msg", "task not found");
                return obj("error_code", 0, "error_msg", "", "task_id", task);
            }
            return obj("error_code", 404, "error_msg", "no such call");
        }
    }
}
