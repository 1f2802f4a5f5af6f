package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here: the Retrofit API at https://api.service.example/
 * (app.network.ApiService), the form-POST URLs .../api/index/phoneimei, .../api/index/install and
 * .../api/index/list_details, and the host that serves images (the placeholder PNGs under img/ and avatar/
 * beside seed.json) and uploads. A small HTTP server on
 * 127.0.0.1 with in-memory state, seeded from seed.json on the classpath; the app reaches it through the
 * system property "server" (app.network.ServerSetting). Every reply is the envelope
 * {"code":0,"msg":"","data":...,"other":""}, code != 0 with a message for bad input.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Users (UserBean keys) by phone. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> lastSmsCode = new ConcurrentHashMap<>();
    /** Chat messages (ChatBean keys plus user_id), oldest first. */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    /** Withdrawal records (RecordBean keys plus user_id), newest first. */
    public final List<JsonObject> moneyLog = new CopyOnWriteArrayList<>();
    /** Promotion records (PushBean keys plus user_id). */
    public final List<JsonObject> pushes = new CopyOnWriteArrayList<>();
    /** The parameters of each request that reached the matching endpoint, in order. */
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>(),
            cooperations = new CopyOnWriteArrayList<>(), devices = new CopyOnWriteArrayList<>(),
            withdrawals = new CopyOnWriteArrayList<>(), skips = new CopyOnWriteArrayList<>(),
            questionnaires = new CopyOnWriteArrayList<>(), installs = new CopyOnWriteArrayList<>(),
            phoneImeis = new CopyOnWriteArrayList<>();
    /** Support replies not made yet, as {user id, text}: each is made when that user's chat next asks. */
    private final List<String[]> pendingReplies = new ArrayList<>();
    /** Uploaded files by their path, e.g. "uploads/1.jpg". */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private final Map<Long, String[]> smsById = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final HttpServer http;
    private int nextUserId = 1, nextMsgId = 1, nextRecordId = 1;
    private long nextSmsId = 1001;

    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("mobile").getAsString(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            messages.add(e.getAsJsonObject());
            nextMsgId = Math.max(nextMsgId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("money_log")) {
            moneyLog.add(e.getAsJsonObject());
            nextRecordId = Math.max(nextRecordId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("pushes")) pushes.add(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the given port (0 = any free port) and prints its address. */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            System.out.println("Stand-in server at " + server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        return lastSmsCode.get(phone);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                p.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            JsonObject reply;
            try {
                reply = route(path, p, type, body);
            } catch (Refusal r) {
                reply = envelope(1, r.getMessage(), null, "");
            } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
                reply = envelope(1, "参数格式错误: " + e.getMessage(), null, "");
            }
            if (reply != null) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (uploads.containsKey(path)) {
                send(ex, 200, path.matches("(?i).*\\.png") ? "image/png" : "image/jpeg", uploads.get(path));
            } else if (path.matches("(img|avatar)/\\w+\\.png") && StandInServer.class.getResource("/" + path) != null) {
                try (InputStream in = StandInServer.class.getResourceAsStream("/" + path)) {
                    send(ex, 200, "image/png", in.readAllBytes());
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject route(String path, Map<String, String> p, String type, byte[] body) {
        switch (path) {
            case "api/index/sms": {
                String phone = need(p, "phone");
                if (!phone.matches("1\\d{10}")) throw new Refusal("手机号格式错误");
                // The code is printed rather than delivered, and is always six zero-padded digits,
                // e.g. 42 gives "000042". Login removes the yzm_id entry on a match, so each id
                // works for only one login.
                String code = String.format("%06d", random.nextInt(1_000_000));
                long id = nextSmsId++;
                smsById.put(id, new String[]{phone, code});
                lastSmsCode.put(phone, code);
                System.out.println("[stand-in SMS] to " + phone + ": code " + code + " (yzm_id " + id + ")");
                return ok(id);
            }
            case "api/index/login": {
                String phone = need(p, "phone"), yzm = need(p, "yzm");
                long id = Long.parseLong(need(p, "yzm_id"));
                String[] sent = smsById.get(id);
                if (sent == null || !sent[0].equals(phone) || !sent[1].equals(yzm)) throw new Refusal("验证码错误");
                smsById.remove(id);
                return ok(shown(users.computeIfAbsent(phone, this::newUser)));
            }
            case "api/user/userinfo":
                return ok(shown(user(p)));
            case "api/index/setting":
                return ok(seed.get("setting"));
            case "api/index/index_list":
                return ok(seed.get("index_list"));
            case "api/index/banner_list":
                return ok(seed.get("banner_list"));
            case "api/index/new_list":
                return ok(seed.get("new_list"));
            case "api/index/msg_list":
                return ok(seed.get("msg_list"));
            case "api/index/admin_news": {
                JsonElement doc = seed.getAsJsonObject("admin_news").get(need(p, "id"));
                if (doc == null) throw new Refusal("文档不存在");
                return ok(doc);
            }
            case "api/index/get_province":
                return ok(seed.get("provinces"));
            case "api/index/get_city":
                return ok(children("cities", "province_id", need(p, "province_id")));
            case "api/index/get_district":
                return ok(children("districts", "city_id", need(p, "city_id")));
            case "api/index/device_class":
                return ok(seed.get("device_classes"));
            case "api/index/device_brand":
                return ok(children("device_brands", "class_id", need(p, "class_id")));
            case "api/index/device_model":
                return ok(children("device_models", "brand_id", need(p, "brand_id")));
            case "api/index/msg_reply": {
                String uid = id(user(p));
                answerPending(uid);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : messages) if (uid.equals(m.get("user_id").getAsString())) out.add(0, m);
                return ok(out);
            }
            case "api/index/msg_news": {
                String uid = id(user(p)), end = p.getOrDefault("end_id", "");
                List<JsonObject> out = new ArrayList<>();
                if (end.isEmpty()) return ok(out);
                long after = Long.parseLong(end);
                answerPending(uid);
                for (JsonObject m : messages) {
                    if (uid.equals(m.get("user_id").getAsString()) && m.get("id").getAsLong() > after) out.add(m);
                }
                return ok(out);
            }
            case "api/index/msg_add": {
                String uid = id(user(p)), memo = need(p, "memo"), model = p.getOrDefault("model_id", "0");
                int id = message(uid, 0, memo);
                String answer = "客服已收到您的消息：" + memo;
                for (JsonElement q : seed.getAsJsonArray("msg_list")) {
                    if (q.getAsJsonObject().get("id").getAsString().equals(model)) {
                        answer = q.getAsJsonObject().get("answer").getAsString();
                    }
                }
                // The canned reply is not added to messages yet. It becomes a message only when
                // msg_reply or msg_news next asks for this user, so it gets an id after everything
                // that user has already sent.
                pendingReplies.add(new String[]{uid, answer});
                return ok(String.valueOf(id));
            }
            case "api/user/balance_log": {
                JsonObject u = user(p), me = new JsonObject(), bean = new JsonObject();
                int people = 0, bill = 0;
                for (JsonObject r : pushes) {
                    if (id(u).equals(r.get("user_id").getAsString())) {
                        people++;
                        if (r.get("state").getAsInt() == 2) bill++;
                    }
                }
                me.add("id", u.get("id"));
                me.add("user_phone", u.get("mobile"));
                me.add("balance", u.get("balance"));
                me.add("money", u.get("balance"));
                me.add("moeny", u.get("balance"));
                me.addProperty("people", people);
                me.addProperty("bill", bill);
                bean.add("list", seed.get("marquee"));
                bean.add("user", me);
                return ok(bean);
            }
            case "api/user/balance_list": {
                String uid = id(user(p)), from = date(p, "start_date"), to = date(p, "end_date");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject r : pushes) {
                    String day = r.get("create_time").getAsString().substring(0, 10);
                    if (uid.equals(r.get("user_id").getAsString()) && (from == null || day.compareTo(from) >= 0)
                            && (to == null || day.compareTo(to) <= 0)) mine.add(r);
                }
                return ok(page(mine, p));
            }
            case "api/user/money_log": {
                JsonObject u = user(p);
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject r : moneyLog) if (id(u).equals(r.get("user_id").getAsString())) mine.add(r);
                return envelope(0, "", GSON.toJsonTree(page(mine, p)), u.get("balance").getAsString());
            }
            case "api/user/money_add": {
                JsonObject u = user(p);
                String raw = need(p, "money");
                BigDecimal amount = new BigDecimal(raw), balance = new BigDecimal(u.get("balance").getAsString());
                if (amount.signum() <= 0 || amount.scale() > 2) throw new Refusal("提现金额错误");
                if (amount.compareTo(balance) > 0) throw new Refusal("余额不足");
                u.addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
                JsonObject r = new JsonObject();
                r.addProperty("id", nextRecordId++);
                r.add("user_id", u.get("id"));
                r.addProperty("pay_type", 0);
                r.addProperty("create_time", LocalDateTime.now().format(TIME));
                r.addProperty("total_fee", amount.setScale(2).toPlainString());
                moneyLog.add(0, r);
                withdrawals.add(p);
                return ok(r.get("id").getAsString());
            }
            case "api/user/msg_add":
                feedback.add(p);
                return ok(String.valueOf(feedback.size()));
            case "api/index/upload":
                return ok(upload(type, body));
            case "api/index/cooperation_add":
                need(p, "name");
                need(p, "phone");
                cooperations.add(p);
                return ok(String.valueOf(cooperations.size()));
            case "api/index/device_add":
                user(p);
                need(p, "model_name");
                need(p, "phone");
                devices.add(p);
                return ok(String.valueOf(devices.size()));
            case "api/user/log_off":
                users.remove(user(p).get("mobile").getAsString());
                return ok("");
            case "api/user/skip_add": {
                skips.add(p);
                JsonObject u = find(p.get("user_id"));
                if (u != null) u.addProperty("is_skip", 1);
                return ok("");
            }
            case "api/user/add": {
                questionnaires.add(p);
                JsonObject u = find(p.get("user_id"));
                for (String k : new String[]{"is_know", "is_use", "zhima", "is_overdue", "is_one", "work", "username"}) {
                    if (u != null && p.containsKey(k)) u.addProperty(k, p.get(k));
                }
                return ok("");
            }
            case "api/index/phoneimei":
                need(p, "id");
                phoneImeis.add(p);
                return ok("");
            case "api/index/install":
                installs.add(p);
                return ok("");
            case "api/index/list_details": {
                String id = need(p, "id");
                for (JsonElement d : seed.getAsJsonArray("list_details")) {
                    if (d.getAsJsonObject().get("id").getAsString().equals(id)) return ok(d);
                }
                throw new Refusal("商品不存在");
            }
            default:
                return null;
        }
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("id", id);
        u.addProperty("mobile", phone);
        u.addProperty("username", phone);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("avatar", "avatar/default.png");
        u.addProperty("balance", "0.00");
        u.addProperty("status", 1);
        u.addProperty("is_skip", 0);
        u.addProperty("share_id", id);
        u.addProperty("url", seed.getAsJsonObject("setting").get("yaoqing_url").getAsString() + "?share_id=" + id);
        return u;
    }

    private int message(String uid, int yourId, String memo) {
        JsonObject m = new JsonObject();
        int id = nextMsgId++;
        m.addProperty("id", id);
        m.addProperty("user_id", Integer.parseInt(uid));
        m.addProperty("your_id", yourId);
        m.addProperty("memo", memo);
        m.addProperty("reply", "");
        messages.add(m);
        return id;
    }

    /** Makes the user's waiting support replies, so that each comes after the messages already sent. */
    private void answerPending(String uid) {
        for (String[] reply : new ArrayList<>(pendingReplies)) {
            if (reply[0].equals(uid)) {
                message(uid, 1, reply[1]);
                pendingReplies.remove(reply);
            }
        }
    }

    /** The user as the app reads it: the one balance is also its withdrawable amount (moeny). */
    private static JsonObject shown(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.add("moeny", user.get("balance"));
        return copy;
    }

    private String upload(String type, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !b.find()) throw new Refusal("需要 multipart/form-data 上传");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0), headEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(), start);
        int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd);
        if (next < 0) throw new Refusal("没有上传文件");
        Matcher ext = Pattern.compile("filename=\"[^\"]*(\\.[A-Za-z0-9]{1,5})\"")
                .matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
        String path = "uploads/" + (uploads.size() + 1) + (ext.find() ? ext.group(1) : ".jpg");
        uploads.put(path, Arrays.copyOfRange(body, headEnd + 4, next - 2));
        return path;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private JsonArray children(String list, String parentKey, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(parentKey).getAsString().equals(parentId)) out.add(e);
        }
        if (out.isEmpty()) throw new Refusal("没有找到 " + parentKey + "=" + parentId);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        // Pages hold 10 items, and a page below 1 counts as page 1. For example, page 3 of 25
        // items gives items 20 to 24, and page 4 gives an empty list.
        int from = Math.min(all.size(), (page - 1) * 10);
        return all.subList(from, Math.min(all.size(), from + 10));
    }

    private static String date(Map<String, String> p, String key) {
        String d = p.get(key);
        if (d == null || d.isEmpty()) return null;
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Refusal(key + " 格式应为 yyyy-MM-dd");
        return d;
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject u = find(need(p, "user_id"));
        if (u == null) throw new Refusal("用户不存在");
        return u;
    }

    private JsonObject find(String userId) {
        for (JsonObject u : users.values()) if (id(u).equals(userId)) return u;
        return null;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refusal("缺少参数 " + key);
        return v.trim();
    }

    private static JsonObject ok(Object data) {
        return envelope(0, "", GSON.toJsonTree(data), "");
    }

    private static JsonObject envelope(int code, String msg, JsonElement data, String other) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg == null ? "" : msg);
        if (data != null) e.add("data", data);
        e.addProperty("other", other);
        return e;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Changes one value of the settings that api/index/setting answers (e.g. "is_huishou"). */
    public synchronized void setting(String key, int value) {
        seed.getAsJsonObject("setting").addProperty(key, value);
    }
}
