// Stands in for the app's own API server (not reachable from here): the endpoints the app calls,
// working on the state kept below (the user's coins, check-in days, rewards), with the app config
// read from app_config.json beside this file. Start: java -cp <classes>:<gson.jar> apiserver.ApiServer [port] [config]
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Serves one user's state over HTTP on 127.0.0.1. handle reads query plus JSON or form parameters,
 * answers the update package and a few HTML pages by path, and otherwise routes the lower-cased
 * path under the server's lock to a JSON handler. Each JSON answer is status 0 with a model, or
 * status 1 with a message, and any routed answer, failures included, gets an ext block with coins,
 * cash, token and today's earnings. Coins, check-in streak and daily counters are fields shared by
 * all handlers, and their day changes follow a clock that passDays moves forward.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 18080;
    public static final String DEFAULT_CONFIG = "stubs/apiserver/app_config.json";

    private final JsonObject config;
    private final int port;
    private HttpServer server;

    // One user: this server answers a single installed app.
    private final String token = UUID.randomUUID().toString().replace("-", "");
    private final LocalDate registered = LocalDate.now();
    private Clock clock = Clock.systemDefaultZone();
    private int coin;
    private LocalDate earnedDay;
    private int earnedToday;
    private boolean newcomerPending = true;
    private int checkinKeepDays;
    private LocalDate lastCheckin;
    private int checkinsToday;
    private final Map<String, Integer> pendingMultiples = new HashMap<>();
    private LocalDate pendantDay;
    private int pendantClaimed;
    private boolean welfareClaimed;
    private String shareCode = "";
    private boolean wechatBound;
    private String nickname;
    private String avatar;
    /** Stand-in content of the update package (an installer is not run here). */
    public static final String UPDATE_PACKAGE = "PK update package of the app";
    private final Map<String, String> memberFlags = new LinkedHashMap<>();
    private final Map<String, Integer> summaries = new HashMap<>();
    private int reports;

    public ApiServer(int port, JsonObject config) {
        this.port = port;
        this.config = config;
        JsonObject user = config.getAsJsonObject("user");
        nickname = user.get("nickname").getAsString();
        avatar = user.get("avatar").getAsString();
    }

    public static JsonObject loadConfig(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Starts a server on 127.0.0.1 with the config file at the default path. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port, loadConfig(Paths.get(DEFAULT_CONFIG)));
        apiServer.start();
        return apiServer;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /** Moves this server's clock on by {@code days}, as if that many days had passed. */
    public synchronized void passDays(int days) {
        clock = Clock.offset(clock, Duration.ofDays(days));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_CONFIG);
        new ApiServer(port, loadConfig(file)).start();
        System.out.println("API server on http://127.0.0.1:" + port + "/ with " + file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = readParams(exchange);
            if (path.endsWith("/download/app.apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", UPDATE_PACKAGE);
                return;
            }
            String page = pageTitle(path);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page(page, path));
                return;
            }
            JsonObject body;
            // route and the report fallback run under the same lock as passDays and page's read of
            // the coins.
            synchronized (this) {
                body = route(path.toLowerCase(), params);
                // The report posts: their paths are hidden in the app, so any other post is one.
                if (body == null && "POST".equals(exchange.getRequestMethod())) body = report();
            }
            if (body == null) {
                send(exchange, 404, "application/json; charset=utf-8", fail("no such endpoint: " + path).toString());
                return;
            }
            body.add("ext", ext());
            send(exchange, 200, "application/json; charset=utf-8", body.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", fail(String.valueOf(e)).toString());
        }
    }

    /** Dispatches on the path's end, since the app joins bases and paths in a few ways. */
    private JsonObject route(String path, Map<String, String> params) {
        if (path.endsWith("/home/getappjsonconfig")) return ok(appConfig());
        if (path.endsWith("/othertabs")) return ok(otherTabs(params.get("flags")));
        if (path.endsWith("/getuser")) return ok(user());
        if (path.endsWith("/getversion")) return ok(version());
        if (path.endsWith("/recommend2summary0602")) return ok(summary(params.get("statisticid")));
        if (path.endsWith("/home/getcheckinsetting")) return ok(checkinSetting());
        if (path.endsWith("/home/checkin")) return checkin(intParam(params, "checkinType"));
        if (path.endsWith("/charge/multipledo")) return multiple(params.get("code"));
        if (path.endsWith("/home/dofirst")) return doFirst();
        if (path.endsWith("/pendant/index")) return ok(pendantIndex());
        if (path.endsWith("/pendant/reward")) return pendantReward();
        if (path.endsWith("/home/setmemberflag")) return memberFlag(params.get("type"), params.get("value"));
        if (path.endsWith("/liu-liang/new-member-welfare")) return welfare();
        if (path.endsWith("/ali/ali-np")) return ok(redPacket());
        if (path.endsWith("/ali/ali7-days-registration-withdraw-list")) return ok(dayWithdrawList());
        if (path.endsWith("/withdraw/withdrawlist")) return ok(withdrawList());
        if (path.endsWith("/share/bindwechat")) return bindWechat(params);
        if (path.endsWith("/bindsharecode")) return bindShareCode(params.get("shareCode"));
        if (path.endsWith("/channel/screen-status")) return ok(screenStatus());
        if (path.endsWith("/getthreedaynoinstalllist")) return ok(noInstallList());
        if (path.endsWith("/blank")) return ok(new JsonObject());
        if (path.equals("/") || path.endsWith("/api/")) return report();
        return null;
    }

    // ---- config ----

    private JsonObject appConfig() {
        return config.getAsJsonObject("appJsonConfig").deepCopy();
    }

    private JsonObject otherTabs(String flags) {
        JsonObject all = config.getAsJsonObject("otherTabs");
        JsonObject tabs = new JsonObject();
        for (Map.Entry<String, JsonElement> tab : all.entrySet()) {
            if (flags == null || flags.isEmpty() || flags.equals(tab.getKey())) {
                JsonArray items = tab.getValue().getAsJsonArray().deepCopy();
                for (JsonElement item : items) {
                    JsonObject setting = item.getAsJsonObject().getAsJsonObject("actionSetting");
                    if (setting != null && setting.has("url") && !setting.get("url").getAsString().startsWith("http")) {
                        setting.addProperty("url", baseUrl() + setting.get("url").getAsString());
                    }
                }
                tabs.add(tab.getKey(), items);
            }
        }
        JsonObject model = new JsonObject();
        model.add("tabs", tabs);
        return model;
    }

    private JsonObject screenStatus() {
        JsonObject model = new JsonObject();
        model.addProperty("isScreen", config.getAsJsonObject("appJsonConfig").getAsJsonObject("switches").get("isScreen").getAsBoolean());
        return model;
    }

    // ---- user ----

    private double cash() {
        int perYuan = config.get("coinsPerYuan").getAsInt();
        // Truncates to whole cents: with 10000 coins per yuan, 12345 coins give floor(123.45) /
        // 100 = 1.23.
        return Math.floor(coin * 100.0 / perYuan) / 100.0;
    }

    private JsonObject ext() {
        JsonObject ext = new JsonObject();
        long now = System.currentTimeMillis();
        ext.addProperty("coin", coin);
        ext.addProperty("cash", cash());
        ext.addProperty("uid", config.getAsJsonObject("user").get("userId").getAsString());
        ext.addProperty("token", token);
        ext.addProperty("today", LocalDate.now(clock).equals(earnedDay) ? earnedToday : 0);
        ext.addProperty("ts", String.valueOf(now / 1000));
        ext.addProperty("systime", String.valueOf(now));
        return ext;
    }

    /** Pays the user {@code coins}, counted to the coins earned today. */
    private void earn(int coins) {
        if (!LocalDate.now(clock).equals(earnedDay)) {
            earnedDay = LocalDate.now(clock);
            earnedToday = 0;
        }
        earnedToday += coins;
        coin += coins;
    }

    private JsonObject user() {
        JsonObject base = config.getAsJsonObject("user");
        JsonObject user = new JsonObject();
        user.addProperty("userId", base.get("userId").getAsString());
        user.addProperty("name", base.get("name").getAsString());
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        user.addProperty("mobile", base.get("mobile").getAsString());
        user.addProperty("time", registered.toString());
        user.addProperty("newMember", newcomerPending);
        user.addProperty("wechatFlag", wechatBound ? 1 : 0);
        user.addProperty("alipayFlag", 0);
        user.addProperty("shareCode", shareCode);
        user.addProperty("coin", coin);
        user.addProperty("cash", cash());
        return user;
    }

    private JsonObject summary(String statisticId) {
        String key = statisticId == null ? "" : statisticId;
        summaries.merge(key, 1, Integer::sum);
        JsonObject model = new JsonObject();
        model.addProperty("statisticid", key);
        model.addProperty("count", summaries.get(key));
        return model;
    }

    /** The newest app version, always newer than the installed one; its package is served at download/app.apk. */
    private JsonObject version() {
        JsonObject model = new JsonObject();
        model.addProperty("version", "9.9.9");
        model.addProperty("content", "修复已知问题");
        model.addProperty("must", 0);
        model.addProperty("ignore", 0);
        model.addProperty("apk", baseUrl() + "download/app.apk");
        return model;
    }

    private JsonObject memberFlag(String type, String value) {
        if (value == null || value.isEmpty()) {
            return fail("value is required");
        }
        memberFlags.put(value, type == null ? "" : type);
        JsonObject model = new JsonObject();
        model.addProperty("type", type);
        model.addProperty("value", value);
        model.addProperty("count", memberFlags.size());
        return ok(model);
    }

    private JsonObject bindWechat(Map<String, String> params) {
        if (isEmpty(params.get("openId"))) {
            return fail("openId is required");
        }
        wechatBound = true;
        if (!isEmpty(params.get("nickname"))) nickname = params.get("nickname");
        if (!isEmpty(params.get("headImgUrl"))) avatar = params.get("headImgUrl");
        return ok(user());
    }

    private JsonObject bindShareCode(String code) {
        if (isEmpty(code)) {
            return fail("shareCode is required");
        }
        if (!shareCode.isEmpty()) {
            return fail("已绑定邀请码");
        }
        shareCode = code;
        JsonObject model = new JsonObject();
        model.addProperty("shareCode", shareCode);
        return ok(model);
    }

    // ---- check-in and rewards ----

    private JsonObject checkinCfg() {
        return config.getAsJsonObject("checkin");
    }

    /**
     * The check-in count resets only when a last check-in exists and is not today, and the pendant
     * count whenever the stored pendant day differs. Callers run this before reading either
     * counter.
     */
    private void rollDay() {
        LocalDate today = LocalDate.now(clock);
        if (lastCheckin != null && !lastCheckin.equals(today)) {
            checkinsToday = 0;
        }
        if (!today.equals(pendantDay)) {
            pendantDay = today;
            pendantClaimed = 0;
        }
    }

    /** Consecutive days including today's check-in if it is made now. */
    private int nextKeepDays() {
        // The streak wraps at the length of coinList: with seven entries, the day after day 7
        // gives 7 % 7 + 1 = 1. A gap of two or more days, or no check-in yet, also gives 1, and a
        // repeat on the same day keeps the current day.
        LocalDate today = LocalDate.now(clock);
        int cycle = checkinCfg().getAsJsonArray("coinList").size();
        if (lastCheckin != null && lastCheckin.plusDays(1).equals(today)) {
            return checkinKeepDays % cycle + 1;
        }
        return lastCheckin != null && lastCheckin.equals(today) ? checkinKeepDays : 1;
    }

    private JsonObject checkinSetting() {
        rollDay();
        JsonObject c = checkinCfg();
        int perDay = c.get("timesPerDay").getAsInt();
        int remain = Math.max(0, perDay - checkinsToday);
        boolean checkedToday = lastCheckin != null && lastCheckin.equals(LocalDate.now(clock));
        int keepDays = checkedToday || (lastCheckin != null && lastCheckin.plusDays(1).equals(LocalDate.now(clock))) ? checkinKeepDays : 0;
        int countdown = remain > 0 ? 0 : secondsToMidnight();
        JsonObject newcomer = config.getAsJsonObject("newcomer");

        JsonObject model = new JsonObject();
        model.addProperty("checkinIsOpen", c.get("open").getAsBoolean());
        model.addProperty("checkinTimes", perDay);
        model.addProperty("checkinRemain", remain);
        model.addProperty("checkinCountdown", countdown);
        model.addProperty("countdown", countdown);
        model.addProperty("checkinKeepDays", keepDays);
        model.addProperty("checkinDay", nextKeepDays());
        model.add("checkinCoinList", c.getAsJsonArray("coinList").deepCopy());
        model.add("checkinList", c.getAsJsonArray("coinList").deepCopy());
        model.addProperty("ischeckin", c.get("open").getAsBoolean());
        model.addProperty("isTodayCheckin", checkedToday);
        model.addProperty("isDoubleCheckin", c.get("doubleCheckin").getAsBoolean());
        model.addProperty("isAutoEjectWindow", c.get("autoEjectWindow").getAsBoolean());
        model.addProperty("isautocheckin", false);
        model.addProperty("isDisplayRPBtn", remain > 0);
        model.addProperty("firstStatus", newcomerPending ? 1 : 0);
        model.addProperty("firstReward", newcomer.get("reward").getAsInt());
        model.addProperty("checkinFromGeneral", c.getAsJsonArray("coinList").get(nextKeepDays() - 1).getAsInt());
        model.addProperty("firstTitle", newcomer.get("title").getAsString());
        model.addProperty("firstCountdown", newcomer.get("countdown").getAsInt());
        model.addProperty("npCountdown", newcomer.get("countdown").getAsInt());
        model.addProperty("dayCount", keepDays);
        model.addProperty("amount", newcomer.get("reward").getAsInt());
        model.add("noticeList", new JsonArray());
        return model;
    }

    private JsonObject checkin(int checkinType) {
        rollDay();
        JsonObject c = checkinCfg();
        if (!c.get("open").getAsBoolean()) {
            return fail("签到未开启");
        }
        if (checkinsToday >= c.get("timesPerDay").getAsInt()) {
            return fail("今日已签到");
        }
        int keepDays = nextKeepDays();
        int reward = c.getAsJsonArray("coinList").get(keepDays - 1).getAsInt();
        checkinKeepDays = keepDays;
        lastCheckin = LocalDate.now(clock);
        checkinsToday++;
        earn(reward);

        int multiple = c.get("multiple").getAsInt();
        String key = UUID.randomUUID().toString();
        // The paid reward is kept under a fresh key sent back as mutiple.key; /charge/multipledo
        // later pays base × (multiple − 1) for it, so with multiple 3 a 20-coin check-in adds 40.
        pendingMultiples.put(key, reward);
        JsonObject mutiple = new JsonObject();
        mutiple.addProperty("mutiple", multiple - 1);
        mutiple.addProperty("key", key);
        JsonObject model = new JsonObject();
        model.addProperty("coin", reward);
        model.addProperty("checkinType", checkinType);
        model.addProperty("checkinKeepDays", checkinKeepDays);
        model.add("mutiple", mutiple);
        return ok(model);
    }

    private JsonObject multiple(String code) {
        // remove makes each key single-use, so a repeated or unknown code gets the fail answer.
        Integer base = code == null ? null : pendingMultiples.remove(code);
        if (base == null) {
            return fail("奖励已领取");
        }
        int extra = base * (checkinCfg().get("multiple").getAsInt() - 1);
        earn(extra);
        JsonObject model = new JsonObject();
        model.addProperty("coin", extra);
        return ok(model);
    }

    private JsonObject doFirst() {
        if (!newcomerPending) {
            return fail("新人奖励已领取");
        }
        newcomerPending = false;
        int reward = config.getAsJsonObject("newcomer").get("reward").getAsInt();
        earn(reward);
        JsonObject model = new JsonObject();
        model.addProperty("coin", reward);
        return ok(model);
    }

    private JsonObject pendantIndex() {
        rollDay();
        JsonObject p = config.getAsJsonObject("pendant");
        int remain = Math.max(0, p.get("timesPerDay").getAsInt() - pendantClaimed);
        JsonObject pendant = new JsonObject();
        pendant.addProperty("coin", p.get("coin").getAsInt());
        JsonObject model = new JsonObject();
        model.addProperty("isShow", remain > 0);
        model.addProperty("remainTimes", remain);
        model.add("pendant", pendant);
        return model;
    }

    private JsonObject pendantReward() {
        rollDay();
        JsonObject p = config.getAsJsonObject("pendant");
        if (pendantClaimed >= p.get("timesPerDay").getAsInt()) {
            return fail("今日奖励已领完");
        }
        pendantClaimed++;
        earn(p.get("coin").getAsInt());
        JsonObject model = new JsonObject();
        model.addProperty("coin", p.get("coin").getAsInt());
        model.addProperty("remainTimes", p.get("timesPerDay").getAsInt() - pendantClaimed);
        return ok(model);
    }

    private JsonObject welfare() {
        JsonObject w = config.getAsJsonObject("welfare");
        JsonObject model = new JsonObject();
        model.addProperty("awardvalue", welfareClaimed ? 0 : w.get("awardvalue").getAsDouble());
        model.addProperty("flag", w.get("flag").getAsString());
        welfareClaimed = true;
        return ok(model);
    }

    private int registeredDay() {
        return (int) ChronoUnit.DAYS.between(registered, LocalDate.now(clock)) + 1;
    }

    private JsonObject redPacket() {
        JsonObject r = config.getAsJsonObject("redPacket");
        boolean have = registeredDay() <= r.get("days").getAsInt();
        JsonObject model = new JsonObject();
        model.addProperty("ishave", have);
        model.addProperty("coin", have ? r.get("coin").getAsInt() : 0);
        return model;
    }

    /** States: 1 done (a past day with a check-in), 2 missed, 3 open today, 0 not yet. */
    private JsonObject dayWithdrawList() {
        int days = config.getAsJsonObject("dayWithdraw").get("days").getAsInt();
        // With 7 days and registration three days ago, current is 4: days 1 to 3 are 1 if the last
        // check-in is on or after that day, else 2; day 4 is 3; days 5 to 7 are 0. Only the latest
        // check-in is kept, so one recent check-in marks every earlier day done.
        int current = Math.min(registeredDay(), days);
        JsonArray list = new JsonArray();
        for (int day = 1; day <= days; day++) {
            JsonObject item = new JsonObject();
            item.addProperty("day", day);
            int state;
            if (day < current) {
                LocalDate date = registered.plusDays(day - 1);
                state = lastCheckin != null && !lastCheckin.isBefore(date) ? 1 : 2;
            } else {
                state = day == current ? 3 : 0;
            }
            item.addProperty("alipayEveryDayWithdrawEnum", state);
            list.add(item);
        }
        JsonObject model = new JsonObject();
        model.addProperty("currentDay", current);
        model.add("list", list);
        return model;
    }

    private JsonObject withdrawList() {
        JsonObject bind = new JsonObject();
        bind.addProperty("wechat", wechatBound ? 1 : 0);
        bind.addProperty("alipay", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("withdraw")) {
            JsonObject option = e.getAsJsonObject();
            int need = option.get("coin").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("coin", need);
            item.addProperty("message", option.get("message").getAsString());
            item.addProperty("status", coin >= need ? 0 : 1);
            item.addProperty("remain", Math.max(0, need - coin));
            item.addProperty("isMeetViewCount", true);
            list.add(item);
        }
        JsonObject additional = new JsonObject();
        additional.addProperty("isCheck", lastCheckin != null && lastCheckin.equals(LocalDate.now(clock)));
        additional.addProperty("loginDay", checkinKeepDays);
        JsonObject model = new JsonObject();
        model.add("bind", bind);
        model.add("list", list);
        model.add("additional", additional);
        model.addProperty("wechat", wechatBound ? 1 : 0);
        return model;
    }

    private JsonObject noInstallList() {
        JsonObject n = config.getAsJsonObject("noInstall");
        JsonArray list = new JsonArray();
        LocalDateTime since = LocalDateTime.now().minusDays(3);
        for (JsonElement e : n.getAsJsonArray("list")) {
            JsonObject app = e.getAsJsonObject();
            boolean installed = app.has("IsInstalled") && app.get("IsInstalled").getAsBoolean();
            boolean recent = !app.has("DownloadTime") || !LocalDateTime.parse(app.get("DownloadTime").getAsString()).isBefore(since);
            if (!installed && recent) list.add(app.deepCopy());
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        model.addProperty("awakenSeconds", n.get("awakenSeconds").getAsInt());
        return model;
    }

    private JsonObject report() {
        reports++;
        JsonObject model = new JsonObject();
        model.addProperty("received", reports);
        return ok(model);
    }

    // ---- pages ----

    private static String pageTitle(String path) {
        // One leading /v1/, /v2/ or /api/ is dropped first, so /api/game/idiom and /game/idiom
        // give the same title; the specific help and account prefixes must stay ahead of the
        // general ones.
        path = path.replaceFirst("^/(v1|v2|api)/", "/");
        if (path.startsWith("/page/help/privacy_protocol")) return "隐私政策";
        if (path.startsWith("/page/help/protocol")) return "用户协议";
        if (path.startsWith("/page/help/about")) return "关于我们";
        if (path.startsWith("/page/help/feedbacklist")) return "意见反馈";
        if (path.startsWith("/page/help/debug")) return "调试信息";
        if (path.startsWith("/page/help/")) return "帮助";
        if (path.startsWith("/page/account/cashoutlist")) return "提现记录";
        if (path.startsWith("/page/account/")) return "我的账户";
        if (path.startsWith("/account/withdraw")) return "提现";
        if (path.startsWith("/game/")) return "小游戏";
        if (path.startsWith("/speedtest")) return "网络测速";
        if (path.startsWith("/phoneinfo")) return "手机信息";
        return null;
    }

    private String page(String title, String path) {
        String body;
        synchronized (this) {
            body = path.contains("account/")
                    ? "<p>金币：" + coin + "</p><p>约 " + String.format("%.2f", cash()) + " 元</p>"
                    : "<p>" + title + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    // ---- plumbing ----

    private static JsonObject ok(JsonObject model) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", "");
        body.add("model", model);
        return body;
    }

    private static JsonObject fail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 1);
        body.addProperty("msg", msg);
        return body;
    }

    private static int secondsToMidnight() {
        LocalDateTime now = LocalDateTime.now();
        return (int) Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).getSeconds();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int intParam(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Query parameters plus a JSON or form body. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = readBody(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) {
            try {
                // Primitive values become strings and nested values their JSON text, so JSON and
                // form bodies fill params alike; body keys overwrite query keys of the same name.
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : new Gson().toJson(v));
                }
            } catch (RuntimeException ignore) {
                // Not JSON after all: the body is treated as empty.
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is the UTF-8 byte count, since the Chinese messages take several bytes per
        // character.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
