/*
 * Stand-in: a small working replacement for the app's backend servers (the media REST API, the DRM
 * token file, the Conax Connect and GoLive portals and the media's HLS playlists), which can't be
 * had. It serves the data in stubs/data/backend.json on the loopback address and computes each
 * answer from that data and the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answers one request; the returned object is sent as JSON unless it is a Reply. */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;
    /** The data file's content; the handlers keep their state (sessions, favourites) in it too. */
    final JsonObject data;

    private BackendServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        routes();
    }

    /** The route table: one line per endpoint, paths relative to the server's root. */
    private void routes() {
        api("signIn", this::signIn);
        api("logout", this::logout);
        api("forgotPassword", this::forgotPassword);
        api("setNewPassword", this::setNewPassword);
        api("getDeviceList", this::deviceList);
        api("getAllMedia", this::allMedia);
        api("getCounterDetails", this::counterDetails);
        api("getHomeDetails", this::homeDetails);
        api("getMovieDetails", this::movieDetails);
        api("getPremiumDetails", this::premiumDetails);
        api("getSpecialDetails", this::specialDetails);
        api("getFavouriteDetails", this::favouriteDetails);
        api("addOrRemoveFavourite", this::addOrRemoveFavourite);
        api("getShowAll", this::showAll);
        api("getRelatedHomeData", this::relatedHomeData);
        api("getMediaDetails", this::mediaDetails);
        api("search", this::search);
        api("getAllCatchup", this::allCatchup);
        api("getCatchupChannel", this::catchupChannel);
        api("reportHeartBeat", this::reportHeartBeat);
        api("getAboutUsAndContactUs", this::aboutUs);
        api("getFaq", this::faq);
        api("getTermsOfUse", this::termsOfUse);
        api("getSubscriber", this::subscriber);
        api("sendFeedback", this::feedback);
        api("getNotification", this::notification);
        route("bb_token/BB_Token.xml", this::bbToken);
        // The portal services' paths start with "/", so Retrofit sends them to the server's root;
        // they are also served under connect/ and golive/.
        portal("ottAccount/device/{operator_id}", "connect/", this::connectAddDevice);
        portal("authtoken/{operator_id}", "connect/", this::connectToken);
        portal("properties/{operator_id}", "connect/", this::connectContent);
        portal("oauth/{operator_uuid}/token", "golive/", this::goLiveLogin);
        portal("api/devices", "golive/", this::goLiveAddDevice);
        portal("api/devices/token", "golive/", this::goLiveToken);
        portal("api/devices/onDemandContent", "golive/", this::goLiveContent);
        // The media's streams, at their mediaUrl paths.
        route("{dir}/{id}/playlist.m3u8", this::playlist);
    }

    /** Adds an endpoint; "{name}" segments match any one segment and land in request.path(name). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Adds an endpoint of the REST API, under api_service/. */
    public void api(String name, Handler handler) {
        route("api_service/" + name, handler);
    }

    private void portal(String path, String prefix, Handler handler) {
        route(path, handler);
        route(prefix + path, handler);
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, load());
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] a) {
        BackendServer server = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("Backend replacement serving " + System.getProperty("backend.data", "stubs/data/backend.json") + " at " + server.url());
    }

    private static JsonObject load() throws IOException {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/data/backend.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> pathParams = new HashMap<>();
            Handler handler = find(path, pathParams);
            if (handler == null) {
                reply = Reply.error(404, "No such endpoint: /" + path);
            } else {
                Request request = new Request(exchange, pathParams);
                Object answer;
                synchronized (this) {
                    answer = handler.handle(request);
                }
                reply = answer instanceof Reply ? (Reply) answer : Reply.json(answer);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        reply.send(exchange);
    }

    private Handler find(String path, Map<String, String> pathParams) {
        Handler exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        String[] parts = path.split("/", -1);
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/", -1);
            if (pattern.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                pathParams.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    // ---- answer codes

    static final String OK = "SC101";
    static final String FAILED = "SC102";
    static final String LOGGED_OUT = "SC103";

    static JsonObject answer(String code, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("errorMessage", errorMessage);
        return o;
    }

    static JsonObject ok() {
        return answer(OK, null);
    }

    static JsonObject loggedOut() {
        JsonObject o = answer(LOGGED_OUT, "You have been logged out from another device");
        o.addProperty("islogout", true);
        return o;
    }

    // ---- account and devices

    private Object signIn(Request r) {
        String email = r.field("emailId");
        String password = r.field("password");
        JsonObject user = null;
        for (JsonObject u : objects(array("users"))) {
            if (email != null && email.trim().equalsIgnoreCase(str(u, "emailId"))) {
                user = u;
            }
        }
        if (user == null || !str(user, "password").equals(password)) {
            JsonObject o = answer(FAILED, "Invalid email or password");
            o.addProperty("deviceLimitExceed", false);
            return o;
        }
        int userId = user.get("id").getAsInt();
        String deviceUid = r.field("deviceId");
        String mac = r.field("macAddress");
        JsonObject device = null;
        int active = 0;
        for (JsonObject d : objects(array("devices"))) {
            if (d.get("userId").getAsInt() == userId && d.get("active").getAsBoolean()) {
                active++;
                if (deviceUid != null && deviceUid.equals(str(d, "deviceUid"))) {
                    device = d;
                }
            }
        }
        JsonObject o = ok();
        if (device == null && active >= user.get("deviceLimit").getAsInt()) {
            o.addProperty("deviceLimitExceed", true);
            o.add("userDetails", userDetails(user, 0, base(r)));
            return o;
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", nextId(array("devices"), 9001));
            device.addProperty("userId", userId);
            device.addProperty("deviceUid", deviceUid);
            device.addProperty("active", true);
            array("devices").add(device);
        }
        device.addProperty("macAddress", mac);
        o.addProperty("deviceLimitExceed", false);
        o.add("userDetails", userDetails(user, device.get("id").getAsInt(), base(r)));
        return o;
    }

    private static JsonObject userDetails(JsonObject user, int deviceId, String base) {
        JsonObject o = user.deepCopy();
        if (str(o, "imageUrl") != null && !str(o, "imageUrl").contains("://")) {
            o.addProperty("imageUrl", base + str(o, "imageUrl"));
        }
        o.remove("password");
        o.remove("deviceLimit");
        o.remove("favourites");
        o.remove("expiryDate");
        o.addProperty("deviceId", deviceId);
        o.addProperty("activeStatus", 1);
        return o;
    }

    /** Ends the session of the request's device (any device of the user, as the device list offers). */
    private Object logout(Request r) {
        int userId = r.intField("userId", -1);
        int deviceId = r.intField("deviceId", -1);
        for (JsonObject d : objects(array("devices"))) {
            if (d.get("userId").getAsInt() == userId && d.get("id").getAsInt() == deviceId && d.get("active").getAsBoolean()) {
                d.addProperty("active", false);
                return ok();
            }
        }
        return answer(FAILED, "No signed-in device " + deviceId + " for user " + userId);
    }

    /** OTPs issued for a forgotten password, by user id; a new request replaces the old one. */
    private final Map<Integer, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Issues an OTP for a registered email; the answer carries it, as no mail is sent. */
    private Object forgotPassword(Request r) {
        JsonObject user = userByEmail(r.field("emailId"));
        if (user == null) {
            return answer(FAILED, "No account with this email");
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(user.get("id").getAsInt(), otp);
        JsonObject o = ok();
        o.addProperty("message", "An OTP has been sent to " + str(user, "emailId"));
        o.addProperty("otp", otp);
        return o;
    }

    /** Sets the password when the OTP is the one issued for the email; the OTP is then used up. */
    private Object setNewPassword(Request r) {
        JsonObject user = userByEmail(r.field("emailId"));
        String otp = r.field("otp");
        String password = r.field("password");
        if (user == null || otp == null || !otp.equals(otps.get(user.get("id").getAsInt()))) {
            return answer(FAILED, "Invalid OTP, please ask for a new one");
        }
        if (password == null || password.isEmpty()) {
            return answer(FAILED, "Please enter a password");
        }
        otps.remove(user.get("id").getAsInt());
        user.addProperty("password", password);
        JsonObject o = ok();
        o.addProperty("message", "Your password has been changed");
        return o;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : objects(array("users"))) {
            if (email != null && email.trim().equalsIgnoreCase(str(u, "emailId"))) {
                return u;
            }
        }
        return null;
    }

    /** The user's signed-in devices; it needs the user only, so a device over the limit can list them. */
    private Object deviceList(Request r) {
        int userId = r.intField("userId", -1);
        if (user(userId) == null) {
            return loggedOut();
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : objects(array("devices"))) {
            if (d.get("userId").getAsInt() == userId && d.get("active").getAsBoolean()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("deviceId", d.get("id").getAsInt());
                bean.addProperty("macAddress", str(d, "macAddress"));
                list.add(bean);
            }
        }
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("deviceList", list);
        return o;
    }

    /** The user of a signed-in device named by the request's userId and deviceId, else null. */
    private JsonObject session(Request r) {
        int userId = r.intField("userId", -1);
        int deviceId = r.intField("deviceId", -1);
        for (JsonObject d : objects(array("devices"))) {
            if (d.get("userId").getAsInt() == userId && d.get("id").getAsInt() == deviceId && d.get("active").getAsBoolean()) {
                return user(userId);
            }
        }
        return null;
    }

    private JsonObject user(int id) {
        for (JsonObject u : objects(array("users"))) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    private static int nextId(JsonArray array, int first) {
        int next = first;
        for (JsonObject o : objects(array)) {
            next = Math.max(next, o.get("id").getAsInt() + 1);
        }
        return next;
    }

    // ---- media

    private Object allMedia(Request r) {
        JsonArray categories = new JsonArray();
        for (JsonObject c : objects(array("categories"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("activeStatus", 1);
            categories.add(o);
        }
        JsonObject o = ok();
        o.add("categoryList", categories);
        o.add("mediaList", mediaList(objects(array("media")), null, base(r)));
        return o;
    }

    /** The content account: the GoLive account marked for it, and whether its operator has content. */
    private Object counterDetails(Request r) {
        JsonObject o = ok();
        for (JsonObject account : objects(portalData("golive").getAsJsonArray("accounts"))) {
            if (account.has("counter") && account.get("counter").getAsBoolean()) {
                o.addProperty("userName", str(account, "username"));
                o.addProperty("password", str(account, "password"));
                o.addProperty("content", portalData("golive").getAsJsonArray("channels").size() > 0);
                return o;
            }
        }
        o.addProperty("content", false);
        return o;
    }

    /** Genre rows of every catalogue item; isPremium "1" keeps premium items only. Pages of rows. */
    private Object homeDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> media = premiumFilter(objects(array("media")), r.field("isPremium"));
        return rowsAnswer(media, user, r, r.intField("pageNo", 0));
    }

    /** Genre rows of one category (the movies); isPremium "1" keeps premium items only; offset is the page. */
    private Object movieDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        int category = r.intField("categoryId", 3);
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject m : premiumFilter(objects(array("media")), r.field("isPremium"))) {
            if (m.get("categoryId").getAsInt() == category) {
                media.add(m);
            }
        }
        return rowsAnswer(media, user, r, r.intField("offset", 0));
    }

    /** The premium items of a category as one list; offset is how many the caller already holds. */
    private Object premiumDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        int category = r.intField("categoryId", 3);
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject m : premiumFilter(objects(array("media")), "1")) {
            if (m.get("categoryId").getAsInt() == category) {
                media.add(m);
            }
        }
        int offset = Math.max(0, r.intField("offset", 0));
        int size = paging("items");
        return listAnswer(media.subList(Math.min(offset, media.size()), Math.min(offset + size, media.size())), user, r);
    }

    private Object specialDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject m : objects(array("media"))) {
            if (m.has("special") && m.get("special").getAsBoolean()) {
                media.add(m);
            }
        }
        return rowsAnswer(media, user, r, r.intField("pageNo", 0));
    }

    private Object favouriteDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> media = new ArrayList<>();
        for (JsonElement id : favourites(user)) {
            JsonObject m = media(id.getAsInt());
            if (m != null) {
                media.add(m);
            }
        }
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaDetailList", rows(media, user, base(r), 0, Integer.MAX_VALUE));
        return o;
    }

    private Object addOrRemoveFavourite(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        int mediaId = r.intField("mediaId", -1);
        if (media(mediaId) == null) {
            return Reply.error(404, "No media with id " + r.field("mediaId"));
        }
        boolean add = Boolean.parseBoolean(r.field("addToFavourite"));
        JsonArray favourites = favourites(user);
        JsonArray kept = new JsonArray();
        for (JsonElement id : favourites) {
            if (id.getAsInt() != mediaId) {
                kept.add(id);
            }
        }
        if (add) {
            kept.add(mediaId);
        }
        user.add("favourites", kept);
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.addProperty("addToFavourite", add);
        return o;
    }

    private static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    /** One genre (showId) of a category (type, 0 for any), a page of pageNo; count > 0 sets the page size. */
    private Object showAll(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        int genre = r.intField("showId", 0);
        int category = r.intField("type", 0);
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject m : objects(array("media"))) {
            if (m.get("genreId").getAsInt() == genre && (category == 0 || m.get("categoryId").getAsInt() == category)) {
                media.add(m);
            }
        }
        int size = r.intField("count", 0) > 0 ? r.intField("count", 0) : paging("items");
        int from = Math.max(0, r.intField("pageNo", 0)) * size;
        return listAnswer(media.subList(Math.min(from, media.size()), Math.min(from + size, media.size())), user, r);
    }

    /** The media related to the one in pageNo, at most showId of them when that is above 0. */
    private Object relatedHomeData(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        JsonObject m = media(r.intField("pageNo", -1));
        if (m == null) {
            return Reply.error(404, "No media with id " + r.field("pageNo"));
        }
        List<JsonObject> related = related(m);
        int count = r.intField("showId", 0);
        if (count > 0 && related.size() > count) {
            related = related.subList(0, count);
        }
        return listAnswer(related, user, r);
    }

    private Object mediaDetails(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        JsonObject m = media(r.intField("mediaId", -1));
        if (m == null) {
            return Reply.error(404, "No media with id " + r.field("mediaId"));
        }
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaObject", mediaEntity(m, user, base(r)));
        o.add("relatedMedia", mediaList(related(m), user, base(r)));
        return o;
    }

    /**
     * A catch-up entry's related media are the other entries of its channel; others list theirs in
     * the data ("related") or else share their genre.
     */
    private List<JsonObject> related(JsonObject m) {
        List<JsonObject> related = new ArrayList<>();
        int id = m.get("id").getAsInt();
        if (m.has("catchupDay")) {
            for (JsonObject e : catchupEntries()) {
                if (e.get("channelId").getAsInt() == m.get("channelId").getAsInt() && e.get("id").getAsInt() != id) {
                    related.add(e);
                }
            }
        } else if (m.has("related")) {
            for (JsonElement relatedId : m.getAsJsonArray("related")) {
                JsonObject other = media(relatedId.getAsInt());
                if (other != null) {
                    related.add(other);
                }
            }
        } else {
            for (JsonObject other : objects(array("media"))) {
                if (other.get("genreId").getAsInt() == m.get("genreId").getAsInt() && other.get("id").getAsInt() != id) {
                    related.add(other);
                }
            }
        }
        return related;
    }

    /** Items whose title, description or genre holds the text (any case); a type above 0 is a category. */
    private Object search(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        String text = r.field("searchText") == null ? "" : r.field("searchText").trim().toLowerCase(Locale.ROOT);
        int category = r.intField("type", 0);
        List<JsonObject> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (JsonObject m : objects(array("media"))) {
                String haystack = (str(m, "title") + " " + str(m, "description") + " " + genreTitle(m)).toLowerCase(Locale.ROOT);
                if (haystack.contains(text) && (category <= 0 || m.get("categoryId").getAsInt() == category)) {
                    found.add(m);
                }
            }
        }
        return listAnswer(found, user, r);
    }

    // ---- catch-up

    /** Genre rows of the channels that keep catch-up. */
    private Object allCatchup(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> channels = new ArrayList<>();
        for (JsonObject c : objects(array("catchup"))) {
            JsonObject channel = media(c.get("channel").getAsInt());
            if (channel != null) {
                channels.add(channel);
            }
        }
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaDetailList", rows(channels, user, base(r), 0, Integer.MAX_VALUE));
        return o;
    }

    /** One channel's (categoryId) entries by day, newest day first, within the days it keeps. */
    private Object catchupChannel(Request r) {
        JsonObject user = session(r);
        if (user == null) {
            return loggedOut();
        }
        int channel = r.intField("categoryId", -1);
        Map<Integer, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject e : catchupEntries()) {
            if (e.get("channelId").getAsInt() == channel) {
                days.computeIfAbsent(e.get("catchupDay").getAsInt(), d -> new ArrayList<>()).add(e);
            }
        }
        if (days.isEmpty() && media(channel) == null) {
            return Reply.error(404, "No channel with id " + r.field("categoryId"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> day : days.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("catchupDate", catchupDate(day.getKey()));
            bean.add("mediaList", mediaList(day.getValue(), user, base(r)));
            list.add(bean);
        }
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaDetailList", list);
        return o;
    }

    /**
     * The catch-up entries of every channel, as media: category 2, the channel's genre and
     * picture, dated "day" days before today, only within the days the channel keeps.
     */
    private List<JsonObject> catchupEntries() {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject c : objects(array("catchup"))) {
            JsonObject channel = media(c.get("channel").getAsInt(), false);
            int keep = c.get("days").getAsInt();
            for (JsonObject e : objects(c.getAsJsonArray("entries"))) {
                int day = e.get("day").getAsInt();
                if (channel == null || day >= keep) {
                    continue;
                }
                JsonObject m = e.deepCopy();
                m.remove("day");
                m.addProperty("catchupDay", day);
                m.addProperty("catchupDate", catchupDate(day));
                m.addProperty("categoryId", 2);
                m.addProperty("channelId", channel.get("id").getAsInt());
                m.addProperty("genreId", channel.get("genreId").getAsInt());
                if (!m.has("thumbnailUrl")) {
                    m.add("thumbnailUrl", channel.get("thumbnailUrl"));
                }
                if (!m.has("playStatus")) {
                    m.addProperty("playStatus", 1);
                }
                entries.add(m);
            }
        }
        return entries;
    }

    private static String catchupDate(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    // ---- streams

    private static final long SEGMENT_MS = 10_000;
    private static final int LIVE_SEGMENTS = 3;

    /**
     * The HLS media playlist of the media whose mediaUrl is the request's path. A live channel's
     * (category 1) is a window of segments that moves on with the clock and has no end; any other
     * media's lists segments whose durations add up to its duration, then ends.
     */
    private Object playlist(Request r) {
        String path = r.path("dir") + "/" + r.path("id") + "/playlist.m3u8";
        List<JsonObject> media = objects(array("media"));
        media.addAll(catchupEntries());
        for (JsonObject m : media) {
            if (!path.equals(str(m, "mediaUrl"))) {
                continue;
            }
            boolean live = m.get("categoryId").getAsInt() == 1;
            long first = live ? System.currentTimeMillis() / SEGMENT_MS : 0;
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
            list.append("#EXT-X-TARGETDURATION:").append(SEGMENT_MS / 1000).append('\n');
            list.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
            if (!live) {
                list.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
            }
            long left = live ? LIVE_SEGMENTS * SEGMENT_MS : m.get("duration").getAsLong();
            for (long segment = first; left > 0; segment++, left -= SEGMENT_MS) {
                long ms = Math.min(left, SEGMENT_MS);
                list.append(String.format(Locale.ROOT, "#EXTINF:%d.%03d,\n", ms / 1000, ms % 1000));
                list.append("segment").append(segment).append(".ts\n");
            }
            if (!live) {
                list.append("#EXT-X-ENDLIST\n");
            }
            return Reply.text(200, "application/vnd.apple.mpegurl", list.toString());
        }
        return Reply.error(404, "No stream at /" + path);
    }

    // ---- heartbeats and account texts

    private final List<JsonObject> heartbeats = new ArrayList<>();

    /** Records the heartbeat as sent; the answer has no body. */
    private Object reportHeartBeat(Request r) {
        JsonObject beat = r.json().deepCopy();
        beat.addProperty("signedIn", session(r) != null);
        heartbeats.add(beat);
        return Reply.text(200, "application/json", "");
    }

    /** The heartbeats received so far, oldest first, each as its JSON body plus "signedIn". */
    public synchronized List<JsonObject> heartbeats() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject beat : heartbeats) {
            copy.add(beat.deepCopy());
        }
        return copy;
    }

    private Object aboutUs(Request r) {
        JsonObject o = ok();
        o.addProperty("aboutUs", str(texts(), "aboutUs"));
        o.addProperty("contactUs", str(texts(), "contactUs"));
        return o;
    }

    private Object faq(Request r) {
        JsonObject o = ok();
        o.add("faqList", texts().get("faq").deepCopy());
        return o;
    }

    private Object termsOfUse(Request r) {
        JsonObject o = ok();
        o.addProperty("terms", str(texts(), "terms"));
        return o;
    }

    /** The user's subscriber id, the name of the user's pack and its expiry. */
    private Object subscriber(Request r) {
        JsonObject user = user(r.intField("userId", -1));
        if (user == null) {
            return Reply.error(404, "No user with id " + r.field("userId"));
        }
        JsonObject o = ok();
        o.addProperty("subscriberId", str(user, "subscriberId"));
        for (JsonObject pack : objects(array("packs"))) {
            if (pack.get("id").getAsInt() == user.get("packId").getAsInt()) {
                o.addProperty("packName", str(pack, "name"));
            }
        }
        o.addProperty("expiryDate", str(user, "expiryDate"));
        return o;
    }

    private Object feedback(Request r) {
        if (user(r.intField("userId", -1)) == null) {
            return Reply.error(404, "No user with id " + r.field("userId"));
        }
        String message = r.field("message");
        if (message == null || message.trim().isEmpty()) {
            return Reply.error(400, "The feedback message is empty");
        }
        return ok();
    }

    private Object notification(Request r) {
        JsonObject note = data.getAsJsonObject("notification");
        JsonObject o = ok();
        o.addProperty("status", note.get("status").getAsBoolean());
        o.addProperty("message", str(note, "message"));
        return o;
    }

    private JsonObject texts() {
        return data.getAsJsonObject("texts");
    }

    // ---- DRM token

    private Object bbToken(Request r) {
        return Reply.text(200, "application/xml; charset=utf-8", data.get("bbToken").getAsString());
    }

    // ---- Conax Connect portal

    private JsonObject portalData(String name) {
        return data.getAsJsonObject(name);
    }

    private JsonObject connectAccount(Request r) {
        if (!portalData("connect").getAsJsonObject("operators").has(r.path("operator_id"))) {
            return null;
        }
        for (JsonObject account : objects(portalData("connect").getAsJsonArray("accounts"))) {
            if (str(account, "accountId").equals(r.field("accountid"))
                    && str(account, "operator").equals(r.path("operator_id"))) {
                return account;
            }
        }
        return null;
    }

    private Object connectAddDevice(Request r) {
        JsonObject account = connectAccount(r);
        if (account == null) {
            return Reply.error(404, "Unknown operator or account");
        }
        String deviceId = r.field("deviceid");
        if (deviceId == null || deviceId.isEmpty()) {
            return Reply.error(400, "deviceid is required");
        }
        JsonArray devices = account.getAsJsonArray("devices");
        if (!devices.contains(new JsonPrimitive(deviceId))) {
            if (devices.size() >= account.get("deviceLimit").getAsInt()) {
                return Reply.error(409, "Device limit reached for account " + str(account, "accountId"));
            }
            devices.add(deviceId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    private Object connectToken(Request r) {
        JsonObject account = connectAccount(r);
        if (account == null) {
            return Reply.error(404, "Unknown operator or account");
        }
        String deviceId = r.field("deviceid");
        if (!account.getAsJsonArray("devices").contains(new JsonPrimitive(String.valueOf(deviceId)))) {
            return Reply.error(403, "Device " + deviceId + " is not added to account " + str(account, "accountId"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("authtoken", token(r.path("operator_id"), str(account, "accountId"), deviceId));
        return o;
    }

    private Object connectContent(Request r) {
        JsonObject operator = portalData("connect").getAsJsonObject("operators").getAsJsonObject(r.path("operator_id"));
        if (operator == null) {
            return Reply.error(404, "Unknown operator " + r.path("operator_id"));
        }
        JsonObject o = new JsonObject();
        o.add("sources", absolute(operator.getAsJsonArray("sources"), base(r), "url"));
        return o;
    }

    // ---- Conax GoLive portal

    private final Map<String, JsonObject> goLiveTokens = new HashMap<>();

    /** Password grant: checks the account of the operator; scope carries the device id. */
    private Object goLiveLogin(Request r) {
        if (!portalData("golive").get("operator").getAsString().equals(r.path("operator_uuid"))) {
            return Reply.error(404, "Unknown operator " + r.path("operator_uuid"));
        }
        if (!"password".equals(r.field("grant_type"))) {
            return Reply.error(400, "unsupported_grant_type");
        }
        JsonObject account = null;
        for (JsonObject a : objects(portalData("golive").getAsJsonArray("accounts"))) {
            if (str(a, "username").equals(r.field("username")) && str(a, "password").equals(r.field("password"))) {
                account = a;
            }
        }
        if (account == null) {
            return Reply.error(401, "invalid_grant");
        }
        String token = token(r.path("operator_uuid"), str(account, "username"), r.field("scope"));
        JsonObject grant = new JsonObject();
        grant.addProperty("account", str(account, "accountId"));
        grant.addProperty("deviceId", r.field("scope"));
        goLiveTokens.put(token, grant);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", portalData("golive").get("tokenSeconds").getAsLong());
        o.addProperty("refresh_token", token(r.path("operator_uuid"), "refresh", token));
        return o;
    }

    /** The grant of the request's bearer token, or null. */
    private JsonObject goLiveGrant(Request r) {
        String authorization = r.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return goLiveTokens.get(authorization.substring("Bearer ".length()));
    }

    private JsonObject goLiveAccount(JsonObject grant) {
        for (JsonObject a : objects(portalData("golive").getAsJsonArray("accounts"))) {
            if (str(a, "accountId").equals(str(grant, "account"))) {
                return a;
            }
        }
        return null;
    }

    private Object goLiveAddDevice(Request r) {
        JsonObject grant = goLiveGrant(r);
        if (grant == null) {
            return Reply.error(401, "Not signed in to the portal");
        }
        String deviceId = r.field("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return Reply.error(400, "deviceId is required");
        }
        JsonObject account = goLiveAccount(grant);
        JsonArray devices = account.getAsJsonArray("devices");
        if (!devices.contains(new JsonPrimitive(deviceId))) {
            if (devices.size() >= account.get("deviceLimit").getAsInt()) {
                return Reply.error(409, "Device limit reached for account " + str(account, "accountId"));
            }
            devices.add(deviceId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ottAccountId", str(account, "accountId"));
        return o;
    }

    private Object goLiveToken(Request r) {
        JsonObject grant = goLiveGrant(r);
        if (grant == null) {
            return Reply.error(401, "Not signed in to the portal");
        }
        JsonObject account = goLiveAccount(grant);
        String deviceId = str(grant, "deviceId");
        if (!account.getAsJsonArray("devices").contains(new JsonPrimitive(String.valueOf(deviceId)))) {
            return Reply.error(403, "Device " + deviceId + " is not added to account " + str(account, "accountId"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", token(portalData("golive").get("operator").getAsString(), str(account, "accountId"), deviceId));
        return o;
    }

    private Object goLiveContent(Request r) {
        if (goLiveGrant(r) == null) {
            return Reply.error(401, "Not signed in to the portal");
        }
        JsonObject o = new JsonObject();
        o.add("channels", absolute(portalData("golive").getAsJsonArray("channels"), base(r), "video_url_android", "video_url_ios"));
        return o;
    }

    /** A token naming what it was issued for, with its issue time. */
    private static String token(String... parts) {
        String text = String.join(":", parts) + ":" + System.currentTimeMillis();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- media lists and rows

    private int paging(String name) {
        return data.getAsJsonObject("paging").get(name).getAsInt();
    }

    private static List<JsonObject> premiumFilter(List<JsonObject> media, String isPremium) {
        if (!"1".equals(isPremium)) {
            return media;
        }
        List<JsonObject> premium = new ArrayList<>();
        for (JsonObject m : media) {
            if (m.has("isPremium") && m.get("isPremium").getAsInt() == 1) {
                premium.add(m);
            }
        }
        return premium;
    }

    /** A catalogue item or catch-up entry by id. */
    private JsonObject media(int id) {
        return media(id, true);
    }

    private JsonObject media(int id, boolean withCatchup) {
        for (JsonObject m : objects(array("media"))) {
            if (m.get("id").getAsInt() == id) {
                return m;
            }
        }
        if (withCatchup) {
            for (JsonObject e : catchupEntries()) {
                if (e.get("id").getAsInt() == id) {
                    return e;
                }
            }
        }
        return null;
    }

    private JsonObject rowsAnswer(List<JsonObject> media, JsonObject user, Request r, int page) {
        int perPage = paging("rows");
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaDetailList", rows(media, user, base(r), Math.max(0, page) * perPage, perPage));
        return o;
    }

    private JsonObject listAnswer(List<JsonObject> media, JsonObject user, Request r) {
        JsonObject o = ok();
        o.addProperty("islogout", false);
        o.add("mediaItemDetailList", mediaList(media, user, base(r)));
        return o;
    }

    /** Rows of the media by genre, in the genres' order; rows [from, from + count). */
    private JsonArray rows(List<JsonObject> media, JsonObject user, String base, int from, int count) {
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonObject genre : objects(array("genres"))) {
            List<JsonObject> inGenre = new ArrayList<>();
            for (JsonObject m : media) {
                if (m.get("genreId").getAsInt() == genre.get("id").getAsInt()) {
                    inGenre.add(m);
                }
            }
            if (inGenre.isEmpty()) {
                continue;
            }
            if (index >= from && index - from < count) {
                JsonObject row = new JsonObject();
                row.addProperty("genreId", genre.get("id").getAsInt());
                row.addProperty("genre", str(genre, "title"));
                row.add("mediaList", mediaList(inGenre, user, base));
                rows.add(row);
            }
            index++;
        }
        return rows;
    }

    private JsonArray mediaList(List<JsonObject> media, JsonObject user, String base) {
        JsonArray list = new JsonArray();
        for (JsonObject m : media) {
            list.add(mediaEntity(m, user, base));
        }
        return list;
    }

    /** Keys of the data's media that are the server's own and not MediaEntity fields. */
    private static final String[] SERVER_KEYS = {"special", "related", "catchupDay"};
    private static final String[] URL_KEYS = {"mediaUrl", "thumbnailUrl", "posterUrl", "mediaOfflineURL"};

    /**
     * A media item as the app's MediaEntity reads it: titles of its genre and category filled in,
     * paths made absolute on this server, and isFavourites for the user.
     */
    private JsonObject mediaEntity(JsonObject m, JsonObject user, String base) {
        JsonObject o = m.deepCopy();
        for (String key : SERVER_KEYS) {
            o.remove(key);
        }
        for (String key : URL_KEYS) {
            String value = str(o, key);
            if (value != null && !value.isEmpty() && !value.contains("://")) {
                o.addProperty(key, base + value);
            }
        }
        o.addProperty("genreTitle", genreTitle(m));
        o.addProperty("genre", genreTitle(m));
        for (JsonObject c : objects(array("categories"))) {
            if (c.get("id").getAsInt() == m.get("categoryId").getAsInt()) {
                o.addProperty("categoryTitle", str(c, "categoryText"));
            }
        }
        int id = m.get("id").getAsInt();
        o.addProperty("isFavourites", user != null && favourites(user).contains(new JsonPrimitive(id)) ? 1 : 0);
        o.addProperty("activeStatus", 1);
        return o;
    }

    private String genreTitle(JsonObject m) {
        for (JsonObject genre : objects(array("genres"))) {
            if (genre.get("id").getAsInt() == m.get("genreId").getAsInt()) {
                return str(genre, "title");
            }
        }
        return null;
    }

    /** A copy of the items with the given keys' paths made absolute on this server. */
    private static JsonArray absolute(JsonArray items, String base, String... keys) {
        JsonArray copy = new JsonArray();
        for (JsonObject item : objects(items)) {
            JsonObject o = item.deepCopy();
            for (String key : keys) {
                String value = str(o, key);
                if (value != null && !value.contains("://")) {
                    o.addProperty(key, base + value);
                }
            }
            copy.add(o);
        }
        return copy;
    }

    /** This server's root as the client reached it. */
    private static String base(Request r) {
        return "http://" + r.header("Host") + "/";
    }

    // ---- request and reply

    /** One request: method, headers, path segments, query, and a JSON or form body. */
    public static final class Request {
        private final HttpExchange exchange;
        private final Map<String, String> pathParams;
        private final Map<String, String> params = new HashMap<>();
        private final String body;
        private JsonObject json;

        Request(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
            this.exchange = exchange;
            this.pathParams = pathParams;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** The JSON body, or an empty object when the body is empty or not a JSON object. */
        public JsonObject json() {
            if (json == null) {
                JsonElement parsed = null;
                try {
                    parsed = body.isEmpty() ? null : new JsonParser().parse(body);
                } catch (RuntimeException e) {
                    parsed = null;
                }
                json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A field of the JSON body, else a query or form parameter; null when absent. */
        public String field(String name) {
            JsonElement value = json().get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return params.get(name);
        }

        public int intField(String name, int fallback) {
            String value = field(name);
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A status, content type and body to send. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object answer) {
            return json(200, answer);
        }

        public static Reply json(int status, Object answer) {
            String text = answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer);
            return text(status, "application/json; charset=utf-8", text);
        }

        public static Reply text(int status, String contentType, String text) {
            return new Reply(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        /** An error status whose body carries the message under "message". */
        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return json(status, body);
        }

        void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- data helpers

    JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
