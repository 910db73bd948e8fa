/*
 * Stand-in for the app's back end (the real one can't be had): a small HTTP server on localhost
 * built on the JDK's com.sun.net.httpserver, serving the endpoints the app calls, computed from the
 * data set in stubs/server/data/*.json and from what the app sends (kept in memory).
 * Envelope {success, message, developerMessage, responseBody}; HTTP 401 without a valid token in
 * the Authorization header (the raw token handed out at login).
 * In a test: {@code StubServer s = StubServer.start(0); s.baseUrl(); ... s.stop();}
 * From the command line: {@code java -cp target/classes:gson.jar stubserver.StubServer [port [dataDir]]}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static final String DT = "yyyy-MM-dd'T'HH:mm:ss";

    private final HttpServer http;
    private final File dataDir;
    private final File uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonArray> data = new HashMap<>();
    private JsonObject company;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> user id
    private final Map<String, String[]> challenges = new ConcurrentHashMap<>();    // user id -> {code, expiresAt}
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();      // user id -> item ids
    private final Map<String, Long> changed = new ConcurrentHashMap<>();           // sync key or "inv:<item>" -> epoch s
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, JsonObject> parked = new LinkedHashMap<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private final List<JsonObject> printJobs = new ArrayList<>();
    private final List<JsonObject> locations = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Double> paid = new HashMap<>();                      // invoice id -> paid amount
    private int sequence = 1000;

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String n : new String[]{"users", "customers", "categories", "items", "campaigns", "preorders",
                "todayHeaders", "translations", "deposits", "invoices"}) {
            data.put(n, JsonParser.parseString(read(n)).getAsJsonArray());
        }
        company = JsonParser.parseString(read("company")).getAsJsonObject();
        uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()), StandardCharsets.UTF_8);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    /** stubserver.data, else stubs/server/data under the working directory or beside target/classes. */
    private static File defaultDataDir() {
        String p = System.getProperty("stubserver.data");
        if (p != null) return new File(p);
        File f = new File("stubs/server/data");
        if (f.isDirectory()) return f;
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes, "../../stubs/server/data");
        } catch (Exception e) {
            return f;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- request handling

    private static class Req {
        String method, path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        JsonObject body;
        JsonObject user;
        String contentType;
    }

    private static class Reply extends RuntimeException {
        final int code; final JsonObject json; final byte[] bytes; final String type;
        Reply(int code, JsonObject json, byte[] bytes, String type) {
            super(null, null, false, false);
            this.code = code; this.json = json; this.bytes = bytes; this.type = type;
        }
    }

    private static JsonObject envelope(boolean success, String message, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("developerMessage", message);
        o.add("responseBody", body);
        return o;
    }

    private static Reply ok(JsonElement body) { return ok(body, ""); }
    private static Reply ok(JsonElement body, String message) { return new Reply(200, envelope(true, message, body), null, null); }
    private static Reply no(String message) { return new Reply(200, envelope(false, message, null), null, null); }
    private static Reply fail(int code, String message) {
        JsonObject o = envelope(false, message, null);
        o.addProperty("Message", message);   // the key some error paths read (ContactActivity)
        return new Reply(code, o, null, null);
    }
    private static Reply bytes(byte[] b, String type) { return new Reply(200, null, b, type); }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        Req q = new Req();
        try {
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getRawPath().substring("/api/".length());
            q.seg = q.path.split("/");
            for (int i = 0; i < q.seg.length; i++) q.seg[i] = URLDecoder.decode(q.seg[i], "UTF-8");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            q.raw = ex.getRequestBody().readAllBytes();
            q.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (q.raw.length > 0 && !q.contentType.startsWith("multipart/")) {
                JsonElement e = JsonParser.parseString(new String(q.raw, StandardCharsets.UTF_8));
                q.body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            if (q.body == null) q.body = new JsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String userId = token == null ? null : tokens.get(token);
            q.user = userId == null ? null : find("users", "id", userId);
            synchronized (this) {
                r = route(q);
            }
        } catch (Reply reply) {
            r = reply;
        } catch (Exception e) {
            e.printStackTrace();
            r = fail(500, "Server error: " + e);
        }
        byte[] out = r.bytes != null ? r.bytes : GSON.toJson(r.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type != null ? r.type : "application/json; charset=utf-8");
        log(q.method + " /api/" + q.path + " -> " + r.code);
        ex.sendResponseHeaders(r.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    private boolean is(Req q, String method, String pattern) {
        if (!q.method.equals(method)) return false;
        String[] p = pattern.split("/");
        if (p.length != q.seg.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equalsIgnoreCase(q.seg[i])) return false;
        return true;
    }

    private Reply route(Req q) throws IOException {
        // open endpoints
        if (is(q, "PUT", "Account/v2/login")) return login(q);
        if (is(q, "PUT", "Account/checkUser")) return checkUser(q);
        if (is(q, "PUT", "Account/verifyTwoFactorAuthToken")) return verify(q);
        if (is(q, "PUT", "Account/generateNewAuthCode")) return newCode(q);
        if (is(q, "GET", "images/*") && q.seg[1].endsWith(".png")) return bytes(png(q.seg[1]), "image/png");
        if (is(q, "GET", "uploads/*")) {
            File f = new File(uploadDir, new File(q.seg[1]).getName());
            if (!f.isFile()) throw fail(404, "Not found");
            return bytes(Files.readAllBytes(f.toPath()), "application/octet-stream");
        }
        if (q.user == null) throw fail(401, "Unauthorized");
        JsonObject u = q.user;
        long lsd = q.query.containsKey("lastSyncDate") ? Long.parseLong(q.query.get("lastSyncDate")) : 0;
        String s1 = q.seg.length > 1 ? q.seg[1] : null;

        if (is(q, "PUT", "Account/changepassword")) return changePassword(q);
        if (is(q, "PUT", "Account/locations")) {
            JsonArray logs = q.body.has("logs") ? q.body.getAsJsonArray("logs") : new JsonArray();
            for (JsonElement e : logs) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.addProperty("userId", str(u, "id"));
                locations.add(l);
            }
            return ok(new JsonPrimitive(locations.size()), logs.size() + " locations stored");
        }
        if (is(q, "GET", "Account/multiUsers")) return ok(u.has("multiUsers") ? u.get("multiUsers") : new JsonArray());
        if (is(q, "GET", "Sync/check")) return syncCheck(u, lsd);
        if (is(q, "GET", "items")) return page(q, "items", syncItems(u, lsd, "true".equals(q.query.get("excludeDeletedItems"))));
        if (is(q, "GET", "categories")) return ok(categories(q.query.getOrDefault("language", "ENG")));
        if (is(q, "GET", "campaigns")) return ok(activeCampaigns());
        if (is(q, "GET", "preorders")) return page(q, "preOrderCampaignHeaders", list("preorders"));
        if (is(q, "GET", "images/todayHeaders")) return ok(list("todayHeaders"));
        if (is(q, "GET", "crossreferences")) return ok(crossReferences());
        if (is(q, "GET", "translations")) return ok(list("translations"));
        if (is(q, "GET", "depositreferences")) return ok(list("deposits"));
        if (is(q, "GET", "customers")) return page(q, "customers", changedAfter(visibleCustomers(u), lsd));
        if (is(q, "GET", "items/inventory")) return page(q, "items", inventory(lsd));
        if (is(q, "GET", "items/deleted")) return ok(deletedItems(lsd));
        if (is(q, "GET", "items/lastprices")) return page(q, "prices", lastPrices(u, lsd));
        if (is(q, "GET", "items/likes")) return ok(GSON.toJsonTree(likes.getOrDefault(str(u, "id"), new HashSet<>())));
        if (is(q, "GET", "items/popularItemIds") || is(q, "PUT", "items/popularItemIds"))
            return idPage(q, popular(null, q.query.get("customerId")), basketIds(q));
        if (is(q, "GET", "categories/*/popularItemIds")) return idPage(q, popular(s1, q.query.get("customerId")), new HashSet<>());
        if (is(q, "GET", "items/*/recommendedItems")) return ok(similar(s1, q.query.get("pageSize")));
        if (is(q, "GET", "items/*/warehouseStatus")) return ok(warehouseStatus(item(s1)));
        if (is(q, "PUT", "items/*/likes") || is(q, "POST", "items/*/likes")) {
            item(s1);
            Set<String> set = likes.computeIfAbsent(str(u, "id"), k -> new HashSet<>());
            boolean like = q.method.equals("PUT");
            if (like) set.add(s1); else set.remove(s1);
            changed.put("userLikedItems", now());
            JsonObject o = new JsonObject();
            o.addProperty("itemId", s1);
            o.addProperty("isLiked", like);
            return ok(o);
        }
        if (q.seg[0].equalsIgnoreCase("customers") && q.seg.length >= 2) {
            JsonObject c = customer(u, s1);
            if (is(q, "GET", "customers/*")) return ok(customerJson(c));
            if (is(q, "GET", "customers/*/recommendItemIds") || is(q, "PUT", "customers/*/recommendItemIds"))
                return idPage(q, recommended(c), basketIds(q));
            if (is(q, "PUT", "customers/*/missingItemIdsFromLastOrder")) return idPage(q, lastOrderItems(c), basketIds(q));
            if (is(q, "GET", "customers/*/orders")) return ok(postedHeaders(ordersWhere(o -> str(o, "customerId").equals(s1))));
            if (is(q, "GET", "customers/*/orders/*")) return ok(postedLines(order(q.seg[3]).getAsJsonArray("salesLines")));
            if (is(q, "GET", "customers/*/invoices")) return ok(invoices(s1, q.query.getOrDefault("status", "1")));
            if (is(q, "GET", "customers/*/invoices/*")) return ok(postedLines(invoice(s1, q.seg[3]).getAsJsonArray("salesLines")));
            if (is(q, "GET", "customers/*/invoices/*/pdf")) return bytes(invoicePdf(invoice(s1, q.seg[3])), "application/pdf");
            if (is(q, "GET", "customers/*/invoices/*/sendMail")) {
                invoice(s1, q.seg[3]);
                log("mail: invoice " + q.seg[3] + " to " + str(c, "email"));
                return ok(new JsonPrimitive(str(c, "email")), "The invoice was sent to " + str(c, "email"));
            }
            if (is(q, "PUT", "customers/*/payments")) return createPayment(q, u, c);
            if (is(q, "GET", "customers/*/payments")) return ok(paymentList(p -> str(p, "customerId").equals(s1)));
            if (is(q, "GET", "customers/*/payments/*")) return ok(new JsonPrimitive(paymentDocument(payment(q.seg[3]), printType(q))));
        }
        if (is(q, "GET", "salesperson/orders")) {
            String day = q.query.getOrDefault("sendDate", "");
            return ok(postedHeaders(ordersWhere(o -> str(o, "salesPersonId").equals(str(u, "id")) && str(o, "sendDate").startsWith(day))));
        }
        if (is(q, "GET", "salesperson/payments")) {
            String day = q.query.getOrDefault("postingDate", "");
            return ok(paymentList(p -> str(p, "userId").equals(str(u, "id")) && str(p, "postingDate").startsWith(day)));
        }
        if (is(q, "PUT", "orders")) return createOrder(q, u);
        if (is(q, "PUT", "orders/preValidate")) return ok(preValidate(u, q.body));
        if (is(q, "PUT", "orders/parkedOrders")) {
            JsonObject h = q.body.deepCopy();
            if (str(h, "id").isEmpty()) h.addProperty("id", "PRK" + (++sequence));
            // the app parks lines without ids and reads them back by id: each stored line gets its own
            for (JsonElement l : h.getAsJsonArray("parkedSalesLines")) l.getAsJsonObject().addProperty("id", "PRL" + (++sequence));
            customer(u, str(h, "customerId"));
            h.addProperty("salesPersonId", str(u, "id"));
            h.addProperty("status", 1);
            h.addProperty("date", new SimpleDateFormat(DT).format(new Date()));
            parked.put(str(h, "id"), h);
            return ok(new JsonPrimitive(str(h, "id")), "The order was parked");
        }
        if (is(q, "GET", "orders/parkedOrders")) {
            int status = Integer.parseInt(q.query.getOrDefault("status", "1"));
            JsonArray a = new JsonArray();
            for (JsonObject h : parked.values()) {
                if (!str(h, "salesPersonId").equals(str(u, "id")) || h.get("status").getAsInt() != status) continue;
                JsonObject c = h.deepCopy();
                c.remove("parkedSalesLines");
                a.add(c);
            }
            return ok(a);
        }
        if (is(q, "GET", "orders/parkedOrders/*")) return ok(parkedOrder(u, q.seg[2]).getAsJsonArray("parkedSalesLines"));
        if (is(q, "DELETE", "orders/parkedOrders/*")) {
            parked.remove(str(parkedOrder(u, q.seg[2]), "id"));
            return ok(new JsonPrimitive(q.seg[2]), "The parked order was taken back");
        }
        if (is(q, "POST", "upload")) return upload(q);
        if (is(q, "GET", "printJobs")) {
            JsonArray a = new JsonArray();
            for (JsonObject j : printJobs) if (str(j, "userId").equals(str(u, "id")) && !j.get("isPrinted").getAsBoolean()) a.add(j);
            return ok(a);
        }
        if (is(q, "GET", "printJobs/*/pdf")) return bytes(orderPdf(order(s1)), "application/pdf");
        if (is(q, "DELETE", "printJobs/*/update")) {
            for (JsonObject j : printJobs) if (str(j, "id").equals(s1)) {
                j.addProperty("isPrinted", true);
                return ok(j, "Marked as printed");
            }
            throw fail(404, "No such print job");
        }
        if (is(q, "PUT", "contact")) {
            if (str(q.body, "message").trim().isEmpty()) return no("Please write a message");
            JsonObject m = q.body.deepCopy();
            m.addProperty("userId", str(u, "id"));
            messages.add(m);
            log("contact from " + str(m, "email") + ": " + str(m, "subject"));
            return ok(new JsonPrimitive(messages.size()), "Thank you, your message was sent");
        }
        throw fail(404, "No endpoint " + q.method + " " + q.path);
    }

    // ---------------------------------------------------------------- account

    private JsonObject userByName(String name) {
        for (JsonElement e : data.get("users")) if (str(e.getAsJsonObject(), "username").equalsIgnoreCase(name)) return e.getAsJsonObject();
        return null;
    }

    private Reply login(Req q) {
        JsonObject u = userByName(str(q.body, "username"));
        if (u == null || !str(u, "password").equals(str(q.body, "password"))) return no("Wrong user name or password");
        String appType = str(q.body, "appType");
        if (!appType.isEmpty() && !appType.equals(str(u, "appType"))) return no("This user can't sign in to this app");
        JsonObject body = new JsonObject();
        if (u.get("twoFactor").getAsBoolean()) body.add("twoFactorChallenge", challenge(u));
        else body.add("loginInfo", loginInfo(u));
        JsonObject update = availableUpdate(u, str(q.body, "version"));
        if (update != null) body.add("availableUpdate", update);
        return ok(body);
    }

    /** Offers the release in company.json to a client older than it; mandatory below the minimum (a user's own minimum wins). */
    private JsonObject availableUpdate(JsonObject u, String version) {
        String minimum = u.has("minimumVersion") ? str(u, "minimumVersion") : str(company, "minimumVersion");
        String latest = compareVersions(minimum, str(company, "latestVersion")) > 0 ? minimum : str(company, "latestVersion");
        if (version.isEmpty() || compareVersions(version, latest) >= 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("title", "Update available");
        o.addProperty("description", "Version " + latest + " is available.");
        o.addProperty("mandatory", compareVersions(version, minimum) < 0);
        o.addProperty("url", str(company, "storeUrl"));
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private Reply checkUser(Req q) {
        JsonObject u = userByName(str(q.body, "username"));
        if (u == null) return no("No such user");
        JsonObject body = new JsonObject();
        body.add("twoFactorChallenge", challenge(u));
        return ok(body);
    }

    private JsonObject challenge(JsonObject u) {
        String code = String.format("%06d", random.nextInt(1000000));
        long expires = now() + 180;
        challenges.put(str(u, "id"), new String[]{code, String.valueOf(expires)});
        log("two-factor code for " + str(u, "username") + ": " + code);
        // what goes out by SMS; a system property is visible to every class loader of this JVM
        System.setProperty("stubserver.sms." + str(u, "username"), "Your verification code: " + code);
        JsonObject c = new JsonObject();
        c.addProperty("userId", str(u, "id"));
        String phone = str(u, "phone");
        c.addProperty("message", "A code was sent to ..." + (phone.length() > 3 ? phone.substring(phone.length() - 3) : phone));
        c.addProperty("expiresAt", expires);
        return c;
    }

    private Reply verify(Req q) {
        String id = str(q.body, "userId");
        String[] c = challenges.get(id);
        if (c == null || Long.parseLong(c[1]) < now()) return no("The code has expired, please ask for a new one");
        if (!c[0].equals(str(q.body, "authenticationCode"))) return no("The code is not valid");
        challenges.remove(id);
        JsonObject body = new JsonObject();
        body.add("loginInfo", loginInfo(find("users", "id", id)));
        return ok(body);
    }

    private Reply newCode(Req q) {
        JsonObject u = find("users", "id", str(q.body, "userId"));
        JsonObject body = new JsonObject();
        body.add("twoFactorChallenge", challenge(u));
        return ok(body);
    }

    private JsonObject loginInfo(JsonObject u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), str(u, "id"));
        JsonObject me = new JsonObject();
        for (String k : new String[]{"id", "name", "email", "username", "code", "isMultiUserAccount", "salesAreaCodes", "type", "isPriceAllowed", "isFirstLogin"})
            me.add(k, u.get(k));
        JsonObject info = new JsonObject();
        info.addProperty("accessToken", t.toString());
        info.add("appSettings", u.get("appSettings"));
        info.add("me", me);
        return info;
    }

    private Reply changePassword(Req q) {
        JsonObject u = q.user;
        if (q.body.has("oldPassword") && !str(u, "password").equals(str(q.body, "oldPassword"))) return no("The old password is not correct");
        String p = str(q.body, "newPassword");
        if (p.length() < 4) return no("The new password is too short");
        u.addProperty("password", p);
        u.addProperty("isFirstLogin", false);
        return ok(new JsonPrimitive(true), "Your password was changed");
    }

    // ---------------------------------------------------------------- sync

    private Reply syncCheck(JsonObject u, long lsd) {
        Map<String, JsonArray> keys = new LinkedHashMap<>();
        keys.put("items", syncItems(u, lsd, true));
        keys.put("deletedItems", deletedItems(lsd));
        keys.put("inventory", inventory(lsd));
        keys.put("customers", changedAfter(visibleCustomers(u), lsd));
        keys.put("lastPrices", lastPrices(u, lsd));
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : keys.entrySet()) if (e.getValue().size() > 0) a.add(e.getKey());
        String[] whole = {"categories", "campaigns", "preorderCampaigns", "todayHeaders", "crossReferences", "translations", "depositReferences", "userLikedItems"};
        // a change in the same second as the last sync may have come after it: it counts as changed
        for (String k : whole) if (lsd == 0 || changed.getOrDefault(k, 0L) >= lsd || maxChanged(k) > lsd) a.add(k);
        return ok(a);
    }

    /** The catalogue files carry no dates of their own: they count as changed when the items they name did. */
    private long maxChanged(String key) {
        if (key.equals("userLikedItems")) return 0;
        long m = 0;
        for (JsonElement e : data.get("items")) m = Math.max(m, e.getAsJsonObject().get("_changed").getAsLong());
        return m;
    }

    private JsonArray syncItems(JsonObject u, long lsd, boolean excludeDeleted) {
        JsonObject cust = str(u, "appType").equals("0") ? find("customers", "id", str(u, "code")) : null;
        JsonArray out = new JsonArray();
        JsonArray campaigns = activeCampaigns();
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            if (it.get("_changed").getAsLong() <= lsd) continue;
            if (excludeDeleted && bool(it, "_deleted")) continue;
            JsonObject c = clean(it);
            c.addProperty("inventoryQuantity", stock(str(it, "id")));
            c.addProperty("inventoryStatus", stockStatus(stock(str(it, "id"))));
            campaignPrices(c, campaigns);
            if (cust != null) {
                // a customer gets only the prices meant for him: his own, his price group's, the global ones
                for (JsonElement ue : c.getAsJsonArray("itemUnitOfMeasures")) {
                    for (String k : new String[]{"prices", "minimumQuantityPrices"}) {
                        JsonArray kept = new JsonArray();
                        for (JsonElement pe : ue.getAsJsonObject().getAsJsonArray(k)) {
                            JsonObject p = pe.getAsJsonObject();
                            int type = p.get("type").getAsInt();
                            if (type == 3 || (type == 2 && str(p, "code").equals(str(cust, "priceGroup"))) || (type == 1 && str(p, "code").equals(str(cust, "id")))) kept.add(p);
                        }
                        ue.getAsJsonObject().add(k, kept);
                    }
                    customerPrice(u, ue.getAsJsonObject());
                }
            }
            out.add(c);
        }
        return out;
    }

    /** Each running campaign's price is one of its unit's quantity prices: for its type and code, from its minimum quantity. */
    private static void campaignPrices(JsonObject item, JsonArray campaigns) {
        for (JsonElement e : campaigns) {
            JsonObject cmp = e.getAsJsonObject();
            if (!str(cmp, "itemId").equals(str(item, "id"))) continue;
            for (JsonElement ue : item.getAsJsonArray("itemUnitOfMeasures")) {
                JsonObject unit = ue.getAsJsonObject();
                if (!str(unit, "code").equals(str(cmp, "unitOfMeasureCode"))) continue;
                JsonObject p = new JsonObject();
                p.addProperty("id", str(unit, "id") + "-" + str(cmp, "id"));
                p.add("type", cmp.get("type"));
                p.add("price", cmp.get("campaignPrice"));
                p.add("code", cmp.get("code"));
                p.add("minimumQuantity", cmp.get("minimumQuantity"));
                unit.getAsJsonArray("minimumQuantityPrices").add(p);
            }
        }
    }

    /**
     * A customer's app takes each unit's price as sent: the unit's price from the customer's prices
     * (already filtered), chosen as the app chooses for a salesperson (appSettings.priceSelectionMethod:
     * 1 = the most specific, customer before price group before everyone; else the lowest).
     */
    private static void customerPrice(JsonObject u, JsonObject unit) {
        JsonObject best = null;
        boolean vertical = u.getAsJsonObject("appSettings").get("priceSelectionMethod").getAsInt() == 1;
        for (JsonElement pe : unit.getAsJsonArray("prices")) {
            JsonObject p = pe.getAsJsonObject();
            if (best == null || (vertical ? num(p, "type") < num(best, "type") : num(p, "price") < num(best, "price"))) best = p;
        }
        if (best != null) unit.addProperty("price", num(best, "price"));
    }

    private JsonArray deletedItems(long lsd) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            if (bool(it, "_deleted") && it.get("_changed").getAsLong() > lsd) a.add(str(it, "id"));
        }
        return a;
    }

    private int stock(String itemId) {
        JsonObject it = find("items", "id", itemId);
        double sold = 0;
        for (JsonObject o : orders) for (JsonElement l : o.getAsJsonArray("salesLines")) {
            JsonObject line = l.getAsJsonObject();
            if (str(line, "itemId").equals(itemId)) sold += num(line, "quantity") * unitFactor(it, str(line, "unitOfMeasureCode"));
        }
        return (int) Math.round(it.get("inventoryQuantity").getAsInt() - sold);
    }

    private static int stockStatus(int qty) {
        return qty > 20 ? 2 : qty > 0 ? 1 : 0;
    }

    private static double unitFactor(JsonObject item, String code) {
        for (JsonElement e : item.getAsJsonArray("itemUnitOfMeasures")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "code").equals(code) || str(u, "id").equals(code)) return num(u, "quantityPer");
        }
        return 1;
    }

    private JsonArray inventory(long lsd) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            String id = str(it, "id");
            if (bool(it, "_deleted")) continue;
            if (it.get("_changed").getAsLong() <= lsd && changed.getOrDefault("inv:" + id, 0L) <= lsd) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("inventoryQuantity", stock(id));
            o.addProperty("inventoryStatus", stockStatus(stock(id)));
            a.add(o);
        }
        return a;
    }

    private JsonArray categories(String language) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("categories")) a.add(category(e.getAsJsonObject(), language));
        return a;
    }

    private JsonObject category(JsonObject c, String language) {
        JsonObject o = clean(c);
        JsonObject names = c.getAsJsonObject("name");
        o.addProperty("name", names.has(language) ? str(names, language) : str(names, "ENG"));
        JsonArray subs = new JsonArray();
        int count = 0;
        for (JsonElement s : c.getAsJsonArray("subCategories")) {
            JsonObject sub = category(s.getAsJsonObject(), language);
            count += sub.get("itemCount").getAsInt();
            subs.add(sub);
        }
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!bool(it, "_deleted") && !bool(it, "isHidden") && (str(it, "subCategoryId").equals(str(c, "id")) || (str(it, "categoryId").equals(str(c, "id")) && str(it, "subCategoryId").isEmpty()))) count++;
        }
        o.add("subCategories", subs);
        o.addProperty("itemCount", count);
        o.addProperty("isHidden", count == 0);
        return o;
    }

    private JsonArray activeCampaigns() {
        String today = new SimpleDateFormat(DT).format(new Date());
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "startingDate").compareTo(today) <= 0 && str(c, "endingDate").compareTo(today) >= 0) a.add(c);
        }
        return a;
    }

    private JsonArray crossReferences() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!bool(it, "_deleted")) a.addAll(it.getAsJsonArray("_barcodes"));
        }
        return a;
    }

    private JsonArray visibleCustomers(JsonObject u) {
        JsonArray a = new JsonArray();
        List<String> areas = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("salesAreaCodes")) areas.add(e.getAsString());
        for (JsonElement e : data.get("customers")) {
            JsonObject c = e.getAsJsonObject();
            boolean mine = str(u, "appType").equals("0") ? str(c, "id").equals(str(u, "code"))
                    : str(c, "salesPersonCode").equals(str(u, "code")) || areas.contains(str(c, "salesAreaCode"));
            if (mine) a.add(c);
        }
        return a;
    }

    private JsonArray changedAfter(JsonArray list, long lsd) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("_changed").getAsLong() > lsd || changed.getOrDefault("cust:" + str(c, "id"), 0L) > lsd) a.add(customerJson(c));
        }
        return a;
    }

    private JsonObject customerJson(JsonObject c) {
        JsonObject o = clean(c);
        double balance = 0;
        for (JsonElement e : data.get("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "customerId").equals(str(c, "id"))) balance += remaining(i);
        }
        o.addProperty("balance", round(balance));
        return o;
    }

    private JsonObject customer(JsonObject u, String id) {
        JsonObject c = null;
        for (JsonElement e : visibleCustomers(u)) if (str(e.getAsJsonObject(), "id").equals(id)) c = e.getAsJsonObject();
        if (c == null) throw fail(find("customers", "id", id) == null ? 404 : 403, "Customer " + id + " not found");
        return c;
    }

    /** Last price per customer and item unit, from the invoices and the orders sent. */
    private JsonArray lastPrices(JsonObject u, long lsd) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Set<String> mine = new HashSet<>();
        for (JsonElement e : visibleCustomers(u)) mine.add(str(e.getAsJsonObject(), "id"));
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : data.get("invoices")) docs.add(e.getAsJsonObject());
        docs.addAll(orders);
        for (JsonObject d : docs) {
            String cust = str(d, "customerId");
            String date = d.has("postingDate") ? str(d, "postingDate") : str(d, "sendDate");
            long when = d.has("_sent") ? d.get("_sent").getAsLong() : 1700000000L;
            if (!mine.contains(cust) || when <= lsd) continue;
            for (JsonElement l : d.getAsJsonArray("salesLines")) {
                JsonObject line = l.getAsJsonObject();
                String key = cust + "|" + str(line, "itemId") + "|" + str(line, "unitOfMeasureCode");
                JsonObject p = new JsonObject();
                p.addProperty("id", key);
                p.addProperty("customerId", cust);
                p.addProperty("itemId", str(line, "itemId"));
                p.addProperty("documentNo", str(d, "id"));
                p.addProperty("date", date);
                p.addProperty("unitCode", str(line, "unitOfMeasureCode"));
                p.addProperty("quantity", num(line, "quantity"));
                p.addProperty("price", num(line, "unitPrice"));
                p.addProperty("type", d.has("postingDate") ? 1 : 0);
                JsonObject prev = last.get(key);
                if (prev == null || str(prev, "date").compareTo(date) <= 0) last.put(key, p);
            }
        }
        JsonArray a = new JsonArray();
        last.values().forEach(a::add);
        return a;
    }

    /** Largest page served, whatever the app asks: the small data set then spans several pages, as a real catalogue does. */
    private static final int MAX_PAGE = 3;

    private Reply page(Req q, String key, JsonArray all) {
        int size = Math.min(MAX_PAGE, Math.max(1, Integer.parseInt(q.query.getOrDefault("pageSize", "100"))));
        int page = Math.max(1, Integer.parseInt(q.query.getOrDefault("pageNumber", "1")));
        int count = Math.max(1, (all.size() + size - 1) / size);
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) part.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add(key, part);
        o.addProperty("pageNumber", page);
        o.addProperty("pageCount", count);
        o.addProperty("totalCount", all.size());
        o.addProperty("hasNextPage", page < count);
        return ok(o);
    }

    // ---------------------------------------------------------------- recommendations

    private Set<String> basketIds(Req q) {
        Set<String> ids = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonPrimitive()) ids.add(x.getAsString());
        }
        return ids;
    }

    private Reply idPage(Req q, List<String> ids, Set<String> exclude) {
        ids.removeAll(exclude);
        int size = Math.max(1, Integer.parseInt(q.query.getOrDefault("pageSize", "15")));
        int page = Math.max(0, Integer.parseInt(q.query.getOrDefault("pageNumber", "0")));
        JsonArray part = new JsonArray();
        for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++) part.add(ids.get(i));
        JsonObject o = new JsonObject();
        o.add("items", part);
        o.addProperty("pageNumber", page);
        o.addProperty("hasNextPage", (page + 1) * size < ids.size());
        return ok(o);
    }

    /** Item ids by quantity sold (invoices and orders), best first; optionally within one category. */
    private List<String> popular(String categoryId, String customerId) {
        Map<String, Double> sold = new HashMap<>();
        for (JsonElement e : data.get("items")) {
            JsonObject it = e.getAsJsonObject();
            if (bool(it, "_deleted") || bool(it, "isHidden")) continue;
            if (categoryId != null && !categoryId.equals(str(it, "categoryId")) && !categoryId.equals(str(it, "subCategoryId"))) continue;
            sold.put(str(it, "id"), 0.0);
        }
        List<JsonObject> docs = new ArrayList<>(orders);
        for (JsonElement e : data.get("invoices")) docs.add(e.getAsJsonObject());
        for (JsonObject d : docs) for (JsonElement l : d.getAsJsonArray("salesLines")) {
            JsonObject line = l.getAsJsonObject();
            sold.computeIfPresent(str(line, "itemId"), (k, v) -> v + num(line, "quantity"));
        }
        List<String> ids = new ArrayList<>(sold.keySet());
        ids.sort((a, b) -> sold.get(b).compareTo(sold.get(a)) != 0 ? sold.get(b).compareTo(sold.get(a)) : a.compareTo(b));
        return ids;
    }

    /** Popular items this customer has not bought yet. */
    private List<String> recommended(JsonObject c) {
        List<String> ids = popular(null, str(c, "id"));
        ids.removeAll(boughtBy(str(c, "id")));
        return ids;
    }

    private Set<String> boughtBy(String customerId) {
        Set<String> s = new HashSet<>();
        for (JsonElement e : data.get("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "customerId").equals(customerId)) for (JsonElement l : i.getAsJsonArray("salesLines")) s.add(str(l.getAsJsonObject(), "itemId"));
        }
        for (JsonObject o : orders) if (str(o, "customerId").equals(customerId)) for (JsonElement l : o.getAsJsonArray("salesLines")) s.add(str(l.getAsJsonObject(), "itemId"));
        return s;
    }

    private List<String> lastOrderItems(JsonObject c) {
        JsonObject last = null;
        for (JsonObject o : orders) if (str(o, "customerId").equals(str(c, "id"))) last = o;
        if (last == null) for (JsonElement e : data.get("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "customerId").equals(str(c, "id")) && (last == null || str(i, "postingDate").compareTo(str(last, "postingDate")) > 0)) last = i;
        }
        List<String> ids = new ArrayList<>();
        if (last != null) for (JsonElement l : last.getAsJsonArray("salesLines")) {
            JsonObject line = l.getAsJsonObject();
            if (num(line, "parentLineNo") == 0 && !ids.contains(str(line, "itemId"))) ids.add(str(line, "itemId"));
        }
        return ids;
    }

    private JsonArray similar(String itemId, String pageSize) {
        JsonObject it = item(itemId);
        int max = pageSize == null ? 50 : Integer.parseInt(pageSize);
        JsonArray a = new JsonArray();
        for (String id : popular(str(it, "categoryId"), null)) {
            if (!id.equals(itemId) && a.size() < max) a.add(id);
        }
        return a;
    }

    /**
     * The item's lots (data set) in their warehouses: what was sold comes off the lots that expire
     * first, what the parked orders hold is reserved the same way.
     */
    private JsonArray warehouseStatus(JsonObject it) {
        String id = str(it, "id");
        double sold = it.get("inventoryQuantity").getAsInt() - stock(id);
        double reserved = 0;
        for (JsonObject p : parked.values()) for (JsonElement l : p.getAsJsonArray("parkedSalesLines")) {
            JsonObject line = l.getAsJsonObject();
            if (str(line, "itemId").equals(id)) reserved += num(line, "quantity") * unitFactor(it, str(line, "unitOfMeasureCode"));
        }
        List<JsonObject> lots = new ArrayList<>();
        for (JsonElement e : it.getAsJsonArray("_lots")) lots.add(e.getAsJsonObject());
        lots.sort((a, b) -> str(a, "expireDate").compareTo(str(b, "expireDate")));
        Map<String, JsonArray> warehouses = new LinkedHashMap<>();
        for (int i = 0; i < lots.size(); i++) {
            JsonObject l = lots.get(i);
            // what was sold beyond all lots comes off the last one
            double out = i == lots.size() - 1 ? sold : Math.min(num(l, "quantity"), sold);
            sold -= out;
            double q = num(l, "quantity") - out;
            double r = Math.max(0, Math.min(q, reserved));
            reserved -= r;
            JsonObject lot = new JsonObject();
            lot.addProperty("warehouseName", str(l, "warehouseName"));
            lot.addProperty("expireDate", str(l, "expireDate"));
            lot.addProperty("name", str(l, "name"));
            lot.addProperty("unitOfMeasure", str(it, "baseUnitOfMeasure"));
            lot.addProperty("quantity", q);
            lot.addProperty("reservedQuantity", r);
            lot.addProperty("netQuantity", q - r);
            lot.addProperty("listType", 0);
            warehouses.computeIfAbsent(str(l, "warehouseName"), k -> new JsonArray()).add(lot);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : warehouses.entrySet()) {
            JsonObject w = new JsonObject();
            w.addProperty("name", e.getKey());
            w.add("lots", e.getValue());
            a.add(w);
        }
        return a;
    }

    // ---------------------------------------------------------------- orders

    private Reply createOrder(Req q, JsonObject u) {
        JsonObject o = q.body.deepCopy();
        JsonObject c = customer(u, str(o, "customerId"));
        if (!o.has("salesLines") || o.getAsJsonArray("salesLines").size() == 0) return no("The order has no lines");
        if (c.get("blockStatus").getAsInt() != 0) return no("The customer is blocked");
        for (JsonElement l : o.getAsJsonArray("salesLines")) {
            String id = str(l.getAsJsonObject(), "itemId");
            JsonObject it = find("items", "id", id);
            if (it == null || bool(it, "_deleted")) return no("Item " + id + " can no longer be ordered");
        }
        if (str(o, "id").isEmpty()) o.addProperty("id", "ORD" + (++sequence));
        o.addProperty("sendDate", new SimpleDateFormat(DT).format(new Date()));
        o.addProperty("_sent", now());
        o.addProperty("salesPersonId", str(u, "appType").equals("1") ? str(u, "id") : "");
        o.addProperty("userId", str(u, "id"));
        orders.add(o);
        for (JsonElement l : o.getAsJsonArray("salesLines")) changed.put("inv:" + str(l.getAsJsonObject(), "itemId"), now());
        changed.put("cust:" + str(c, "id"), now());
        if (str(u, "appType").equals("1") && (bool(o, "directSalesInvoice") || num(o, "type") == 2)) {
            JsonObject j = new JsonObject();
            j.addProperty("id", "PJ" + (++sequence));
            j.addProperty("isPrinted", false);
            j.addProperty("userId", str(u, "id"));
            j.addProperty("path", str(o, "id"));
            j.addProperty("type", (int) num(o, "type"));
            printJobs.add(j);
        }
        log("order " + str(o, "id") + " for " + str(c, "id") + ", " + o.getAsJsonArray("salesLines").size() + " lines"
                + (num(o, "showRoomOrder") == 1 ? ", showroom order" : ""));
        JsonObject r = new JsonObject();
        r.addProperty("id", str(o, "id"));
        return ok(r, "Your order " + str(o, "id") + " has been received");
    }

    private JsonArray preValidate(JsonObject u, JsonObject o) {
        JsonObject c = customer(u, str(o, "customerId"));
        JsonArray a = new JsonArray();
        double min = c.has("minimumOrderAmount") ? num(c, "minimumOrderAmount") : 0;
        if (num(o, "amount") < min) a.add(orderChallenge("MinimumOrderAmount", "The minimum order amount is " + min, String.valueOf(min)));
        // The earliest shipment date is tomorrow: an order without a date (yyyy-MM-dd) or with an earlier one is
        // challenged, and the app opens its date picker from the threshold (dd-MM-yyyy)
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        String requested = str(o, "requestedShipmentDate");
        if (requested.isEmpty() || requested.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow)) < 0) {
            String threshold = new SimpleDateFormat("dd-MM-yyyy").format(tomorrow);
            a.add(orderChallenge("RequestedShipmentDate", "The earliest shipment date is " + threshold, threshold));
        }
        if (c.get("creditLimitLCY").getAsDouble() > 0 && customerJson(c).get("balance").getAsDouble() + num(o, "grossAmount") > num(c, "creditLimitLCY"))
            a.add(orderChallenge("CreditLimit", "The credit limit would be exceeded", String.valueOf(num(c, "creditLimitLCY"))));
        return a;
    }

    private static JsonObject orderChallenge(String name, String note, String threshold) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("note", note);
        o.addProperty("threshold", threshold);
        return o;
    }

    private JsonObject parkedOrder(JsonObject u, String id) {
        JsonObject h = parked.get(id);
        if (h == null || !str(h, "salesPersonId").equals(str(u, "id"))) throw fail(404, "Parked order " + id + " not found");
        return h;
    }

    private List<JsonObject> ordersWhere(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) if (p.test(o)) l.add(o);
        return l;
    }

    private JsonObject order(String id) {
        for (JsonObject o : orders) if (str(o, "id").equals(id)) return o;
        throw fail(404, "Order " + id + " not found");
    }

    private JsonArray postedHeaders(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i);
            a.add(postedHeader(o, str(o, "sendDate"), str(o, "sendDate"), 0, num(o, "discount"), "RequestSent"));
        }
        return a;
    }

    private JsonObject postedHeader(JsonObject d, String date, String due, double remaining, double discount, String status) {
        JsonArray lines = postedLines(d.getAsJsonArray("salesLines"));
        double amount = 0, vat = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            amount += num(l, "amount");
            vat += num(l, "amount") * num(l, "vatPercentage") / 100;
        }
        double discountAmount = amount * discount / 100;
        JsonObject h = new JsonObject();
        h.addProperty("id", str(d, "id"));
        h.addProperty("type", (int) num(d, "type"));
        h.addProperty("postingDate", date);
        h.addProperty("requiredPaymentDate", due);
        h.addProperty("isOpen", remaining > 0 ? 1 : 0);
        h.addProperty("amount", round(amount - discountAmount));
        h.addProperty("vatAmount", round(vat * (1 - discount / 100)));
        h.addProperty("grossAmount", round((amount + vat) * (1 - discount / 100)));
        h.addProperty("discount", discount);
        h.addProperty("discountAmount", round(discountAmount));
        h.addProperty("remainingAmount", round(remaining));
        h.addProperty("customerId", str(d, "customerId"));
        h.addProperty("comment", str(d, "comment"));
        h.addProperty("statusDescriptionKey", status);
        h.add("salesLines", lines);
        h.addProperty("description", d.has("description") ? str(d, "description") : "Order " + str(d, "id"));
        h.addProperty("address", str(d, "address"));
        h.addProperty("shipToAddress", d.has("shipToAddress") ? str(d, "shipToAddress") : str(d, "shipToAddressCode"));
        return h;
    }

    private JsonArray postedLines(JsonArray lines) {
        JsonArray a = new JsonArray();
        int n = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject it = find("items", "id", str(l, "itemId"));
            JsonObject p = new JsonObject();
            n++;
            p.addProperty("id", l.has("id") ? str(l, "id") : str(l, "itemId") + "-" + n);
            p.addProperty("lineNo", (int) num(l, "lineNo"));
            p.addProperty("parentLineNo", (int) num(l, "parentLineNo"));
            p.addProperty("itemId", str(l, "itemId"));
            p.addProperty("itemName", it == null ? str(l, "itemId") : str(it, "name"));
            p.add("itemVisual", it == null || it.getAsJsonArray("itemVisuals").size() == 0 ? null : expand(it.getAsJsonArray("itemVisuals").get(0)));
            p.addProperty("unitOfMeasureCode", str(l, "unitOfMeasureCode"));
            p.addProperty("unitPrice", num(l, "unitPrice"));
            p.addProperty("quantity", num(l, "quantity"));
            p.addProperty("amount", round(num(l, "unitPrice") * num(l, "quantity")));
            p.addProperty("vatPercentage", num(l, "vatPercentage"));
            p.addProperty("unitPriceBase", l.has("unitPriceBase") ? num(l, "unitPriceBase") : num(l, "unitPrice") / (it == null ? 1 : unitFactor(it, str(l, "unitOfMeasureCode"))));
            p.addProperty("note", str(l, "note"));
            a.add(p);
        }
        return a;
    }

    private Reply upload(Req q) throws IOException {
        String ct = q.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) return no("Expected a multipart body");
        byte[] boundary = ("--" + ct.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(q.raw, StandardCharsets.ISO_8859_1);
        String sep = new String(boundary, StandardCharsets.ISO_8859_1);
        String fileName = null;
        Map<String, String> params = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null && "File".equals(name)) {
                fileName = (++sequence) + "-" + new File(file).getName();
                Files.write(new File(uploadDir, fileName).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                params.put(name, content);
            }
        }
        if (fileName == null) return no("No file named \"File\" in the upload");
        log("upload " + fileName + " (optype " + params.get("optype") + ") by " + str(q.user, "username"));
        JsonObject r = new JsonObject();
        r.addProperty("url", baseUrl() + "uploads/" + fileName);
        return ok(r, "Uploaded");
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- invoices and payments

    private double remaining(JsonObject inv) {
        if (bool(inv, "paid")) return 0;
        double gross = 0;
        for (JsonElement e : inv.getAsJsonArray("salesLines")) {
            JsonObject l = e.getAsJsonObject();
            gross += num(l, "unitPrice") * num(l, "quantity") * (1 + num(l, "vatPercentage") / 100);
        }
        return round(gross * (1 - num(inv, "discount") / 100) - paid.getOrDefault(str(inv, "id"), 0.0));
    }

    private JsonArray invoices(String customerId, String status) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (!str(i, "customerId").equals(customerId)) continue;
            double rest = remaining(i);
            if ((status.equals("1") && rest > 0) || (status.equals("2") && rest <= 0))
                a.add(postedHeader(i, str(i, "postingDate"), str(i, "requiredPaymentDate"), rest, num(i, "discount"), rest > 0 ? "Open" : "Closed"));
        }
        return a;
    }

    private JsonObject invoice(String customerId, String id) {
        JsonObject i = find("invoices", "id", id);
        if (i == null || !str(i, "customerId").equals(customerId)) throw fail(404, "Invoice " + id + " not found");
        return i;
    }

    private static int printType(Req q) {
        return Integer.parseInt(q.query.getOrDefault("printType", "0"));
    }

    private Reply createPayment(Req q, JsonObject u, JsonObject c) {
        JsonArray lines = q.body.has("paymentLines") ? q.body.getAsJsonArray("paymentLines") : new JsonArray();
        if (lines.size() == 0) return no("The payment has no lines");
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject inv = find("invoices", "id", str(l, "documentNo"));
            if (inv == null || !str(inv, "customerId").equals(str(c, "id"))) return no("Invoice " + str(l, "documentNo") + " not found");
            if (num(l, "amount") <= 0 || num(l, "amount") > remaining(inv) + 0.005) return no("The amount for " + str(l, "documentNo") + " is more than what is open");
            total += num(l, "amount");
        }
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            paid.merge(str(l, "documentNo"), num(l, "amount"), Double::sum);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", ++sequence);
        p.add("paymentCompanyInfo", company);
        p.addProperty("customerId", str(c, "id"));
        p.addProperty("postingDate", q.body.has("postingDate") ? str(q.body, "postingDate") : new SimpleDateFormat(DT).format(new Date()));
        p.add("paymentLines", lines);
        p.addProperty("userId", str(u, "id"));
        payments.add(p);
        changed.put("cust:" + str(c, "id"), now());
        log("payment " + p.get("id") + " of " + round(total) + " from " + str(c, "id"));
        return ok(new JsonPrimitive(paymentDocument(p, printType(q))), "Payment " + p.get("id") + " recorded");
    }

    private JsonArray paymentList(java.util.function.Predicate<JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject p : payments) if (f.test(p)) {
            JsonObject c = p.deepCopy();
            c.remove("userId");
            a.add(c);
        }
        return a;
    }

    private JsonObject payment(String id) {
        for (JsonObject p : payments) if (str(p, "id").equals(id)) return p;
        throw fail(404, "Payment " + id + " not found");
    }

    /** printType 0: HTML for the Android print framework; 1: text for a Zebra printer. */
    private String paymentDocument(JsonObject p, int printType) {
        JsonObject c = find("customers", "id", str(p, "customerId"));
        StringBuilder rows = new StringBuilder();
        double total = 0;
        for (JsonElement e : p.getAsJsonArray("paymentLines")) {
            JsonObject l = e.getAsJsonObject();
            total += num(l, "amount");
            rows.append(printType == 1 ? String.format("%-20s %10.2f\r\n", str(l, "documentNo"), num(l, "amount"))
                    : "<tr><td>" + str(l, "documentNo") + "</td><td>" + String.format("%.2f", num(l, "amount")) + "</td></tr>");
        }
        String title = str(company, "companyName") + " - Payment #" + str(p, "id");
        if (printType == 1)
            return "! U1 SETLP 7 0 24\r\n" + title + "\r\n" + str(c, "name") + "\r\n" + str(p, "postingDate") + "\r\n" + rows
                    + String.format("%-20s %10.2f\r\n", "TOTAL", total) + "PRINT\r\n";
        return "<html><body><h2>" + title + "</h2><p>" + str(c, "name") + "<br>" + str(p, "postingDate") + "</p><table>" + rows
                + "<tr><th>Total</th><th>" + String.format("%.2f", total) + "</th></tr></table></body></html>";
    }

    private byte[] invoicePdf(JsonObject inv) {
        List<String> lines = new ArrayList<>();
        lines.add(str(company, "companyName") + " - " + str(inv, "description"));
        lines.add("Customer " + str(inv, "customerId") + ", " + str(inv, "postingDate").substring(0, 10));
        for (JsonElement e : postedLines(inv.getAsJsonArray("salesLines"))) {
            JsonObject l = e.getAsJsonObject();
            lines.add(str(l, "itemName") + "  " + num(l, "quantity") + " " + str(l, "unitOfMeasureCode") + "  " + num(l, "amount"));
        }
        lines.add("Open: " + remaining(inv));
        return pdf(lines);
    }

    private byte[] orderPdf(JsonObject o) {
        List<String> lines = new ArrayList<>();
        lines.add(str(company, "companyName") + " - Document " + str(o, "id"));
        lines.add("Customer " + str(o, "customerId") + ", " + str(o, "sendDate"));
        for (JsonElement e : postedLines(o.getAsJsonArray("salesLines"))) {
            JsonObject l = e.getAsJsonObject();
            lines.add(str(l, "itemName") + "  " + num(l, "quantity") + " " + str(l, "unitOfMeasureCode") + "  " + num(l, "amount"));
        }
        return pdf(lines);
    }

    /** A one-page PDF with the given text lines, cross-reference offsets computed. */
    static byte[] pdf(List<String> text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String t : text) content.append('(').append(t.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        content.append("ET\n");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An 8x8 PNG in one colour taken from the name, so different images look different. */
    static byte[] png(String name) {
        int rgb = name.hashCode() & 0xffffff;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 8; y++) {
                raw.write(0);
                for (int x = 0; x < 8; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8 & 0xff); raw.write(rgb & 0xff); }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            byte[] buf = new byte[1024];
            int n = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray list(String name) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.get(name)) a.add(clean(e.getAsJsonObject()));
        return a;
    }

    /** A copy without the server-only "_" keys, with "{base}" in strings replaced by the base URL. */
    private JsonObject clean(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), expand(e.getValue()));
        return c;
    }

    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) return clean(e.getAsJsonObject());
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}"))
            return new JsonPrimitive(e.getAsString().replace("{base}", baseUrl()));
        return e;
    }

    private JsonObject find(String set, String key, String value) {
        for (JsonElement e : data.get(set)) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject item(String id) {
        JsonObject it = find("items", "id", id);
        if (it == null || bool(it, "_deleted")) throw fail(404, "Item " + id + " not found");
        return it;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isEmpty()) ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
