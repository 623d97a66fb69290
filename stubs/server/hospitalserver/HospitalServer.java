// 医院服务端的替身（不是真的医院服务器），测试与启动用。
package hospitalserver;

import appframe.network.retrofit.callback.MyCallBack;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * 医院服务端的替身：测试与启动在同一JVM内用它代替医院服务器（内存状态，种子数据见 seed.json）。
 */
public class HospitalServer {
    public static final String OK = MyCallBack.SUCCESS_CODE;
    public static final String EXPIRED = MyCallBack.TOKEN_EXPIRED_CODE;
    public static final String FAIL = "0";
    static final String SEED = "stubs/server/hospitalserver/seed.json";
    static final String MODEL = "com.torrivio.yzfyuser.model.";
    static final String PREFIX = "/eHospital2/", UPDATE = "/app_android.json";
    private static HospitalServer running;

    interface Call { Object run(Req q); }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** 一次请求：requestData、token、分页和登录用户。 */
    class Req {
        JsonObject d;
        String token;
        int pageNumber, pageSize;
        JsonObject user;
        String outToken;

        String s(String k) { return str(d, k); }

        /** 登录用户在某张表里的行。 */
        List<JsonObject> mine(String table) { return where(t(table), "customer_id", str(user, "id")); }
    }

    final Gson gson = new Gson();
    final Map<String, Call> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Random random = new Random();
    HttpServer http;
    String base;
    JsonObject seed, db, update;
    Map<String, JsonObject> tokens;
    Map<String, String> codes;
    Map<String, byte[]> files;
    int seq;

    /** 启动（同一类加载器内复用同一端口，因为应用只读一次地址），状态回到种子数据。 */
    public static synchronized HospitalServer start() {
        try {
            if (running == null) {
                HospitalServer s = new HospitalServer();
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                s.http.createContext("/", s::handle);
                s.http.start();
                s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + PREFIX;
                Accounts.routes(s);
                Patients.routes(s);
                Schedules.routes(s);
                Bookings.routes(s);
                Orders.routes(s);
                Contents.routes(s);
                Services.routes(s);
                System.setProperty("yzfy.server_url", s.base);
                System.setProperty("yzfy.update_url", s.updateUrl());
                running = s;
            }
            running.reset();
            return running;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() { return base; }

    public String updateUrl() { return base.substring(0, base.length() - PREFIX.length()) + UPDATE; }

    /** 回到种子数据：没有用户、验证码、令牌、订单。 */
    public synchronized void reset() {
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(SEED), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + SEED, e);
        }
        db = new JsonObject();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        files = new HashMap<>();
        seq = 1000;
        setUpdate(1, "1.0", "", "");
        Schedules.load(this);
        Services.load(this);
    }

    /** 测试像读短信一样读取发给某手机号、某类型（info_type，就诊人认证为 "patient"）的最新验证码。 */
    public synchronized String smsCode(String phone, String kind) {
        return codes.get(phone + "|" + kind);
    }

    /** 像支付平台通知那样把订单标记为已支付（按 trade_no 或 id）。 */
    public synchronized void markOrderPaid(String tradeNoOrId) {
        Orders.pay(this, tradeNoOrId);
    }

    /** 设置更新地址上的更新文件。 */
    public synchronized void setUpdate(int versionCode, String versionName, String notes, String downloadUrl) {
        update = new JsonObject();
        update.addProperty("version_code", versionCode);
        update.addProperty("version_name", versionName);
        update.addProperty("update_info", notes);
        update.addProperty("download_url", downloadUrl);
    }

    /** 让所有已发的令牌失效，像服务端会话过期一样。 */
    public synchronized void expireTokens() { tokens.clear(); }

    /** 某张表（users、patients、records、orders、messages、suggestions...）当前内容的副本。 */
    public synchronized JsonArray rows(String table) { return t(table).deepCopy(); }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            synchronized (this) {
                if (path.equals(UPDATE)) {
                    out = gson.toJson(update).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith(PREFIX + "files/") && files.containsKey(path.substring(PREFIX.length() + 6))) {
                    out = files.get(path.substring(PREFIX.length() + 6));
                    type = path.endsWith(".pdf") ? "application/pdf" : "image/png";
                } else if (path.startsWith(PREFIX) && routes.containsKey(path.substring(PREFIX.length()))) {
                    out = gson.toJson(answer(path.substring(PREFIX.length()), read(ex.getRequestBody()))).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    JsonObject answer(String path, String body) {
        JsonObject env = new JsonObject();
        Req q = new Req();
        try {
            JsonElement e = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            q.d = in.has("requestData") && in.get("requestData").isJsonObject() ? in.getAsJsonObject("requestData") : new JsonObject();
            q.token = str(in, "requestToken");
            q.pageNumber = in.has("pageNumber") ? in.get("pageNumber").getAsInt() : 0;
            q.pageSize = in.has("pageSize") ? in.get("pageSize").getAsInt() : 0;
            q.user = tokens.get(q.token);
            q.outToken = q.user == null ? "" : q.token;
            if (q.user == null && !open.contains(path)) throw new Fail(EXPIRED, "登录已过期，请重新登录");
            Object data = routes.get(path).run(q);
            env.addProperty("responseCode", OK);
            env.addProperty("responseMessage", "成功");
            if (data != null) env.add("responseData", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("responseCode", f.code);
            env.addProperty("responseMessage", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("responseCode", FAIL);
            env.addProperty("responseMessage", "请求数据有误");
        }
        env.addProperty("responseToken", q.outToken == null ? "" : q.outToken);
        return env;
    }

    /** 注册一个接口；open 为 true 时不登录也可调用。 */
    void on(String path, boolean isOpen, Call c) {
        routes.put(path, c);
        if (isOpen) open.add(path);
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    JsonObject find(String table, String key, String value) { return find(t(table), key, value); }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw new Fail(FAIL, msg);
        return o;
    }

    static List<JsonObject> where(JsonArray a, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    String id(String prefix) { return prefix + (++seq); }

    void sendCode(String phone, String kind) { codes.put(phone + "|" + kind, String.format("%06d", random.nextInt(1000000))); }

    void checkCode(String phone, String kind, String code) {
        if (!code.equals(smsCode(phone, kind))) throw new Fail(FAIL, "验证码错误");
        codes.remove(phone + "|" + kind);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v == null ? "" : v.toString()));
        }
        return o;
    }

    /** 把 from 的这些键（不给键时为全部）抄到 to。 */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys.length == 0 ? from.keySet() : Arrays.asList(keys)) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    static String today() { return LocalDate.now().toString(); }

    static String day(int offset) { return LocalDate.now().plusDays(offset).toString(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static double money(String s) {
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    static String fmt(double d) { return String.format("%.2f", d); }

    byte[] decode(String b64) { return Base64.getMimeDecoder().decode(b64); }

    String token() { return UUID.randomUUID().toString().replace("-", ""); }

    // ---------------------------------------------------------------- answers shaped as the app's beans

    /** 按应用的 bean 类补齐：String 字段为 ""，列表为 []。 */
    JsonObject bean(String cls, JsonObject o) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        try {
            fill(Class.forName(MODEL + cls), c);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return c;
    }

    void fill(Class<?> c, JsonObject o) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT | Modifier.PUBLIC)) != Modifier.PUBLIC) continue;
                JsonElement v = o.get(f.getName());
                boolean none = v == null || v.isJsonNull();
                Class<?> ft = f.getType();
                if (ft == String.class) {
                    if (none) o.addProperty(f.getName(), "");
                } else if (List.class.isAssignableFrom(ft)) {
                    if (none) o.add(f.getName(), v = new JsonArray());
                    Type g = f.getGenericType();
                    if (g instanceof ParameterizedType && v.isJsonArray()) {
                        Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                        if (a instanceof Class && ((Class<?>) a).getName().startsWith(MODEL))
                            for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) fill((Class<?>) a, x.getAsJsonObject());
                    }
                } else if (ft.getName().startsWith(MODEL) && !none && v.isJsonObject()) {
                    fill(ft, v.getAsJsonObject());
                }
            }
        }
    }

    /** CommonListResponse：条目放在 list（或 key 给出的专用键）里，按 pageNumber/pageSize 分页（<=0 为全部）。 */
    JsonObject list(String cls, List<JsonObject> items, Req q, String key) {
        JsonArray a = new JsonArray();
        int n = q == null ? 0 : q.pageNumber, size = q == null ? 0 : q.pageSize;
        int from = n <= 0 || size <= 0 ? 0 : (n - 1) * size, to = n <= 0 || size <= 0 ? items.size() : Math.min(items.size(), from + size);
        for (int i = from; i < to; i++) a.add(bean(cls, items.get(i)));
        JsonObject r = new JsonObject();
        r.add(key == null ? "list" : key, a);
        return r;
    }

    JsonObject list(String cls, List<JsonObject> items, Req q) { return list(cls, items, q, null); }
}
