// Stand-in for the apps' backend server (look's ApiService, shortplay's ApiFactory), which can't be had: every endpoint
// they declare, answering {code,msg,data} over the data file backend/data.json and in-memory state. Users are keyed by
// the `uuid` header. Orders stay unpaid unless a test calls markOrderPaid.
package com.caldedor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

public final class BackendServer {
    private static final int PAGE_SIZE = 9, MSG_PAGE_SIZE = 20;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private interface Handler { JsonElement handle(JsonObject p, String uuid); }

    private static final class ApiError extends RuntimeException {
        final int code;
        final JsonElement data;
        ApiError(int code, String msg) { this(code, msg, null); }
        ApiError(int code, String msg, JsonElement data) { super(msg); this.code = code; this.data = data; }
    }

    private static final class User {
        int id; String uuid, token, openId = "", nickname, avatar = ""; long vipEnd;
        final Map<Long, Integer> views = new LinkedHashMap<>();
        final Set<Long> likes = new LinkedHashSet<>();
        final Map<Long, TreeSet<Integer>> unlocks = new HashMap<>();
        final Set<Integer> contacts = new TreeSet<>(), aiUnlocked = new TreeSet<>(), shares = new TreeSet<>();
        final Map<Integer, List<JsonObject>> chats = new HashMap<>();
        final Map<Integer, Integer> read = new HashMap<>();
        int adViews;
    }

    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> tasks = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private int nextUserId = 10001, nextMsgId = 1, nextOrder = 1;
    private String lastOrderNo;

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        base = "http://127.0.0.1:" + port;
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    public synchronized void markOrderPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("unknown order " + orderNo);
        if (order.get("status").getAsInt() == 1) return;
        order.addProperty("status", 1);
        order.addProperty("paid_at", time(System.currentTimeMillis()));
        User u = userById(order.get("uid").getAsString());
        u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + order.get("days").getAsLong() * 86_400_000L;
    }

    private void routes() {
        // users and config
        route("GET /api/v2/user/me", (p, uuid) -> userJson(headerUser(uuid)));
        route("GET /api/v1/user/{id}", (p, uuid) -> userJson(userById(str(p, "id"))));
        route("POST /api/v1/user/wx_login", (p, uuid) -> wxLogin(p, uuid));
        route("POST /api/v2/app_config", (p, uuid) -> {
            if (!str(p, "uid").isEmpty()) userById(str(p, "uid"));
            return data.get("config").deepCopy();
        });
        route("GET /api/v2/init", (p, uuid) -> data.get("init").deepCopy());
        route("POST /api/v2/url_carousel", (p, uuid) -> data.get("url_carousel"));
        route("POST /api/v1/statistics", (p, uuid) -> record("statistics", p, uuid));
        route("POST /api/v1/ads", (p, uuid) -> record("ads", p, uuid));
        route("POST /api/v1/active_reg", (p, uuid) -> record("active_reg", p, uuid));
        route("POST /api/v1/user/experience", (p, uuid) -> {
            User u = user(p, uuid);
            u.adViews++;
            record("experience", p, uuid);
            JsonObject o = new JsonObject();
            o.addProperty("num", u.adViews);
            return o;
        });
        // dramas
        route("GET /api/v1/drama/type", (p, uuid) -> data.get("types").deepCopy());
        route("POST /api/v1/drama/banner/list", (p, uuid) -> dramas(d -> flag(d, "is_banner"), uuid));
        route("POST /api/v1/drama/rank/list", (p, uuid) -> dramas(d -> flag(d, "is_rank"), uuid));
        route("POST /api/v1/drama/pop", (p, uuid) -> dramas(d -> flag(d, "is_recommend"), uuid));
        route("POST /api/v1/drama/list", (p, uuid) -> page(dramas(d -> ofType(d, str(p, "type")) && hasKey(d, str(p, "key")), uuid), p, PAGE_SIZE));
        route("POST /api/v1/drama/vipDrama", (p, uuid) -> page(dramas(d -> flag(d, "is_vip") && ofType(d, str(p, "type")), uuid), p, PAGE_SIZE));
        route("POST /api/v1/drama/addUserView", (p, uuid) -> {
            User u = user(p, uuid);
            long id = drama(p).get("id").getAsLong();
            int ep = episode(p, false);
            u.views.remove(id);
            u.views.put(id, ep);
            return null;
        });
        route("POST /api/v1/drama/getUserView", (p, uuid) -> {
            User u = user(p, uuid);
            JsonArray list = new JsonArray();
            List<Long> ids = new ArrayList<>(u.views.keySet());
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject d = dramaJson(dramaById(ids.get(i)), u);
                d.addProperty("index", u.views.get(ids.get(i)));
                list.add(d);
            }
            return list;
        });
        route("POST /api/v1/drama/likeView", (p, uuid) -> {
            User u = user(p, uuid);
            long id = drama(p).get("id").getAsLong();
            if (!u.likes.remove(id)) u.likes.add(id);
            JsonObject o = new JsonObject();
            o.addProperty("is_like", u.likes.contains(id) ? "1" : "0");
            return o;
        });
        route("POST /api/v1/drama/dramaInfo", (p, uuid) -> {
            User u = user(p, uuid);
            JsonObject d = drama(p);
            int ep = episode(p, true);
            JsonObject o = new JsonObject();
            o.addProperty("drama_id", d.get("id").getAsLong());
            o.addProperty("episode", ep);
            o.addProperty("title", str(d, "title") + " 第" + ep + "集");
            o.addProperty("cover_image", str(d, "coverImage"));
            o.addProperty("total", d.get("total").getAsInt());
            o.addProperty("video_url", base + "/video/" + d.get("id").getAsLong() + "/" + ep + ".mp4");
            o.addProperty("is_like", u.likes.contains(d.get("id").getAsLong()) ? "1" : "0");
            return o;
        });
        route("POST /api/v1/drama/unlock", (p, uuid) -> {
            User u = user(p, uuid);
            JsonObject d = drama(p);
            if (!p.has("episodes") || !p.get("episodes").isJsonArray()) throw new ApiError(400, "缺少参数 episodes");
            TreeSet<Integer> add = new TreeSet<>();
            for (JsonElement e : p.getAsJsonArray("episodes")) {
                int ep = e.getAsInt();
                if (ep < 1 || ep > d.get("total").getAsInt()) throw new ApiError(400, "剧集不存在：" + ep);
                add.add(ep);
            }
            u.unlocks.computeIfAbsent(d.get("id").getAsLong(), k -> new TreeSet<>()).addAll(add);
            return unlocked(u, d);
        });
        route("POST /api/v1/drama/get_unlock", (p, uuid) -> unlocked(user(p, uuid), drama(p)));
        // VIP and orders
        route("POST /api/v1/vip_list", (p, uuid) -> {
            if (!str(p, "uid").isEmpty()) userById(str(p, "uid"));
            String bazaar = str(p, "is_bazaar").isEmpty() ? "1" : str(p, "is_bazaar");
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("vip_plans"))
                if (str(e.getAsJsonObject(), "is_bazaar").equals(bazaar)) list.add(e.deepCopy());
            return list;
        });
        route("POST /api/v2/buy_vip", (p, uuid) -> buyVip(p, uuid));
        route("POST /api/v2/find_order", (p, uuid) -> {
            JsonObject order = order(str(p, "order_no"));
            if (order.get("status").getAsInt() != 1) throw new ApiError(400, "订单未支付", order.deepCopy());
            return order.deepCopy();
        });
        route("GET /pay/{id}", (p, uuid) -> order(str(p, "id")).deepCopy());
        route("POST /api/v2/sub_order", (p, uuid) -> {
            User u = user(p, uuid);
            JsonArray list = new JsonArray();
            for (JsonObject o : orders.values())
                if (o.get("uid").getAsInt() == u.id && o.get("status").getAsInt() == 1) list.add(o.deepCopy());
            return list;
        });
        route("POST /api/v1/q_sub", (p, uuid) -> {
            User u = user(p, uuid);
            boolean sub = u.vipEnd > System.currentTimeMillis() && orders.values().stream().anyMatch(o ->
                    o.get("uid").getAsInt() == u.id && o.get("status").getAsInt() == 1
                            && o.get("is_withhold").getAsInt() == 1 && o.get("refund").getAsInt() == 0);
            JsonObject o = new JsonObject();
            o.addProperty("is_sub", sub ? 1 : 0);
            return o;
        });
        route("POST /api/v1/order_refund_submit", (p, uuid) -> {
            User u = user(p, uuid);
            JsonObject last = null;
            for (JsonObject o : orders.values())
                if (o.get("uid").getAsInt() == u.id && o.get("status").getAsInt() == 1 && o.get("refund").getAsInt() == 0) last = o;
            if (last == null) throw new ApiError(400, "没有可退款的订单");
            last.addProperty("refund", 1);
            return last.deepCopy();
        });
        // AI contacts and chat
        route("GET /api/v1/ai_list", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonArray list = new JsonArray();
            for (int id : u.contacts) list.add(aiJson(ai(id), u));
            return list;
        });
        route("POST /api/v1/get_ai_all", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("ais")) list.add(aiJson(e.getAsJsonObject(), u));
            return list;
        });
        route("POST /api/v1/get_ai_desc", (p, uuid) -> aiJson(ai(num(p, "ai_id")), headerUser(uuid)));
        route("POST /api/v1/add_ai", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonObject ai = ai(num(p, "ai_id"));
            u.contacts.add(ai.get("id").getAsInt());
            return aiJson(ai, u);
        });
        route("GET /api/v1/del_ai", (p, uuid) -> {
            User u = headerUser(uuid);
            if (!u.contacts.remove(ai(num(p, "ai_id")).get("id").getAsInt())) throw new ApiError(400, "不在聊天列表中");
            return null;
        });
        route("POST /api/v1/user_ai_unlock", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonObject ai = ai(num(p, "ai_id"));
            u.aiUnlocked.add(ai.get("id").getAsInt());
            return aiJson(ai, u);
        });
        route("GET /api/v1/get_ai_first", (p, uuid) -> {
            User u = headerUser(uuid);
            int aiId = num(p, "ai_id");
            List<JsonObject> chat = chat(u, openAi(u, aiId));
            u.read.put(aiId, chat.size());
            JsonArray list = new JsonArray();
            int page = Math.max(1, numOr(p, "page", 1));
            for (int i = (page - 1) * MSG_PAGE_SIZE; i < Math.min(chat.size(), page * MSG_PAGE_SIZE); i++) list.add(chat.get(i).deepCopy());
            return list;
        });
        route("POST /api/v1/ai_ser_send", (p, uuid) -> aiSend(p, uuid));
        route("GET /api/v1/gpt_write", (p, uuid) -> gptWrite(p, uuid));
        // red-pack group
        route("GET /api/v1/list_red_share", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("red_shares")) list.add(shareJson(e.getAsJsonObject(), u));
            return list;
        });
        route("GET /api/v1/first_red_share", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonObject s = share(num(p, "share_id"));
            u.shares.add(s.get("id").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("id").getAsInt());
            o.addProperty("title", str(s, "title"));
            o.addProperty("content", str(s, "content"));
            return o;
        });
        route("POST /api/v1/unlock_red_share", (p, uuid) -> {
            User u = headerUser(uuid);
            JsonObject s = share(num(p, "share_id"));
            u.shares.add(s.get("id").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("share_id", s.get("id").getAsInt());
            o.addProperty("num", u.shares.size());
            return o;
        });
    }

    private void route(String key, Handler h) {
        routes.put(key, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        try {
            JsonObject p = new JsonObject();
            form(p, ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            } else {
                form(p, body);
            }
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Handler h = routes.get(method + " " + path);
            if (h == null) {
                int i = path.lastIndexOf('/');
                h = routes.get(method + " " + path.substring(0, i + 1) + "{id}");
                if (h != null) p.addProperty("id", path.substring(i + 1));
            }
            if (h == null) {
                boolean other = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                throw new ApiError(other ? 405 : 404, (other ? "不支持的请求方法：" : "接口不存在：") + method + " " + path);
            }
            String uuid = ex.getRequestHeaders().getFirst("uuid");
            JsonElement result;
            synchronized (this) {
                result = h.handle(p, uuid == null ? "" : uuid.trim());
            }
            env.addProperty("code", 200);
            env.addProperty("msg", "ok");
            env.add("data", result);
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", e.data);
        } catch (RuntimeException e) {
            env.addProperty("code", 400);
            env.addProperty("msg", "参数错误：" + e.getMessage());
            env.add("data", null);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(JsonObject p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- users

    private User headerUser(String uuid) {
        if (uuid.isEmpty()) throw new ApiError(401, "缺少设备标识 uuid");
        return users.computeIfAbsent(uuid, k -> {
            User u = new User();
            u.id = nextUserId++;
            u.uuid = k;
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.nickname = "用户" + u.id;
            for (JsonElement e : data.getAsJsonArray("ais")) if (flag(e.getAsJsonObject(), "friend")) u.contacts.add(e.getAsJsonObject().get("id").getAsInt());
            return u;
        });
    }

    // The user named by user_id/uid (an id or a uuid), else the one of the uuid header.
    private User user(JsonObject p, String uuid) {
        String id = str(p, "user_id").isEmpty() ? str(p, "uid") : str(p, "user_id");
        return id.isEmpty() ? headerUser(uuid) : userById(id);
    }

    private User userById(String id) {
        for (User u : users.values()) if (String.valueOf(u.id).equals(id) || u.uuid.equals(id)) return u;
        throw new ApiError(404, "用户不存在：" + id);
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uuid", u.uuid);
        o.addProperty("token", u.token);
        o.addProperty("open_id", u.openId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        boolean vip = u.vipEnd > System.currentTimeMillis();
        o.addProperty("is_vip", vip ? 1 : 0);
        if (vip) o.addProperty("vip_end", time(u.vipEnd));
        return o;
    }

    private JsonObject wxLogin(JsonObject p, String uuid) {
        String openId = str(p, "open_id");
        if (openId.isEmpty()) throw new ApiError(400, "缺少参数 open_id");
        User u = users.values().stream().filter(x -> x.openId.equals(openId)).findFirst().orElse(null);
        if (u == null) { // bind the device's user, or make one for this WeChat account
            User h = users.get(uuid);
            u = h != null && h.openId.isEmpty() ? h : headerUser(h == null && !uuid.isEmpty() ? uuid : "wx-" + openId);
            u.openId = openId;
        }
        if (!str(p, "nickname").isEmpty()) u.nickname = str(p, "nickname");
        if (!str(p, "avatar").isEmpty()) u.avatar = str(p, "avatar");
        JsonObject o = new JsonObject();
        o.add("user", userJson(u));
        o.addProperty("token", u.token);
        return o;
    }

    private JsonElement record(String kind, JsonObject p, String uuid) {
        JsonObject e = p.deepCopy();
        e.addProperty("kind", kind);
        e.addProperty("uuid", uuid);
        e.addProperty("time", time(System.currentTimeMillis()));
        events.add(e);
        return null;
    }

    // ---- dramas

    private JsonArray dramas(Predicate<JsonObject> filter, String uuid) {
        User u = uuid.isEmpty() ? null : users.get(uuid);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("dramas")) if (filter.test(e.getAsJsonObject())) list.add(dramaJson(e.getAsJsonObject(), u));
        return list;
    }

    private static JsonObject dramaJson(JsonObject d, User u) {
        JsonObject o = d.deepCopy();
        if (u != null) o.addProperty("is_like", u.likes.contains(d.get("id").getAsLong()) ? "1" : "0");
        return o;
    }

    private static boolean flag(JsonObject d, String key) {
        return d.has(key) && d.get(key).getAsInt() == 1;
    }

    private static boolean ofType(JsonObject d, String type) {
        return type.isEmpty() || type.equals("0") || type.equals(str(d, "type")) || type.equals(str(d, "type_id"));
    }

    private static boolean hasKey(JsonObject d, String key) {
        return key.isEmpty() || str(d, "title").contains(key) || str(d, "desc").contains(key) || str(d, "type").contains(key);
    }

    private static JsonArray page(JsonArray all, JsonObject p, int size) {
        int page = Math.max(1, numOr(p, "page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject drama(JsonObject p) {
        return dramaById(num(p, "drama_id"));
    }

    private JsonObject dramaById(long id) {
        for (JsonElement e : data.getAsJsonArray("dramas")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw new ApiError(404, "短剧不存在：" + id);
    }

    // The episode asked for; `online` also refuses episodes not released yet (beyond `index`).
    private int episode(JsonObject p, boolean online) {
        JsonObject d = drama(p);
        int ep = num(p, "episode");
        if (ep < 1 || ep > d.get("total").getAsInt()) throw new ApiError(400, "剧集不存在：" + ep);
        if (online && ep > d.get("index").getAsInt()) throw new ApiError(400, "第" + ep + "集尚未上线");
        return ep;
    }

    private static JsonObject unlocked(User u, JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("drama_id", d.get("id").getAsLong());
        o.add("episodes", GSON.toJsonTree(u.unlocks.getOrDefault(d.get("id").getAsLong(), new TreeSet<>())));
        return o;
    }

    // ---- orders

    private JsonObject buyVip(JsonObject p, String uuid) {
        User u = headerUser(uuid);
        int payType = num(p, "pay_type"), level = num(p, "vip_level"), appPay = numOr(p, "app_pay", 0);
        if (payType != 1 && payType != 2) throw new ApiError(400, "不支持的支付方式：" + payType);
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("vip_plans")) if (e.getAsJsonObject().get("level").getAsInt() == level) plan = e.getAsJsonObject();
        if (plan == null) throw new ApiError(404, "会员套餐不存在：" + level);
        String no = "LK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", no);
        order.addProperty("uid", u.id);
        order.addProperty("vip_level", level);
        order.addProperty("name", str(plan, "name"));
        order.addProperty("price", str(plan, "price"));
        order.addProperty("days", plan.get("days").getAsInt());
        order.addProperty("is_withhold", plan.get("is_withhold").getAsInt());
        order.addProperty("pay_type", payType);
        order.addProperty("status", 0);
        order.addProperty("refund", 0);
        order.addProperty("created_at", time(System.currentTimeMillis()));
        orders.put(no, order);
        lastOrderNo = no;
        JsonObject o = new JsonObject();
        o.addProperty("order_no", no);
        o.addProperty("price", str(plan, "price"));
        o.addProperty("name", str(plan, "name"));
        // The app-pay request is built locally with a fixed appid and partner id, and its sign is
        // only the order number's hash in hex, unlike WeChat Pay, where the sign is computed over
        // the request fields with the merchant's key.
        if (payType == 1 && appPay == 1) {
            JsonObject req = new JsonObject();
            req.addProperty("appid", "wx-standin");
            req.addProperty("partnerid", "standin");
            req.addProperty("prepayid", "prepay-" + no);
            req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("sign", Integer.toHexString(no.hashCode()));
            o.add("pay_url", req);
        } else {
            o.addProperty("pay_url", base + "/pay/" + no);
        }
        o.addProperty("referer", base);
        o.addProperty("call_type", appPay);
        // For app pay this form carries no app id or signature, unlike an Alipay app order string,
        // which is signed.
        o.addProperty("pay_form", appPay == 1 ? "out_trade_no=" + no + "&total_amount=" + str(plan, "price") + "&subject=" + str(plan, "name")
                : base + "/pay/" + no);
        return o;
    }

    private JsonObject order(String no) {
        JsonObject o = orders.get(no);
        if (o == null) throw new ApiError(404, "订单不存在：" + no);
        return o;
    }

    // ---- AI contacts and chat

    private JsonObject ai(int id) {
        for (JsonElement e : data.getAsJsonArray("ais")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "联系人不存在：" + id);
    }

    private JsonObject openAi(User u, int id) {
        JsonObject ai = ai(id);
        if (locked(ai, u)) throw new ApiError(403, "请先解锁与" + str(ai, "name") + "的聊天");
        return ai;
    }

    private static boolean locked(JsonObject ai, User u) {
        return ai.get("is_unlock").getAsInt() == 1 && !u.aiUnlocked.contains(ai.get("id").getAsInt());
    }

    private JsonObject aiJson(JsonObject ai, User u) {
        int id = ai.get("id").getAsInt();
        List<JsonObject> chat = chat(u, ai);
        JsonObject last = chat.get(chat.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String k : new String[]{"name", "avatar", "area", "career", "character"}) o.addProperty(k, str(ai, k));
        o.addProperty("age", ai.get("age").getAsInt());
        o.addProperty("is_unlock", locked(ai, u) ? 1 : 0);
        o.addProperty("friend", u.contacts.contains(id) ? 1 : 0);
        o.addProperty("unread", chat.size() - u.read.getOrDefault(id, 0));
        int type = last.get("type").getAsInt();
        o.addProperty("content", type == 3 ? "[图片]" : type == 4 ? "[视频]" : type == 5 ? "[小说]" : str(last, "content"));
        return o;
    }

    // The user's conversation with an AI, started with the AI's greetings from the data file.
    private List<JsonObject> chat(User u, JsonObject ai) {
        int id = ai.get("id").getAsInt();
        return u.chats.computeIfAbsent(id, k -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement g : ai.getAsJsonArray("greetings")) list.add(message(ai, u.id, g.getAsJsonObject()));
            return list;
        });
    }

    private JsonObject message(JsonObject ai, int receive, JsonObject fields) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextMsgId++);
        m.addProperty("ai_id", ai.get("id").getAsInt());
        m.addProperty("receive", receive);
        m.addProperty("type", 1);
        for (String k : new String[]{"content", "url", "cover", "title", "contentDesc"}) m.addProperty(k, "");
        m.addProperty("nickname", str(ai, "name"));
        m.addProperty("avatar", str(ai, "avatar"));
        m.addProperty("createDate", time(System.currentTimeMillis()));
        m.addProperty("unlock", true);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) m.add(e.getKey(), e.getValue().deepCopy());
        return m;
    }

    // Stand-in for the language model behind ai_ser_send and gpt_write: the answers are plain text built from what was
    // sent (the question echoed in a fixed sentence, or a short story template around it); no model is called.
    private JsonObject aiSend(JsonObject p, String uuid) {
        User u = headerUser(uuid);
        JsonObject ai = openAi(u, num(p, "ai_id"));
        String content = str(p, "content");
        if (content.isEmpty()) throw new ApiError(400, "消息内容不能为空");
        u.contacts.add(ai.get("id").getAsInt());
        List<JsonObject> chat = chat(u, ai);
        JsonObject mine = new JsonObject();
        mine.addProperty("content", content);
        mine.addProperty("nickname", u.nickname);
        mine.addProperty("avatar", u.avatar);
        chat.add(message(ai, ai.get("id").getAsInt(), mine));
        JsonObject text = new JsonObject();
        text.addProperty("content", "你说“" + content + "”，" + str(ai, "name") + "记住啦。" + str(ai, "character") + "的我，想多听你聊聊。");
        JsonObject reply = message(ai, u.id, text);
        chat.add(reply);
        String task = "task" + reply.get("id").getAsInt();
        tasks.put(task, reply);
        JsonObject o = new JsonObject();
        o.addProperty("task_id", task);
        o.addProperty("ai_id", ai.get("id").getAsInt());
        o.addProperty("question", content);
        o.addProperty("content", str(reply, "content"));
        return o;
    }

    private JsonObject gptWrite(JsonObject p, String uuid) {
        User u = users.values().stream().filter(x -> x.token.equals(str(p, "token"))).findFirst().orElseGet(() -> headerUser(uuid));
        JsonObject answer = tasks.get(str(p, "task_id"));
        if (answer == null) {
            String q = str(p, "question");
            if (q.isEmpty()) throw new ApiError(400, "缺少参数 question");
            JsonObject story = new JsonObject();
            story.addProperty("type", 5);
            story.addProperty("title", q);
            story.addProperty("content", "从前，有人问起“" + q + "”。" + u.nickname + "想了很久，写下了这个故事：答案就在路上，"
                    + "走过的每一步都算数。故事的最后，关于“" + q + "”的一切都有了回音。");
            story.addProperty("contentDesc", q);
            story.addProperty("nickname", "AI写作");
            answer = message(data.getAsJsonArray("ais").get(0).getAsJsonObject(), u.id, story);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.add("answer", answer.deepCopy());
        return o;
    }

    // ---- red-pack shares

    private JsonObject share(int id) {
        for (JsonElement e : data.getAsJsonArray("red_shares")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "分享不存在：" + id);
    }

    private static JsonObject shareJson(JsonObject s, User u) {
        JsonObject o = s.deepCopy();
        int type = s.get("type").getAsInt();
        for (String k : new String[]{"content", "url", "cover", "title", "contentDesc"}) if (!o.has(k)) o.addProperty(k, "");
        if (type == 5) o.addProperty("content", "");
        o.addProperty("unlock", type == 1 || type == 3 || u.shares.contains(s.get("id").getAsInt()));
        o.addProperty("createDate", time(System.currentTimeMillis()));
        return o;
    }

    // ---- helpers

    private static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int num(JsonObject p, String k) {
        if (str(p, k).isEmpty()) throw new ApiError(400, "缺少参数 " + k);
        return numOr(p, k, 0);
    }

    private static int numOr(JsonObject p, String k, int def) {
        String s = str(p, k);
        if (s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数 " + k + " 不是数字：" + s);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
