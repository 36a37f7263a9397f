package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** In-memory state of the backend stand-in, seeded from seed.json, with the JSON helpers the routes share. */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Logger LOG = Logger.getLogger("stubs.backend");
    static final SecureRandom RND = new SecureRandom();
    static {
        LOG.setUseParentHandlers(false);
        LOG.addHandler(new Handler() {
            @Override public void publish(LogRecord r) { if (isLoggable(r)) System.out.println("[backend-stub] " + r.getMessage()); }
            @Override public void flush() { System.out.flush(); }
            @Override public void close() {}
        });
    }
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    /** A failed call: answered as HTTP 200 with this errorCode and errorMessage. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One app install: the id given by user/login, its connected cards and its own settings. */
    static final class Session {
        final String id;
        String region, pushToken;
        final List<String> cards = new ArrayList<>();
        /** Cards taken from this session by the server: cardId -> errorCode (3 unbound, 8 refresh the list). */
        final Map<String, Integer> gone = new HashMap<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final List<JsonObject> bindings = new ArrayList<>();
        boolean qrPay;
        Session(String id) { this.id = id; }
    }

    /** A code sent by SMS (sign-in, registration, phone change, charity, agreement, revoke). */
    static final class Otp {
        final String id, kind;
        String phone, code, sessionId;
        long expires, authExpires;
        int sends, fails;
        boolean verified;
        final JsonObject data = new JsonObject();
        Otp(String id, String kind) { this.id = id; this.kind = kind; }
    }

    final JsonObject seed, cfg;
    final String baseUrl;
    final Map<String, JsonObject> cards = new LinkedHashMap<>(), holders = new LinkedHashMap<>(), orders = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Long> fuelSessions = new HashMap<>();
    final Map<String, String> pendingBindings = new HashMap<>();
    final List<JsonObject> tx = new ArrayList<>(), coupons = new ArrayList<>(), feedback = new ArrayList<>();
    final Set<String> used = new LinkedHashSet<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        var res = Store.class.getResourceAsStream("/stubs/backend/seed.json");
        try (var in = res != null ? res : java.nio.file.Files.newInputStream(java.nio.file.Path.of("stubs/backend/src/main/resources/stubs/backend/seed.json"))) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/backend/seed.json not readable", e);
        }
        cfg = seed.getAsJsonObject("config");
        for (var h : seed.getAsJsonArray("holders")) holders.put(str(h, "phone"), h.getAsJsonObject());
        for (var c : seed.getAsJsonArray("cards")) {
            JsonObject card = c.getAsJsonObject();
            for (var lot : card.getAsJsonArray("lots")) at(lot.getAsJsonObject(), "expires", "inDays", ChronoUnit.DAYS, false);
            cards.put(str(card, "id"), card);
        }
        for (var t : seed.getAsJsonArray("transactions")) tx.add(at(t.getAsJsonObject(), "date", "daysAgo", ChronoUnit.DAYS, true));
        for (var c : seed.getAsJsonArray("coupons")) coupons.add(at(c.getAsJsonObject(), "expirationDate", "inDays", ChronoUnit.DAYS, false));
    }

    /** Turns a relative seed date (field rel, in days) into an absolute time stamp in field abs. */
    private static JsonObject at(JsonObject o, String abs, String rel, ChronoUnit unit, boolean past) {
        if (o.has(rel)) {
            long n = o.remove(rel).getAsLong();
            o.addProperty(abs, TS.format(Instant.now().plus(past ? -n : n, unit)));
        }
        return o;
    }

    // ---- JSON helpers ----
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }
    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof List<?> l) { JsonArray a = new JsonArray(); l.forEach(x -> a.add(el(x))); return a; }
        return GSON.toJsonTree(v);
    }
    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
    static long num(JsonObject o, String k) { JsonElement v = o.get(k); return v == null || v.isJsonNull() ? 0 : v.getAsLong(); }
    static boolean flag(JsonObject o, String k) { JsonElement v = o.get(k); return v != null && !v.isJsonNull() && v.getAsBoolean(); }
    static JsonArray arr(JsonObject o, String k) { JsonElement v = o.get(k); return v == null || v.isJsonNull() ? new JsonArray() : v.getAsJsonArray(); }
    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
    /** A copy of o holding only the given keys. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }
    static String now() { return TS.format(Instant.now()); }
    static String in(long seconds) { return TS.format(Instant.now().plusSeconds(seconds)); }
    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    static String rnd(int n) { StringBuilder b = new StringBuilder(); while (b.length() < n) b.append(RND.nextInt(10)); return b.toString(); }
    static String id(String prefix) { return prefix + Long.toString(RND.nextLong() & Long.MAX_VALUE, 36); }
    static String mask(String phone) {
        String d = digits(phone);
        return d.length() < 6 ? phone : "+" + d.substring(0, d.length() - 7) + " *** ** " + d.substring(d.length() - 2);
    }
    /** A date from a request: yyyy-MM-dd, an ISO time stamp or dd.MM.yyyy. */
    static LocalDate day(String s, LocalDate dflt) {
        if (s == null || s.isBlank()) return dflt;
        try {
            if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return LocalDate.parse(s.substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            return LocalDate.parse(s.substring(0, 10));
        } catch (Exception e) {
            throw new Fail(1, "Неверная дата: " + s);
        }
    }
    int cfg(String k) { return cfg.get(k).getAsInt(); }

    // ---- SMS and codes ----
    /** The stand-in's only SMS gateway: the "stubs.backend" logger, which prints to stdout. */
    static void sms(String phone, String text) { LOG.info("SMS to " + phone + ": " + text); }
    Otp otp(String kind, String phone, String sessionId) {
        Otp o = new Otp(id(kind.substring(0, 1)), kind);
        o.phone = phone;
        o.sessionId = sessionId;
        o.authExpires = System.currentTimeMillis() + cfg("authTtlSeconds") * 1000L;
        otps.put(o.id, o);
        return o;
    }
    Otp otp(String id, String kind) {
        Otp o = id == null ? null : otps.get(id);
        if (o == null || !o.kind.equals(kind) || o.authExpires < System.currentTimeMillis()) throw new Fail(80, "Сессия подтверждения истекла, начните заново");
        return o;
    }
    /** Makes up a new code and sends it, within the send limit; returns the code's lifetime in seconds. */
    int send(Otp o, String what) {
        if (o.sends >= cfg("smsSendLimit")) throw new Fail(80, "Превышен лимит отправки SMS, попробуйте позже");
        o.sends++;
        o.fails = 0;
        o.code = rnd(cfg("codeLength"));
        o.expires = System.currentTimeMillis() + cfg("smsLifetimeSeconds") * 1000L;
        sms(o.phone, what + ": " + o.code);
        return cfg("smsLifetimeSeconds");
    }
    void check(Otp o, String code) {
        if (o.code == null || o.expires < System.currentTimeMillis()) throw new Fail(80, "Срок действия кода истёк, запросите новый");
        if (!o.code.equals(code)) {
            if (++o.fails >= cfg("codeAttempts")) { o.code = null; throw new Fail(80, "Превышено число попыток ввода кода"); }
            throw new Fail(2, "Неверный код. Осталось попыток: " + (cfg("codeAttempts") - o.fails));
        }
        o.code = null;
        o.verified = true;
    }

    // ---- sessions and cards ----
    Session session(String id) {
        Session s = id == null ? null : sessions.get(id);
        if (s == null) throw new Fail(1, "Сессия не найдена");
        return s;
    }
    /** A card connected to the session; a card the server took away answers with its code (3 or 8). */
    JsonObject card(Session s, String cardId) {
        if (cardId != null && s.gone.containsKey(cardId)) {
            int code = s.gone.get(cardId);
            throw new Fail(code, code == 3 ? "Карта отвязана: достигнут лимит подключений карты" : "Список карт изменился, обновите его");
        }
        if (cardId == null || !s.cards.contains(cardId)) throw new Fail(1, "Карта не подключена");
        return cards.get(cardId);
    }
    JsonObject cardByNumber(String number) {
        String d = digits(number);
        return cards.values().stream().filter(c -> digits(str(c, "cardNumber")).equals(d) && !d.isEmpty()).findFirst()
            .orElseThrow(() -> new Fail(1, "Карта не найдена"));
    }
    /** Takes the card from every session but keep, marking it there with code (3 or 8). */
    void takeAway(String cardId, String keep, int code) {
        for (Session s : sessions.values()) if (!s.id.equals(keep) && s.cards.remove(cardId)) s.gone.put(cardId, code);
    }
    List<Session> holding(String cardId) { return sessions.values().stream().filter(s -> s.cards.contains(cardId)).toList(); }
    JsonObject holder(JsonObject card) { JsonObject h = holders.get(str(card, "phone")); return h == null ? new JsonObject() : h; }

    // ---- points and levels ----
    long balance(JsonObject card) {
        long b = 0;
        for (JsonObject lot : list(card.get("lots"))) if (Instant.parse(str(lot, "expires")).isAfter(Instant.now())) b += num(lot, "points");
        return b;
    }
    void accrue(JsonObject card, long points) {
        if (points > 0) card.getAsJsonArray("lots").add(o("points", points, "expires", in(cfg("pointsLifetimeDays") * 86400L)));
    }
    /** Spends points, the soonest to burn first. */
    void spend(JsonObject card, long points) {
        if (points <= 0 || balance(card) < points) throw new Fail(1, "Недостаточно баллов");
        List<JsonObject> lots = new ArrayList<>(list(card.get("lots")));
        lots.removeIf(l -> !Instant.parse(str(l, "expires")).isAfter(Instant.now()));
        lots.sort((a, b) -> str(a, "expires").compareTo(str(b, "expires")));
        JsonArray left = new JsonArray();
        for (JsonObject l : lots) {
            long take = Math.min(points, num(l, "points"));
            points -= take;
            if (num(l, "points") > take) { l.addProperty("points", num(l, "points") - take); left.add(l); }
        }
        card.add("lots", left);
    }
    List<JsonObject> levels() { return list(seed.get("levels")); }
    /** The highest level whose fuel (litres) or purchase (roubles) threshold the card reached this period. */
    JsonObject level(JsonObject card) {
        JsonObject best = levels().get(0);
        for (JsonObject l : levels())
            if (num(card, "fuel") >= num(l, "fuel") || num(card, "purchase") >= num(l, "purchase") || num(card, "level") >= num(l, "level")) best = l;
        return best;
    }
    JsonObject nextLevel(JsonObject card) {
        long cur = num(level(card), "level");
        return levels().stream().filter(l -> num(l, "level") == cur + 1).findFirst().orElse(null);
    }
    JsonObject cardLevel(JsonObject card) { return pick(level(card), "level", "description"); }
    /** Adds a transaction to the card's history. */
    JsonObject addTx(JsonObject card, String type, long points, JsonObject financial, String partner) {
        JsonObject t = o("transactionId", id("t"), "transactionType", "b2c", "orderNumber", rnd(10), "operationType", type,
            "operationPoints", points, "cardNumber", str(card, "cardNumber"), "date", now(), "cardId", str(card, "id"));
        if (financial != null) t.add("financialInfo", financial);
        if (partner != null) t.addProperty("partnerName", partner);
        tx.add(t);
        return t;
    }
    List<JsonObject> txOf(String cardId) { return tx.stream().filter(t -> cardId.equals(str(t, "cardId"))).toList(); }
    JsonObject station(String id) {
        return list(seed.get("stations")).stream().filter(s -> str(s, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "АЗС не найдена"));
    }
}
