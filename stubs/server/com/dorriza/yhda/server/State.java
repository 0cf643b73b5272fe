/*
 * Replacement for the app's API server (the real server can't be had). This file: the server's
 * in-memory state, seeded from seed.json, and the helpers its endpoints share.
 */
package com.dorriza.yhda.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Predicate;

/**
 * The in-memory state of the API server replacement ({@link Server}) and the helpers its endpoints
 * share: tables of JSON rows seeded from {@code seed.json}, sessions, SMS codes, the three wallets
 * of each user with the bills and pay messages every money move leaves, and the JSON envelopes
 * that ApiResponse2 and PageResponse parse.
 * <p>
 * Rows are Gson trees whose field names are the ones of the app's models. Keys starting with "_"
 * are the server's own (passwords, owners, links between rows) and never leave the server.
 * Money is in fen, times in Unix seconds.
 */
abstract class State {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final int PAGE_SIZE = 10;
    /** Balance field of wallet 1 (零钱), 2 (收益账户) and 3 (创业金) in a user row. */
    static final String[] WALLET_KEYS = {"", "money", "_w2", "_w3"};
    static final String[] WALLET_NAMES = {"", "零钱", "收益账户", "创业金"};

    final Map<String, List<JsonObject>> db = new HashMap<>();
    /** The seed's values that are not tables: pages, trade types, keywords, splash, version... */
    final JsonObject conf = new JsonObject();
    /** Session id (the cookie value) to user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Phone to the SMS code last "sent" to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    private long nextId = 90001;
    /** Seconds now; see Server.setClock. */
    private LongSupplier clock = () -> System.currentTimeMillis() / 1000;

    /** Base URL of the running server, ending with '/'. */
    public abstract String url();

    /** Thrown by an endpoint to answer an error envelope: code != 0 and a message for the user. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    // region seed

    /**
     * A top-level array of objects becomes a table; anything else goes to conf. A row without
     * createTime gets now, or now minus "_ago" hours. Users get a salt, and "_payPin" becomes the
     * pay password the app sends: sha1(salt + pin).
     */
    void load(Reader in) {
        JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
        long now = now();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    JsonObject row = x.getAsJsonObject();
                    long time = row.has("_ago") ? now - (long) (d(row, "_ago") * 3600) : now;
                    if (!row.has("createTime")) {
                        row.addProperty("createTime", time);
                    }
                    if (!row.has("updateTime")) {
                        row.addProperty("updateTime", time);
                    }
                    t(e.getKey()).add(row);
                }
            } else {
                conf.add(e.getKey(), v);
            }
        }
        for (JsonObject u : t("users")) {
            if (!u.has("salt")) {
                u.addProperty("salt", hex(8));
            }
            if (u.has("_payPin")) {
                u.addProperty("_pay", sha1(s(u, "salt") + s(u, "_payPin")));
            }
        }
    }

    // endregion

    // region rows

    List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject find(String table, String id) {
        for (JsonObject row : t(table)) {
            if (s(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    JsonObject need(String table, String id, String what) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw fail(404, what + "不存在");
        }
        return row;
    }

    /** Like need, for rows that belong to a user (their "_uid"). */
    JsonObject mine(String table, String id, JsonObject user, String what) {
        JsonObject row = need(table, id, what);
        if (!s(row, "_uid").equals(id(user))) {
            throw fail(404, what + "不存在");
        }
        return row;
    }

    /** Gives the row an id and times and puts it first, so tables list newest first. */
    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", String.valueOf(nextId++));
        row.addProperty("createTime", now());
        row.addProperty("updateTime", now());
        t(table).add(0, row);
        return row;
    }

    static String id(JsonObject row) {
        return s(row, "id");
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            put(o, (String) kv[k], kv[k + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.remove(key);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else if (v instanceof String) {
            o.addProperty(key, (String) v);
        } else {
            o.add(key, GSON.toJsonTree(v));
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String key) {
        return (long) d(o, key);
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static List<String> ids(JsonObject o, String key) {
        List<String> ids = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    static JsonArray arr(List<String> items) {
        JsonArray a = new JsonArray();
        for (String item : items) {
            a.add(item);
        }
        return a;
    }

    /** Deep copy without the server's own "_" keys: what a row looks like to the app. */
    static JsonElement pub(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(pub(x));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) {
                    o.add(en.getKey(), pub(en.getValue()));
                }
            }
            return o;
        }
        return e;
    }

    static JsonObject copy(JsonObject row) {
        return pub(row).getAsJsonObject();
    }

    static JsonArray list(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(view.apply(row));
        }
        return a;
    }

    // endregion

    // region envelopes

    /** ApiResponse2: code 0, message (shown in toasts), data. */
    static JsonObject ok(String message, Object data) {
        JsonObject e = o("code", 0, "message", message);
        e.add("data", data instanceof JsonElement ? pub((JsonElement) data) : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return e;
    }

    static JsonObject error(int code, String message) {
        return o("code", code, "message", message);
    }

    /** PageResponse: one page (1-based, PAGE_SIZE rows) plus page, pageSize and totalRecord. */
    static JsonObject page(List<JsonObject> rows, int page, Function<JsonObject, JsonObject> view) {
        int p = Math.max(1, page);
        int from = Math.min(rows.size(), (p - 1) * PAGE_SIZE);
        JsonObject e = ok("", list(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)), view));
        e.addProperty("page", p);
        e.addProperty("pageSize", PAGE_SIZE);
        e.addProperty("totalRecord", rows.size());
        return e;
    }

    // endregion

    // region users

    JsonObject user(String id) {
        return find("users", id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : t("users")) {
            if (s(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /**
     * A user as the viewer may see them: their own record in full (balance of 零钱 as money, salt,
     * IM token, push alias = user id, flags), anyone else without money, salt or token and with
     * friendStatus towards the viewer (1 friends, 0 they asked the viewer, -1 neither).
     */
    JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject v = copy(u);
        v.addProperty("thumbAvatar", s(u, "avatar"));
        v.addProperty("isMaster", 0);
        if (viewer != null && id(viewer).equals(id(u))) {
            v.addProperty("rongToken", s(u, "_rongToken"));
            v.addProperty("pushAlias", id(u));
            v.addProperty("hasSetPayPassword", u.has("_pay") ? 1 : 0);
            v.addProperty("hasStore", where("stores", st -> s(st, "_owner").equals(id(u))).isEmpty() ? 0 : 1);
            v.addProperty("hasRecharge", where("recharges", r -> s(r, "_uid").equals(id(u)) && i(r, "status") == 1).isEmpty() ? 0 : 1);
            JsonObject parent = user(s(u, "_parent"));
            if (parent != null) {
                v.add("parent", userView(parent, null));
            }
        } else {
            v.remove("money");
            v.remove("salt");
            v.remove("ylhAccount");
            v.addProperty("friendStatus", viewer == null ? -1 : relation(id(viewer), id(u)));
        }
        return v;
    }

    int relation(String me, String other) {
        for (JsonObject f : t("friendships")) {
            boolean out = s(f, "_from").equals(me) && s(f, "_to").equals(other);
            boolean in = s(f, "_from").equals(other) && s(f, "_to").equals(me);
            if ((out || in) && i(f, "status") == 1) {
                return 1;
            }
            if (in && i(f, "status") == 0) {
                return 0;
            }
        }
        return -1;
    }

    static String nick(JsonObject u) {
        return u == null ? "" : s(u, "nickname");
    }

    /** Checks the pay password as the app sends it: sha1(salt + PIN), hex. */
    static void checkPay(JsonObject u, String password) {
        if (!u.has("_pay")) {
            throw fail(400, "请先设置支付密码");
        }
        if (password == null || !password.equalsIgnoreCase(s(u, "_pay"))) {
            throw fail(400, "支付密码错误");
        }
    }

    void useCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw fail(400, "请输入验证码");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw fail(400, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    // endregion

    // region money

    static int balance(JsonObject u, int wallet) {
        return i(u, WALLET_KEYS[wallet]);
    }

    static void checkWallet(int wallet) {
        if (wallet < 1 || wallet > 3) {
            throw fail(400, "账户类型错误");
        }
    }

    String tradeName(int wallet, int trade) {
        JsonObject names = conf.getAsJsonObject("tradeTypes").getAsJsonObject(String.valueOf(wallet));
        return names != null && names.has(String.valueOf(trade)) ? s(names, String.valueOf(trade)) : "其他";
    }

    /**
     * Moves amount (negative = out) on one wallet of u, refusing to go below zero, and leaves a
     * bill (FundFlow) and a pay message (HelperMessage type 1). other is the user on the other
     * side, storeId the store paid or paid for. Debit first, so a refused debit changes nothing.
     */
    JsonObject move(JsonObject u, int wallet, int amount, int trade, String desc, JsonObject other, String storeId) {
        checkWallet(wallet);
        int after = balance(u, wallet) + amount;
        if (after < 0) {
            throw fail(400, WALLET_NAMES[wallet] + "余额不足");
        }
        u.addProperty(WALLET_KEYS[wallet], after);
        JsonObject bill = insert("bills", o("_uid", id(u), "_wallet", wallet, "_trade", trade, "_other", other == null ? null : id(other),
                "_storeId", storeId, "money", amount, "balance", after, "desc", desc));
        JsonObject store = find("stores", storeId);
        String targetName = store != null ? s(store, "name") : other != null ? nick(other) : desc;
        JsonArray details = new JsonArray();
        details.add(o("key", "交易类型", "value", tradeName(wallet, trade)));
        details.add(o("key", "账户", "value", WALLET_NAMES[wallet]));
        details.add(o("key", "对方", "value", targetName));
        details.add(o("key", "交易单号", "value", id(bill)));
        bill.add("details", details);
        insert("messages", o("_uid", id(u), "type", 1, "title", desc, "desc", (amount >= 0 ? "+" : "") + amount / 100.0 + "元",
                "money", amount, "walletId", id(bill), "payType", wallet, "payTypeStr", WALLET_NAMES[wallet], "targetName", targetName,
                "details", pub(details)));
        return bill;
    }

    /** A bill as FundFlow: target is the other user or the store, showButton offers a review. */
    JsonObject billView(JsonObject b) {
        JsonObject v = copy(b);
        JsonObject store = find("stores", s(b, "_storeId"));
        JsonObject other = user(s(b, "_other"));
        if (store != null) {
            v.add("target", o("id", s(store, "_owner"), "nickname", s(store, "name"), "avatar", cover(store)));
        } else if (other != null) {
            v.add("target", userView(other, null));
        }
        v.addProperty("showButton", store != null && i(b, "money") < 0 && !b.has("_commented") ? 1 : 0);
        return v;
    }

    List<JsonObject> bills(JsonObject u, int wallet) {
        return where("bills", b -> s(b, "_uid").equals(id(u)) && (wallet <= 0 || i(b, "_wallet") == wallet));
    }

    /**
     * The app asks for days (its periods and date picker send a moment of the first and the last
     * day), so the range runs from the start of start's day to the end of end's day.
     */
    static boolean inRange(JsonObject row, long start, long end) {
        long t = l(row, "createTime");
        return (start <= 0 || t >= day(start, 0)) && (end <= 0 || t < day(end, 1));
    }

    /** Start of the day of the given moment (seconds), moved by days, in seconds (local time zone). */
    static long day(long seconds, int days) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate().plusDays(days).atStartOfDay(zone).toEpochSecond();
    }

    /**
     * Wallet: balance, frozen withdrawals, today's income and top-ups, and between start and end
     * (0 = open) the income and payout totals grouped by trade type (BillGroup desc/type/money).
     */
    JsonObject wallet(JsonObject u, int wallet, long start, long end) {
        checkWallet(wallet);
        long today = today();
        Map<Integer, Integer> in = new LinkedHashMap<>();
        Map<Integer, Integer> out = new LinkedHashMap<>();
        int totalIn = 0;
        int totalOut = 0;
        int todayIn = 0;
        int todayRecharge = 0;
        for (JsonObject b : bills(u, wallet)) {
            int money = i(b, "money");
            int trade = i(b, "_trade");
            if (l(b, "createTime") >= today && money > 0) {
                todayIn += money;
                todayRecharge += trade == 1 && wallet == 1 ? money : 0;
            }
            if (inRange(b, start, end)) {
                Map<Integer, Integer> group = money >= 0 ? in : out;
                group.put(trade, group.getOrDefault(trade, 0) + Math.abs(money));
                totalIn += Math.max(money, 0);
                totalOut += Math.max(-money, 0);
            }
        }
        int frozen = 0;
        for (JsonObject c : where("cashRecords", c -> s(c, "_uid").equals(id(u)) && i(c, "_wallet") == wallet && i(c, "type") == 1 && i(c, "status") == 0)) {
            frozen += i(c, "money");
        }
        return o("id", String.valueOf(wallet), "balance", balance(u, wallet), "frozenMoney", frozen, "totalIncome", totalIn, "totalPay", totalOut,
                "todayIncome", todayIn, "todayRecharge", todayRecharge, "incomeBills", groups(wallet, in), "payBills", groups(wallet, out));
    }

    private JsonArray groups(int wallet, Map<Integer, Integer> sums) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Integer> e : sums.entrySet()) {
            String name = tradeName(wallet, e.getKey());
            a.add(o("title", name, "desc", name, "type", e.getKey(), "money", e.getValue()));
        }
        return a;
    }

    // endregion

    // region stores

    static String cover(JsonObject store) {
        JsonArray covers = store.getAsJsonArray("covers");
        return covers != null && covers.size() > 0 ? s(covers.get(0).getAsJsonObject(), "picture") : "";
    }

    static boolean inCity(JsonObject store, String district) {
        String city = s(store, "_city");
        String area = s(store, "_district");
        return district == null || district.isEmpty() || city.contains(district) || district.contains(city) || area.equals(district);
    }

    /** Metres between two points (haversine). */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return (int) (2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    // endregion

    // region utilities

    long now() {
        return clock.getAsLong();
    }

    /** Start of the current day (local time zone), in seconds. */
    long today() {
        return Instant.ofEpochSecond(now()).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Takes another clock and shifts every row's times by the difference, keeping their ages. */
    synchronized void clock(LongSupplier secondsNow) {
        long shift = secondsNow.getAsLong() - now();
        clock = secondsNow;
        for (List<JsonObject> rows : db.values()) {
            for (JsonObject row : rows) {
                for (String key : new String[]{"createTime", "updateTime"}) {
                    if (row.has(key)) {
                        row.addProperty(key, l(row, key) + shift);
                    }
                }
            }
        }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return toHex(b);
    }

    static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String digest(String algorithm, byte[] data) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        return digest("MD5", text.getBytes(StandardCharsets.UTF_8));
    }

    static String sha1(String text) {
        return digest("SHA-1", text.getBytes(StandardCharsets.UTF_8));
    }

    static void log(String text) {
        System.out.println("[yhda-server] " + text);
    }

    // endregion
}
