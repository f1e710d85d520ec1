/*
 * An in-memory imitation of the shop's HTTP API, run on the JDK's HttpServer with org.json values
 * as both data and answers. Each request goes through exchange, which turns the path below v2.0/,
 * the token header and the query, form, multipart or JSON parameters into a Req. handle then runs
 * that path's Handler from the routes map that routes() fills in the constructor, and turns a Fail
 * into {code, message}. The constructor loads the catalogue and seed state from catalog.json.
 * Handlers read and change the member, cart, order, coupon and activity lists while holding the
 * server's lock, so the objects they return reflect the state the handlers leave behind. start
 * must run before port, baseUrl or any upload, because those read the bound socket.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's shop server (https://shop-api.example/v2.0/ + path), which cannot be had here.
 * JDK HTTP server + org.json; state kept in memory, catalogue seeded from catalog.json beside this file.
 * Answers {code, message, ...}: code 0 = done, -200 = no valid member token, 1 = refused (message says why).
 * Login-type answers also carry the new token in a "token" response header. SMS codes are printed to System.out.
 * In-process: ShopServer s = new ShopServer(0).start(); System.setProperty("ljshop.server", s.baseUrl()); ... s.stop();
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=shopserver.ShopServer -Dexec.classpathScope=test -Dexec.args=8080
 */
public class ShopServer {

    /**
     * Each route maps to one Handler. It reads the parsed request and returns the whole JSON
     * answer, or throws Fail to refuse.
     */
    interface Handler { JSONObject run(Req r); }

    /** A refusal: its code and message become the answer. */
    static final class Fail extends RuntimeException {
        /**
         * The answer's code: 1 for ordinary refusals built by no(), and -200 from need() when the
         * token maps to no member.
         */
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: its path below v2.0/, its parameters (query, form, multipart or JSON body), files and token; page: an HTML answer. */
    static final class Req {
        final String path;
        /**
         * exchange parses the query before the body, so a key sent in both keeps the body's value,
         * because put replaces it.
         */
        final Map<String, String> p = new LinkedHashMap<>();
        /**
         * files and fileNames are filled together by multipart, so index i of each list belongs to
         * the same uploaded part; upload relies on this pairing.
         */
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();
        /**
         * token is "" when the header is absent. outToken is set by session() and sent back as the
         * "token" response header. A non-null page makes exchange send that HTML instead of the
         * JSON answer.
         */
        String token = "", outToken, page;
        Req(String path) { this.path = path; }
        /**
         * A missing key gives "" and values are trimmed, so handlers test isEmpty() rather than
         * null.
         */
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        /**
         * A blank or non-numeric value gives def: i("page", 1) on "abc" gives 1. A negative number
         * such as "-3" parses as -3, so callers clamp it with Math.max where that matters.
         */
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
    }

    /** A priced order line (catalogue goods, chosen SKU, quantity, unit price, cart line if any). */
    static final class Line {
        /**
         * sku is g itself when the goods have no products list, because product() returns g. cart
         * is null unless the line came from a cart line, and orderConfirm then removes that cart
         * line.
         */
        final JSONObject g, sku, cart; final int n; final double price;
        Line(JSONObject g, JSONObject sku, int n, double price, JSONObject cart) { this.g = g; this.sku = sku; this.n = n; this.price = price; this.cart = cart; }
        /**
         * Unrounded until money() formats it: a unit price of 19.9 times 3 is 59.699999..., which
         * money shows as "59.70".
         */
        double sum() { return price * n; }
    }

    /**
     * 0 lets the system choose a free port; port() reads the port actually bound after start.
     */
    private final int wantPort;
    private HttpServer http;
    /**
     * Keyed by the path below v2.0/ (for example "goods/view") and filled once by routes() in the
     * constructor.
     */
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * The fixed seed makes SMS codes, lottery draws and bargain cuts come out in the same sequence
     * on each run for the same sequence of requests.
     */
    private final Random random = new Random(7);
    /**
     * The one counter behind every id from nid(), so ids of different kinds never collide and grow
     * in creation order; orderList sorts attaches on this.
     */
    private int seq = 1000;

    // catalogue
    private JSONObject cat, settings;
    /**
     * Filled once by load() from the catalogue. Handlers change these objects in place (stock,
     * sales_volume, browse and tag counters), so changes last as long as the server does.
     */
    private List<JSONObject> goodsList, storeList, takeList, regionList, categoryList, brandList, couponList, packetList,
            prizeList, integralGoods, articleList, bannerList, intervalList;
    // state
    private final List<JSONObject> members = new ArrayList<>(), carts = new ArrayList<>(), addresses = new ArrayList<>(),
            orders = new ArrayList<>(), myCoupons = new ArrayList<>(), myPackets = new ArrayList<>(), favs = new ArrayList<>(),
            history = new ArrayList<>(), logs = new ArrayList<>(), lottery = new ArrayList<>(), cuts = new ArrayList<>(),
            groups = new ArrayList<>(), cards = new ArrayList<>(), refunds = new ArrayList<>(), evals = new ArrayList<>(),
            pointOrders = new ArrayList<>();
    /**
     * sessions maps each token to a member_id. sms holds the last code sent to each phone, and a
     * new send replaces the old one.
     */
    private final Map<String, String> sessions = new HashMap<>(), sms = new HashMap<>();
    /**
     * The stored file name maps to its bytes, which exchange serves under /uploads/ without any
     * token check.
     */
    private final Map<String, byte[]> uploads = new HashMap<>();

    public ShopServer(int port) {
        // The catalogue is read here, so a catalog.json that is missing or malformed fails at
        // construction (IllegalStateException, or Fail from parse) rather than at the first
        // request.
        wantPort = port;
        load();
        routes();
    }

    public synchronized ShopServer start() throws IOException {
        // Binds the loopback address only, so only the same machine can connect. A backlog of 0
        // leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantPort), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    /**
     * http is null until start() has run.
     */
    public int port() { return http.getAddress().getPort(); }

    /** The value for the system property ljshop.server. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/v2.0/"; }

    /**
     * A delay of 0 stops at once, without waiting for exchanges in progress.
     */
    public void stop() { http.stop(0); }

    /** Moves the server's clock on by seconds, so bargains and groups can run out. */
    public synchronized void passTime(long seconds) { ahead += seconds; }

    /** Sets how many rows a list page holds (settings.per_page), so paging can be seen with few rows. */
    public synchronized void pageSize(int rows) { set(settings, "per_page", rows); }

    /** The last SMS code sent to this phone (also printed to the log). */
    public synchronized String smsCode(String phone) { return sms.get(phone); }

    /** Publishes a new app version: share/version_number answers it from now on (the update prompt). */
    public synchronized void publishVersion(int number, String show, String note) {
        set(cat, "version", o("version_number", number, "show_version_number", show, "version_text", new JSONArray().put(o("title", note))));
    }

    public static void main(String[] args) throws Exception {
        // Without an argument it listens on 8080.
        ShopServer s = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("[shop] serving " + s.baseUrl() + " (start the app with -Dljshop.server=" + s.baseUrl() + ")");
        // Blocks the main thread for good, so the process keeps serving until it is killed.
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ transport

    private void exchange(HttpExchange ex) throws IOException {
        // exchange itself is not synchronized. Only handle and file take the server's lock, so
        // parsing the request happens outside the lock.
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            // The raw path is used, so upload names and route paths are matched as sent, without
            // percent-decoding.
            String uri = ex.getRequestURI().getRawPath();
            if (uri.startsWith("/uploads/")) {
                // substring(9) drops the "/uploads/" prefix. An unknown name answers 404 with an
                // empty body.
                byte[] f = file(uri.substring(9));
                out = f == null ? new byte[0] : f;
                status = f == null ? 404 : 200;
                type = "application/octet-stream";
            } else {
                int at = uri.indexOf("/v2.0/");
                // "/v2.0/goods/view" gives the route "goods/view". A path without v2.0/ only loses
                // its leading slash, so "/goods/view" reaches the same route.
                Req r = new Req(at < 0 ? uri.replaceFirst("^/", "") : uri.substring(at + 6));
                String token = ex.getRequestHeaders().getFirst("token");
                r.token = token == null ? "" : token.trim();
                // The query is parsed before the body, so a key sent in both places keeps the
                // body's value.
                form(r, ex.getRequestURI().getRawQuery());
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                ct = ct == null ? "" : ct;
                // Multipart is checked first. A JSON content type with an empty body falls through
                // to form(), which does nothing on an empty string.
                if (ct.startsWith("multipart/")) multipart(r, body, ct);
                else if (ct.contains("json") && body.length > 0) json(r, new String(body, StandardCharsets.UTF_8));
                else form(r, new String(body, StandardCharsets.UTF_8));
                JSONObject res = handle(r);
                // The header is sent only when a handler called session(), that is after a
                // login-type answer.
                if (r.outToken != null) ex.getResponseHeaders().set("token", r.outToken);
                if (r.page != null) type = "text/html; charset=utf-8";
                out = (r.page != null ? r.page : res.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = o("code", 500, "message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no response body, as for an unknown upload.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /**
     * Locked like upload, which writes the same HashMap.
     */
    private synchronized byte[] file(String name) { return uploads.get(name); }

    /**
     * Synchronized on the server, so handlers run one at a time and share every list and map
     * without further locking; passTime, pageSize and the other public hooks take the same lock.
     * An unknown path answers code 404 inside an HTTP 200 response.
     */
    synchronized JSONObject handle(Req r) {
        Handler h = routes.get(r.path);
        JSONObject res;
        if (h == null) res = o("code", 404, "message", "no such path: " + r.path);
        else {
            try {
                res = h.run(r);
            } catch (Fail f) {
                res = o("code", f.code, "message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = o("code", 500, "message", String.valueOf(e));
            }
        }
        System.out.println("[shop] " + r.path + " " + r.p.keySet() + " -> " + res.optInt("code") + " " + res.optString("message"));
        return res;
    }

    private static void form(Req r, String s) {
        // Pairs are split on '&'. A pair without '=' gets the value "", and empty pairs are
        // skipped: "a=1&&b" gives a="1", b="". URLDecoder turns '+' into a space.
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            r.p.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void json(Req r, String body) {
        // Nested objects and arrays are stored as their JSON text, because optString renders them,
        // so storeSets can parse "store_set" again later. Numbers are stored as their string form.
        JSONObject j = parse(body);
        for (java.util.Iterator<String> it = j.keys(); it.hasNext(); ) { String k = it.next(); r.p.put(k, j.optString(k)); }
    }

    /**
     * NAME needs ';' or a space before name=, so it does not match the tail of filename="...".
     */
    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private static void multipart(Req r, byte[] body, String ct) {
        // The boundary is the text after "boundary=", with quotes removed and cut at the next ';'.
        String b = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        // ISO_8859_1 maps each char to one byte, so the delimiters are searched as raw bytes and
        // binary file data is never re-encoded.
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" right after a delimiter marks the closing boundary and ends the loop.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // Skips the CRLF that ends the delimiter line.
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, sep, start);
            // Stops at a part whose blank line, which ends its headers, is missing or lies beyond
            // the next delimiter.
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            // The data runs from after the blank line to just before the CRLF that precedes the
            // next delimiter; Math.max keeps an empty part from giving a negative range.
            byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher n = NAME.matcher(headers), f = FILE.matcher(headers);
            String name = n.find() ? n.group(1) : "";
            // Any part with a filename, even an empty file, goes to files; every other part
            // becomes a text parameter named by its name attribute.
            if (f.find()) { r.files.add(data); r.fileNames.add(f.group(1)); }
            else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    /**
     * A plain byte-by-byte search from from. It gives -1 when b is absent or longer than the rest
     * of a.
     */
    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ json and small helpers

    static JSONObject set(JSONObject o, String k, Object v) {
        try {
            // null is stored as JSONObject.NULL so the key stays present; org.json's put with a
            // null value would remove the key. The object is returned so calls can be chained.
            return o.put(k, v == null ? JSONObject.NULL : v);
        } catch (JSONException e) {
            // org.json refuses values such as NaN or infinite doubles; handle turns the
            // IllegalArgumentException into code 500.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * kv alternates String keys and values and must have even length: o("code", 0, "message", "x")
     * gives {code:0, message:"x"}.
     */
    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject parse(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            // Malformed JSON is an ordinary refusal (code 1), not a server error, when a handler
            // parses it.
            throw new Fail(1, "JSON 格式错误");
        }
    }

    static JSONArray arr(Collection<?> c) { JSONArray a = new JSONArray(); for (Object x : c) a.put(x); return a; }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        // A null array gives an empty list, and entries that are not objects are skipped.
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    static List<JSONObject> where(List<JSONObject> l, Predicate<JSONObject> p) {
        // Always a new list, so callers may sort or trim the result without touching the source
        // list.
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : l) if (p.test(x)) out.add(x);
        return out;
    }

    static List<JSONObject> map(List<JSONObject> l, Function<JSONObject, JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : l) out.add(f.apply(x));
        return out;
    }

    static JSONObject find(List<JSONObject> l, String k, String v) {
        // Compares optString values, so numeric and string ids match alike. An empty v matches the
        // first row whose key is absent or empty.
        for (JSONObject x : l) if (x.optString(k).equals(v)) return x;
        return null;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject();
        // Absent keys become "", so the answer carries every listed key even when the catalogue
        // omits some.
        for (String k : keys) set(o, k, src.opt(k) == null ? "" : src.opt(k));
        return o;
    }

    /**
     * A missing or non-numeric value gives 0. optDouble also parses numeric strings such as
     * "12.50".
     */
    static double d(JSONObject o, String k) { return o.optDouble(k, 0); }

    /**
     * Rounds to cents with Math.round, never goes below 0, and keeps a dot whatever the locale:
     * 59.699999 gives "59.70", and -3 gives "0.00".
     */
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", Math.max(0, Math.round(v * 100) / 100.0)); }

    static List<String> ids(String csv) {
        List<String> l = new ArrayList<>();
        // " 1, 2,,3 " gives [1, 2, 3], and "" gives an empty list.
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    /**
     * The real clock, not moved by passTime. Only epoch() includes ahead, so only expiry checks
     * see the advanced time.
     */
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String today() { return LocalDate.now().toString(); }

    /** Seconds this stand-in's clock runs ahead of the real one (passTime). */
    private long ahead;

    /**
     * Seconds. expire_at of bargains and groups is stored in this clock and compared against it.
     */
    long epoch() { return System.currentTimeMillis() / 1000 + ahead; }

    static Fail no(String message) { return new Fail(1, message); }

    static JSONObject ok() { return ok("操作成功"); }

    static JSONObject ok(String message) { return o("code", 0, "message", message); }

    /**
     * Pre-increment: the first id handed out is "1001".
     */
    String nid() { return String.valueOf(++seq); }

    static String id(JSONObject m) { return m.optString("member_id"); }

    /** Paging as the app reads it: result {total, per_page, current_page, last_page, data}; page is 1-based (0 counts as 1). */
    JSONObject page(List<JSONObject> rows, Req r) {
        // per_page comes from the catalogue settings and defaults to 10. A requested page below 1
        // counts as page 1.
        int per = settings.optInt("per_page", 10), page = Math.max(1, r.i("page", 1)), total = rows.size();
        // With per 10, page 3 and 25 rows: from 20, to 25, last_page 3. A page past the end clamps
        // both from and to to the total and returns empty data.
        int from = Math.min(total, (page - 1) * per), to = Math.min(total, from + per);
        return o("total", total, "per_page", per, "current_page", page, "last_page", Math.max(1, (total + per - 1) / per),
                "data", arr(rows.subList(from, to)));
    }

    JSONObject paged(List<JSONObject> rows, Req r) { return set(ok(), "result", page(rows, r)); }

    JSONObject result(Object v) { return set(ok(), "result", v); }

    // ------------------------------------------------------------------ catalogue and seed

    private void load() {
        // Resolved relative to the package of ShopServer, that is beside the class on the class
        // path.
        try (InputStream in = ShopServer.class.getResourceAsStream("catalog.json")) {
            if (in == null) throw new IllegalStateException("catalog.json not on the class path");
            cat = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Handlers read settings throughout, so the catalogue must contain a "settings" object.
        settings = cat.optJSONObject("settings");
        goodsList = list(cat.optJSONArray("goods"));
        storeList = list(cat.optJSONArray("stores"));
        takeList = list(cat.optJSONArray("takes"));
        regionList = list(cat.optJSONArray("regions"));
        categoryList = list(cat.optJSONArray("categories"));
        brandList = list(cat.optJSONArray("brands"));
        couponList = list(cat.optJSONArray("coupons"));
        packetList = list(cat.optJSONArray("packets"));
        prizeList = list(cat.optJSONArray("prizes"));
        integralGoods = list(cat.optJSONArray("integral_goods"));
        articleList = list(cat.optJSONArray("articles"));
        bannerList = list(cat.optJSONArray("banners"));
        intervalList = list(cat.optJSONArray("limit_intervals"));
        for (JSONObject m : list(cat.optJSONArray("members"))) {
            // discount is the percentage of the price a member pays (100 means none); dist_status
            // "" means the member has never applied to distribute.
            if (!m.has("discount")) set(m, "discount", 100);
            if (!m.has("dist_status")) set(m, "dist_status", "");
            members.add(m);
        }
        for (JSONObject s : list(cat.optJSONArray("seed_orders"))) {
            // Seed orders are built through attach so they have the same shape as orders placed at
            // run time.
            JSONObject m = find(members, "member_id", s.optString("member_id")), g = goods(s.optString("goods_id"));
            JSONObject sku = product(g, s.optString("products_id"), "");
            // Each seed order gets its own "LJ" number, type "1" and pay type "1"; its status and
            // express fields are then taken from the seed.
            JSONObject a = attach(m, store(g.optString("store_id")), List.of(new Line(g, sku, s.optInt("quantity", 1), d(sku, "shop_price"), null)),
                    "LJ" + nid(), "1", "1");
            set(set(set(a, "status", s.optString("status")), "express_name", s.optString("express_name")), "express_number", s.optString("express_number"));
            set(a, "address", o("name", m.optString("nickname"), "phone", m.optString("phone"), "province", "广东省", "city", "深圳市", "area", "南山区", "street", "", "address", "科技园1号"));
            set(a, "pay_time", now());
            // pay_time is set to now whatever the seeded status is.
            orders.add(a);
        }
        // Seed balance rows only add log entries; the member's balance field stays as the
        // catalogue gives it.
        for (JSONObject s : list(cat.optJSONArray("seed_balance")))
            logs.add(o("log_id", nid(), "member_id", s.optString("member_id"), "kind", "balance", "type", "1", "price", money(d(s, "price")), "integral", "",
                    "describe", s.optString("describe"), "create_time", now()));
        for (JSONObject s : list(cat.optJSONArray("seed_lottery"))) {
            JSONObject p = find(prizeList, "prize_id", s.optString("prize_id"));
            lottery.add(o("order_id", nid(), "member_id", s.optString("member_id"), "prize_id", p.optString("prize_id"), "prize_title", p.optString("prize_title"),
                    "file", p.optString("file"), "goods_type", p.optString("goods_type"), "status", s.optString("status"), "create_time", now(),
                    "express_number", s.optString("express_number"), "express_value", s.optString("express_value"), "member_address_id", ""));
        }
        for (JSONObject s : list(cat.optJSONArray("seed_groups"))) {
            JSONArray who = new JSONArray();
            for (int i = 0; i < s.optJSONArray("members").length(); i++) who.put(s.optJSONArray("members").optString(i));
            // A group needs at least two members even when the goods give a smaller group_num.
            int num = Math.max(2, goods(s.optString("goods_id")).optInt("group_num"));
            // A seeded group already holding group_num members starts as succeeded ("2"); all
            // seeded groups expire a day after startup on the server clock.
            groups.add(o("group_activity_attach_id", nid(), "goods_id", s.optString("goods_id"), "owner", who.optString(0), "group_num", num,
                    "members", who, "status", who.length() >= num ? "2" : "1", "create_time", now(), "expire_at", epoch() + 86400));
        }
        for (JSONObject s : list(cat.optJSONArray("seed_evaluations")))
            evals.add(o("evaluate_id", nid(), "member_id", s.optString("member_id"), "goods_id", s.optString("goods_id"), "star_num", s.optInt("star_num"),
                    "content", s.optString("content"), "attr", s.optString("attr"), "create_time", now(), "subtotal_price", goods(s.optString("goods_id")).optString("shop_price"),
                    "video", s.optString("video"), "video_snapshot", s.optString("video_snapshot"), "multiple_file", s.has("multiple_file") ? s.optJSONArray("multiple_file") : new JSONArray()));
    }

    // ------------------------------------------------------------------ routes

    private void on(String path, Handler h) { routes.put(path, h); }

    /**
     * Registration only stores the lambdas. Each one runs later inside handle, under the server's
     * lock.
     */
    private void routes() {
        // account, settings, IM, upload
        on("sms/send", this::smsSend);
        // The code is only checked here and not removed, so it stays valid for a later login or
        // registration.
        on("sms/checkCodeInvalid", r -> { checkCode(r); return ok(); });
        on("login/index", this::login);
        on("login/sms", this::loginSms);
        on("register/tel", this::register);
        on("applet_my/app_login", this::wechatLogin);
        on("applet_my/info", this::wechatBindPhone);
        on("applet_my/binding_wechat", this::bindWechat);
        on("applet_my/relieve_binding_wechat", this::relieveWechat);
        // "1" when the member has a non-empty union_id.
        on("applet_my/judge_binding_wechat", r -> result(need(r).optString("union_id").isEmpty() ? "0" : "1"));
        // The IM token is just "rc" plus the member id.
        on("customer/getToken", r -> result(o("token", "rc" + id(need(r)))));
        on("my/index", this::myIndex);
        on("my/payment_code", this::paymentCode);
        on("my/getInState", r -> { JSONObject m = need(r); return result(o("in_state", m.optString("in_state", "0"), "member_id", id(m))); });
        on("my/create_store", this::createStore);
        on("my/info", r -> { JSONObject m = need(r); return result(pick(m, "avatar", "nickname", "phone")); });
        // The avatar is stored as the text sent, for example a URL returned by image/app_upload.
        on("my/avatar", r -> { JSONObject m = need(r); if (r.s("avatar").isEmpty()) throw no("请上传头像"); set(m, "avatar", r.s("avatar")); return ok("修改成功"); });
        on("my/customer_phone", r -> result(o("phone", settings.optString("hotline"))));
        on("customer/rongInfo", r -> result(o("rong_id", "kefu", "name", cat.optJSONObject("style").optJSONObject("app_info").optString("business_name"))));
        on("message/index", this::messages);
        on("recharge/index", r -> result(cat.optJSONArray("recharge")));
        on("my/myWallet", r -> set(ok(), "data", wallet(need(r))));
        on("setting/index", r -> { JSONObject m = need(r); return result(o("avatar", m.optString("avatar"), "nickname", m.optString("nickname"), "username", m.optString("phone"))); });
        on("setting/safety", this::safety);
        on("setting/set_password", this::setPassword);
        on("setting/update_password", this::updatePassword);
        on("setting/set_pay_password", this::setPayPassword);
        on("setting/forget_password", this::forgetPassword);
        on("setting/update_phone", this::updatePhone);
        on("setting/feedback", this::feedback);
        on("setting/hotline", r -> result(settings.optString("hotline")));
        on("image/app_upload", this::upload);
        on("image/upload_video", this::upload);
        // home, app config, share, ads
        on("index/index", this::home);
        on("share/version_number", r -> result(cat.optJSONObject("version")));
        on("shop_style/get", r -> result(cat.optJSONObject("style")));
        on("share/test", r -> result(settings.optString("test_text")));
        on("share/brand_image", r -> set(ok(), "data", o("logo", settings.optString("brand_logo"))));
        on("share/notify", this::shareNotify);
        // Counts a view on the catalogue banner object itself; an unknown adv_id is refused by
        // count().
        on("index/adBrowseInc", r -> count(find(bannerList, "adv_id", r.s("adv_id")), "browse"));
        // tag_bind_goods_id is the "goods_id-tag_id" pair that tags() hands out.
        on("goods/tagClickLog", r -> count(tagOwner(r.s("tag_bind_goods_id")), "tag_clicks"));
        on("share/jumpSign", this::jumpSign);
        // goods, catalogue, search, promotions, history
        on("goods/index", this::goodsIndex);
        on("goods/view", this::goodsView);
        on("goods/attr_find", this::attrFind);
        on("goods/good_recommend_list", r -> goodsPage(where(goodsList, g -> r.s("goods_classify_id").isEmpty() || inClassify(g, r.s("goods_classify_id"))), r));
        on("goods/evaluate_list", this::evaluateList);
        on("goods_classify/two_class_list", r -> result(arr(map(where(categoryList, c -> !"0".equals(c.optString("parent_id"))), c -> pick(c, "goods_classify_id", "classify_adv_id", "title")))));
        on("home/brand_class_list", r -> result(cat.optJSONArray("brand_classes")));
        on("home/brand_list", this::brandStores);
        on("time_limit/classify", r -> result(arr(map(intervalList, i -> pick(i, "limit_interval_id", "interval_name")))));
        on("time_limit/index", this::rushGoods);
        on("goods/shipping_instructions", this::shippingInstructions);
        // Rows follow the history order, newest first, because goodsView inserts each view at the
        // front.
        on("record_goods/index", r -> { JSONObject m = need(r); return paged(map(mine(history, m), h -> set(goodsBrief(goods(h.optString("goods_id"))), "record_goods_id", h.optString("record_goods_id"))), r); });
        on("record_goods/delete", this::historyDelete);
        // store
        on("store/new_product_list", this::storeNewGoods);
        on("store/article_list", r -> paged(map(where(articleList, a -> a.optString("store_id").equals(r.s("store_id"))), this::articleRow), r));
        // goods_number counts the catalogue goods of the article's store.
        on("home/hot_list", r -> paged(map(articleList, a -> set(set(pick(a, "article_id", "title", "file"), "hits", a.optInt("hits")),
                "goods_number", where(goodsList, g -> g.optString("store_id").equals(a.optString("store_id"))).size())), r));
        on("store/nearby_list", this::nearbyStores);
        on("store/platform_classify", r -> result(cat.optJSONArray("store_classes")));
        // guess (ShopTyleListGet is missing): result [{id, title}] from the store classes
        on("store/classify_list", r -> result(arr(map(list(cat.optJSONArray("store_classes")), c -> o("id", c.optString("store_classify_id"), "title", c.optString("title"))))));
        // cart: member cart keyed by token, guest cart keyed by identification
        on("cart/create", r -> cartAdd(r, false));
        on("login_cart/create", r -> cartAdd(r, true));
        on("cart/number", r -> result(cartCount(owner(r, false))));
        on("login_cart/number", r -> result(cartCount(owner(r, true))));
        // A step of at least 1 unit up or down; reduce passes a negative delta.
        on("cart/add_number", r -> cartStep(r, false, Math.max(1, r.i("number", 1))));
        on("login_cart/add_number", r -> cartStep(r, true, Math.max(1, r.i("number", 1))));
        on("cart/reduce_number", r -> cartStep(r, false, -Math.max(1, r.i("number", 1))));
        on("login_cart/reduce_number", r -> cartStep(r, true, -Math.max(1, r.i("number", 1))));
        on("cart/delete", r -> cartDelete(r, false));
        on("login_cart/delete", r -> cartDelete(r, true));
        on("cart/update", r -> cartUpdate(r, false));
        on("login_cart/update", r -> cartUpdate(r, true));
        on("cart/index", r -> cartList(r, false));
        on("login_cart/index", r -> cartList(r, true));
        on("merge_cart/combine", this::combine);
        // orders, payment, after-sales, reviews, invoices
        on("cart/common_confirm_order", this::confirmSingle);
        on("cart/confirm_order", this::confirmCart);
        on("order/confirm", this::orderConfirm);
        on("balance/exec", this::balancePay);
        // Accepts order_number or out_trade_no and answers the status of the first store order
        // with that number.
        on("order/getOrderState", r -> result(orderOf(need(r), r.s("order_number").isEmpty() ? r.s("out_trade_no") : r.s("order_number")).get(0).optString("status")));
        on("payInfo/getPayInfo", this::payInfo);
        on("order/cancel", this::orderCancel);
        on("order/confirmCollect", this::orderReceive);
        on("order/orderList", this::orderList);
        on("order/orderDetails", r -> result(orderRow(attachOf(need(r), r.s("order_attach_id")))));
        on("express/view", this::expressView);
        // Counts every store order of the member that is not cancelled, as a string.
        on("common_order/number", r -> { JSONObject m = need(r); return result(String.valueOf(where(mine(orders, m), a -> !"0".equals(a.optString("status"))).size())); });
        // The second argument is the after-sales status written onto the order line and the refund
        // record.
        on("order/refundMoney", r -> refundApply(r, "4.2"));
        on("order/refundAndReturn", r -> refundApply(r, "5.1"));
        on("order/orderAfterSaleList", this::afterSales);
        on("order/refundDetails", this::refundDetails);
        on("order/revokeApply", this::refundRevoke);
        on("order/orderEvaluateList", this::toEvaluate);
        on("evaluate/myEvaluateList", r -> paged(map(mine(evals, need(r)), this::evalRow), r));
        on("invoice/order_detail", this::invoiceOrderDetail);
        on("invoice/supplement", this::invoiceSupplement);
        // addresses, pickup contacts, pickup points, regions
        on("address/index", r -> { JSONObject m = need(r); boolean take = "1".equals(r.s("is_take")); return paged(where(mine(addresses, m), a -> take == "1".equals(a.optString("is_take"))), r); });
        on("address/find", r -> result(addressOf(need(r), r.s("member_address_id"), null)));
        on("address/create", r -> addressSave(r, null));
        on("address/update", r -> addressSave(r, addressOf(need(r), r.s("member_address_id"), null)));
        on("address/destroy", this::addressDelete);
        on("goods/take_list", this::takePoints);
        on("assembly/takeList", this::takePoints);
        on("area/index", this::regions);
        on("address/linkage", this::regions);
        // coupons and red packets
        on("index/coupon_list", r -> set(result(arr(map(where(couponList, c -> "1".equals(c.optString("new"))), c -> pick(c, "coupon_id", "title", "actual_price", "full_subtraction_price")))), "content", settings.optString("new_people_text")));
        on("index/get_coupon", this::newPeopleCoupons);
        on("coupon/get", this::couponReceive);
        on("member_coupon/get", this::couponReceive);
        // me() may be null here (logged out), and couponOffer then reports every coupon as not
        // held (state 0).
        on("coupon/exchange", r -> paged(map(where(couponList, c -> c.optInt("integral") > 0), c -> couponOffer(c, me(r))), r));
        on("coupon/exchange_view", r -> { JSONObject c = coupon(r.s("coupon_id"));
            return set(ok(), "details", set(couponOffer(c, me(r)), "goods", arr(map(where(goodsList, g -> covers(c, g)), g -> pick(g, "goods_id", "file"))))); });
        on("goods/coupon_list", r -> { JSONObject m = me(r); return paged(map(where(couponList, c -> c.optInt("integral") == 0), c -> couponCentre(c, m)), r); });
        on("member_coupon/exchange", this::couponExchange);
        // The status filter applies to the page only; counts() tallies all of the member's
        // coupons.
        on("member_coupon/index", r -> counts(paged(map(where(mine(myCoupons, need(r)), c -> r.s("status").isEmpty() || couponStatus(c).equals(r.s("status"))), this::couponRow), r), mine(myCoupons, need(r))));
        on("member_packet/index", r -> counts(paged(map(where(mine(myPackets, need(r)), c -> r.s("status").isEmpty() || couponStatus(c).equals(r.s("status"))), this::packetRow), r), mine(myPackets, need(r))));
        // points
        on("integral/index", this::pointsHome);
        on("integral/task", this::pointsTask);
        on("integral/sign", this::signIn);
        on("integral/classify", r -> result(cat.optJSONArray("integral_classes")));
        on("integral/goods", this::pointsGoods);
        on("integral/conversion", this::pointsExchange);
        on("integral/redemption_money", this::pointsOrderPay);
        on("integral/conversion_record", r -> paged(mine(pointOrders, need(r)), r));
        on("integral/detail", r -> paged(where(mine(logs, need(r)), l -> "points".equals(l.optString("kind"))), r));
        // lottery
        on("lottery_activity/activity_goods_list", r -> set(result(arr(map(prizeList, p -> pick(p, "prize_id", "prize_title", "file", "goods_type", "integral")))), "cost", settings.optInt("lottery_cost")));
        on("lottery_activity/draw", this::draw);
        // An empty status or "all" lists every prize order.
        on("lottery_activity/order_list", r -> paged(where(mine(lottery, need(r)), l -> r.s("status").isEmpty() || "all".equals(r.s("status")) || l.optString("status").equals(r.s("status"))), r));
        on("lottery_activity/order_info", r -> result(prizeOrder(need(r), r.s("order_id"))));
        on("lottery_activity/set_addres", this::prizeAddress);
        on("lottery_activity/confirm_take", this::prizeReceive);
        // bargains
        on("bargain/index", this::bargainGoods);
        on("bargain/immediately", this::cutStart);
        on("bargain/my_cut_view", this::cutView);
        on("bargain/my_cut_help", this::cutHelp);
        // An empty status or "0" lists every bargain.
        on("bargain/my_cut", r -> { JSONObject m = need(r); String st = r.s("status"); return paged(map(where(mine(cuts, m), c -> st.isEmpty() || "0".equals(st) || cutStatus(c).equals(st)), this::cutRow), r); });
        // group buys
        on("group/index", r -> goodsPage(where(goodsList, g -> "1".equals(g.optString("is_group"))), r));
        // A member is in a group when their id is in its members array, whether they opened it or
        // joined it.
        on("group/my_index", r -> { JSONObject m = need(r); return paged(map(where(groups, g -> has(g.optJSONArray("members"), id(m))), g -> myGroupRow(g, m)), r); });
        on("group/view", r -> result(groupRow(group(r.s("group_activity_attach_id")))));
        // distribution (spokesperson)
        on("distribution_share/bindDistribution", this::bindSuperior);
        on("distribution_share/get_info", this::distInfo);
        on("distribution_become/tobe_distributor_rule", this::distRule);
        on("distribution_become/apply", this::distApply);
        on("distribution_become/vipTurnDist", this::distApply);
        // wallet, bank cards
        on("card/create", this::cardCreate);
        on("card/index", r -> paged(mine(cards, need(r)), r));
        on("card/destroy", r -> { JSONObject m = need(r); JSONObject c = find(mine(cards, m), "card_id", r.s("card_id")); if (c == null) throw no("银行卡不存在"); cards.remove(c); return ok("已删除"); });
        on("recharge/balance_record", this::balanceRecord);
        // favourites
        on("goods/collect_goods", r -> favToggle(r, "goods", goods(r.s("goods_id")).optString("goods_id")));
        on("goods/collect_goods_list", this::favGoodsList);
        on("goods/collect_goods_delete", r -> favDelete(r, "goods", "collect_goods_id"));
        on("goods/view_collect_goods_delete", r -> favDelete(r, "goods", "goods_id"));
        on("store/collect_store", r -> favToggle(r, "store", store(r.s("store_id")).optString("store_id")));
        on("store/collect_store_list", r -> paged(map(mine(favsOf("store"), need(r)), f -> set(storeRow(store(f.optString("target")), null), "collect_store_id", f.optString("fav_id"))), r));
        on("store/collect_store_delete", r -> favDelete(r, "store", "collect_store_id"));
        on("store/view_collect_store_delete", r -> favDelete(r, "store", "store_id"));
        on("home/collect_article", r -> favToggle(r, "article", article(r.s("article_id")).optString("article_id")));
        // collect counts favourites of that article across all members.
        on("home/article_list", r -> paged(map(mine(favsOf("article"), need(r)), f -> set(set(set(set(articleRow(article(f.optString("target"))), "collect_article_id", f.optString("fav_id")),
                "collect", String.valueOf(where(favsOf("article"), x -> x.optString("target").equals(f.optString("target"))).size())), "date_time", f.optString("create_time")), "is_invalid", "0")), r));
        on("home/view_collect_article_delete", r -> favDelete(r, "article", "article_id"));
        // collect_article_id is used when it is sent, otherwise article_id; favDelete matches fav
        // ids or target ids accordingly.
        on("home/collect_article_delete", r -> favDelete(r, "article", r.s("collect_article_id").isEmpty() ? "article_id" : "collect_article_id"));
    }

    // ------------------------------------------------------------------ members and sessions

    JSONObject me(Req r) {
        // null when the token is empty or unknown.
        String mid = sessions.get(r.token);
        return mid == null ? null : find(members, "member_id", mid);
    }

    /**
     * The usual guard of a handler: a token that maps to no member becomes code -200.
     */
    JSONObject need(Req r) {
        JSONObject m = me(r);
        if (m == null) throw new Fail(-200, "请先登录");
        return m;
    }

    List<JSONObject> mine(List<JSONObject> l, JSONObject m) { return where(l, x -> x.optString("member_id").equals(id(m))); }

    /**
     * An empty phone gives null, so members without a phone never match each other.
     */
    JSONObject byPhone(String phone) { return phone.isEmpty() ? null : find(members, "phone", phone); }

    JSONObject referrer(String distId) {
        // Only an approved distributor (dist_status "1") with that distribution_id counts as a
        // referrer.
        for (JSONObject m : members) if (distId.equals(m.optString("distribution_id")) && "1".equals(m.optString("dist_status"))) return m;
        return null;
    }

    JSONObject newMember(String phone, String password, String superior) {
        // The nickname uses the last four digits of the phone: "13800001234" gives "用户1234". A
        // member without a phone gets a fixed nickname. The starting points come from
        // settings.register_points.
        JSONObject m = o("member_id", nid(), "phone", phone, "password", password, "nickname", phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "微信用户",
                "avatar", "", "balance", 0, "pay_points", settings.optInt("register_points"), "pay_password", "", "distribution_id", "0", "dist_status", "",
                "superior", "", "union_id", "", "discount", 100);
        members.add(m);
        // An unknown or unapproved superior is dropped silently rather than refused.
        if (!superior.isEmpty() && referrer(superior) != null) set(m, "superior", superior);
        givePacket(m);
        return m;
    }

    /** Gives the member the new-member red packet (register does; tests call it for seeded members). */
    public synchronized void givePacket(String phone) { givePacket(find(members, "phone", phone)); }

    void givePacket(JSONObject m) {
        // Nothing is given when settings name no packet or name an unknown one.
        JSONObject p = find(packetList, "packet_id", settings.optString("new_packet_id"));
        if (p != null) myPackets.add(o("member_packet_id", nid(), "member_id", id(m), "packet_id", p.optString("packet_id"), "title", p.optString("title"),
                "actual_price", p.optString("actual_price"), "start_time", today(), "end_time", LocalDate.now().plusDays(p.optInt("days", 30)).toString(), "status", "0"));
    }

    String session(JSONObject m, Req r) {
        // Each login adds a new token. Nothing removes old tokens, so earlier tokens of the same
        // member stay valid.
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, id(m));
        r.outToken = t;
        return t;
    }

    static JSONObject brief(JSONObject m) {
        return o("member_id", id(m), "phone", m.optString("phone"), "avatar", m.optString("avatar"), "nickname", m.optString("nickname"), "in_state", "0");
    }

    JSONObject loginAnswer(JSONObject m, Req r, String message) {
        // The token is sent twice: in data.token here and in the response header through outToken.
        JSONObject d = brief(m);
        set(d, "token", session(m, r));
        return set(ok(message), "data", d);
    }

    void points(JSONObject m, int delta, String describe) {
        set(m, "pay_points", m.optInt("pay_points") + delta);
        // type "1" records a gain and "2" a spending, and integral holds the absolute amount.
        logs.add(o("log_id", nid(), "member_id", id(m), "kind", "points", "type", delta >= 0 ? "1" : "2", "integral", String.valueOf(Math.abs(delta)),
                "price", "", "describe", describe, "create_time", now()));
    }

    void balance(JSONObject m, double delta, String describe) {
        set(m, "balance", Math.round((d(m, "balance") + delta) * 100) / 100.0);
        logs.add(o("log_id", nid(), "member_id", id(m), "kind", "balance", "type", delta >= 0 ? "1" : "2", "price", money(Math.abs(delta)),
                "integral", "", "describe", describe, "create_time", now()));
    }

    /**
     * Percentage of the price a member pays: 100 means no reduction, and 90 gives a discount_price
     * of price × 10 / 100.
     */
    int discount(JSONObject m) { return m == null ? 100 : m.optInt("discount", 100); }

    // ------------------------------------------------------------------ account, settings, upload

    JSONObject smsSend(Req r) {
        String phone = r.s("phone"), type = r.s("type");
        // Accepts an 11-digit number starting with 1.
        if (!phone.matches("1\\d{10}")) throw no("手机号格式不正确");
        // type "1" (registration) refuses a phone that already has a member.
        if ("1".equals(type) && byPhone(phone) != null) throw no("该手机号已注册");
        // Six digits, zero-padded: a draw of 42 gives "000042".
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[shop] SMS to " + phone + " (type " + type + "): code " + code);
        return ok("验证码已发送");
    }

    void checkCode(Req r) {
        String c = sms.get(r.s("phone"));
        // Exact comparison after trimming; a phone with no code sent is refused too.
        if (c == null || !c.equals(r.s("code"))) throw no("验证码错误");
    }

    JSONObject login(Req r) {
        JSONObject m = byPhone(r.s("phone"));
        // Members with an empty password, created by SMS or union-id login, cannot log in by
        // password.
        if (m == null || m.optString("password").isEmpty() || !m.optString("password").equals(r.s("password"))) throw no("账号或密码错误");
        return loginAnswer(m, r, "登录成功");
    }

    JSONObject loginSms(Req r) {
        checkCode(r);
        // The code is removed once used, so the same code cannot log in twice.
        sms.remove(r.s("phone"));
        JSONObject m = byPhone(r.s("phone"));
        // An unknown phone registers a new member without a password.
        if (m == null) m = newMember(r.s("phone"), "", r.s("superior"));
        return loginAnswer(m, r, "登录成功");
    }

    JSONObject register(Req r) {
        if (byPhone(r.s("phone")) != null) throw no("该手机号已注册");
        if (r.s("password").length() < 6) throw no("密码至少6位");
        // The code is checked only after the phone and password checks pass, and removed only
        // after it matches.
        checkCode(r);
        sms.remove(r.s("phone"));
        return loginAnswer(newMember(r.s("phone"), r.s("password"), r.s("superior")), r, "注册成功");
    }

    JSONObject wechatLogin(Req r) {
        String union = r.s("unionId");
        if (union.isEmpty()) throw no("缺少微信身份");
        JSONObject m = find(members, "union_id", union);
        // Profile fields are copied only when the member is created; later logins leave them
        // unchanged.
        if (m == null) {
            m = newMember("", "", r.s("superior"));
            set(m, "union_id", union);
            if (!r.s("nickname").isEmpty()) set(m, "nickname", r.s("nickname"));
            set(m, "avatar", r.s("avatarUrl"));
        }
        session(m, r);
        return set(set(set(ok("登录成功"), "openid", r.s("open_id")), "unionId", union), "member", brief(m));
    }

    JSONObject wechatBindPhone(Req r) {
        String union = r.s("unionId");
        JSONObject wm = union.isEmpty() ? null : find(members, "union_id", union);
        if (wm == null) throw no("请先微信登录");
        checkCode(r);
        sms.remove(r.s("phone"));
        JSONObject m = byPhone(r.s("phone"));
        // A phone owned by another member is refused. The member found by union id then takes the
        // phone and a new session.
        if (m != null && m != wm) throw no("该手机号已注册");
        m = wm;
        set(m, "phone", r.s("phone"));
        session(m, r);
        return o("code", 0, "message", "绑定成功", "openid", "", "unionId", union, "member_id", id(m));
    }

    JSONObject bindWechat(Req r) {
        JSONObject m = need(r);
        // The wechat_open_id parameter is what gets stored as the member's union_id.
        String union = r.s("wechat_open_id");
        if (union.isEmpty()) throw no("缺少微信身份");
        JSONObject other = find(members, "union_id", union);
        if (other != null && other != m) throw no("该微信已绑定其他账号");
        set(m, "union_id", union);
        return set(set(set(ok("绑定成功"), "openid", r.s("open_id")), "unionId", union), "member", brief(m));
    }

    JSONObject relieveWechat(Req r) {
        JSONObject m = need(r);
        if (m.optString("union_id").isEmpty()) throw no("未绑定微信");
        // A member without a phone keeps the union id, which may be the only way they can log in.
        if (m.optString("phone").isEmpty()) throw no("请先绑定手机号");
        set(m, "union_id", "");
        return ok("已解除绑定");
    }

    JSONObject wallet(JSONObject m) {
        // Logged-out callers get zeros as strings, matching the shape of a member's wallet.
        if (m == null) return o("usable_money", "0.00", "coupon", "0", "red_packet", "0", "pay_points", "0");
        return o("usable_money", money(d(m, "balance")), "coupon", String.valueOf(where(mine(myCoupons, m), c -> "0".equals(couponStatus(c))).size()),
                "red_packet", String.valueOf(where(mine(myPackets, m), c -> "0".equals(couponStatus(c))).size()), "pay_points", String.valueOf(m.optInt("pay_points")));
    }

    /** my/index also answers logged-out callers (zeros). The order counters are under data.orderStat (MineModle is missing: its key is settled here). */
    JSONObject myIndex(Req r) {
        JSONObject m = me(r);
        List<JSONObject> mo = m == null ? List.of() : mine(orders, m);
        // Each row holds the key, the title and the order status it counts; "r" counts refund
        // records instead of orders.
        String[][] stat = {{"notPay", "待付款", "1"}, {"stayTake", "待发货", "2"}, {"stayRec", "待收货", "3"}, {"stayEval", "待评价", "4"}, {"afterSale", "售后", "r"}};
        JSONArray orderStat = new JSONArray();
        for (String[] s : stat) {
            // Statuses are compared as strings, so "2" counts paid orders awaiting shipment, and
            // so on.
            int n = "r".equals(s[2]) ? (m == null ? 0 : mine(refunds, m).size()) : where(mo, a -> a.optString("status").equals(s[2])).size();
            orderStat.put(o("key", s[0], "title", s[1], "img", "img/order_" + s[0] + ".png", "count", String.valueOf(n)));
        }
        String[][] help = {{"storeFoll", "关注店铺"}, {"goodsFoll", "收藏商品"}, {"contentColl", "收藏内容"}, {"browseRec", "浏览记录"}, {"myGroup", "我的拼团"},
                {"myCut", "我的砍价"}, {"myLuck", "我的奖品"}, {"myEval", "我的评价"}, {"customer", "客服"}, {"storeIn", "商家入驻"}};
        JSONArray assistant = new JSONArray();
        for (String[] h : help) assistant.put(o("key", h[0], "title", h[1], "img", "img/" + h[0] + ".png", "count", String.valueOf(m == null ? 0 : assistantCount(m, h[0]))));
        boolean dist = m != null && "1".equals(m.optString("dist_status"));
        // information is the member's number of orders minus read_messages, which message/index
        // sets to the number of notices it last listed.
        JSONObject data = o("userInfo", o("nickname", m == null ? "" : m.optString("nickname"), "avatar", m == null ? "" : m.optString("avatar"), "rank_img", m == null ? "" : m.optString("rank_img"),
                        "information", m == null ? "0" : String.valueOf(mine(orders, m).size() - m.optInt("read_messages")), "in_state", m == null ? "0" : m.optString("in_state", "0"), "member_id", m == null ? "" : id(m), "phone", m == null ? "" : m.optString("phone")),
                "myWallet", wallet(m),
                "distribution", o("distribution_status", dist ? "1" : "0", "distribution_id", dist ? m.optString("distribution_id") : "0"),
                "encrypt", o("parameter", m == null ? "" : "m" + id(m)),
                "assistant", assistant, "orderStat", orderStat);
        return set(ok(), "data", data);
    }

    /** my/payment_code (NewMemberInfomationActivity's web page): the member's payment code, "88" and the member id in ten digits. */
    JSONObject paymentCode(Req r) {
        JSONObject m = need(r);
        // "88" then the member id zero-padded to ten digits: member 1001 gives "880000001001".
        String code = String.format(Locale.ROOT, "88%010d", Long.parseLong(id(m)));
        r.page = "<html><body><h3>付款码</h3><p>" + code + "</p></body></html>";
        return ok();
    }

    /** my/create_store: a merchant application; the member's in_state becomes "1" (under review). */
    JSONObject createStore(Req r) {
        JSONObject m = need(r);
        // Only a member with in_state "0" (or none) may apply, so a member can apply once.
        if (!"0".equals(m.optString("in_state", "0"))) throw no("已提交过入驻申请");
        if (r.s("store_name").isEmpty() || r.s("name").isEmpty() || r.s("store_classify_id").isEmpty()) throw no("请填写完整的入驻信息");
        if (!r.s("phone").matches("1\\d{10}")) throw no("手机号格式不正确");
        set(set(m, "in_state", "1"), "store_apply", pick(new JSONObject(r.p), "store_name", "name", "phone", "store_classify_id"));
        return ok("提交成功，请等待审核");
    }

    /** message/index: the member's order notices, newest first, from the state of each order. */
    JSONObject messages(Req r) {
        JSONObject m = need(r);
        // Indexed by the order status 0–4; any other status gives a generic text.
        String[] state = {"已取消", "待付款", "已付款，等待发货", "已发货", "已完成"};
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : mine(orders, m)) {
            int st = a.optInt("status");
            // Inserting at 0 reverses the member's orders, so later-placed orders come first.
            l.add(0, o("title", "订单通知", "content", "订单" + a.optString("order_number") + (st >= 0 && st < state.length ? state[st] : "状态已更新"), "create_time", a.optString("create_time")));
        }
        set(m, "read_messages", l.size());
        return paged(l, r);
    }

    int assistantCount(JSONObject m, String key) {
        // Keys without a counter here, such as customer and storeIn, show 0.
        switch (key) {
            case "storeFoll": return mine(favsOf("store"), m).size();
            case "goodsFoll": return mine(favsOf("goods"), m).size();
            case "contentColl": return mine(favsOf("article"), m).size();
            case "browseRec": return mine(history, m).size();
            case "myGroup": return where(groups, g -> has(g.optJSONArray("members"), id(m))).size();
            case "myCut": return mine(cuts, m).size();
            case "myLuck": return mine(lottery, m).size();
            case "myEval": return mine(evals, m).size();
            default: return 0;
        }
    }

    JSONObject safety(Req r) {
        JSONObject m = need(r);
        // Each state is "1" when the field is non-empty.
        return result(o("password_state", m.optString("password").isEmpty() ? "0" : "1", "phone_state", m.optString("phone").isEmpty() ? "0" : "1",
                "pay_state", m.optString("pay_password").isEmpty() ? "0" : "1", "phone", m.optString("phone")));
    }

    JSONObject setPassword(Req r) {
        JSONObject m = need(r);
        // No old password is asked for, so this also replaces an existing password.
        if (r.s("password").length() < 6) throw no("密码至少6位");
        set(m, "password", r.s("password"));
        return ok("设置成功");
    }

    JSONObject updatePassword(Req r) {
        JSONObject m = need(r);
        // A member without a password matches an empty old_password.
        if (!m.optString("password").equals(r.s("old_password"))) throw no("原密码错误");
        if (r.s("password").length() < 6) throw no("密码至少6位");
        set(m, "password", r.s("password"));
        return ok("修改成功");
    }

    JSONObject setPayPassword(Req r) {
        JSONObject m = need(r);
        if (!r.s("pay_password").matches("\\d{6}")) throw no("支付密码须为6位数字");
        set(m, "pay_password", r.s("pay_password"));
        return ok("设置成功");
    }

    /** setting/forget_password (ForgetPswActivity): phone, its SMS code and the new password. */
    JSONObject forgetPassword(Req r) {
        JSONObject m = byPhone(r.s("phone"));
        if (m == null) throw no("该手机号未注册");
        // The code is checked before the password length, but removed only after the length
        // passes, so a short password can be retried with the same code.
        checkCode(r);
        if (r.s("password").length() < 6) throw no("密码至少6位");
        sms.remove(r.s("phone"));
        set(m, "password", r.s("password"));
        return ok("密码已重置");
    }

    /** setting/update_phone (BingPhoneActivity): the phone and its SMS code become the member's phone. */
    JSONObject updatePhone(Req r) {
        JSONObject m = need(r);
        // The phone format is not checked here; the SMS code must have been sent to the new phone.
        JSONObject other = byPhone(r.s("phone"));
        if (other != null && other != m) throw no("该手机号已注册");
        checkCode(r);
        sms.remove(r.s("phone"));
        set(m, "phone", r.s("phone"));
        return ok("绑定成功");
    }

    /** setting/feedback (FeedBackActivity): kept in the member's log. */
    JSONObject feedback(Req r) {
        JSONObject m = need(r);
        if (r.s("content").isEmpty()) throw no("请输入反馈内容");
        // Kept as a "feedback" log entry, which the points and balance lists filter out by kind.
        logs.add(o("log_id", nid(), "member_id", id(m), "kind", "feedback", "describe", r.s("content"), "create_time", now()));
        return ok("提交成功");
    }

    JSONObject upload(Req r) {
        need(r);
        if (r.files.isEmpty()) throw no("请选择文件");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) {
            // The stored name is a new id, "-", and the file name with anything other than
            // letters, digits, '.', '_' and '-' removed: "my photo (1).jpg" becomes
            // "1005-myphoto1.jpg".
            String name = nid() + "-" + r.fileNames.get(i).replaceAll("[^A-Za-z0-9._-]", "");
            uploads.put(name, r.files.get(i));
            urls.add("http://127.0.0.1:" + port() + "/uploads/" + name);
        }
        // url joins every uploaded file's URL with commas; view_url is the first one.
        String url = String.join(",", urls);
        return set(set(ok("上传成功"), "url", url), "view_url", urls.get(0));
    }

    // ------------------------------------------------------------------ home, share

    JSONObject home(Req r) {
        JSONObject m = me(r);
        JSONArray limit = new JSONArray();
        for (int i = 0; i < intervalList.size(); i++) {
            JSONObject in = intervalList.get(i);
            // The first interval is both default and selected; count_down is the catalogue's value
            // as given.
            limit.put(o("interval_name", in.optString("interval_name"), "limit_interval_id", in.optString("limit_interval_id"), "count_down", in.optInt("count_down"),
                    "default", i == 0 ? "1" : "0", "select", i == 0, "list", arr(map(where(goodsList, g -> g.optString("limit_interval_id").equals(in.optString("limit_interval_id"))), this::goodsItem))));
        }
        List<JSONObject> newest = new ArrayList<>(goodsList);
        // Sorts by create_time text, newest first; this orders correctly only while all times
        // share the same format.
        newest.sort(Comparator.comparing((JSONObject g) -> g.optString("create_time")).reversed());
        List<JSONObject> bySales = new ArrayList<>(goodsList);
        bySales.sort(Comparator.comparingInt((JSONObject g) -> g.optInt("sales_volume")).reversed());
        JSONObject album = new JSONObject();
        for (JSONObject c : where(categoryList, c -> "0".equals(c.optString("parent_id")))) {
            List<JSONObject> in = where(goodsList, g -> "1".equals(g.optString("is_album")) && inClassify(g, c.optString("goods_classify_id")));
            // album.length() == 0 keeps the first top-level category that has album goods.
            if (!in.isEmpty() && album.length() == 0)
                album = o("goods_classify_id", c.optString("goods_classify_id"), "image", in.get(0).optString("file"), "album_list", arr(map(in, this::goodsItem)));
        }
        JSONArray gift = new JSONArray();
        for (JSONObject c : where(couponList, c -> "1".equals(c.optString("new"))))
            gift.put(o("file", c.optString("file"), "goods_name", c.optString("title"), "shop_price", c.optString("full_subtraction_price"), "time_gift_bag_price", c.optString("actual_price")));
        // The gift popup shows to logged-out callers and to members without orders.
        boolean newcomer = m == null || mine(orders, m).isEmpty();
        JSONObject data = o("banner", arr(bannerList), "nav", cat.optJSONArray("nav"),
                "hot_list", arr(map(articleList, a -> pick(a, "title", "article_id"))), "limit", limit,
                "advance", arr(map(where(goodsList, g -> "1".equals(g.optString("is_advance"))), g -> set(goodsItem(g), "time_limit_price", g.optString("time_advance_price")))),
                "new_arrival", arr(map(newest.subList(0, Math.min(6, newest.size())), this::goodsItem)),
                "popularity_top_img", "img/popularity.png",
                "popularity", arr(map(where(goodsList, g -> "1".equals(g.optString("is_popularity"))), this::goodsItem)),
                "album", album, "recommend_list", arr(map(bySales, this::goodsItem)),
                "set", o("popup_adv_status", newcomer ? settings.optString("gift_popup") : "0"), "gift_bag_list", gift,
                "parameter", m == null ? "" : "m" + id(m));
        return set(ok(), "data", data);
    }

    JSONObject shareNotify(Req r) {
        JSONObject m = need(r);
        // The first share of each day earns points; later shares on the same day answer success
        // without points.
        if (today().equals(m.optString("share_date"))) return ok("分享成功");
        set(m, "share_date", today());
        points(m, settings.optInt("share_points"), "分享奖励");
        return ok("分享成功，积分+" + settings.optInt("share_points"));
    }

    JSONObject count(JSONObject target, String key) {
        // The counter is an int on the catalogue object and starts from 0 when absent.
        if (target == null) throw no("对象不存在");
        set(target, key, target.optInt(key) + 1);
        return ok();
    }

    JSONObject tagOwner(String bindId) {
        // Returns the tag object, so the click counter goes on the catalogue's tag itself.
        for (JSONObject g : goodsList) for (JSONObject t : list(g.optJSONArray("tags"))) if ((g.optString("goods_id") + "-" + t.optString("tag_id")).equals(bindId)) return t;
        return null;
    }

    JSONObject jumpSign(Req r) {
        JSONObject m = me(r);
        String st = m == null ? "" : m.optString("dist_status");
        // dist_status "1" jumps to appointSpeaker, "0" to UnderReview, and anything else,
        // including logged-out callers, to form.
        return set(ok(), "data", o("is_open", "1", "app_click", "1".equals(st) ? "appointSpeaker" : "0".equals(st) ? "UnderReview" : "form"));
    }

    // ------------------------------------------------------------------ goods

    JSONObject goods(String gid) {
        JSONObject g = find(goodsList, "goods_id", gid);
        if (g == null) throw no("商品不存在");
        return g;
    }

    JSONObject store(String sid) {
        JSONObject s = find(storeList, "store_id", sid);
        if (s == null) throw no("店铺不存在");
        return s;
    }

    JSONObject article(String aid) {
        JSONObject a = find(articleList, "article_id", aid);
        if (a == null) throw no("文章不存在");
        return a;
    }

    /** The SKU chosen by products_id or by the set of goods_attr ids; goods without specs are their own SKU. */
    static JSONObject product(JSONObject g, String productsId, String goodsAttr) {
        // The goods are their own SKU when they have no products list; products_id is then read as
        // "" from the goods.
        List<JSONObject> ps = list(g.optJSONArray("products"));
        if (ps.isEmpty()) return g;
        // An exact products_id wins over goods_attr.
        for (JSONObject p : ps) if (!productsId.isEmpty() && p.optString("products_id").equals(productsId)) return p;
        List<String> want = new ArrayList<>();
        // Attribute tokens are turned into ids and both sides are sorted, so "红,L" and "L,红" pick
        // the same SKU. An empty set never matches.
        for (String v : ids(goodsAttr)) want.add(attrId(g, v));
        want.sort(null);
        for (JSONObject p : ps) {
            List<String> have = ids(p.optString("goods_attr"));
            have.sort(null);
            if (!want.isEmpty() && have.equals(want)) return p;
        }
        throw no("请选择商品规格");
    }

    /** A goods_attr token as sent: a goods_attr_id, or the value's text (the spec dialogs send the text). */
    static String attrId(JSONObject g, String v) {
        for (JSONObject a : list(g.optJSONArray("attr")))
            for (JSONObject x : list(a.optJSONArray("goods_attr"))) if (x.optString("attr_value").equals(v)) return x.optString("goods_attr_id");
        // A value that matches no attribute text is passed through as it is, since it may already
        // be an id.
        return v;
    }

    /**
     * Stock of one SKU, or of goods without specs; a missing field counts as 0.
     */
    static int stock(JSONObject sku) { return sku.optInt("goods_number"); }

    static int stockAll(JSONObject g) {
        List<JSONObject> ps = list(g.optJSONArray("products"));
        if (ps.isEmpty()) return stock(g);
        int n = 0;
        // For goods with specs, stock is the sum over every SKU.
        for (JSONObject p : ps) n += stock(p);
        return n;
    }

    static String attrText(JSONObject g, JSONObject sku) {
        List<String> out = new ArrayList<>();
        // Follows the order of the SKU's goods_attr ids, joined by spaces; ids not found in the
        // goods' attributes are dropped.
        for (String aid : ids(sku.optString("goods_attr")))
            for (JSONObject a : list(g.optJSONArray("attr"))) for (JSONObject v : list(a.optJSONArray("goods_attr")))
                if (v.optString("goods_attr_id").equals(aid)) out.add(v.optString("attr_value"));
        return String.join(" ", out);
    }

    /** Price of the SKU for an order type: 1 normal, 2 group, 3 bargain, 4 limited-time, 5 presale. */
    static String priceOf(JSONObject g, JSONObject sku, String type) {
        String key = "2".equals(type) ? "group_price" : "3".equals(type) ? "cut_price" : "4".equals(type) ? "time_limit_price" : "5".equals(type) ? "time_advance_price" : "shop_price";
        // Falls back from the SKU's field to the goods' field to the shop price: type "2" with no
        // group_price anywhere gives the shop price.
        String v = sku.optString(key);
        if (v.isEmpty()) v = g.optString(key);
        return v.isEmpty() ? sku.optString("shop_price", g.optString("shop_price")) : v;
    }

    boolean inClassify(JSONObject g, String cid) {
        String c = g.optString("goods_classify_id");
        if (c.equals(cid)) return true;
        // Matches the goods' own class or its direct parent only, so a grandparent class does not
        // match.
        JSONObject k = find(categoryList, "goods_classify_id", c);
        return k != null && cid.equals(k.optString("parent_id"));
    }

    JSONArray tags(JSONObject g) {
        JSONArray a = new JSONArray();
        for (JSONObject t : list(g.optJSONArray("tags")))
            a.put(o("name", t.optString("name"), "tag_bind_goods_id", g.optString("goods_id") + "-" + t.optString("tag_id"), "goods_id", g.optString("goods_id"),
                    "tag_id", t.optString("tag_id"), "content", t.optString("content")));
        return a;
    }

    JSONObject goodsBrief(JSONObject g) {
        return pick(g, "goods_id", "goods_name", "file", "cart_file", "shop_price", "market_price", "store_id", "is_advance", "time_advance_price", "is_limit",
                "is_bargain", "is_group", "group_price", "cut_price", "time_limit_price", "sales_volume");
    }

    JSONObject goodsItem(JSONObject g) {
        // Throws a refusal when the goods name a store that is not in the catalogue.
        JSONObject s = store(g.optString("store_id")), o = goodsBrief(g);
        for (String k : new String[]{"is_vip", "is_distribution", "freight_status", "service_label", "group_num", "goods_classify_id", "brand_id", "brokerage", "create_time"})
            set(o, k, g.opt(k) == null ? "" : g.opt(k));
        set(o, "member_id", "");
        set(o, "sale_num", g.optInt("sales_volume"));
        set(o, "limit_state", g.optString("is_limit"));
        set(o, "is_distributor", g.optString("is_distribution"));
        set(o, "single_price", g.optString("group_price"));
        set(o, "store_name", s.optString("store_name"));
        set(o, "shop", s.optString("shop"));
        set(o, "goods_number", String.valueOf(stockAll(g)));
        set(o, "relevaTagList", tags(g));
        set(o, "attribute_list", g.optJSONArray("attr") == null ? new JSONArray() : g.optJSONArray("attr"));
        return o;
    }

    /**
     * discount is the caller's (100 when logged out), at the answer's top level.
     */
    JSONObject goodsPage(List<JSONObject> rows, Req r) { return set(paged(map(rows, this::goodsItem), r), "discount", discount(me(r))); }

    JSONObject goodsIndex(Req r) {
        // The keyword is matched case-insensitively within the goods name; a goods_classify_id of
        // "0" means all classes.
        String kw = r.s("keyword").toLowerCase(Locale.ROOT), cid = r.s("goods_classify_id"), bid = r.s("brand_id");
        // Either is_distribution or is_distributor, when non-empty and not "0", limits the list to
        // distribution goods.
        boolean dist = !r.s("is_distribution").isEmpty() && !"0".equals(r.s("is_distribution")) || !r.s("is_distributor").isEmpty() && !"0".equals(r.s("is_distributor"));
        // A price bound of -1 means no bound. Non-numeric text throws NumberFormatException, which
        // handle answers as code 500.
        double min = r.s("minimum_price").isEmpty() ? -1 : Double.parseDouble(r.s("minimum_price")), max = r.s("top_price").isEmpty() ? -1 : Double.parseDouble(r.s("top_price"));
        List<JSONObject> rows = where(goodsList, g -> {
            JSONObject s = store(g.optString("store_id"));
            double price = d(g, "shop_price");
            return (kw.isEmpty() || g.optString("goods_name").toLowerCase(Locale.ROOT).contains(kw))
                    && (cid.isEmpty() || "0".equals(cid) || inClassify(g, cid)) && (bid.isEmpty() || bid.equals(g.optString("brand_id")))
                    && (r.s("shop").isEmpty() || r.s("shop").equals(s.optString("shop")))
                    && (r.s("freight_status").isEmpty() || r.s("freight_status").equals(g.optString("freight_status")))
                    && (!"1".equals(r.s("is_freight")) || "1".equals(s.optString("express")))
                    && (r.s("goods_number").isEmpty() || stockAll(g) > 0)
                    && (min < 0 || price >= min) && (max < 0 || price <= max)
                    && (!dist || "1".equals(g.optString("is_distribution")))
                    && (!"1".equals(r.s("is_advance")) || "1".equals(g.optString("is_advance")))
                    && (!"1".equals(r.s("is_album")) || "1".equals(g.optString("is_album")))
                    && (!"1".equals(r.s("is_popularity")) || "1".equals(g.optString("is_popularity")));
        });
        String by = r.s("parameter");
        if (!by.isEmpty()) {
            // create_time sorts as text and comments_number by the number of reviews. Any other
            // parameter is read as a numeric field, so a field the goods lack sorts them all as 0
            // and List.sort, which is stable, keeps the filtered order.
            Comparator<JSONObject> c = "create_time".equals(by) ? Comparator.comparing((JSONObject g) -> g.optString("create_time"))
                    : "comments_number".equals(by) ? Comparator.comparingInt((JSONObject g) -> where(evals, e -> e.optString("goods_id").equals(g.optString("goods_id"))).size())
                    : Comparator.comparingDouble((JSONObject g) -> d(g, by));
            // "asc" sorts ascending; anything else sorts descending.
            rows.sort("asc".equals(r.s("rank")) ? c : c.reversed());
        }
        return goodsPage(rows, r);
    }

    JSONObject goodsView(Req r) {
        JSONObject g = goods(r.s("goods_id")), s = store(g.optString("store_id")), m = me(r);
        String gid = g.optString("goods_id");
        if (m != null) {
            // A repeat view removes the old history entry, so each goods appears once, at the
            // front.
            history.removeIf(h -> h.optString("member_id").equals(id(m)) && h.optString("goods_id").equals(gid));
            history.add(0, o("record_goods_id", nid(), "member_id", id(m), "goods_id", gid, "create_time", now()));
        }
        JSONObject res = goodsItem(g);
        String brokerage = g.optString("brokerage");
        List<JSONObject> ev = where(evals, e -> e.optString("goods_id").equals(gid));
        JSONArray coupons = new JSONArray();
        // The coupons whose store ("0" any) and class ("0" any) cover these goods, the same rule
        // as covers().
        for (JSONObject c : couponList)
            if (("0".equals(c.optString("store_id")) || c.optString("store_id").equals(g.optString("store_id"))) && ("0".equals(c.optString("goods_classify_id")) || inClassify(g, c.optString("goods_classify_id"))))
                coupons.put(pick(c, "coupon_id", "title", "full_subtraction_price", "actual_price"));
        JSONArray groupList = new JSONArray();
        // Only open groups can be joined from the goods page; groupStatus may mark expired ones as
        // it reads them.
        for (JSONObject gr : where(groups, x -> x.optString("goods_id").equals(gid) && "1".equals(groupStatus(x)))) groupList.put(groupRow(gr));
        JSONObject cls = find(categoryList, "goods_classify_id", g.optString("goods_classify_id"));
        // The top-level class: the goods' own class when it has no parent or is unknown, otherwise
        // its parent.
        String top = cls == null || "0".equals(cls.optString("parent_id")) ? g.optString("goods_classify_id") : cls.optString("parent_id");
        List<JSONObject> ranking = new ArrayList<>(goodsList);
        ranking.sort(Comparator.comparingInt((JSONObject x) -> x.optInt("sales_volume")).reversed());
        Object[] more = {"video", "", "video_snapshot", "", "multiple_file", arr(List.of(g.optString("file"))), "is_own_shop", "0".equals(s.optString("shop")) ? "1" : "0",
                "rong_id", "store" + s.optString("store_id"), "distribution_is_open", g.optString("is_distribution"),
                "group_success_num", where(groups, x -> x.optString("goods_id").equals(gid) && "2".equals(groupStatus(x))).size(),
                "cut_success_num", where(cuts, x -> x.optString("goods_id").equals(gid) && "2".equals(cutStatus(x))).size(), "continue_time", 86400,
                "province", s.optString("province"), "city", s.optString("city"), "distribution_accumulative", "0", "distribution_accumulative_price", brokerage,
                "distribution", o("distribution_id", m != null && "1".equals(m.optString("dist_status")) ? m.optString("distribution_id") : "0",
                        "limit_max_brokerage", brokerage, "group_max_brokerage", brokerage, "cut_max_brokerage", brokerage, "shop_max_brokerage", brokerage),
                "is_putaway", 1, "is_shop", s.optString("take"), "is_city", s.optString("city_delivery"), "is_delivery", s.optString("express"),
                "default_express_type", s.optString("default_express_type"), "is_limit", g.optString("is_limit"), "limit_number", stockAll(g), "limit_purchase", 0,
                "limit_purchase_used", 0, "limit_sales_volume", g.optInt("sales_volume"), "buy_cum_limit", 0, "get_group_goods_num", 0, "logo", s.optString("logo"),
                "goods_num", where(goodsList, x -> x.optString("store_id").equals(s.optString("store_id"))).size(),
                "collect", m != null && fav(m, "goods", gid) != null ? "1" : "0", "coupon", coupons,
                "first_goods_classify_id", top,
                "promotion", new JSONArray(), "parameter", g.optJSONArray("parameter") == null ? new JSONArray() : g.optJSONArray("parameter"), "group_list", groupList,
                "evaluate", ev.isEmpty() ? new JSONObject() : evalBrief(ev.get(0)), "comments_number", String.valueOf(ev.size()),
                "recommend", arr(map(where(goodsList, x -> !x.optString("goods_id").equals(gid) && inClassify(x, top)), this::goodsBrief)),
                "ranking", arr(map(ranking.subList(0, Math.min(5, ranking.size())), this::goodsBrief)), "attr", res.optJSONArray("attribute_list"),
                "ys_time", g.optString("ys_time")};
        // Adds the detail fields on top of the goodsItem fields, so a key listed here replaces the
        // list-row value of the same name.
        for (int i = 0; i < more.length; i += 2) set(res, (String) more[i], more[i + 1]);
        return o("code", 0, "message", "", "discount", discount(m), "app_goods_code_file", "", "app_distribution_code_file", "", "result", res);
    }

    /** goods/attr_find (GetPriceAndImagePost is missing): result {products_id, shop_price, group_price, cut_price, time_limit_price,
     *  time_advance_price, goods_number (stock), file (shown image), cart_file (cart image), is_vip, attr}. */
    JSONObject attrFind(Req r) {
        // The SKU is chosen by goods_attr only, since products_id is passed as "".
        JSONObject g = goods(r.s("goods_id")), sku = product(g, "", r.s("goods_attr"));
        return result(o("products_id", sku.optString("products_id"), "shop_price", priceOf(g, sku, "1"), "group_price", priceOf(g, sku, "2"),
                "cut_price", priceOf(g, sku, "3"), "time_limit_price", priceOf(g, sku, "4"), "time_advance_price", priceOf(g, sku, "5"),
                "goods_number", stock(sku), "file", g.optString("file"), "cart_file", g.optString("cart_file"), "is_vip", g.optString("is_vip"),
                "attr", attrText(g, sku), "type", r.s("type")));
    }

    JSONObject rushGoods(Req r) {
        JSONObject in = find(intervalList, "limit_interval_id", r.s("interval_id"));
        // An unknown interval_id falls back to the first interval.
        if (in == null) in = intervalList.get(0);
        String iid = in.optString("limit_interval_id");
        List<JSONObject> rows = map(where(goodsList, g -> g.optString("limit_interval_id").equals(iid)), g -> set(set(goodsBrief(g),
                "available_sale", stockAll(g)), "exchange_num", g.optInt("sales_volume")));
        // state "1" marks the first interval; count_down is the catalogue's value as given.
        return set(paged(rows, r), "when", o("state", intervalList.indexOf(in) == 0 ? "1" : "0", "time", in.optInt("count_down")));
    }

    /** goods/shipping_instructions (DistributionInstructionsPost is missing): result {store_id, goods_id, ..freight fields.., take_freight_list}. */
    JSONObject shippingInstructions(Req r) {
        // A store_id wins; without one the goods' store is used.
        JSONObject s = store(r.s("store_id").isEmpty() ? goods(r.s("goods_id")).optString("store_id") : r.s("store_id"));
        JSONObject f = freight(s, r.s("lat"), r.s("lng"));
        set(f, "store_id", s.optString("store_id"));
        set(f, "goods_id", r.s("goods_id"));
        return result(f);
    }

    JSONObject historyDelete(Req r) {
        JSONObject m = need(r);
        List<String> del = ids(r.s("record_goods_id"));
        // An empty record_goods_id clears all of the member's history.
        history.removeIf(h -> h.optString("member_id").equals(id(m)) && (del.isEmpty() || del.contains(h.optString("record_goods_id"))));
        return ok("已删除");
    }

    // ------------------------------------------------------------------ stores

    JSONObject storeNewGoods(Req r) {
        JSONObject s = store(r.s("store_id"));
        List<JSONObject> gs = where(goodsList, g -> g.optString("store_id").equals(s.optString("store_id")));
        gs.sort(Comparator.comparing((JSONObject g) -> g.optString("create_time")).reversed());
        // Paging happens before grouping, so the date groups hold only this page's goods, newest
        // first.
        JSONObject pg = page(gs, r);
        Map<String, JSONArray> byDate = new LinkedHashMap<>();
        // The date is the create_time text before its first space.
        for (JSONObject g : list(pg.optJSONArray("data"))) byDate.computeIfAbsent(g.optString("create_time").split(" ")[0], k -> new JSONArray()).put(goodsItem(g));
        JSONArray data = new JSONArray();
        byDate.forEach((k, v) -> data.put(o("date", k, "list", v)));
        set(pg, "data", data);
        return set(set(ok(), "discount", 100), "result", pg);
    }

    JSONObject articleRow(JSONObject a) { return pick(a, "article_id", "store_id", "title", "content", "file", "create_time"); }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        // The haversine distance with 12742 km, the Earth's diameter: (0, 0) to (0, 1) gives about
        // 111.19 km.
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
    }

    static double dist(JSONObject x, String lat, String lng) {
        try {
            // Blank or non-numeric coordinates give 0, so an unlocated request shows distance
            // "0.00" and sorts every row as equal.
            return km(Double.parseDouble(lat), Double.parseDouble(lng), d(x, "lat"), d(x, "lng"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JSONObject storeRow(JSONObject s, Req r) {
        List<JSONObject> gs = where(goodsList, g -> g.optString("store_id").equals(s.optString("store_id")));
        // With r null, as in the favourite-store list, collect is "0" and distance "0".
        JSONObject m = r == null ? null : me(r);
        return o("type", "1", "store_id", s.optString("store_id"), "logo", s.optString("logo"), "store_name", s.optString("store_name"), "address", s.optString("address"),
                "collect", m != null && fav(m, "store", s.optString("store_id")) != null ? "1" : "0",
                "distance", r == null ? "0" : money(dist(s, r.s("lat"), r.s("lng"))), "lat", d(s, "lat"), "lng", d(s, "lng"),
                "goods_count", gs.size(), "shop_goods", arr(map(gs.subList(0, Math.min(3, gs.size())), this::goodsBrief)));
    }

    /** home/brand_list (BrankListPost: result.data are ShopListItem): the stores selling goods of the class's brands (all brands for ""). */
    JSONObject brandStores(Req r) {
        List<String> brands = new ArrayList<>();
        // An empty brand_classify_id takes every brand; a store is listed when any of its goods
        // has one of those brands.
        for (JSONObject b : brandList)
            if (r.s("brand_classify_id").isEmpty() || b.optString("brand_classify_id").equals(r.s("brand_classify_id"))) brands.add(b.optString("brand_id"));
        return paged(map(where(storeList, s -> !where(goodsList, g -> g.optString("store_id").equals(s.optString("store_id"))
                && brands.contains(g.optString("brand_id"))).isEmpty()), s -> storeRow(s, r)), r);
    }

    JSONObject nearbyStores(Req r) {
        String kw = r.s("keyword"), city = r.s("city");
        // A distance of 0 or less means no limit.
        double max = r.s("distance").isEmpty() ? -1 : Double.parseDouble(r.s("distance"));
        // A city matches when either name contains the other, or the request says "全国".
        List<JSONObject> ss = where(storeList, s -> (kw.isEmpty() || s.optString("store_name").contains(kw))
                && (r.s("category").isEmpty() || r.s("category").equals(s.optString("store_classify_id")))
                && (city.isEmpty() || "全国".equals(city) || s.optString("city").contains(city) || city.contains(s.optString("city")))
                && (r.s("shop").isEmpty() || r.s("shop").equals(s.optString("shop")))
                && (!"1".equals(r.s("is_shop")) || "1".equals(s.optString("take")))
                && (!"1".equals(r.s("is_city")) || "1".equals(s.optString("city_delivery")))
                && (max <= 0 || dist(s, r.s("lat"), r.s("lng")) <= max));
        if ("1".equals(r.s("sales_volume")))
            ss.sort(Comparator.comparingInt((JSONObject s) -> where(goodsList, g -> g.optString("store_id").equals(s.optString("store_id"))).stream().mapToInt(g -> g.optInt("sales_volume")).sum()).reversed());
        else ss.sort(Comparator.comparingDouble(s -> dist(s, r.s("lat"), r.s("lng"))));
        JSONArray rec = new JSONArray();
        // result lists every store, whatever the filters.
        for (JSONObject s : storeList) rec.put(o("store_id", s.optString("store_id"), "logo", s.optString("logo"), "store_name", s.optString("store_name"), "good_image", s.optString("logo")));
        return set(set(ok(), "store_list", page(map(ss, s -> storeRow(s, r)), r)), "result", rec);
    }

    // ------------------------------------------------------------------ carts

    String owner(Req r, boolean guest) {
        // Member carts need a valid token, and guest carts need a device identification.
        if (!guest) return "m:" + id(need(r));
        if (r.s("identification").isEmpty()) throw no("缺少设备标识");
        return "g:" + r.s("identification");
    }

    int cartCount(String owner) {
        int n = 0;
        // Sums quantities, not lines: two lines of 2 and 3 give 5.
        for (JSONObject c : carts) if (c.optString("owner").equals(owner)) n += c.optInt("number");
        return n;
    }

    JSONObject cartLine(Req r, boolean guest) {
        JSONObject c = find(carts, "cart_id", r.s(guest ? "login_cart_id" : "cart_id"));
        // A guest line must belong to a "g:" owner and, when identification is sent, to that
        // device. Without identification any guest line with that id passes. A member line must
        // match the caller.
        boolean mineLine = c != null && (guest ? c.optString("owner").startsWith("g:") && (r.s("identification").isEmpty() || c.optString("owner").equals("g:" + r.s("identification")))
                : c.optString("owner").equals(owner(r, false)));
        if (!mineLine) throw no("购物车商品不存在");
        return c;
    }

    JSONObject cartAdd(Req r, boolean guest) {
        String own = owner(r, guest);
        JSONObject g = goods(r.s("goods_id")), sku = product(g, r.s("products_id"), r.s("goods_attr"));
        // Adds at least 1 unit.
        int n = Math.max(1, r.i("number", 1));
        JSONObject line = null;
        for (JSONObject c : carts)
            if (c.optString("owner").equals(own) && c.optString("goods_id").equals(g.optString("goods_id")) && c.optString("products_id").equals(sku.optString("products_id"))) line = c;
        // Stock is checked against the merged total: a line of 3 plus 2 more with stock 4 is
        // refused.
        int total = (line == null ? 0 : line.optInt("number")) + n;
        if (total > stock(sku)) throw no("库存不足");
        if (line == null) carts.add(o("cart_id", nid(), "owner", own, "goods_id", g.optString("goods_id"), "products_id", sku.optString("products_id"), "number", total,
                "attr", attrText(g, sku), "goods_attr", sku.optString("goods_attr"), "create_time", now()));
        else set(line, "number", total);
        return ok("加入购物车成功");
    }

    JSONObject cartStep(Req r, boolean guest, int delta) {
        JSONObject c = cartLine(r, guest), g = goods(c.optString("goods_id")), sku = product(g, c.optString("products_id"), "");
        // The result must stay between 1 and the SKU's stock.
        int n = c.optInt("number") + delta;
        if (n < 1) throw no("数量不能少于1件");
        if (n > stock(sku)) throw no("库存不足");
        set(c, "number", n);
        return ok();
    }

    JSONObject cartDelete(Req r, boolean guest) {
        List<String> del = ids(r.s(guest ? "login_cart_id" : "cart_id"));
        // Each id is written back into r.p so that cartLine checks it. An unknown id refuses,
        // after the ids before it have already been removed.
        for (String cid : del) { r.p.put(guest ? "login_cart_id" : "cart_id", cid); carts.remove(cartLine(r, guest)); }
        if (del.isEmpty()) throw no("购物车商品不存在");
        return ok("已删除");
    }

    JSONObject cartUpdate(Req r, boolean guest) {
        JSONObject c = cartLine(r, guest);
        // A new goods_id, products_id or goods_attr moves the line to another SKU; goods without
        // specs need none of them.
        JSONObject g = goods(r.s("goods_id").isEmpty() ? c.optString("goods_id") : r.s("goods_id")), sku = product(g, r.s("products_id"), r.s("goods_attr"));
        // number defaults to the line's current quantity.
        int n = Math.max(1, r.i("number", c.optInt("number")));
        JSONObject same = null;
        for (JSONObject x : carts)
            if (x != c && x.optString("owner").equals(c.optString("owner")) && x.optString("goods_id").equals(g.optString("goods_id")) && x.optString("products_id").equals(sku.optString("products_id"))) same = x;
        // Moving onto a SKU already in the cart merges the other line into this one.
        if (same != null) { n += same.optInt("number"); carts.remove(same); }
        if (n > stock(sku)) throw no("库存不足");
        set(set(set(set(set(c, "goods_id", g.optString("goods_id")), "products_id", sku.optString("products_id")), "number", n), "attr", attrText(g, sku)), "goods_attr", sku.optString("goods_attr"));
        return ok("修改成功");
    }

    /** cart/index, login_cart/index (the cart screen is missing): result [{store_id, store_name, logo, list:[line]}]. */
    JSONObject cartList(Req r, boolean guest) {
        String own = owner(r, guest);
        Map<String, JSONArray> byStore = new LinkedHashMap<>();
        // Stores appear in the order their first line was added.
        for (JSONObject c : where(carts, c -> c.optString("owner").equals(own))) {
            JSONObject g = goods(c.optString("goods_id")), sku = product(g, c.optString("products_id"), "");
            byStore.computeIfAbsent(g.optString("store_id"), k -> new JSONArray()).put(o("cart_id", c.optString("cart_id"), "login_cart_id", c.optString("cart_id"),
                    "goods_id", g.optString("goods_id"), "goods_name", g.optString("goods_name"), "file", g.optString("cart_file"), "attr", c.optString("attr"),
                    "goods_attr", attrText(g, sku).replace(' ', ','), "products_id", c.optString("products_id"), "number", c.optInt("number"), "price", priceOf(g, sku, "1"),
                    "goods_number", stock(sku), "is_invalid", stock(sku) > 0 ? "0" : "1", "store_id", g.optString("store_id")));
        }
        JSONArray res = new JSONArray();
        byStore.forEach((sid, l) -> { JSONObject s = store(sid); res.put(o("store_id", sid, "store_name", s.optString("store_name"), "logo", s.optString("logo"), "list", l)); });
        return result(res);
    }

    JSONObject combine(Req r) {
        JSONObject m = need(r);
        String guest = "g:" + r.s("identification"), own = "m:" + id(m);
        // Iterates over a copy made by where, so lines can be removed from carts inside the loop.
        // An empty identification moves nothing.
        for (JSONObject c : where(carts, c -> c.optString("owner").equals(guest) && !r.s("identification").isEmpty())) {
            JSONObject same = null;
            for (JSONObject x : carts)
                if (x.optString("owner").equals(own) && x.optString("goods_id").equals(c.optString("goods_id")) && x.optString("products_id").equals(c.optString("products_id"))) same = x;
            // A guest line with no member twin simply changes owner.
            if (same == null) set(c, "owner", own);
            else {
                int max = stock(product(goods(c.optString("goods_id")), c.optString("products_id"), ""));
                set(same, "number", Math.min(max, same.optInt("number") + c.optInt("number")));
                carts.remove(c);
            }
        }
        return ok("合并成功");
    }

    // ------------------------------------------------------------------ addresses, pickup points, regions

    /** A member's address by id; take = true pickup contact, false shipping address, null either. Empty id: the default one (or null). */
    JSONObject addressOf(JSONObject m, String aid, Boolean take) {
        // take true lists pickup contacts, false shipping addresses, and null both.
        List<JSONObject> l = where(mine(addresses, m), a -> take == null || take == "1".equals(a.optString("is_take")));
        if (aid.isEmpty()) {
            // An empty id picks the default of that kind.
            for (JSONObject a : l) if ("1".equals(a.optString(Boolean.TRUE.equals(take) ? "is_take_default" : "is_default"))) return a;
            // With neither a default nor a kind given, the lookup is refused; with a kind given it
            // falls back to the first address, or null when there is none.
            if (take == null) throw no("地址不存在");
            return l.isEmpty() ? null : l.get(0);
        }
        JSONObject a = find(l, "member_address_id", aid);
        if (a == null) throw no(Boolean.TRUE.equals(take) ? "提货人不存在" : "地址不存在");
        return a;
    }

    JSONObject addressSave(Req r, JSONObject a) {
        JSONObject m = need(r);
        // An existing address keeps its kind; only a new one reads is_take.
        boolean take = a == null ? "1".equals(r.s("is_take")) : "1".equals(a.optString("is_take"));
        if (r.s("name").isEmpty() || r.s("phone").isEmpty()) throw no("请填写姓名和电话");
        // Pickup contacts need only a name and phone; shipping addresses also need a province,
        // city and address.
        if (!take && (r.s("province").isEmpty() || r.s("city").isEmpty() || r.s("address").isEmpty())) throw no("请填写完整地址");
        if (a == null) {
            a = o("member_address_id", nid(), "member_id", id(m), "is_take", take ? "1" : "0", "is_default", "0", "is_take_default", "0");
            addresses.add(a);
        }
        for (String k : new String[]{"name", "phone", "sex", "province", "city", "area", "street", "address", "location_address", "store_id"})
            if (r.p.containsKey(k) || !a.has(k)) set(a, k, r.s(k));
        // Blank coordinates keep the stored ones, or 0 on a new address.
        for (String k : new String[]{"lat", "lng"}) set(a, k, r.s(k).isEmpty() ? d(a, k) : Double.parseDouble(r.s(k)));
        String flag = take ? "is_take_default" : "is_default";
        JSONObject saved = a;
        List<JSONObject> same = where(mine(addresses, m), x -> "1".equals(x.optString("is_take")) == "1".equals(saved.optString("is_take")));
        // The address becomes default when asked to, or when it is the only one of its kind, so a
        // member's first address is always default; the others of that kind are cleared first.
        if ("1".equals(r.s(flag)) || same.size() == 1) {
            for (JSONObject x : same) set(x, flag, "0");
            set(a, flag, "1");
        } else if (r.p.containsKey(flag)) set(a, flag, "0");
        return ok("保存成功");
    }

    JSONObject addressDelete(Req r) {
        JSONObject m = need(r), a = addressOf(m, r.s("member_address_id"), null);
        addresses.remove(a);
        String flag = "1".equals(a.optString("is_take")) ? "is_take_default" : "is_default";
        List<JSONObject> same = where(mine(addresses, m), x -> x.optString("is_take").equals(a.optString("is_take")));
        // Deleting the default hands the flag to the first remaining address of the same kind.
        if ("1".equals(a.optString(flag)) && !same.isEmpty()) set(same.get(0), flag, "1");
        return ok("删除成功");
    }

    JSONArray takeRows(String storeId, String lat, String lng, String keyword, String area) {
        // area matches either the area name or the area_id.
        List<JSONObject> l = where(takeList, t -> (storeId.isEmpty() || t.optString("store_id").equals(storeId))
                && (keyword.isEmpty() || t.optString("take_name").contains(keyword) || t.optString("address").contains(keyword))
                && (area.isEmpty() || area.equals(t.optString("area")) || area.equals(t.optString("area_id"))));
        // Nearest first; without coordinates every distance is 0 and the catalogue order stays.
        l.sort(Comparator.comparingDouble(t -> dist(t, lat, lng)));
        JSONArray a = new JSONArray();
        for (JSONObject t : l) {
            JSONObject row = pick(t, "take_id", "store_id", "take_name", "contacts_name", "contacts_phone", "start_hours", "end_hours", "week", "address", "province", "city", "area");
            set(set(set(row, "distance", money(dist(t, lat, lng))), "lat", d(t, "lat")), "lng", d(t, "lng"));
            a.put(row);
        }
        return a;
    }

    JSONObject takePoints(Req r) {
        JSONArray rows = takeRows(r.s("store_id"), r.s("lat"), r.s("lng"), r.s("keyword"), r.s("area"));
        // province comes from the store's first pickup point, or from the first point of all.
        JSONObject first = find(takeList, "store_id", r.s("store_id"));
        if (first == null && !takeList.isEmpty()) first = takeList.get(0);
        JSONObject res = result(rows);
        if (first != null) set(res, "province", o("city_id", first.optString("city_id"), "city", first.optString("city")));
        return res;
    }

    /** area/index and address/linkage (ProvineCityPost is missing): result [{id, name, type, parent_id}]; type 5 = districts of a city after an "all" row. */
    JSONObject regions(Req r) {
        int type = r.i("type", 1);
        // A blank parent_id asks for the top level ("0").
        String parent = r.s("parent_id").isEmpty() ? "0" : r.s("parent_id");
        JSONArray a = new JSONArray();
        // type 5 adds an "all" row first, carrying the parent's own id.
        if (type == 5) a.put(o("id", parent, "name", "全部", "type", 5, "parent_id", parent));
        for (JSONObject x : where(regionList, x -> x.optString("parent_id").equals(parent)))
            a.put(o("id", x.optString("id"), "name", x.optString("name"), "type", x.optInt("type"), "parent_id", parent));
        return result(a);
    }

    // ------------------------------------------------------------------ coupons and red packets

    JSONObject coupon(String cid) {
        JSONObject c = find(couponList, "coupon_id", cid);
        if (c == null) throw no("优惠券不存在");
        return c;
    }

    /** "0" usable, "1" used, "2" expired. */
    static String couponStatus(JSONObject c) {
        // A status of "1" means used. Otherwise end_time is compared as yyyy-MM-dd text, so a
        // coupon ending today is still usable and is expired from tomorrow.
        if ("1".equals(c.optString("status"))) return "1";
        return c.optString("end_time").compareTo(today()) < 0 ? "2" : "0";
    }

    void grantCoupon(JSONObject m, JSONObject c) {
        // The coupon's fields are copied into the member's copy, valid from today for its days (30
        // by default).
        myCoupons.add(o("member_coupon_id", nid(), "member_id", id(m), "coupon_id", c.optString("coupon_id"), "title", c.optString("title"), "store_id", c.optString("store_id"),
                "goods_classify_id", c.optString("goods_classify_id"), "actual_price", c.optString("actual_price"), "full_subtraction_price", c.optString("full_subtraction_price"),
                "start_time", today(), "end_time", LocalDate.now().plusDays(c.optInt("days", 30)).toString(), "status", "0"));
    }

    boolean holds(JSONObject m, String cid) {
        // Only usable copies count, so once the member's copy is used or expired, they may take
        // the coupon again.
        return !where(mine(myCoupons, m), x -> x.optString("coupon_id").equals(cid) && "0".equals(couponStatus(x))).isEmpty();
    }

    JSONObject couponRow(JSONObject mc) {
        JSONObject o = pick(mc, "member_coupon_id", "coupon_id", "title", "actual_price", "full_subtraction_price", "store_id", "goods_classify_id", "start_time", "end_time");
        set(o, "state", "0".equals(mc.optString("store_id")) ? "platform" : "store");
        return set(o, "status", couponStatus(mc));
    }

    /** The member's count of unused, used and expired ones, beside a coupon or packet list. */
    JSONObject counts(JSONObject res, List<JSONObject> held) {
        String[] keys = {"unused", "been_used", "have_expired"};
        // Index 0, 1, 2 matches couponStatus's codes: unused, used, expired.
        for (int i = 0; i < keys.length; i++) { String st = String.valueOf(i); set(res, keys[i], String.valueOf(where(held, c -> couponStatus(c).equals(st)).size())); }
        return res;
    }

    JSONObject packetRow(JSONObject mp) {
        return set(pick(mp, "member_packet_id", "title", "actual_price", "start_time", "end_time"), "status", couponStatus(mp));
    }

    /** Whether goods g is in coupon c's scope: its store ("0" any) and its classify ("0" any). */
    boolean covers(JSONObject c, JSONObject g) {
        return ("0".equals(c.optString("store_id")) || c.optString("store_id").equals(g.optString("store_id")))
                && ("0".equals(c.optString("goods_classify_id")) || inClassify(g, c.optString("goods_classify_id")));
    }

    /** Points-exchange rows and details: type "0" = classify holds a store id, "1" = a goods classify id; state 0 = can be exchanged, 1 = held already. */
    JSONObject couponOffer(JSONObject c, JSONObject m) {
        // store_id "0" marks a platform coupon, which is then classified by goods class.
        boolean st = !"0".equals(c.optString("store_id"));
        JSONObject o = pick(c, "coupon_id", "title", "actual_price", "full_subtraction_price", "integral", "file", "store_id", "goods_classify_id");
        set(o, "price", c.optString("full_subtraction_price"));
        set(o, "state", m != null && holds(m, c.optString("coupon_id")) ? 1 : 0);
        set(o, "type", st ? "0" : "1");
        return set(o, "classify", st ? c.optString("store_id") : c.optString("goods_classify_id"));
    }

    /** goods/coupon_list (coupon centre) rows: type "0" = classify_id holds a store id, "1" = a goods classify id; state 0 = can be taken,
     *  1 = held already; total_num issued, exchange_num taken so far. */
    JSONObject couponCentre(JSONObject c, JSONObject m) {
        boolean st = !"0".equals(c.optString("store_id"));
        JSONObject o = pick(c, "coupon_id", "title", "actual_price", "file");
        set(o, "price", c.optString("full_subtraction_price"));
        set(o, "type", st ? "0" : "1");
        set(o, "classify_id", st ? c.optString("store_id") : c.optString("goods_classify_id"));
        set(o, "state", m != null && holds(m, c.optString("coupon_id")) ? 1 : 0);
        set(o, "total_num", c.optInt("total", 100));
        // exchange_num counts every copy handed to any member, including used and expired ones.
        return set(o, "exchange_num", where(myCoupons, x -> x.optString("coupon_id").equals(c.optString("coupon_id"))).size());
    }

    JSONObject newPeopleCoupons(Req r) {
        JSONObject m = need(r);
        // The new_gift flag allows one new-member gift per member.
        if ("1".equals(m.optString("new_gift"))) throw no("已领取过新人礼包");
        set(m, "new_gift", "1");
        for (JSONObject c : where(couponList, c -> "1".equals(c.optString("new")))) grantCoupon(m, c);
        return ok("领取成功");
    }

    JSONObject couponReceive(Req r) {
        JSONObject m = need(r), c = coupon(r.s("coupon_id"));
        // Coupons that cost points go through member_coupon/exchange instead.
        if (c.optInt("integral") > 0) throw no("该券需用积分兑换");
        if (holds(m, c.optString("coupon_id"))) throw no("您已领取过该券");
        grantCoupon(m, c);
        return ok("领取成功");
    }

    JSONObject couponExchange(Req r) {
        JSONObject m = need(r), c = coupon(r.s("coupon_id"));
        int cost = c.optInt("integral");
        if (cost <= 0) throw no("该券不可兑换");
        if (holds(m, c.optString("coupon_id"))) throw no("您已兑换过该券");
        // Points are checked before points() takes them, since points() itself allows a negative
        // result.
        if (m.optInt("pay_points") < cost) throw no("积分不足");
        points(m, -cost, "兑换优惠券 " + c.optString("title"));
        grantCoupon(m, c);
        return ok("兑换成功");
    }

    // ------------------------------------------------------------------ checkout

    JSONObject freight(JSONObject s, String lat, String lng) {
        // The store's freight price serves both express and city delivery; the pickup list is
        // filled only for stores that offer pickup.
        return o("is_pay_delivery", s.optString("is_pay_delivery"), "city_freight_sup", s.optString("city_delivery"), "take_freight_sup", s.optString("take"),
                "express_freight_sup", s.optString("express"), "city_freight_msg", s.optString("city_freight_msg"), "default_express_type", s.optString("default_express_type"),
                "goods_weight", "0", "express_freight_price", s.optString("freight"), "city_freight_price", s.optString("freight"),
                "take_freight_list", "1".equals(s.optString("take")) ? takeRows(s.optString("store_id"), lat, lng, "", "") : new JSONArray());
    }

    boolean fits(JSONObject mc, List<Line> lines) {
        // base sums the lines in the coupon's scope (store "0" any, class "0" or "" any).
        double base = 0;
        String st = mc.optString("store_id"), cl = mc.optString("goods_classify_id");
        for (Line l : lines)
            if (("0".equals(st) || st.equals(l.g.optString("store_id"))) && ("0".equals(cl) || cl.isEmpty() || inClassify(l.g, cl))) base += l.sum();
        // It must be above 0 and reach the threshold: a store coupon needing 100 over 60 of that
        // store's goods and 50 of another store's sees 60 and does not fit.
        return base > 0 && base >= d(mc, "full_subtraction_price");
    }

    /** Coupon offers of a preview: every usable coupon that fits; coupon_price is their sum (the app pre-selects them all). */
    void offers(JSONObject res, JSONObject m, List<Line> lines, boolean allowed) {
        JSONArray cs = new JSONArray(), ps = new JSONArray();
        double sum = 0;
        // Only normal orders offer coupons; every usable red packet is listed, with no threshold.
        if (allowed) {
            // coupon_price sums the face values of all fitting coupons.
            for (JSONObject mc : mine(myCoupons, m)) if ("0".equals(couponStatus(mc)) && fits(mc, lines)) { cs.put(couponRow(mc)); sum += d(mc, "actual_price"); }
            for (JSONObject mp : mine(myPackets, m)) if ("0".equals(couponStatus(mp))) ps.put(packetRow(mp));
        }
        set(set(set(res, "coupon", cs), "coupon_price", money(sum)), "packet", ps);
    }

    void addresses(JSONObject res, JSONObject m, String aid) {
        // A shipping address by id (or the default, the first, or null) and the default or first
        // pickup contact.
        JSONObject a = addressOf(m, aid, false), t = addressOf(m, "", true);
        if (a != null) set(res, "address", a);
        if (t != null) set(res, "address_take", pick(t, "member_address_id", "name", "phone", "sex"));
    }

    JSONObject runningCut(JSONObject m, String cutId, String goodsId) {
        // Finds the member's running bargain by cut id when one is sent, otherwise by goods.
        for (JSONObject c : mine(cuts, m))
            if ((cutId.isEmpty() ? c.optString("goods_id").equals(goodsId) : c.optString("cut_activity_id").equals(cutId)) && "1".equals(cutStatus(c))) return c;
        throw no("砍价活动不存在或已结束");
    }

    double unit(JSONObject g, JSONObject sku, String type, JSONObject cut) {
        // Types 2–5 need the goods' flag for that kind of sale; type 1 and unknown types need
        // none.
        String flag = "2".equals(type) ? "is_group" : "3".equals(type) ? "is_bargain" : "4".equals(type) ? "is_limit" : "5".equals(type) ? "is_advance" : null;
        if (flag != null && !"1".equals(g.optString(flag))) throw no("该商品不支持此购买方式");
        // A bargain is priced at its current present_price; other types read the price field for
        // the type.
        return cut != null ? d(cut, "present_price") : Double.parseDouble(priceOf(g, sku, type));
    }

    JSONObject confirmSingle(Req r) {
        JSONObject m = need(r), g = goods(r.s("goods_id")), s = store(g.optString("store_id")), sku = product(g, r.s("products_id"), "");
        String type = r.s("order_type").isEmpty() ? "1" : r.s("order_type");
        // number must be at least 1 and within the SKU's stock.
        int n = r.i("number", 1);
        if (n < 1) throw no("数量不正确");
        if (n > stock(sku)) throw no("库存不足");
        // A bargain order needs a running bargain of the member on these goods.
        double price = unit(g, sku, type, "3".equals(type) ? runningCut(m, "", g.optString("goods_id")) : null);
        JSONObject res = ok();
        addresses(res, m, r.s("member_address_id"));
        set(res, "result", o("store_id", s.optString("store_id"), "store_name", s.optString("store_name"), "logo", s.optString("logo"), "products_id", sku.optString("products_id"),
                "is_added_value_tax", "0", "is_pay_delivery", s.optString("is_pay_delivery"), "ys_time", g.optString("ys_time"), "price", money(price)));
        set(res, "freight", arr(List.of(freight(s, r.s("lat"), r.s("lng")))));
        set(res, "discount_price", money("1".equals(type) ? price * (100 - discount(m)) / 100 : 0));
        offers(res, m, List.of(new Line(g, sku, n, price, null)), "1".equals(type));
        return res;
    }

    JSONObject cartOf(JSONObject m, String cid) {
        JSONObject c = find(carts, "cart_id", cid);
        // Only the member's own cart lines, never guest lines.
        if (c == null || !c.optString("owner").equals("m:" + id(m))) throw no("购物车商品不存在");
        return c;
    }

    JSONObject confirmCart(Req r) {
        JSONObject m = need(r);
        List<Line> lines = new ArrayList<>();
        for (String cid : ids(r.s("cart_id"))) {
            JSONObject c = cartOf(m, cid), g = goods(c.optString("goods_id")), sku = product(g, c.optString("products_id"), "");
            if (c.optInt("number") > stock(sku)) throw no(g.optString("goods_name") + " 库存不足");
            // Cart lines are always priced as normal orders.
            lines.add(new Line(g, sku, c.optInt("number"), unit(g, sku, "1", null), c));
        }
        if (lines.isEmpty()) throw no("请选择商品");
        Map<String, List<Line>> byStore = new LinkedHashMap<>();
        // Stores are grouped in the order their first line appears.
        for (Line l : lines) byStore.computeIfAbsent(l.g.optString("store_id"), k -> new ArrayList<>()).add(l);
        JSONArray shops = new JSONArray();
        byStore.forEach((sid, ls) -> {
            JSONObject s = store(sid);
            JSONArray items = new JSONArray();
            int count = 0;
            for (Line l : ls) {
                count += l.n;
                items.put(o("cart_id", l.cart.optString("cart_id"), "goods_id", l.g.optString("goods_id"), "goods_name", l.g.optString("goods_name"), "file", l.g.optString("cart_file"),
                        "attr", l.cart.optString("attr"), "goods_attr", l.cart.optString("goods_attr"), "products_id", l.cart.optString("products_id"), "number", l.n,
                        "price", money(l.price), "discount_price", money(l.price * (100 - discount(m)) / 100)));
            }
            shops.put(o("store_id", sid, "store_name", s.optString("store_name"), "logo", s.optString("logo"), "total_number", count,
                    "freight", freight(s, r.s("lat"), r.s("lng")), "list", items));
        });
        JSONObject res = ok();
        addresses(res, m, r.s("member_address_id"));
        set(res, "result", shops);
        offers(res, m, lines, true);
        return res;
    }

    /** store_set arrives as one JSON field "store_set" (array or object) or as index-named fields "0", "1", ... each one JSON object. */
    static List<JSONObject> storeSets(Req r) {
        List<JSONObject> out = new ArrayList<>();
        List<String> keys = new ArrayList<>(r.p.keySet());
        // Keys are sorted by length, then text, so index names go in numeric order: "2" before
        // "10".
        keys.sort(Comparator.comparingInt(String::length).thenComparing(k -> k));
        for (String k : keys) {
            // Only "store_set", purely numeric keys and keys starting "store_set[" are read.
            if (!k.equals("store_set") && !k.matches("\\d+") && !k.startsWith("store_set[")) continue;
            String v = r.p.get(k).trim();
            try {
                // An array adds every object in it, an object adds itself, and other text is
                // ignored.
                if (v.startsWith("[")) out.addAll(list(new JSONArray(v)));
                else if (v.startsWith("{")) out.add(new JSONObject(v));
            } catch (JSONException e) {
                throw no("store_set 格式错误");
            }
        }
        return out;
    }

    JSONObject usable(List<JSONObject> pool, JSONObject m, String key, String cid) {
        JSONObject c = find(mine(pool, m), key, cid);
        // The id must be the member's own and still usable, or the order is refused.
        if (c == null || !"0".equals(couponStatus(c))) throw no("优惠券或红包不可用");
        return c;
    }

    /** Builds one store's order (an "attach") from priced lines; it is not stored here. */
    JSONObject attach(JSONObject m, JSONObject s, List<Line> ls, String number, String type, String payType) {
        // Every line and the attach get new ids. The attach starts unpaid (status "1"), with no
        // discount and a total equal to the goods price; callers fill in the rest.
        JSONArray lines = new JSONArray();
        double goodsPrice = 0;
        for (Line l : ls) {
            goodsPrice += l.sum();
            lines.put(o("order_goods_id", nid(), "goods_id", l.g.optString("goods_id"), "products_id", l.sku.optString("products_id"), "goods_name", l.g.optString("goods_name"),
                    "file", l.g.optString("file"), "attr", attrText(l.g, l.sku), "goods_attr", l.sku.optString("goods_attr"), "single_price", money(l.price),
                    "quantity", l.n, "subtotal_price", money(l.sum()), "status", "1"));
        }
        return o("order_attach_id", nid(), "order_number", number, "member_id", id(m), "store_id", s.optString("store_id"), "store_name", s.optString("store_name"),
                "logo", s.optString("logo"), "order_type", type, "pay_type", payType.isEmpty() ? "1" : payType, "status", "1", "lines", lines,
                "goods_price", money(goodsPrice), "discount_price", "0.00", "coupon_price", "0.00", "platform_price", "0.00", "freight", "0.00",
                "total_price", money(goodsPrice), "create_time", now(), "pay_time", "", "express_name", "", "express_number", "", "message", "", "distribution_type", "1");
    }

    /** A cart order's freight for a store as NewConfirmOrderCarPost reads the store's cart/confirm_order "freight": only its paytype "3"
     *  (default express "2" with pickup and no city delivery, or default pickup "3" with pickup) adds the express price; no other store adds any. */
    static String cartFreight(JSONObject s) {
        // Example: pickup yes, city delivery no, default "2" gives the freight; the same store
        // with city delivery gives "0.00".
        boolean take = "1".equals(s.optString("take")), city = "1".equals(s.optString("city_delivery"));
        String def = s.optString("default_express_type");
        return take && ("3".equals(def) || "2".equals(def) && !city) ? s.optString("freight") : "0.00";
    }

    JSONObject orderConfirm(Req r) {
        JSONObject m = need(r);
        List<JSONObject> sets = storeSets(r);
        String type = r.s("order_type").isEmpty() ? "1" : r.s("order_type");
        List<Line> lines = new ArrayList<>();
        JSONObject cut = null;
        // pay_channel "2" is a cart order: id_set holds cart ids and every line is priced as type
        // "1". Otherwise id_set is a goods id, and the first store_set gives its SKU and quantity.
        if ("2".equals(r.s("pay_channel"))) {
            type = "1";
            for (String cid : ids(r.s("id_set"))) {
                JSONObject c = cartOf(m, cid), g = goods(c.optString("goods_id")), sku = product(g, c.optString("products_id"), "");
                lines.add(new Line(g, sku, c.optInt("number"), unit(g, sku, "1", null), c));
            }
        } else {
            JSONObject g = goods(r.s("id_set")), s0 = sets.isEmpty() ? new JSONObject() : sets.get(0);
            JSONObject sku = product(g, s0.optString("products_id"), s0.optString("goods_attr"));
            if ("3".equals(type)) cut = runningCut(m, r.s("cut_activity_id"), g.optString("goods_id"));
            // Joining a named group is checked now; without a group id, groupPaid opens a new
            // group at payment.
            if ("2".equals(type) && !r.s("group_activity_id").isEmpty()) joinable(m, r.s("group_activity_id"), g.optString("goods_id"));
            lines.add(new Line(g, sku, Math.max(1, s0.optInt("quantity", 1)), unit(g, sku, type, cut), null));
        }
        if (lines.isEmpty()) throw no("请选择商品");
        for (Line l : lines) if (l.n > stock(l.sku)) throw no(l.g.optString("goods_name") + " 库存不足");
        boolean offers = "1".equals(type);
        // One number, "LJ" plus the time to the second plus a new id, is shared by the store order
        // of each store in the order.
        String number = "LJ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nid();
        Map<String, List<Line>> byStore = new LinkedHashMap<>();
        for (Line l : lines) byStore.computeIfAbsent(l.g.optString("store_id"), k -> new ArrayList<>()).add(l);
        List<JSONObject> made = new ArrayList<>(), used = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byStore.entrySet()) {
            JSONObject s = store(e.getKey()), ss = sets.isEmpty() ? new JSONObject() : sets.get(0);
            // The store_set naming this store is used, otherwise the first one.
            for (JSONObject x : sets) if (x.optString("store_id").equals(e.getKey())) ss = x;
            JSONObject a = attach(m, s, e.getValue(), number, type, ss.optString("pay_type"));
            boolean pickup = "2".equals(ss.optString("distribution_type"));
            set(a, "distribution_type", pickup ? "2" : "1");
            set(a, "message", ss.optString("message"));
            set(a, "order_details", r.s("orderDetails"));
            set(a, "invoice", ss.opt("invoice_set") == null ? "" : ss.opt("invoice_set"));
            set(a, "cut_activity_id", cut == null ? "" : cut.optString("cut_activity_id"));
            set(a, "group_activity_id", r.s("group_activity_id"));
            if (pickup) {
                if (!"1".equals(s.optString("take"))) throw no(s.optString("store_name") + " 不支持自提");
                // The pickup contact must be the member's own; an empty id takes the default or
                // first contact.
                JSONObject contact = addressOf(m, r.s("member_address_id"), true);
                if (contact == null) throw no("请选择提货人");
                JSONArray takes = takeRows(s.optString("store_id"), "", "", "", "");
                JSONObject take = null;
                for (JSONObject t : list(takes)) if (t.optString("take_id").equals(ss.optString("take_id"))) take = t;
                // a cart order sends one store_set for all its stores: a store it does not name takes its own first pickup point
                boolean named = ss.optString("store_id").equals(e.getKey());
                if (take == null && (!named || ss.optString("take_id").isEmpty()) && takes.length() > 0) take = takes.optJSONObject(0);
                if (take == null) throw no("自提点不存在");
                set(set(a, "contact", pick(contact, "member_address_id", "name", "phone", "sex")), "take", take);
            } else {
                JSONObject ad = addressOf(m, r.s("member_address_id"), false);
                if (ad == null) throw no("请选择收货地址");
                set(a, "address", ad);
                set(a, "freight", s.optString("freight"));
            }
            // Cart orders replace the freight with cartFreight's value.
            if ("2".equals(r.s("pay_channel"))) set(a, "freight", cartFreight(s));
            // Only normal orders get the member discount: goods of 200 at discount 95 give a
            // discount of 10.
            double goodsPrice = d(a, "goods_price"), disc = offers ? goodsPrice * (100 - discount(m)) / 100 : 0, shopCoupon = 0;
            if (offers) for (String cid : ids(ss.optString("member_shop_coupon_id"))) {
                JSONObject mc = usable(myCoupons, m, "member_coupon_id", cid);
                // A shop coupon must belong to a store (not "0") and fit this store's lines.
                if ("0".equals(mc.optString("store_id")) || !fits(mc, e.getValue())) throw no("优惠券不满足使用条件");
                used.add(mc);
                shopCoupon += d(mc, "actual_price");
            }
            set(a, "discount_price", money(disc));
            set(a, "coupon_price", money(shopCoupon));
            set(a, "total_price", money(Math.max(0, goodsPrice - disc - shopCoupon) + d(a, "freight")));
            made.add(a);
        }
        double platform = 0;
        if (offers) {
            for (String cid : ids(r.s("member_platform_coupon_id"))) {
                JSONObject mc = usable(myCoupons, m, "member_coupon_id", cid);
                // Platform coupons must be platform-wide ("0") and fit all lines of the order
                // together.
                if (!"0".equals(mc.optString("store_id")) || !fits(mc, lines)) throw no("优惠券不满足使用条件");
                used.add(mc);
                platform += d(mc, "actual_price");
            }
            if (!r.s("member_packet_id").isEmpty()) {
                JSONObject mp = usable(myPackets, m, "member_packet_id", r.s("member_packet_id"));
                used.add(mp);
                platform += d(mp, "actual_price");
            }
        }
        int pts = r.i("used_integral", 0);
        if (pts < 0 || pts > m.optInt("pay_points")) throw no("积分不足");
        // Points convert at settings.integral_rate (100 when unset) per unit of money, and the sum
        // is spread over the store orders in turn.
        double rest = platform + pts / (double) settings.optInt("integral_rate", 100), total = 0;
        for (JSONObject a : made) {
            // Each store order takes at most its total without freight: with 20 to spread and
            // goods parts of 12 and 30, the first takes 12 and the second 8.
            double here = Math.min(rest, d(a, "total_price") - d(a, "freight"));
            set(a, "platform_price", money(here));
            set(a, "total_price", money(d(a, "total_price") - here));
            rest -= here;
            total += d(a, "total_price");
        }
        // Marking the coupons with the order number lets orderCancel release them.
        for (JSONObject x : used) set(set(x, "status", "1"), "order_number", number);
        if (pts > 0) points(m, -pts, "下单抵扣");
        for (Line l : lines) {
            set(l.sku, "goods_number", stock(l.sku) - l.n);
            if (l.cart != null) carts.remove(l.cart);
        }
        if (cut != null) set(cut, "order_attach_id", made.get(0).optString("order_attach_id"));
        // A pay type other than "1" stores the order as paid (status "2") without markPaid, so
        // pay_time stays empty and sales are not counted.
        for (JSONObject a : made) if (!"1".equals(a.optString("pay_type"))) set(a, "status", "2");
        orders.addAll(made);
        // An order that costs nothing is paid at once.
        if (total <= 0) markPaid(number);
        // order_id is the first store order's id; total_price sums all store orders.
        return set(ok("下单成功"), "result", o("order_number", number, "order_id", made.get(0).optString("order_attach_id"), "total_price", money(total)));
    }

    List<JSONObject> orderOf(JSONObject m, String number) {
        List<JSONObject> l = where(mine(orders, m), a -> a.optString("order_number").equals(number));
        if (l.isEmpty()) throw no("订单不存在");
        return l;
    }

    JSONObject attachOf(JSONObject m, String aid) {
        JSONObject a = find(mine(orders, m), "order_attach_id", aid);
        if (a == null) throw no("订单不存在");
        return a;
    }

    void markPaid(String number) {
        // Only unpaid store orders of that number change, so calling it twice does nothing more.
        for (JSONObject a : where(orders, a -> a.optString("order_number").equals(number) && "1".equals(a.optString("status")))) {
            set(set(a, "status", "2"), "pay_time", now());
            // Sales are counted per goods, not per SKU.
            for (JSONObject l : list(a.optJSONArray("lines"))) { JSONObject g = goods(l.optString("goods_id")); set(g, "sales_volume", g.optInt("sales_volume") + l.optInt("quantity")); }
            if ("2".equals(a.optString("order_type"))) groupPaid(a);
            if ("3".equals(a.optString("order_type"))) { JSONObject c = find(cuts, "cut_activity_id", a.optString("cut_activity_id")); if (c != null) set(c, "status", "2"); }
        }
    }

    JSONObject balancePay(Req r) {
        JSONObject m = need(r);
        List<JSONObject> l = orderOf(m, r.s("out_trade_no"));
        // Every store order with that number must still be unpaid.
        for (JSONObject a : l) if (!"1".equals(a.optString("status"))) throw no("订单已支付或已取消");
        if (m.optString("pay_password").isEmpty()) throw no("请先设置支付密码");
        if (!m.optString("pay_password").equals(r.s("pay_password"))) throw no("支付密码错误");
        double total = 0;
        for (JSONObject a : l) total += d(a, "total_price");
        // The 1e-9 slack keeps float sums equal to the balance from being refused.
        if (d(m, "balance") + 1e-9 < total) throw no("余额不足");
        // One balance entry covers all store orders of the number.
        balance(m, -total, "订单支付 " + r.s("out_trade_no"));
        markPaid(r.s("out_trade_no"));
        return ok("支付成功");
    }

    /** payInfo/getPayInfo: result "1" paid / "0" unpaid (WeChat and Alipay are not rebuilt, so only balance pays), plus group_activity_attach_id. */
    JSONObject payInfo(Req r) {
        JSONObject m = need(r);
        List<JSONObject> l = orderOf(m, r.s("order_number").isEmpty() ? r.s("out_trade_no") : r.s("order_number"));
        // Paid means pay_time is set, which only markPaid does.
        boolean paid = !l.get(0).optString("pay_time").isEmpty();
        return set(set(result(paid ? "1" : "0"), "group_activity_attach_id", l.get(0).optString("group_activity_attach_id")), "order_number", l.get(0).optString("order_number"));
    }

    JSONObject orderCancel(Req r) {
        JSONObject m = need(r), a = attachOf(m, r.s("order_attach_id"));
        // Only unpaid store orders can be cancelled.
        if (!"1".equals(a.optString("status"))) throw no("只能取消待付款订单");
        set(a, "status", "0");
        for (JSONObject l : list(a.optJSONArray("lines"))) {
            JSONObject sku = product(goods(l.optString("goods_id")), l.optString("products_id"), "");
            set(sku, "goods_number", stock(sku) + l.optInt("quantity"));
        }
        String number = a.optString("order_number");
        // Coupons and packets return only once every store order of the number is cancelled, since
        // they were used for the order as a whole.
        if (where(orders, x -> x.optString("order_number").equals(number) && !"0".equals(x.optString("status"))).isEmpty()) {
            for (JSONObject x : myCoupons) if (number.equals(x.optString("order_number"))) set(set(x, "status", "0"), "order_number", "");
            for (JSONObject x : myPackets) if (number.equals(x.optString("order_number"))) set(set(x, "status", "0"), "order_number", "");
        }
        return ok("订单已取消");
    }

    JSONObject orderReceive(Req r) {
        JSONObject m = need(r), a = attachOf(m, r.s("order_attach_id"));
        // Shipped orders (status "3") can be received, and so can paid pickup orders still at "2".
        boolean pickupReady = "2".equals(a.optString("status")) && "2".equals(a.optString("distribution_type")) && !a.optString("pay_time").isEmpty();
        if (!"3".equals(a.optString("status")) && !pickupReady) throw no("订单当前不能确认收货");
        set(a, "status", "4");
        return ok("已确认收货");
    }

    /** order/orderList, order/orderDetails (their screens are missing): a store order with status 0 cancelled, 1 unpaid, 2 paid, 3 shipped, 4 received. */
    JSONObject orderRow(JSONObject a) {
        JSONObject o = pick(a, "order_attach_id", "order_number", "status", "order_type", "store_id", "store_name", "logo", "goods_price", "discount_price", "coupon_price",
                "platform_price", "freight", "total_price", "create_time", "pay_time", "distribution_type", "message", "order_details", "express_name", "express_number",
                "group_activity_attach_id", "cut_activity_id");
        int n = 0;
        for (JSONObject l : list(a.optJSONArray("lines"))) n += l.optInt("quantity");
        set(o, "goods_count", n);
        set(o, "goods", a.optJSONArray("lines"));
        // Only the blocks the order has: a shipping address, or a pickup contact and point.
        for (String k : new String[]{"address", "contact", "take"}) if (a.optJSONObject(k) != null) set(o, k, a.optJSONObject(k));
        return o;
    }

    /** express/view: a store order (order_id = order_attach_id) or, type "draw", a prize order; state "0" in transit, "3" signed. */
    JSONObject expressView(Req r) {
        JSONObject m = need(r), res;
        String number, name, time, status;
        if ("draw".equals(r.s("type"))) {
            JSONObject l = prizeOrder(m, r.s("order_id"));
            res = o("thumb", l.optString("file"), "title", l.optString("prize_title"), "price", "");
            // A received prize (status "3") shows as signed ("4"); other prizes show as in
            // transit.
            number = l.optString("express_number"); name = l.optString("express_value"); time = l.optString("create_time"); status = "3".equals(l.optString("status")) ? "4" : "3";
        } else {
            JSONObject a = attachOf(m, r.s("order_id")), line = a.optJSONArray("lines").optJSONObject(0);
            res = o("thumb", line.optString("file"), "title", line.optString("goods_name"), "price", "¥" + a.optString("total_price"));
            number = a.optString("express_number"); name = a.optString("express_name"); time = a.optString("pay_time"); status = a.optString("status");
        }
        // Without an express number there is nothing to show.
        if (number.isEmpty()) throw no("暂无物流信息");
        JSONArray trace = new JSONArray();
        // time must be "yyyy-MM-dd HH:mm:ss", since its date and minutes are cut from those
        // positions.
        if ("4".equals(status)) trace.put(o("day", time.substring(0, 10), "time", time.substring(11, 16), "context", "已签收"));
        trace.put(o("day", time.substring(0, 10), "time", time.substring(11, 16), "context", name + "已揽收，运单号 " + number));
        return result(set(set(res, "state", "4".equals(status) ? "3" : "0"), "list", trace));
    }

    JSONObject orderList(Req r) {
        JSONObject m = need(r);
        String st = r.s("status"), kw = r.s("keyword");
        // An empty status or "all" lists every order; the keyword matches the order number or any
        // text in its lines' JSON.
        List<JSONObject> l = where(mine(orders, m), a -> (st.isEmpty() || "all".equals(st) || st.equals(a.optString("status")))
                && (kw.isEmpty() || a.optString("order_number").contains(kw) || a.optJSONArray("lines").toString().contains(kw)));
        // Ids come from nid and rise with creation, so this puts the newest first.
        l.sort(Comparator.comparing((JSONObject a) -> Integer.parseInt(a.optString("order_attach_id"))).reversed());
        return paged(map(l, this::orderRow), r);
    }

    JSONObject[] orderGoods(JSONObject m, String ogid) {
        // Returns the store order and the order line, in that order, for any line the member owns.
        for (JSONObject a : mine(orders, m)) for (JSONObject l : list(a.optJSONArray("lines"))) if (l.optString("order_goods_id").equals(ogid)) return new JSONObject[]{a, l};
        throw no("订单商品不存在");
    }

    /** order/refundMoney (refund only, status 4.2) and order/refundAndReturn (return and refund, 5.1): order_goods_id, reason, return_type. */
    JSONObject refundApply(Req r, String status) {
        JSONObject m = need(r);
        JSONObject[] al = orderGoods(m, r.s("order_goods_id"));
        // After-sales is allowed on paid, shipped or received orders only.
        if (!"2".equals(al[0].optString("status")) && !"3".equals(al[0].optString("status")) && !"4".equals(al[0].optString("status"))) throw no("该订单不能申请售后");
        // Line status "1" means no after-sales request in progress.
        if (!"1".equals(al[1].optString("status"))) throw no("已在售后中");
        set(al[1], "status", status);
        refunds.add(o("order_goods_refund_id", nid(), "order_goods_id", al[1].optString("order_goods_id"), "order_attach_id", al[0].optString("order_attach_id"),
                "member_id", id(m), "status", status, "refund_amount", al[1].optString("subtotal_price"), "reason", r.s("reason"), "return_type", r.s("return_type").isEmpty() ? "1" : r.s("return_type"),
                "create_time", now(), "order_goods_refund_number", "TK" + nid()));
        return ok("申请已提交");
    }

    JSONObject afterSales(Req r) {
        JSONObject m = need(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject f : mine(refunds, m)) {
            JSONObject[] al = orderGoods(m, f.optString("order_goods_id"));
            JSONObject row = pick(al[1], "order_goods_id", "goods_name", "goods_attr", "attr", "file", "single_price", "quantity", "status");
            set(row, "store_id", al[0].optString("store_id"));
            set(row, "goods_name_style", "");
            set(row, "order_goods_refund_store", o("store_id", al[0].optString("store_id"), "logo", al[0].optString("logo"), "store_name", al[0].optString("store_name"), "goods_style", ""));
            set(row, "order_goods_refund_list", pick(f, "status", "order_goods_refund_id", "order_goods_id"));
            rows.add(row);
        }
        return paged(rows, r);
    }

    JSONObject refundOf(JSONObject m, String ogid) {
        JSONObject f = find(mine(refunds, m), "order_goods_id", ogid);
        if (f == null) throw no("售后记录不存在");
        return f;
    }

    JSONObject refundDetails(Req r) {
        JSONObject m = need(r), f = refundOf(m, r.s("order_goods_id"));
        JSONObject[] al = orderGoods(m, f.optString("order_goods_id"));
        JSONObject s = store(al[0].optString("store_id"));
        return result(o("store_name", s.optString("store_name"), "store_id", s.optString("store_id"), "order_goods_status", f.optString("status"),
                "update_time_format", f.optString("create_time"), "order_goods_refund_number", f.optString("order_goods_refund_number"), "remaining_time", 7 * 86400,
                "address", s.optString("address"), "phone", settings.optString("hotline"), "order_attach_id", al[0].optString("order_attach_id"),
                "order_goods_refund_id", f.optString("order_goods_refund_id"), "order_goods_id", f.optString("order_goods_id"),
                "distribution_type", al[0].optInt("distribution_type"), "order_attach_status", al[0].optString("status"), "goods_name", al[1].optString("goods_name"),
                "file", al[1].optString("file"), "attr", al[1].optString("attr"), "refund_amount", f.optString("refund_amount"), "pay_channel", "1",
                "return_type", f.optString("return_type"), "express_name", "", "express_number", "", "express_details", o("context", "", "ftime", ""),
                "take_details", o("address", s.optString("address"), "take_name", s.optString("store_name"), "contacts_phone", settings.optString("hotline")),
                "reason", f.optString("reason"), "quantity", al[1].optString("quantity"), "refuse_reason", ""));
    }

    JSONObject refundRevoke(Req r) {
        JSONObject m = need(r), f = refundOf(m, r.s("order_goods_id"));
        refunds.remove(f);
        set(orderGoods(m, f.optString("order_goods_id"))[1], "status", "1");
        return ok("已撤销申请");
    }

    JSONObject toEvaluate(Req r) {
        JSONObject m = need(r);
        return paged(map(where(mine(orders, m), a -> "4".equals(a.optString("status"))), a -> o("order_attach_id", a.optString("order_attach_id"),
                "store_id", a.optString("store_id"), "has_refund", where(refunds, f -> f.optString("order_attach_id").equals(a.optString("order_attach_id"))).isEmpty() ? "0" : "1",
                "store_list", pick(a, "store_id", "store_name", "logo"), "order_goods_evaluate", a.optJSONArray("lines"))), r);
    }

    JSONObject evalBrief(JSONObject e) {
        // Name and avatar come from the current member, or "" when the member is gone.
        JSONObject m = find(members, "member_id", e.optString("member_id"));
        return o("content", e.optString("content"), "attr", e.optString("attr"), "star_num", e.optInt("star_num"), "create_time", e.optString("create_time"),
                "avatar", m == null ? "" : m.optString("avatar"), "is_anonymous", "0", "nickname", m == null ? "" : m.optString("nickname"));
    }

    JSONObject evalRow(JSONObject e) {
        JSONObject g = goods(e.optString("goods_id")), o = evalBrief(e);
        set(o, "format_create_time", e.optString("create_time"));
        set(o, "goods_id", g.optString("goods_id"));
        set(o, "video", e.optString("video"));
        set(o, "video_snapshot", e.optString("video_snapshot"));
        set(o, "multiple_file", e.optJSONArray("multiple_file"));
        return set(o, "order_goods_my_evaluate", o("attr", e.optString("attr"), "file", g.optString("file"), "goods_name", g.optString("goods_name"), "subtotal_price", e.optString("subtotal_price")));
    }

    /** goods/evaluate_list: a page of the goods' reviews of one tab (type: 0 all, 1 latest, 2 good (4-5 stars), 3 medium (3),
     *  4 negative (1-2), 5 with pictures, 6 with a video), and how many of all its reviews each tab holds. */
    JSONObject evaluateList(Req r) {
        List<JSONObject> rows = map(where(evals, e -> e.optString("goods_id").equals(r.s("goods_id"))), this::evalRow);
        // The page shows one tab; the counts below always cover every review of the goods.
        List<JSONObject> shown = where(rows, e -> inEvalTab(e, r.s("type")));
        // Only the "latest" tab is sorted, by create_time text, newest first.
        if ("1".equals(r.s("type"))) shown.sort(Comparator.comparing((JSONObject e) -> e.optString("create_time")).reversed());
        JSONObject res = page(shown, r);
        String[] counts = {"good_num", "medium_num", "negative_num", "file_num", "video_num"};
        for (int t = 0; t < counts.length; t++) {
            String type = String.valueOf(t + 2);
            set(res, counts[t], where(rows, e -> inEvalTab(e, type)).size());
        }
        return result(res);
    }

    /** Whether a review row belongs to the tab of that type; all and latest (0, 1) hold every review. */
    static boolean inEvalTab(JSONObject e, String type) {
        return switch (type) {
            case "2" -> e.optInt("star_num") >= 4;
            case "3" -> e.optInt("star_num") == 3;
            case "4" -> e.optInt("star_num") <= 2;
            // Needs multiple_file to be an array, which evalRow always sets.
            case "5" -> e.optJSONArray("multiple_file").length() > 0;
            case "6" -> !e.optString("video").isEmpty();
            default -> true;
        };
    }

    JSONObject invoiceOrderDetail(Req r) {
        JSONObject m = need(r), s = store(r.s("store_id")), a = addressOf(m, r.s("member_address_id"), false);
        // The store's first goods in the catalogue stand in as the sample item.
        JSONObject g = find(goodsList, "store_id", s.optString("store_id"));
        JSONObject res = ok();
        if (a != null) set(res, "member_address", a);
        set(res, "store", o("store_id", s.optString("store_id"), "store_name", s.optString("store_name"), "is_pay_delivery", s.optString("is_pay_delivery"), "logo", s.optString("logo")));
        if (g != null) set(res, "result", pick(g, "goods_id", "goods_name", "file", "shop_price"));
        JSONObject f = freight(s, "", "");
        set(f, "goods_weight", g == null ? "0" : g.optString("goods_weight"));
        return set(res, "freight", arr(List.of(f)));
    }

    JSONObject invoiceSupplement(Req r) {
        JSONObject m = need(r), a = attachOf(m, r.s("order_attach_id"));
        // Orders that are unpaid (1) or cancelled (0) cannot get an invoice.
        if ("0".equals(a.optString("status")) || "1".equals(a.optString("status"))) throw no("订单未支付");
        if (r.s("rise_name").isEmpty()) throw no("请填写发票抬头");
        JSONObject inv = new JSONObject();
        for (String k : new String[]{"invoice_type", "rise", "rise_name", "detail_type", "company", "identification", "invoice_address", "invoice_phone", "bank", "account",
                "person_mobile", "person_mail", "invoice_attr"}) set(inv, k, r.s(k));
        set(a, "invoice", inv);
        return ok("发票申请已提交");
    }

    // ------------------------------------------------------------------ points

    JSONObject pointsHome(Req r) {
        JSONObject m = need(r);
        // Signed in means last_sign equals today's date.
        boolean signed = today().equals(m.optString("last_sign"));
        return set(ok(), "memberInfo", o("nickname", m.optString("nickname"), "avatar", m.optString("avatar"), "sign_state", signed ? "1" : "0",
                "continuous_days", String.valueOf(m.optInt("sign_days")), "pay_points", String.valueOf(m.optInt("pay_points")), "integral", String.valueOf(m.optInt("pay_points"))));
    }

    JSONObject pointsTask(Req r) {
        JSONObject m = need(r);
        // A fixed reward shown for the info, phone, third-party and review tasks.
        int task = 10;
        // share_number: shares rewarded a day (shareNotify rewards the first of each day), shown as the share task's daily cap;
        // evaluate_number: reviews the review task rewards a day, shown as its daily cap
        Object[] kv = {"sign_integral", settings.optInt("sign_points"), "share_state", today().equals(m.optString("share_date")) ? "1" : "0",
                "share_number", 1, "share_integral", settings.optInt("share_points"), "adv_integral", 0,
                "info_state", m.optString("avatar").isEmpty() ? "0" : "1", "info_integral", task, "phone_state", m.optString("phone").isEmpty() ? "0" : "1",
                "phone_integral", task, "third_state", m.optString("union_id").isEmpty() ? "0" : "1", "third_integral", task,
                "evaluate_state", mine(evals, m).isEmpty() ? "0" : "1", "evaluate_number", 5, "evaluate_integral", task};
        JSONObject res = ok();
        for (int i = 0; i < kv.length; i += 2) set(res, (String) kv[i], kv[i + 1]);
        return res;
    }

    JSONObject signIn(Req r) {
        JSONObject m = need(r);
        if (today().equals(m.optString("last_sign"))) throw no("今天已签到");
        // The streak grows when the last sign-in was yesterday, otherwise it restarts at 1:
        // signing in on three days in a row gives sign_days 3.
        int days = LocalDate.now().minusDays(1).toString().equals(m.optString("last_sign")) ? m.optInt("sign_days") + 1 : 1;
        set(set(m, "last_sign", today()), "sign_days", days);
        points(m, settings.optInt("sign_points"), "每日签到");
        return ok("签到成功，积分+" + settings.optInt("sign_points"));
    }

    /** integral/goods (IntegralGoodListPost is missing): paged result, rows {id, integral_name, integral, price, add_number, url, file, stock, type}. */
    JSONObject pointsGoods(Req r) {
        String cid = r.s("integral_classify_id"), type = r.s("type");
        // An empty or "0" class means all classes; an empty type means all types.
        return paged(map(where(integralGoods, g -> (cid.isEmpty() || "0".equals(cid) || cid.equals(g.optString("integral_classify_id"))) && (type.isEmpty() || type.equals(g.optString("type")))),
                g -> set(set(pick(g, "id", "integral_name", "integral", "price", "file", "stock", "type", "integral_classify_id"), "add_number", "1"), "url", "")), r);
    }

    /** integral/conversion: id, number, member_address_id -> spends points; an add-money good leaves an unpaid points order (paid by integral/redemption_money). */
    JSONObject pointsExchange(Req r) {
        // The goods can be named by id or by integral_id.
        JSONObject m = need(r), g = find(integralGoods, "id", r.s("id").isEmpty() ? r.s("integral_id") : r.s("id"));
        if (g == null) throw no("积分商品不存在");
        // cost is the goods' points times the quantity: 300 × 2 gives 600.
        int n = Math.max(1, r.i("number", 1)), cost = g.optInt("integral") * n;
        if (g.optInt("stock") < n) throw no("库存不足");
        if (m.optInt("pay_points") < cost) throw no("积分不足");
        JSONObject a = addressOf(m, r.s("member_address_id"), false);
        if (a == null) throw no("请选择收货地址");
        // Points and stock are taken before any payment.
        points(m, -cost, "兑换 " + g.optString("integral_name"));
        set(g, "stock", g.optInt("stock") - n);
        double price = d(g, "price") * n;
        String number = "JF" + nid();
        // A price above 0 leaves the order unpaid ("1") until redemption_money; otherwise it is
        // paid ("2").
        pointOrders.add(o("order_number", number, "member_id", id(m), "id", g.optString("id"), "integral_name", g.optString("integral_name"), "file", g.optString("file"),
                "number", n, "integral", cost, "price", money(price), "status", price > 0 ? "1" : "2", "address", a, "create_time", now()));
        return set(ok("兑换成功"), "result", o("order_number", number, "price", money(price)));
    }

    JSONObject pointsOrderPay(Req r) {
        JSONObject m = need(r), po = find(mine(pointOrders, m), "order_number", r.s("order_number"));
        if (po == null) throw no("订单不存在");
        if (!"1".equals(po.optString("status"))) throw no("订单已支付");
        if (m.optString("pay_password").isEmpty()) throw no("请先设置支付密码");
        // Here the pay password arrives as pay_pass, not pay_password.
        if (!m.optString("pay_password").equals(r.s("pay_pass"))) throw no("支付密码错误");
        if (d(m, "balance") + 1e-9 < d(po, "price")) throw no("余额不足");
        balance(m, -d(po, "price"), "积分商品支付 " + po.optString("order_number"));
        set(po, "status", "2");
        return ok("支付成功");
    }

    // ------------------------------------------------------------------ lottery

    JSONObject draw(Req r) {
        JSONObject m = need(r);
        // The draw costs points even when it wins nothing.
        int cost = settings.optInt("lottery_cost");
        if (m.optInt("pay_points") < cost) throw no("积分不足");
        points(m, -cost, "积分抽奖");
        int total = 0;
        for (JSONObject p : prizeList) total += p.optInt("weight");
        // Weighted choice: weights 5, 3, 2 make total 10, and a pick of 6 falls past the first
        // prize (6 - 5 = 1) into the second (1 - 3 < 0). When every weight is 0 the last prize is
        // won.
        int pick = random.nextInt(Math.max(1, total));
        JSONObject prize = prizeList.get(prizeList.size() - 1);
        for (JSONObject p : prizeList) { pick -= p.optInt("weight"); if (pick < 0) { prize = p; break; } }
        String orderId = "";
        // goods_type "0" wins nothing and leaves no order.
        if (!"0".equals(prize.optString("goods_type"))) {
            orderId = nid();
            lottery.add(0, o("order_id", orderId, "member_id", id(m), "prize_id", prize.optString("prize_id"), "prize_title", prize.optString("prize_title"), "file", prize.optString("file"),
                    "goods_type", prize.optString("goods_type"), "status", "1".equals(prize.optString("goods_type")) ? "0" : "3", "create_time", now(),
                    "express_number", "", "express_value", "", "member_address_id", ""));
            // Points prizes ("2") credit their points straight away.
            if ("2".equals(prize.optString("goods_type"))) points(m, prize.optInt("integral"), "抽奖奖励");
        }
        return result(o("prize_id", prize.optString("prize_id"), "prize_title", prize.optString("prize_title"), "goods_type", prize.optString("goods_type"), "order_id", orderId));
    }

    JSONObject prizeOrder(JSONObject m, String oid) {
        JSONObject l = find(mine(lottery, m), "order_id", oid);
        if (l == null) throw no("奖品订单不存在");
        return l;
    }

    JSONObject prizeAddress(Req r) {
        JSONObject m = need(r), l = prizeOrder(m, r.s("activity_order_id"));
        // Only physical prizes still waiting for an address take one; they then move to status
        // "1".
        if (!"1".equals(l.optString("goods_type")) || !"0".equals(l.optString("status"))) throw no("该奖品不需要填写地址");
        JSONObject a = addressOf(m, r.s("member_address_id"), false);
        if (a == null) throw no("请选择收货地址");
        set(set(set(l, "member_address_id", a.optString("member_address_id")), "address", a), "status", "1");
        return ok("地址已提交");
    }

    JSONObject prizeReceive(Req r) {
        JSONObject l = prizeOrder(need(r), r.s("order_id"));
        // Only a prize at status "2" can be marked received.
        if (!"2".equals(l.optString("status"))) throw no("奖品尚未发货");
        set(l, "status", "3");
        return ok("已确认收货");
    }

    // ------------------------------------------------------------------ bargains

    /** "1" running, "2" bought, "3" expired. */
    String cutStatus(JSONObject c) {
        // Expiry is applied when the status is read: any call that reads the status may change it
        // to "3" once expire_at has passed on the server clock.
        if ("1".equals(c.optString("status")) && c.optLong("expire_at") < epoch()) set(c, "status", "3");
        return c.optString("status");
    }

    JSONObject cutOf(String cid) {
        JSONObject c = find(cuts, "cut_activity_id", cid);
        if (c == null) throw no("砍价活动不存在");
        return c;
    }

    JSONObject bargainGoods(Req r) {
        JSONObject res = paged(map(where(goodsList, g -> "1".equals(g.optString("is_bargain"))), g -> o("goods_id", g.optString("goods_id"), "up_shelf_time", g.optString("create_time"),
                "down_shelf_time", "", "goods", pick(g, "goods_name", "shop_price", "cut_price", "file"))), r);
        // The banner comes with the first page only.
        if (r.i("page", 1) <= 1) set(res, "adv_info", o("content", "邀请好友帮忙砍价", "status", "1", "file", "img/cut_adv.png"));
        return res;
    }

    /** bargain/immediately (CutNowPost is missing): {code, message, cut_activity_id} top level; a running bargain on the same goods is answered again. */
    JSONObject cutStart(Req r) {
        JSONObject m = need(r), g = goods(r.s("goods_id"));
        if (!"1".equals(g.optString("is_bargain"))) throw no("该商品不支持砍价");
        JSONObject sku = product(g, r.s("products_id"), r.s("goods_attr"));
        // A member holds at most one running bargain per goods; asking again answers the existing
        // one.
        for (JSONObject c : mine(cuts, m))
            if (c.optString("goods_id").equals(g.optString("goods_id")) && "1".equals(cutStatus(c))) return set(ok("您已在砍价中"), "cut_activity_id", c.optString("cut_activity_id"));
        String cid = nid();
        cuts.add(o("cut_activity_id", cid, "member_id", id(m), "goods_id", g.optString("goods_id"), "products_id", sku.optString("products_id"),
                "goods_attr", sku.optString("goods_attr"), "attr", attrText(g, sku), "store_id", g.optString("store_id"), "original_price", priceOf(g, sku, "1"),
                "present_price", priceOf(g, sku, "1"), "cut_price", priceOf(g, sku, "3"), "status", "1", "create_time", now(), "expire_at", epoch() + 86400,
                "helpers", new JSONArray(), "order_attach_id", ""));
        return set(ok("发起砍价成功"), "cut_activity_id", cid);
    }

    JSONObject cutRow(JSONObject c) {
        JSONObject g = goods(c.optString("goods_id"));
        JSONObject o = pick(c, "cut_activity_id", "goods_id", "store_id", "products_id", "goods_attr", "attr", "original_price", "present_price", "cut_price", "order_attach_id");
        set(o, "goods_name", g.optString("goods_name"));
        set(o, "file", g.optString("file"));
        set(o, "status", cutStatus(c));
        // Seconds left, never below 0.
        return set(o, "expiration_time", Math.max(0, c.optLong("expire_at") - epoch()));
    }

    /** bargain/my_cut_view (CutDetailsGet is missing): top-level fields named like its Info; expiration_time = seconds left;
     *  state "1" the viewer's own, "2" someone else's already helped (join), "3" someone else's to help; cutMembers [{help_id, nickname, avatar, cut_price}]. */
    JSONObject cutView(Req r) {
        JSONObject c = cutOf(r.s("cut_activity_id")), m = me(r), owner = find(members, "member_id", c.optString("member_id")), res = cutRow(c);
        set(res, "code", 0);
        set(res, "message", "");
        boolean helped = m != null && has(helperIds(c), id(m));
        set(res, "state", m != null && id(m).equals(c.optString("member_id")) ? "1" : helped ? "2" : "3");
        set(res, "cut_success_num", c.optJSONArray("helpers").length());
        set(res, "nickname", owner == null ? "" : owner.optString("nickname"));
        set(res, "avatar", owner == null ? "" : owner.optString("avatar"));
        return set(res, "cutMembers", c.optJSONArray("helpers"));
    }

    static JSONArray helperIds(JSONObject c) {
        JSONArray a = new JSONArray();
        for (JSONObject h : list(c.optJSONArray("helpers"))) a.put(h.optString("member_id"));
        return a;
    }

    JSONObject cutHelp(Req r) {
        JSONObject m = need(r), c = cutOf(r.s("cut_activity_id"));
        if (!"1".equals(cutStatus(c))) throw no("砍价活动已结束");
        if (id(m).equals(c.optString("member_id"))) throw no("不能给自己砍价");
        if (has(helperIds(c), id(m))) throw no("您已经帮砍过了");
        double left = d(c, "present_price") - d(c, "cut_price");
        if (left < 0.01) throw no("已砍到底价");
        // The third and later helpers cut everything that is left. The first two cut 30–70% of the
        // rest, rounded to cents, at least 0.01. Example: present 100, floor 40, left 60, random
        // 0.5 gives a factor of 0.5, a cut of 30, and a new present price of 70.
        double cut = c.optJSONArray("helpers").length() >= 2 ? left : Math.max(0.01, Math.round(left * (0.3 + 0.4 * random.nextDouble()) * 100) / 100.0);
        set(c, "present_price", money(d(c, "present_price") - cut));
        c.optJSONArray("helpers").put(o("help_id", nid(), "member_id", id(m), "nickname", m.optString("nickname"), "avatar", m.optString("avatar"), "cut_price", money(cut)));
        return set(ok("帮砍成功"), "random_price", money(cut));
    }

    // ------------------------------------------------------------------ group buys

    static boolean has(JSONArray a, String v) {
        for (int i = 0; a != null && i < a.length(); i++) if (v.equals(a.optString(i))) return true;
        return false;
    }

    /** "1" open, "2" succeeded, "3" expired. */
    String groupStatus(JSONObject g) {
        // Expiry is applied when the status is read, as in cutStatus.
        if ("1".equals(g.optString("status")) && g.optLong("expire_at") < epoch()) set(g, "status", "3");
        return g.optString("status");
    }

    JSONObject group(String gid) {
        JSONObject g = find(groups, "group_activity_attach_id", gid);
        if (g == null) throw no("拼团不存在");
        return g;
    }

    void joinable(JSONObject m, String gid, String goodsId) {
        JSONObject g = group(gid);
        // The group must still be open and be for the same goods.
        if (!"1".equals(groupStatus(g)) || !g.optString("goods_id").equals(goodsId)) throw no("拼团已结束");
        if (has(g.optJSONArray("members"), id(m))) throw no("您已在该团中");
        if (g.optJSONArray("members").length() >= g.optInt("group_num")) throw no("该团已满");
    }

    void groupPaid(JSONObject a) {
        String goodsId = list(a.optJSONArray("lines")).get(0).optString("goods_id");
        JSONObject g = find(groups, "group_activity_attach_id", a.optString("group_activity_id"));
        // Joins the named group when it is open and not full; otherwise it opens a new group led
        // by the payer, open for 24 hours.
        if (g == null || !"1".equals(groupStatus(g)) || g.optJSONArray("members").length() >= g.optInt("group_num")) {
            g = o("group_activity_attach_id", nid(), "goods_id", goodsId, "owner", a.optString("member_id"), "group_num", Math.max(2, goods(goodsId).optInt("group_num")),
                    "members", new JSONArray(), "status", "1", "create_time", now(), "expire_at", epoch() + 86400);
            groups.add(g);
        }
        g.optJSONArray("members").put(a.optString("member_id"));
        // The group succeeds once it is full.
        if (g.optJSONArray("members").length() >= g.optInt("group_num")) set(g, "status", "2");
        set(a, "group_activity_attach_id", g.optString("group_activity_attach_id"));
    }

    /** group/my_index row: groupRow plus the viewer's own order in that group and the price paid. */
    JSONObject myGroupRow(JSONObject g, JSONObject m) {
        JSONObject row = groupRow(g);
        for (JSONObject a : mine(orders, m))
            if (a.optString("group_activity_attach_id").equals(g.optString("group_activity_attach_id")))
                return set(set(row, "order_attach_id", a.optString("order_attach_id")), "single_price", list(a.optJSONArray("lines")).get(0).optString("single_price"));
        return set(set(row, "order_attach_id", ""), "single_price", row.optString("group_price"));
    }

    JSONObject groupRow(JSONObject g) {
        JSONObject owner = find(members, "member_id", g.optString("owner")), goods = goods(g.optString("goods_id"));
        JSONArray who = new JSONArray();
        for (int i = 0; i < g.optJSONArray("members").length(); i++) {
            JSONObject x = find(members, "member_id", g.optJSONArray("members").optString(i));
            if (x != null) who.put(o("nickname", x.optString("nickname"), "avatar", x.optString("avatar")));
        }
        return o("group_activity_attach_id", g.optString("group_activity_attach_id"), "goods_id", goods.optString("goods_id"), "goods_name", goods.optString("goods_name"),
                "file", goods.optString("file"), "group_price", goods.optString("group_price"), "group_num", g.optInt("group_num"), "status", groupStatus(g),
                "owner", owner == null ? "" : owner.optString("nickname"), "nickname", owner == null ? "" : owner.optString("nickname"), "avatar", owner == null ? "" : owner.optString("avatar"),
                "surplus_num", Math.max(0, g.optInt("group_num") - who.length()), "continue_time", Math.max(0, g.optLong("expire_at") - epoch()), "members", who);
    }

    // ------------------------------------------------------------------ distribution

    JSONObject bindSuperior(Req r) {
        JSONObject m = need(r);
        String sup = r.s("superior");
        // An empty or "0" superior is refused.
        if (sup.isEmpty() || "0".equals(sup)) throw no("缺少推荐人");
        // A member can bind a referrer only once.
        if (!m.optString("superior").isEmpty()) throw no("您已绑定推荐人");
        JSONObject ref = referrer(sup);
        if (ref == null) throw no("推荐人不存在");
        if (ref == m) throw no("不能绑定自己");
        set(m, "superior", sup);
        return ok("绑定成功");
    }

    /** distribution_share/get_info (DistributionInfomationPost is missing): data {click, is_open, cur: null | {distribution_id, audit_status "0" review / "1" approved}, dist: null | referrer}. */
    JSONObject distInfo(Req r) {
        JSONObject m = need(r), ref = m.optString("superior").isEmpty() ? null : referrer(m.optString("superior"));
        String st = m.optString("dist_status");
        return set(ok(), "data", o("click", "appointSpeaker", "is_open", "1",
                "cur", st.isEmpty() ? null : o("distribution_id", "1".equals(st) ? m.optString("distribution_id") : "0", "audit_status", st),
                "dist", ref == null ? null : o("distribution_id", ref.optString("distribution_id"), "avatar", ref.optString("avatar"), "nickname", ref.optString("nickname"))));
    }

    /** distribution_become/tobe_distributor_rule (DistributionRulePost is missing): top level {type, audit_status 0 none / 1 approved / 2 in review, title, condition}. */
    JSONObject distRule(Req r) {
        JSONObject m = me(r), rule = cat.optJSONObject("distribution");
        String st = m == null ? "" : m.optString("dist_status");
        // dist_status "1" maps to 1 (approved), "0" to 2 (in review), and anything else to 0.
        return o("code", 0, "message", "", "type", rule.optInt("type"), "audit_status", "1".equals(st) ? 1 : "0".equals(st) ? 2 : 0,
                "title", rule.optString("title"), "condition", rule.optString("condition"));
    }

    JSONObject distApply(Req r) {
        JSONObject m = need(r);
        if ("1".equals(m.optString("dist_status"))) throw no("您已是代言人");
        int max = 0;
        // The new id is the largest numeric distribution_id plus one; ids that are not numeric are
        // skipped, so seeded "0" ids give at least 1.
        for (JSONObject x : members) try { max = Math.max(max, Integer.parseInt(x.optString("distribution_id"))); } catch (NumberFormatException ignored) { }
        set(set(m, "distribution_id", String.valueOf(max + 1)), "dist_status", "1");
        return ok("您已成为代言人");
    }

    // ------------------------------------------------------------------ wallet

    JSONObject cardCreate(Req r) {
        JSONObject m = need(r);
        // Spaces are removed, then 12 to 19 digits are required.
        String num = r.s("card_number").replace(" ", "");
        if (!num.matches("\\d{12,19}")) throw no("银行卡号不正确");
        if (r.s("card_bank_name").isEmpty() || r.s("card_bank_owner").isEmpty()) throw no("请填写开户行和持卡人");
        cards.add(o("card_id", nid(), "member_id", id(m), "card_number", num, "card_bank_owner", r.s("card_bank_owner"), "card_bank_name", r.s("card_bank_name"),
                "card_remark", "", "card_number_enc", "**** **** **** " + num.substring(num.length() - 4)));
        return ok("添加成功");
    }

    JSONObject balanceRecord(Req r) {
        JSONObject m = need(r);
        // From one month back by default, on the real clock; create_time is compared as text in
        // the same format.
        String type = r.s("type"), from = LocalDateTime.now().minusMonths(Math.max(1, r.i("month", 1))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JSONObject> l = where(mine(logs, m), x -> "balance".equals(x.optString("kind")) && (type.isEmpty() || type.equals(x.optString("type"))) && x.optString("create_time").compareTo(from) >= 0);
        // Logs are appended in time order, so reversing puts the newest first.
        java.util.Collections.reverse(l);
        return paged(l, r);
    }

    // ------------------------------------------------------------------ favourites

    List<JSONObject> favsOf(String kind) { return where(favs, f -> kind.equals(f.optString("kind"))); }

    JSONObject fav(JSONObject m, String kind, String target) {
        // One favourite per member, kind and target.
        for (JSONObject f : mine(favsOf(kind), m)) if (f.optString("target").equals(target)) return f;
        return null;
    }

    JSONObject favToggle(Req r, String kind, String target) {
        JSONObject m = need(r), f = fav(m, kind, target);
        // A second call removes the favourite again, so the same route both adds and removes.
        if (f != null) { favs.remove(f); return set(ok("已取消收藏"), "result", "0"); }
        // Inserted at the front, so lists show the newest favourites first.
        favs.add(0, o("fav_id", nid(), "member_id", id(m), "kind", kind, "target", target, "create_time", now()));
        return set(ok("收藏成功"), "result", "1");
    }

    JSONObject favDelete(Req r, String kind, String key) {
        JSONObject m = need(r);
        List<String> del = ids(r.s(key));
        if (del.isEmpty()) throw no("请选择要删除的收藏");
        // Keys starting "collect_" hold fav ids; other keys hold target ids.
        boolean byFav = key.startsWith("collect_");
        favs.removeIf(f -> f.optString("member_id").equals(id(m)) && kind.equals(f.optString("kind")) && del.contains(f.optString(byFav ? "fav_id" : "target")));
        return ok("已删除");
    }

    JSONObject favGoodsList(Req r) {
        JSONObject m = need(r);
        return set(paged(map(mine(favsOf("goods"), m), f -> {
            JSONObject g = goods(f.optString("target")), o = goodsItem(g);
            set(o, "collect_goods_id", f.optString("fav_id"));
            set(o, "price", g.optString("shop_price"));
            set(o, "is_putaway", "1");
            // is_invalid "1" marks goods with no stock left in any SKU.
            return set(o, "is_invalid", stockAll(g) > 0 ? "0" : "1");
        }), r), "discount", discount(m));
    }
}
