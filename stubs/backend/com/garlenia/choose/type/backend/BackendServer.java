/*
 * Stand-in for the app's backend ("nft-api", the server UpServerApi talks to), which can't be had
 * here: a small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that answers every endpoint of
 * UpServerApi and the update URL ProtocolDialog builds, as {code, msg, data} (BaseResponse), from
 * its own in-memory state seeded from backend-data.json beside this tree (series, NFTs, stock,
 * sale times, banners, update info). Calls that need a login answer HTTP 401 without a valid
 * Authorization token. SMS is a sign-in service: the login code is logged, not sent (lastCode
 * reads it). Billing answers unpaid: an order stays unpaid unless test code marks it paid.
 * Start: java ... com.garlenia.choose.type.backend.BackendServer <port>  (prints the base URL).
 */
package com.garlenia.choose.type.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Serves each request in handle, which is synchronized on the server, so requests run one at a
 * time and share the in-memory maps with markPaid. The handler merges query, form and multipart
 * fields into one parameter map and serves /files/ paths directly. Every other path goes through
 * route: public endpoints come first, then the Authorization token must name a session. A Reply
 * thrown anywhere becomes the envelope, with its own HTTP status; fail keeps HTTP 200 and puts the
 * error code in the body. Stock is counted, not stored: order and the free claim raise taken, and
 * state lowers it again when an unpaid order is older than ORDER_TTL. rest runs state over all
 * orders before subtracting, so counts stay current. The seed file is read relative to the working
 * directory, so start it from the folder that holds stubs.
 */
public final class BackendServer {
    private static final Path DIR = Paths.get("stubs", "backend");
    private static final long ORDER_TTL = 5 * 60_000L; // unpaid orders are cancelled after 5 minutes
    private static final int ORDER_PAGE = 10;

    static final class Seed { List<Map<String, Object>> banners; List<Series> series; Map<String, Object> update; }
    static final class Series {
        String seriesId, seriesName, brandName, brandIcon, coverUrl, imageDesc, desc, advanceBuy;
        int metaType, charge, beginInMinutes, endInMinutes, leadTime, adUserLeadTime;
        List<Nft> nfts;
        transient long begin, end;
        transient Map<Integer, Integer> appointments = new LinkedHashMap<>(); // userId -> serial number
        transient Map<Integer, Long> appointedAt = new HashMap<>();
    }
    static final class Nft { String nftId, name, type, url, displayUrl, author; int sellFee, stock; transient int taken; transient Series series; }
    static final class User {
        int userId; String phone, uuid = UUID.randomUUID().toString(), nickName, avatar = "", userName = "", addr = "";
        boolean auth; List<Owned> owned = new ArrayList<>();
    }
    static final class Owned { Nft nft; long time; int obtainType; String txHash; }
    static final class Order { String tradeNo, payType = ""; Nft nft; User user; int status = 1; long created, paid; }
    private static final class Reply extends RuntimeException {
        final int http, code; final Object data;
        Reply(int http, int code, String msg, Object data) { super(msg); this.http = http; this.code = code; this.data = data; }
    }

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Path uploads;
    private final Seed seed;
    private final Map<String, Series> series = new LinkedHashMap<>();
    private final Map<String, Nft> nfts = new HashMap<>();
    private final Map<String, User> users = new HashMap<>(), sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 10001, nextTrade = 1;

    private BackendServer(int port) throws IOException {
        seed = gson.fromJson(Files.readString(DIR.resolve("backend-data.json")), Seed.class);
        long now = System.currentTimeMillis();
        for (Series s : seed.series) {
            s.begin = now + s.beginInMinutes * 60_000L;
            s.end = now + s.endInMinutes * 60_000L;
            series.put(s.seriesId, s);
            for (Nft n : s.nfts) { n.series = s; nfts.put(n.nftId, n); }
        }
        uploads = Files.createTempDirectory("nft-backend-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    /** Starts it where the app's BASE_URL setting (system property up.base.url) points, or on a free port, and points the setting at it. */
    public static BackendServer startForApp() throws IOException {
        String url = System.getProperty("up.base.url");
        BackendServer server = start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty("up.base.url", server.baseUrl());
        return server;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last login code made for this phone (what the SMS would have carried), or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = new HashMap<>();
        if (type.startsWith("application/x-www-form-urlencoded")) p.putAll(params(new String(body, StandardCharsets.UTF_8)));
        if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9), p, parts);
        if (path.startsWith("/files/")) { file(ex, path.substring(7)); return; }
        int status = 200; Map<String, Object> out;
        try {
            Object data = route(path, p, parts, ex.getRequestHeaders().getFirst("Authorization"));
            out = map("code", 200, "msg", "success", "data", data);
        } catch (Reply r) {
            status = r.http; out = map("code", r.code, "msg", r.getMessage(), "data", r.data);
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, Map<String, String> p, Map<String, byte[]> parts, String token) throws IOException {
        switch (path) {
            case "/nft-api/banner/list":
                return seed.banners.stream().filter(b -> ((Number) b.get("showStatus")).intValue() == 1).map(b -> {
                    Map<String, Object> m = new LinkedHashMap<>(b);
                    m.put("picture", url((String) b.get("picture"))); m.put("createTime", time(now()));
                    m.put("redirectUri", ((List<?>) b.get("redirectUri")).stream().map(u -> url((String) u)).collect(Collectors.toList()));
                    return m; }).collect(Collectors.toList());
            case "/nft-api/nft/productList":
                return page(new ArrayList<>(series.values()), num(p, "page"), num(p, "num")).stream()
                        .map(s -> seriesRow(s, session(token))).collect(Collectors.toList());
            case "/nft-api/nft/seriesInfo": return seriesInfo(series(p.get("seriesId")), session(token));
            case "/nft-api/nft/nftInfo": return nftInfo(p, session(token));
            case "/nft-api/login/sendMsg": {
                String phone = p.getOrDefault("phone", "");
                if (!phone.matches("1\\d{10}")) throw fail(400, "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("[backend stand-in] SMS login code for " + phone + ": " + code);
                return null;
            }
            case "/nft-api/login/mobile": {
                String phone = p.get("phone"), code = codes.get(phone);
                if (code == null || !code.equals(p.get("verificationCode"))) throw fail(400, "验证码错误");
                codes.remove(phone);
                User u = users.computeIfAbsent(phone, k -> { User n = new User(); n.userId = nextUserId++; n.phone = k;
                    n.nickName = "用户" + k.substring(7); return n; });
                String t = UUID.randomUUID().toString().replace("-", "");
                sessions.put(t, u);
                return userBean(u, t);
            }
            case "/nft-api/app/update": {
                Map<String, Object> m = new LinkedHashMap<>(seed.update);
                m.put("downUrl", url((String) m.get("downUrl")));
                m.put("beginTime", time(now())); m.put("createTime", time(now()));
                return m;
            }
        }
        User u = session(token);
        if (u == null) throw new Reply(401, 401, "请先登录", null);
        switch (path) {
            case "/nft-api/nft/userInfo": return userBean(u, token);
            case "/nft-api/nft/login/userInfo":
            case "/nft-api/login/userInfo": {
                if (!p.getOrDefault("avatar", "").isEmpty()) u.avatar = p.get("avatar");
                if (!p.getOrDefault("nickname", "").isEmpty()) u.nickName = p.get("nickname");
                return mineBg("", u.avatar);
            }
            case "/nft-api/login/cancellation":
                users.remove(u.phone);
                sessions.values().removeIf(s -> s == u);
                return null;
            case "/nft-api/nft/appointment": return appointment(u, p.get("seriesId"));
            case "/nft-api/nft/myAdvanceBuy":
                return series.values().stream().filter(s -> s.appointments.containsKey(u.userId)).map(s -> map(
                        "appointmentNum", s.appointments.get(u.userId), "beginTime", time(s.begin), "createTime", time(s.appointedAt.get(u.userId)),
                        "id", s.appointments.get(u.userId), "seriesId", s.seriesId, "seriesName", s.seriesName, "userId", u.userId,
                        "coverUrl", url(s.coverUrl), "brandName", s.brandName)).collect(Collectors.toList());
            case "/nft-api/nft/reg/person/platform": {
                String name = p.getOrDefault("personName", "").trim(), id = p.getOrDefault("idCard", "").trim();
                if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}|[A-Za-z][A-Za-z .·]{1,39}")) throw fail(400, "姓名格式不正确");
                if (!id.matches("\\d{17}[\\dXx]")) throw fail(400, "身份证号格式不正确");
                u.auth = true; u.userName = name; u.addr = "0x" + sha(u.uuid + id).substring(0, 40);
                return map("addr", u.addr, "pubkey", sha("pub" + u.addr), "status", 1, "userId", u.userId,
                        "userIdentification", id.substring(0, 3) + "***********" + id.substring(14));
            }
            case "/nft-api/nft/free": {
                Nft n = nft(p.get("nftId"));
                if (n.sellFee != 0) throw fail(400, "该藏品需购买");
                onSale(n.series, u);
                if (u.owned.stream().anyMatch(o -> o.nft == n)) throw fail(400, "您已领取过该藏品");
                if (rest(n) <= 0) throw fail(400, "已领完");
                n.taken++;
                own(u, n, 2);
                return null;
            }
            case "/nft-api/upload/single": {
                byte[] f = parts.get("file");
                if (f == null) throw fail(400, "没有文件");
                String name = UUID.randomUUID() + "-" + p.getOrDefault("file", "upload").replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(uploads.resolve(name), f);
                return mineBg(name, url("/files/" + name));
            }
            case "/nft-api/nft/createOrder": {
                int before = orders.size();
                Order o = order(u, p.get("nftId"));
                return map("tradeNo", o.tradeNo, "isNew", orders.size() > before ? "YES" : "NO");
            }
            case "/nft-api/nft/payOrder": {
                Order o = myOrder(u, p.get("tradeNo"));
                String payType = p.getOrDefault("payType", "");
                if (!payType.equals("ALI_PAY") && !payType.equals("WX_PAY")) throw fail(400, "不支持的支付方式");
                if (o.status != 1) throw fail(400, "订单不可支付");
                o.payType = payType;
                return map("curPayType", payType, "paySubType", "APP", "tradeNo", o.tradeNo, "wxAppPayData", wxPay(o), "aliAppPayData", map("orderInfo", aliPay(o)));
            }
            case "/nft-api/nft/ali/appPay": {
                Order o = order(u, p.get("nftId")); o.payType = "ALI_PAY";
                return map("orderInfo", map("orderInfo", aliPay(o)), "tradeNo", o.tradeNo);
            }
            case "/nft-api/nft/wx/appPay": {
                Order o = order(u, p.get("nftId")); o.payType = "WX_PAY";
                return map("tradeNo", o.tradeNo, "wxAppPayData", wxPay(o));
            }
            case "/nft-api/nft/orderQuery": {
                Order o = myOrder(u, p.get("tradeNo"));
                if (o.status != 2) throw fail(400, o.status == 20 ? "订单已取消" : "订单未支付");
                return orderRow(o);
            }
            case "/nft-api/nft/orderList": {
                String status = p.getOrDefault("orderStatus", "");
                List<Order> mine = orders.values().stream().filter(o -> o.user == u && (status.isEmpty() || status.equals("" + state(o).status)))
                        .sorted((a, b) -> Long.compare(b.created, a.created)).collect(Collectors.toList());
                return page(mine, num(p, "page"), ORDER_PAGE).stream().map(this::orderRow).collect(Collectors.toList());
            }
            case "/nft-api/nft/orderDetail": return orderRow(myOrder(u, p.get("tradeNo")));
            case "/nft-api/nft/mynft":
                return page(u.owned, num(p, "page"), num(p, "num")).stream().map(o -> map("nftId", o.nft.nftId, "name", o.nft.name,
                        "type", o.nft.type, "displayUrl", url(o.nft.displayUrl), "url", url(o.nft.url))).collect(Collectors.toList());
        }
        throw new Reply(404, 404, "no such endpoint: " + path, null);
    }

    // ---- state ----

    private User session(String token) { return token == null ? null : sessions.get(token); }

    private Series series(String id) {
        Series s = series.get(id);
        if (s == null) throw fail(404, "系列不存在");
        return s;
    }

    private Nft nft(String id) {
        Nft n = nfts.get(id);
        if (n == null) throw fail(404, "藏品不存在");
        return n;
    }

    private int rest(Nft n) { orders.values().forEach(this::state); return n.stock - n.taken; }

    /** Cancels an unpaid order once it has expired, which gives its stock back. */
    private Order state(Order o) {
        if (o.status == 1 && now() > o.created + ORDER_TTL) { o.status = 20; o.nft.taken--; }
        return o;
    }

    /** Sale window: appointment holders may start leadTime minutes early. */
    private void onSale(Series s, User u) {
        long lead = s.appointments.containsKey(u.userId) ? s.leadTime * 60_000L : 0;
        if (now() < s.begin - lead) throw fail(400, "活动未开始");
        if (now() > s.end) throw fail(400, "活动已结束");
    }

    private Order order(User u, String nftId) {
        Nft n = nft(nftId);
        if (n.sellFee <= 0) throw fail(400, "免费藏品请直接领取");
        onSale(n.series, u);
        for (Order o : orders.values()) if (o.user == u && o.nft == n && state(o).status == 1) return o;
        if (rest(n) <= 0) throw fail(400, "已售完");
        Order o = new Order();
        o.tradeNo = String.format("NFT%tY%<tm%<td%05d", new Date(), nextTrade++);
        o.nft = n; o.user = u; o.created = now();
        n.taken++;
        orders.put(o.tradeNo, o);
        return o;
    }

    private Order myOrder(User u, String tradeNo) {
        Order o = orders.get(tradeNo);
        if (o == null || o.user != u) throw fail(404, "订单不存在");
        return state(o);
    }

    void own(User u, Nft n, int obtainType) {
        Owned o = new Owned();
        o.nft = n; o.time = now(); o.obtainType = obtainType; o.txHash = "0x" + sha(u.uuid + n.nftId + o.time);
        u.owned.add(o);
    }

    private Object appointment(User u, String seriesId) {
        Series s = series.get(seriesId);
        Map<String, Object> data = map("seriesId", seriesId, "seriesName", s == null ? "" : s.seriesName, "beginTime", s == null ? "" : time(s.begin));
        if (s == null) throw new Reply(200, 404, "系列不存在", data);
        if (!"1".equals(s.advanceBuy)) throw new Reply(200, 400, "该系列不支持预约", data);
        if (now() >= s.begin) throw new Reply(200, 400, "已开售，无需预约", data);
        if (s.appointments.containsKey(u.userId)) throw new Reply(200, 400, "您已预约过该系列", data);
        s.appointments.put(u.userId, s.appointments.size() + 1);
        s.appointedAt.put(u.userId, now());
        data.put("seriesNum", s.appointments.get(u.userId));
        data.put("serialNum", s.appointments.get(u.userId));
        return data;
    }

    // ---- answers in the app's bean shapes ----

    private Map<String, Object> seriesCommon(Series s, User u) {
        int rest = s.nfts.stream().mapToInt(this::rest).sum(), fee = s.nfts.stream().mapToInt(n -> n.sellFee).min().orElse(0);
        boolean booked = u != null && s.appointments.containsKey(u.userId);
        return map("id", s.seriesId.hashCode() & 0xffff, "seriesId", s.seriesId, "seriesName", s.seriesName, "brandName", s.brandName,
                "brandIcon", url(s.brandIcon), "coverUrl", url(s.coverUrl), "imageDesc", images(s), "metaType", s.metaType,
                "charge", s.charge, "beginTime", time(s.begin), "endTime", time(s.end), "serverCurTime", time(now()),
                "restCount", rest, "totalCount", s.nfts.stream().mapToInt(n -> n.stock).sum(),
                "restSellTime", Math.max(0, (s.end - now()) / 1000), "sell", rest > 0 && now() >= s.begin && now() <= s.end,
                "advanceBuy", s.advanceBuy, "appointment", booked ? "1" : "0", "leadTime", s.leadTime,
                "adUserLeadTime", s.adUserLeadTime, "advancedUser", "0", "price", fee);
    }

    private Map<String, Object> seriesRow(Series s, User u) {
        Map<String, Object> m = seriesCommon(s, u);
        m.put("priceInfoVO", map("minPrice", m.get("price"), "maxPrice", s.nfts.stream().mapToInt(n -> n.sellFee).max().orElse(0),
                "nftId", s.nfts.get(0).nftId, "singleton", s.nfts.size() == 1));
        m.put("countDownEndTime", 0);
        return m;
    }

    private Map<String, Object> seriesInfo(Series s, User u) {
        Map<String, Object> m = seriesCommon(s, u);
        m.put("appointment", "1".equals(m.get("appointment")) ? 1 : 0);
        m.put("appleName", s.seriesName);
        m.put("desc", s.desc);
        m.put("nfts", s.nfts.stream().map(n -> map("seriesId", s.seriesId, "nftId", n.nftId, "name", n.name, "type", n.type,
                "displayUrl", url(n.displayUrl), "url", url(n.url), "sellFee", n.sellFee, "sellCount", n.taken,
                "restCount", rest(n), "showCount", rest(n))).collect(Collectors.toList()));
        return m;
    }

    private Object nftInfo(Map<String, String> p, User u) {
        Nft n = nft(p.get("nftId"));
        Series s = n.series;
        User owner = u != null ? u : users.values().stream().filter(x -> p.getOrDefault("ownerUserId", "").equals("" + x.userId)).findFirst().orElse(null);
        Owned o = owner == null ? null : owner.owned.stream().filter(x -> x.nft == n).findFirst().orElse(null);
        boolean booked = u != null && s.appointments.containsKey(u.userId);
        return map("author", n.author, "brandIcon", url(s.brandIcon), "brandName", s.brandName, "buy", o != null,
                "createTime", time(s.begin), "desc", s.desc, "displayUrl", url(n.displayUrl), "giverUserName", "",
                "hash", sha(n.nftId), "txHash", o == null ? "" : o.txHash, "imageDesc", images(s), "metaData", "",
                "metaId", n.nftId.hashCode() & 0xffff, "metaType", s.metaType, "name", n.name, "nftId", n.nftId,
                "obtainType", o == null ? 0 : o.obtainType, "ownerAddr", o == null ? "" : owner.addr,
                "ownerName", o == null ? "" : owner.nickName, "ownerTime", o == null ? "" : time(o.time),
                "restCount", rest(n), "showCount", rest(n), "sellCount", n.taken, "sellFee", n.sellFee, "seriesId", s.seriesId,
                "url", url(n.url), "type", n.type, "charge", s.charge, "appointment", String.valueOf(booked),
                "advanceBuy", String.valueOf("1".equals(s.advanceBuy)), "seriesName", s.seriesName, "beginTime", time(s.begin),
                "serverCurTime", time(now()), "isloading", false, "leadTime", s.leadTime, "adUserLeadTime", s.adUserLeadTime,
                "advancedUser", "false");
    }

    private Map<String, Object> orderRow(Order o) {
        state(o);
        return map("tradeNo", o.tradeNo, "nftId", o.nft.nftId, "name", o.nft.name, "createTime", time(o.created),
                "payTime", o.paid == 0 ? "" : time(o.paid), "payType", o.payType, "type", "0".equals(o.nft.type) ? 0 : 1,
                "status", o.status, "fee", o.nft.sellFee, "expireTime", o.created + ORDER_TTL,
                "url", url(o.nft.url), "displayUrl", url(o.nft.displayUrl));
    }

    private Map<String, Object> userBean(User u, String token) {
        return map("token", token, "user", map("loginName", u.phone, "userId", u.userId, "uuid", u.uuid, "userDetails", map(
                "addr", u.addr, "auth", u.auth, "avatar", u.avatar, "avatarStep", u.avatar.isEmpty() ? 0 : 1, "internalEmp", 0,
                "mobile", u.phone, "nickName", u.nickName, "obtainAvatar", !u.avatar.isEmpty(),
                "pay", u.owned.stream().anyMatch(o -> o.obtainType == 1), "special", false, "userId", u.userId, "userName", u.userName)));
    }

    private Map<String, Object> mineBg(String fileId, String url) {
        return map("error", false, "errorMsg", "", "extData", map(), "fileId", fileId, "url", url);
    }

    private Map<String, Object> wxPay(Order o) {
        Map<String, Object> m = map("appId", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + o.tradeNo,
                "package", "Sign=WXPay", "nonceStr", Long.toHexString(random.nextLong()), "timeStamp", "" + now() / 1000);
        m.put("sign", sha(m.toString()));
        return m;
    }

    private String aliPay(Order o) {
        return "out_trade_no=" + o.tradeNo + "&total_amount=" + String.format("%d.%02d", o.nft.sellFee / 100, o.nft.sellFee % 100)
                + "&subject=" + o.nft.name;
    }

    // ---- helpers ----

    private static Reply fail(int code, String msg) { return new Reply(200, code, msg, null); }

    private static long now() { return System.currentTimeMillis(); }

    private static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    /** imageDesc as the app reads it: a JSON array of image URLs. */
    private String images(Series s) { return gson.toJson(List.of(url(s.imageDesc))); }

    private String url(String path) { return path.startsWith("/") ? baseUrl() + path : path; }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int num(Map<String, String> p, String key) { return Integer.parseInt(p.getOrDefault(key, "1")); }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart body: text parts go to p; file parts to parts (their file name to p). */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> parts) {
        byte[] sep = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) { parts.put(name, content); p.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")); }
            else p.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path f = uploads.resolve(name).normalize();
        if (!f.startsWith(uploads) || !Files.isRegularFile(f)) f = DIR.resolve("files").resolve(name).normalize();
        if (name.contains("..") || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = Files.probeContentType(f);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
