package stubs.backend;

import static stubs.backend.Store.digits;
import static stubs.backend.Store.mask;
import static stubs.backend.Store.o;
import static stubs.backend.Store.str;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Route;
import stubs.backend.Store.Fail;
import stubs.backend.Store.Otp;
import stubs.backend.Store.Session;

/** Sessions, phone sign-in, card connection and registration, card settings, agreements. */
final class Accounts {
    private Accounts() {}

    static JsonObject shortInfo(Store s, JsonObject c) {
        JsonObject r = Store.pick(c, "id", "cardNumber", "loyaltyType", "virtual", "tempPassword", "clientStatus", "cardStatus");
        r.addProperty("balance", s.balance(c));
        r.add("cardLevel", s.cardLevel(c));
        return r;
    }
    static JsonObject cardResponse(Store s, JsonObject c) {
        JsonObject r = shortInfo(s, c);
        if (s.level(c).has("gift")) r.add("giftDescription", s.level(c).get("gift"));
        return r;
    }
    static JsonObject cardList(Store s, Session ss) {
        return o("cards", ss.cards.stream().map(id -> cardResponse(s, s.cards.get(id))).toList(), "showQrBlock", true);
    }
    static String phone(String raw) {
        String d = digits(raw);
        if (!d.matches("7\\d{10}|375\\d{9}")) throw new Fail(1, "Неверный номер телефона");
        return "+" + d;
    }
    private static Otp verified(Store s, Req q) {
        Otp a = s.otp(q.opt("authId"), "auth");
        if (!a.verified) throw new Fail(80, "Номер телефона не подтверждён");
        return a;
    }
    private static JsonObject own(Store s, Otp a, String cardId) {
        JsonObject c = cardId == null ? null : s.cards.get(cardId);
        if (c == null || !a.phone.equals(str(c, "phone"))) throw new Fail(1, "Карта не найдена");
        return c;
    }
    /** The friend's card as the app sends it: the 12 digits after the cards' 7083373 (the sign-up forms take only those). */
    private static JsonObject friendCard(Store s, String digits) {
        return s.cardByNumber("7083373" + digits);
    }
    private static void attach(Store s, Session ss, JsonObject c) {
        String id = str(c, "id");
        if (ss.cards.contains(id)) throw new Fail(17, "Карта уже подключена");
        if (ss.cards.size() >= s.cfg("maxCardsPerSession")) throw new Fail(1, "Достигнут лимит карт в приложении");
        if (s.holding(id).size() >= s.cfg("maxSessionsPerCard")) throw new Fail(18, "Карта подключена на максимальном числе устройств");
        ss.gone.remove(id);
        ss.cards.add(id);
    }
    private static void newPassword(Store s, JsonObject c, String keepSession) {
        String pw = Store.rnd(8);
        c.addProperty("password", pw);
        c.addProperty("tempPassword", true);
        s.takeAway(str(c, "id"), keepSession, 8);
        Store.sms(str(c, "phone"), "Временный пароль карты *" + str(c, "cardNumber").substring(str(c, "cardNumber").length() - 4) + ": " + pw);
    }
    private static void saveHolder(Store s, String phone, Req q) {
        JsonObject h = s.holders.computeIfAbsent(phone, p -> o("phone", p));
        for (String k : List.of("firstName", "lastName", "middleName", "birthDate", "email", "gender")) if (q.opt(k) != null) h.addProperty(k, q.opt(k));
    }
    private static JsonObject notifications(Req q) {
        return o("sms", q.flag("allowSms"), "email", q.flag("allowEmail"), "push", true, "receipt", q.flag("allowEmailReceipt"));
    }

    static void add(Store s, Map<String, Route> r) {
        r.put("user/login", q -> {
            Session ss = new Session(Store.id("s"));
            ss.region = q.opt("regionId") != null ? q.opt("regionId") : s.cfg.get("defaultRegion").getAsString();
            s.sessions.put(ss.id, ss);
            return o("sessionId", ss.id);
        });
        r.put("user/auth", q -> o("authId", s.otp("auth", phone(q.str("phone")), q.session().id).id));
        r.put("code/send", q -> o("lifetime", s.send(s.otp(q.opt("authId"), "auth"), "Код для входа")));
        r.put("code/verify", q -> { Otp a = s.otp(q.opt("authId"), "auth"); s.check(a, q.str("code")); return o("authId", a.id); });
        r.put("user/auth/card/list", q -> {
            Otp a = verified(s, q);
            return o("cards", s.cards.values().stream().filter(c -> a.phone.equals(str(c, "phone")))
                .map(c -> o("id", str(c, "id"), "number", str(c, "cardNumber"), "cardLevel", s.cardLevel(c))).toList());
        });
        r.put("user/auth/card/connect", q -> {
            Otp a = verified(s, q);
            JsonObject c = own(s, a, q.opt("cardId"));
            long now = System.currentTimeMillis();
            if (Store.num(c, "blockedUntil") > now)
                throw new Fail(77, "Вход по карте заблокирован. Повторите через " + ((Store.num(c, "blockedUntil") - now) / 60000 + 1) + " мин");
            if (!q.str("password").equals(str(c, "password"))) {
                long fails = Store.num(c, "fails") + 1;
                c.addProperty("fails", fails);
                if (fails < s.cfg("passwordAttempts")) throw new Fail(2, "Неверный пароль. Осталось попыток: " + (s.cfg("passwordAttempts") - fails));
                c.addProperty("fails", 0);
                c.addProperty("blockedUntil", now + s.cfg("passwordBlockSeconds") * 1000L);
                throw new Fail(77, "Превышено число попыток. Повторите через " + s.cfg("passwordBlockSeconds") / 60 + " мин");
            }
            c.addProperty("fails", 0);
            if ("inactive".equals(str(c, "clientStatus"))) throw new Fail(82, "Карту нужно активировать");
            attach(s, s.session(a.sessionId), c);
            return o("cardShortInfo", shortInfo(s, c));
        });
        r.put("user/auth/password/send", q -> {
            Otp a = verified(s, q);
            JsonObject c = own(s, a, q.opt("cardId"));
            if (a.data.has("pw") && a.data.get("pw").getAsInt() >= s.cfg("smsSendLimit")) throw new Fail(80, "Превышен лимит отправки SMS, попробуйте позже");
            a.data.addProperty("pw", a.data.has("pw") ? a.data.get("pw").getAsInt() + 1 : 1);
            newPassword(s, c, a.sessionId);
            return o("phone", mask(a.phone));
        });
        r.put("user/auth/card/reset", q -> {
            Otp a = verified(s, q);
            s.takeAway(str(own(s, a, q.opt("cardId")), "id"), a.sessionId, 3);
            return Store.el(true);
        });
        r.put("user/auth/card/register/check", q -> {
            Otp a = verified(s, q);
            JsonObject c = s.cardByNumber(q.str("cardNumber"));
            if (str(c, "phone") == null) return o("responseType", "REGISTER_REQUIRED", "responseData", o("cardId", str(c, "id")));
            if (a.phone.equals(str(c, "phone"))) return o("responseType", "CONNECT_AVAILABLE", "responseData", o("cardId", str(c, "id"), "phone", a.phone));
            return o("responseType", "CONNECT_FORBIDDEN", "responseData", o("phone", mask(str(c, "phone"))));
        });
        r.put("user/auth/register", q -> {
            Otp a = verified(s, q);
            if (!q.flag("agreeProgramRules")) throw new Fail(1, "Нужно принять правила программы");
            q.str("firstName"); q.str("lastName"); q.str("birthDate");
            if (q.opt("cardNumber") != null && str(s.cardByNumber(q.opt("cardNumber")), "phone") != null) throw new Fail(1, "Карта уже зарегистрирована");
            if (q.opt("friendCardNumber") != null) friendCard(s, q.opt("friendCardNumber"));
            a.data.add("reg", q.b);
            return o("phone", a.phone);
        });
        r.put("user/auth/register/code/send", q -> {
            Otp a = verified(s, q);
            if (!a.data.has("reg")) throw new Fail(1, "Нет заявки на регистрацию");
            s.send(a, "Код регистрации карты");
            return o("authId", a.id);
        });
        r.put("user/auth/register/code/verify", q -> {
            Otp a = verified(s, q);
            if (!a.data.has("reg")) throw new Fail(1, "Нет заявки на регистрацию");
            s.check(a, q.str("code"));
            Req reg = new Req(s, a.data.remove("reg").getAsJsonObject(), 0);
            JsonObject c;
            if (reg.opt("cardNumber") != null) c = s.cardByNumber(reg.opt("cardNumber"));
            else {
                String id = "v" + (s.cards.size() + 1) + Store.rnd(3);
                c = o("id", id, "cardNumber", s.cfg.get("virtualPrefix").getAsString() + Store.rnd(8), "loyaltyType", "new", "virtual", true,
                    "cardStatus", "active", "level", 1, "fuel", 0, "purchase", 0, "lots", List.of(), "agreement", "mandatory");
                s.cards.put(id, c);
            }
            c.addProperty("phone", a.phone);
            c.addProperty("clientStatus", "active");
            c.add("notifications", notifications(reg));
            saveHolder(s, a.phone, reg);
            if (reg.opt("friendCardNumber") != null) {
                JsonObject f = friendCard(s, reg.opt("friendCardNumber"));
                s.accrue(f, s.cfg("referralPoints"));
                s.addTx(f, "referPoints", s.cfg("referralPoints"), null, null);
            }
            newPassword(s, c, a.sessionId);
            return o("cardId", str(c, "id"));
        });
        r.put("user/auth/register/complete", q -> {
            Otp a = verified(s, q);
            JsonObject c = own(s, a, q.opt("cardId"));
            if (!"inactive".equals(str(c, "clientStatus"))) throw new Fail(1, "Карта уже активирована");
            q.str("firstName"); q.str("lastName");
            saveHolder(s, a.phone, q);
            c.add("notifications", notifications(q));
            c.addProperty("clientStatus", "active");
            attach(s, s.session(a.sessionId), c);
            return o("cardShortInfo", shortInfo(s, c));
        });
        r.put("card/list", q -> cardList(s, q.session()));
        r.put("card/disconnect", q -> {
            Session ss = q.session();
            String id = q.str("cardId");
            if (!ss.cards.remove(id) && ss.gone.remove(id) == null) throw new Fail(1, "Карта не подключена");
            return Store.el(true);
        });
        r.put("card/disconnect/all", q -> {
            Session ss = q.session();
            for (var id : Store.arr(q.b, "cardIds")) { ss.cards.remove(id.getAsString()); ss.gone.remove(id.getAsString()); }
            return cardList(s, ss);
        });
        r.put("card/password/change", q -> {
            JsonObject c = q.card();
            if (!q.str("oldPassword").equals(str(c, "password"))) throw new Fail(11, "Неверный текущий пароль");
            if (!q.str("newPassword").matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,16}")) throw new Fail(1, "Пароль: 8–16 символов, цифра, строчная и заглавная буква");
            c.addProperty("password", q.str("newPassword"));
            c.addProperty("tempPassword", false);
            s.takeAway(str(c, "id"), q.session().id, 8);
            return Store.el(true);
        });
        r.put("card/info", q -> {
            JsonObject c = q.card(), h = s.holder(c);
            JsonObject r2 = Store.pick(h, "address", "lastName", "firstName", "middleName", "gender", "birthDate", "email");
            r2.addProperty("phoneNumber", str(c, "phone"));
            r2.addProperty("haveTransactions", !s.txOf(str(c, "id")).isEmpty());
            return r2;
        });
        r.put("card/info/change", q -> {
            JsonObject c = q.card();
            if (!q.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1, "Неверный адрес почты");
            s.holder(c).addProperty("email", q.str("email"));
            return Store.el(true);
        });
        r.put("card/notification/info", q -> q.card().getAsJsonObject("notifications"));
        r.put("card/notification/change", q -> {
            JsonObject n = q.card().getAsJsonObject("notifications");
            q.b.getAsJsonObject("notifications").entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
            return Store.el(true);
        });
        r.put("card/phone/change", q -> {
            JsonObject c = q.card();
            String p = phone(q.str("phone"));
            if (s.holders.containsKey(p)) throw new Fail(1, "Номер уже используется");
            Otp o = s.otp("phone", p, q.session().id);
            o.data.addProperty("cardId", str(c, "id"));
            s.send(o, "Код смены номера");
            return o("operationId", o.id);
        });
        r.put("card/phone/change/confirm", q -> {
            JsonObject c = q.card();
            Otp o = s.otp(q.opt("operationId"), "phone");
            if (!str(c, "id").equals(str(o.data, "cardId"))) throw new Fail(1, "Операция не найдена");
            s.check(o, q.str("confirmationCode"));
            String old = str(c, "phone");
            JsonObject h = s.holders.remove(old);
            if (h != null) { h.addProperty("phone", o.phone); s.holders.put(o.phone, h); }
            s.cards.values().stream().filter(x -> old.equals(str(x, "phone"))).forEach(x -> x.addProperty("phone", o.phone));
            return Store.el(true);
        });
        r.put("agreement/session", q -> {
            JsonObject c = q.card();
            Otp o = s.otp("agreement", str(c, "phone"), q.session().id);
            o.data.addProperty("cardId", str(c, "id"));
            return o("authId", o.id);
        });
        r.put("agreement/code/send", q -> o("lifetime", s.send(s.otp(q.opt("authId"), "agreement"), "Код подписания согласия")));
        r.put("agreement/code/verify", q -> {
            Otp o = s.otp(q.opt("authId"), "agreement");
            s.check(o, q.str("code"));
            s.cards.values().stream().filter(x -> o.phone.equals(str(x, "phone"))).forEach(x -> x.addProperty("agreement", "accepted"));
            return Store.el(true);
        });
        r.put("agreement/rules", q -> {
            String v = q.str("cardNumber");
            JsonObject c = s.card(q.session(), s.cards.containsKey(v) ? v : str(s.cardByNumber(v), "id"));
            return o("bannerType", str(c, "agreement") == null ? "none" : str(c, "agreement"), "phone", mask(str(c, "phone")),
                "url", s.seed.get("agreementUrl").getAsString());
        });
        r.put("agreement/card/list", q -> {
            String p = str(q.card(), "phone");
            return o("list", s.cards.values().stream().filter(x -> p.equals(str(x, "phone")))
                .map(x -> o("cardNumber", str(x, "cardNumber"), "balance", s.balance(x), "cardLevel", s.cardLevel(x))).toList());
        });
        r.put("agreement/loyalty/revoke/code/send", q -> {
            JsonObject c = q.card();
            Otp o = s.otp("revoke", str(c, "phone"), q.session().id);
            s.otps.put("revoke:" + o.sessionId, o);
            s.send(o, "Код удаления аккаунта программы лояльности");
            return Store.el(true);
        });
        r.put("agreement/loyalty/revoke", q -> {
            Session ss = q.session();
            Otp o = s.otps.get("revoke:" + ss.id);
            if (o == null) throw new Fail(1, "Код не запрашивался");
            s.check(o, q.str("confirmCode"));
            s.otps.remove("revoke:" + ss.id);
            for (String id : s.cards.values().stream().filter(x -> o.phone.equals(str(x, "phone"))).map(x -> str(x, "id")).toList()) {
                s.takeAway(id, ss.id, 3);
                ss.cards.remove(id);
                s.cards.remove(id);
            }
            s.holders.remove(o.phone);
            return Store.el(true);
        });
    }
}
