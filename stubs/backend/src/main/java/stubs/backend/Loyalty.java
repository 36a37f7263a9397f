package stubs.backend;

import static stubs.backend.Store.list;
import static stubs.backend.Store.num;
import static stubs.backend.Store.o;
import static stubs.backend.Store.str;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Route;
import stubs.backend.Store.Fail;
import stubs.backend.Store.Otp;

/** Points, levels, forecasts, transactions and ratings, coupons, promo codes, charity, promotions, news, quizzes, gifts. */
final class Loyalty {
    private Loyalty() {}

    /** The loyalty period ends with the calendar quarter. */
    static String periodEnd() {
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        LocalDate end = d.withMonth((d.getMonthValue() - 1) / 3 * 3 + 3).withDayOfMonth(1).plusMonths(1).minusDays(1);
        return end + "T20:59:59Z";
    }
    private static float rate(long cur, long need) { return need <= 0 ? 1f : Math.min(1f, (float) cur / need); }
    private static JsonObject scale(String title, String unit, String type, long cur, long need) {
        return o("title", title, "rate", rate(cur, need), "currentAmount", cur * 100, "needAmount", need * 100,
            "remainingText", cur >= need ? "Условие выполнено" : "Осталось " + (need - cur) + " " + unit, "scaleType", type);
    }
    /** Points that burn by date (yyyy-MM-dd), soonest first. */
    static TreeMap<String, Long> burning(Store s, JsonObject c) {
        TreeMap<String, Long> m = new TreeMap<>();
        for (JsonObject lot : list(c.get("lots")))
            if (Instant.parse(str(lot, "expires")).isAfter(Instant.now())) m.merge(str(lot, "expires").substring(0, 10), num(lot, "points"), Long::sum);
        return m;
    }
    static long burningSoon(Store s, JsonObject c) {
        String limit = LocalDate.now(ZoneOffset.UTC).plusDays(s.cfg("burningSoonDays")).toString();
        return burning(s, c).headMap(limit, true).values().stream().mapToLong(Long::longValue).sum();
    }
    private static boolean activeCoupon(JsonObject cp) {
        return "active".equals(str(cp, "status")) && Instant.parse(str(cp, "expirationDate")).isAfter(Instant.now());
    }
    private static List<JsonObject> couponsOf(Store s, String cardId) {
        return s.coupons.stream().filter(c -> cardId.equals(str(c, "cardId"))).toList();
    }
    private static JsonObject coupon(Store s, Req q) {
        var ss = q.session();
        return s.coupons.stream().filter(c -> str(c, "couponCode").equals(q.str("couponCode")) && ss.cards.contains(str(c, "cardId")))
            .findFirst().orElseThrow(() -> new Fail(1, "Купон не найден"));
    }
    static JsonObject promo(Store s, String id) {
        return list(s.seed.get("promos")).stream().filter(p -> str(p, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "Акция не найдена"));
    }
    /** A promotion as the app reads it, with participation and coffee counters for the card (cardId may be null). */
    static JsonObject promoView(Store s, JsonObject p, String cardId) {
        JsonObject r = Store.pick(p, "id", "title", "subtitle", "description", "wideImageUrl", "timePeriod", "isNew", "isPersonal",
            "mainImageUrl", "additionalRules", "descriptionWithImage", "specialType", "shareInfo");
        boolean in = cardId != null && s.used.contains("p|" + cardId + "|" + str(p, "id"));
        if (p.has("couponCost")) r.add("participationInfo", o("buttonText", "Обменять " + num(p, "couponCost") + " баллов", "informationText", "Купон появится в разделе «Купоны»"));
        else if (Store.flag(p, "participation")) r.add("participationInfo", in ? o("buttonText", "Вы участвуете", "informationText", "Вы участвуете в акции")
            : o("buttonText", "Участвовать", "informationText", "Нажмите, чтобы участвовать"));
        if ("coffee".equals(str(p, "specialType"))) {
            long cups = cardId == null ? 0 : s.txOf(cardId).stream().filter(t -> str(t, "partnerName") == null && t.has("financialInfo")).count();
            long cnt = cardId == null ? 0 : couponsOf(s, cardId).stream().filter(c -> str(p, "id").equals(str(c, "promoId")) && activeCoupon(c)).count();
            int th = s.cfg("coffeeThreshold");
            r.add("coffeeCounters", o("mainCounter", th, "thresholdAmount", th, "currentCounter", cups % th, "couponsCounter", cnt, "bannerText", "Каждый " + th + "-й кофе в подарок"));
        }
        return r;
    }
    private static List<JsonObject> promos(Store s, boolean personal, String cardId) {
        return list(s.seed.get("promos")).stream().filter(p -> Store.flag(p, "isPersonal") == personal)
            .filter(p -> !personal || (cardId != null && Store.arr(p, "cards").contains(Store.el(cardId)))).toList();
    }
    private static String cardIdOrNull(Req q) { return q.opt("cardId") == null ? null : str(q.card(), "id"); }
    private static List<String> newIds(List<JsonObject> items) { return items.stream().filter(i -> Store.flag(i, "isNew")).map(i -> str(i, "id")).toList(); }

    static void add(Store s, Map<String, Route> r) {
        r.put("card/view/info", q -> {
            JsonObject c = q.card(), lv = s.level(c), nx = s.nextLevel(c);
            if (s.txOf(str(c, "id")).isEmpty()) throw new Fail(66, "По карте ещё нет операций");
            long fuel = num(c, "fuel"), pur = num(c, "purchase"), nf = nx == null ? fuel : num(nx, "fuel"), np = nx == null ? pur : num(nx, "purchase");
            List<JsonObject> scales = List.of(scale("Топливо", "л", "fuel", fuel, nf), scale("Покупки", "₽", "purchase", pur, np));
            JsonObject fuelCard = o("level", num(lv, "level"), "nextLevel", nx == null ? num(lv, "level") : num(nx, "level"),
                "fuelRate", o("rate", rate(fuel, nf), "remainingToNextLevel", Math.max(0, nf - fuel) * 100),
                "purchaseRate", o("rate", rate(pur, np), "remainingToNextLevel", Math.max(0, np - pur) * 100),
                "balance", s.balance(c), "currency", "RUB", "isApproved", "active".equals(str(c, "clientStatus")));
            JsonObject res = o("fuelCard", fuelCard, "burningPoints", burningSoon(s, c),
                "couponsCount", couponsOf(s, str(c, "id")).stream().filter(Loyalty::activeCoupon).count(), "periodExpirationDate", periodEnd(),
                "firstName", String.valueOf(str(s.holder(c), "firstName")),
                "progressBars", o("levelText", str(lv, "description"), "statusText", nx == null ? "Максимальный уровень" : "До уровня «" + str(nx, "description") + "»",
                    "statusColor", "#E30613", "scales", scales),
                "bottomSheet", o("scales", scales, "caption", "Уровень определяется по топливу или покупкам за квартал"));
            if (lv.has("gift")) res.add("giftDescription", lv.get("gift"));
            return res;
        });
        r.put("card/loyalty/info", q -> {
            JsonObject c = q.card(), lv = s.level(c), nx = s.nextLevel(c);
            if (s.txOf(str(c, "id")).isEmpty()) throw new Fail(66, "По карте ещё нет операций");
            long fuel = num(c, "fuel"), pur = num(c, "purchase");
            List<JsonObject> levels = new ArrayList<>(), bonuses = new ArrayList<>();
            for (JsonObject l : s.levels()) {
                levels.add(o("level", num(l, "level"),
                    "fuelRate", o("rate", rate(fuel, num(l, "fuel")), "currentAmount", fuel * 100, "remainingToNextLevel", Math.max(0, num(l, "fuel") - fuel) * 100),
                    "purchaseRate", o("rate", rate(pur, num(l, "purchase")), "currentAmount", pur * 100, "remainingToNextLevel", Math.max(0, num(l, "purchase") - pur) * 100)));
                bonuses.add(Store.pick(l, "level", "bonus", "requirement"));
            }
            var burn = burning(s, c).firstEntry();
            JsonObject res = o("balance", String.valueOf(s.balance(c)), "cardNumber", str(c, "cardNumber"), "currency", "RUB",
                "currentCardLevel", s.cardLevel(c), "periodExpirationDate", periodEnd(), "levels", levels, "bonuses", bonuses,
                "extraBonuses", s.seed.get("extraBonuses"));
            if (burn != null) res.add("balanceForecast", o("balanceChange", -burn.getValue(), "date", burn.getKey() + "T00:00:00"));
            if (nx != null) res.add("upToNextLevel", o("currentLevel", num(lv, "level"), "nextLevel", num(nx, "level"),
                "fuelToNextLevel", Math.max(0, num(nx, "fuel") - fuel) * 100, "purchaseToNextLevel", Math.max(0, num(nx, "purchase") - pur) * 100));
            if (lv.has("gift")) res.add("giftDescription", lv.get("gift"));
            return res;
        });
        r.put("card/forecast", q -> {
            JsonObject c = q.card();
            List<JsonObject> l = new ArrayList<>();
            burning(s, c).forEach((d, p) -> l.add(o("points", p, "date", d + "T00:00:00")));
            return o("burningPoints", l, "burningSoon", burningSoon(s, c));
        });
        r.put("card/transactions/list", q -> {
            var ss = q.session();
            List<String> ids = q.opt("cardId") != null ? List.of(str(q.card(), "id")) : ss.cards;
            JsonObject tp = q.b.has("timePeriod") && q.b.get("timePeriod").isJsonObject() ? q.b.getAsJsonObject("timePeriod") : new JsonObject();
            LocalDate from = Store.day(str(tp, "startDate"), LocalDate.MIN), to = Store.day(str(tp, "endDate"), LocalDate.MAX);
            if (from.isAfter(to)) { LocalDate x = from; from = to; to = x; }
            LocalDate f = from, t2 = to;
            List<JsonObject> all = s.tx.stream().filter(t -> ids.contains(str(t, "cardId")))
                .filter(t -> { LocalDate d = LocalDate.parse(str(t, "date").substring(0, 10)); return !d.isBefore(f) && !d.isAfter(t2); })
                .sorted(Comparator.comparing((JsonObject t) -> str(t, "date")).reversed()).toList();
            int limit = q.num("limit") > 0 ? (int) q.num("limit") : 20, from0 = (int) Math.max(0, q.num("page") - 1) * limit;
            return o("transactions", all.subList(Math.min(from0, all.size()), Math.min(from0 + limit, all.size())), "nextPageAvailable", from0 + limit < all.size());
        });
        r.put("card/transactions/unrated/new", q -> {
            String cardId = str(q.card(), "id"), since = Store.TS.format(Instant.now().minusSeconds(s.cfg("ratingWindowDays") * 86400L));
            return s.txOf(cardId).stream().filter(t -> t.has("financialInfo") && "unrated".equals(str(t.getAsJsonObject("financialInfo"), "ratingStatus")))
                .filter(t -> str(t, "date").compareTo(since) >= 0).max(Comparator.comparing(t -> str(t, "date")))
                .map(t -> {
                    JsonObject fi = t.getAsJsonObject("financialInfo");
                    JsonObject i = Store.pick(fi, "paidTotal", "currency", "stationNumber", "stationAddress", "rrn");
                    i.addProperty("date", str(t, "date"));
                    i.addProperty("orderNumber", str(t, "orderNumber"));
                    return o("transactionOperationInfo", i);
                }).orElse(new JsonObject());
        });
        r.put("ratings/create/new", q -> {
            JsonObject c = q.card();
            JsonObject t = s.txOf(str(c, "id")).stream().filter(x -> q.str("orderNumber").equals(str(x, "orderNumber")) && x.has("financialInfo"))
                .findFirst().orElseThrow(() -> new Fail(1, "Операция не найдена"));
            JsonObject fi = t.getAsJsonObject("financialInfo");
            if (!"unrated".equals(str(fi, "ratingStatus"))) throw new Fail(1, "Операция уже оценена или не оценивается");
            if (q.num("rate") < 1 || q.num("rate") > 5) throw new Fail(1, "Оценка должна быть от 1 до 5");
            fi.addProperty("ratingStatus", "rated");
            t.add("rating", Store.pick(q.b, "rate", "tags", "comment"));
            s.accrue(c, s.cfg("ratingPoints"));
            s.addTx(c, "promoAction", s.cfg("ratingPoints"), null, "Оценка АЗС");
            return Store.el(true);
        });
        r.put("payments/coupon/list", q -> o("coupons", couponsOf(s, str(q.card(), "id")).stream()
            .map(c -> Store.pick(c, "title", "promoId", "couponColor", "couponCode", "imageUrl", "status", "expirationDate")).toList()));
        r.put("payments/coupon/delete", q -> Store.el(s.coupons.remove(coupon(s, q))));
        r.put("payments/coupon/symbol/create", q -> {
            JsonObject c = coupon(s, q);
            if (!activeCoupon(c)) throw new Fail(1, "Купон уже использован или истёк");
            String code = Store.id("").toUpperCase();
            c.addProperty("symbolCode", code.substring(0, Math.min(6, code.length())));
            return o("symbolCode", str(c, "symbolCode"), "expirationDate", Store.in(s.cfg("symbolCodeSeconds")));
        });
        r.put("promocodes/apply", q -> {
            JsonObject c = q.card();
            String code = q.str("promocode").trim().toUpperCase();
            JsonObject pc = list(s.seed.get("promocodes")).stream().filter(p -> str(p, "code").equals(code)).findFirst()
                .orElseThrow(() -> new Fail(1, "Промокод не найден"));
            String key = "c|" + code + (Store.flag(pc, "single") ? "" : "|" + str(c, "id"));
            if (!s.used.add(key)) throw new Fail(1, "Промокод уже применён");
            s.accrue(c, num(pc, "points"));
            s.addTx(c, "promoAction", num(pc, "points"), null, "Промокод " + code);
            return Store.el(true);
        });
        r.put("card/charity", q -> {
            JsonObject c = q.card();
            long pts = q.num("points");
            if (pts < s.cfg("charityMin")) throw new Fail(1, "Минимальная сумма пожертвования " + s.cfg("charityMin") + " баллов");
            if (s.balance(c) < pts) throw new Fail(1, "Недостаточно баллов");
            Otp o = s.otp("charity", str(c, "phone"), q.session().id);
            o.data.addProperty("cardId", str(c, "id"));
            o.data.addProperty("points", pts);
            s.send(o, "Код подтверждения пожертвования " + pts + " баллов");
            return o("operationId", o.id);
        });
        r.put("card/charity/confirm", q -> {
            JsonObject c = q.card();
            Otp o = s.otp(q.opt("operationId"), "charity");
            if (!str(c, "id").equals(str(o.data, "cardId"))) throw new Fail(1, "Операция не найдена");
            s.check(o, q.str("confirmationCode"));
            s.spend(c, num(o.data, "points"));
            s.addTx(c, "transfer", -num(o.data, "points"), null, s.seed.get("charityName").getAsString());
            return Store.el(true);
        });
        r.put("promo/actions/list", q -> {
            String cardId = cardIdOrNull(q);
            return o("promos", promos(s, false, cardId).stream().filter(p -> !q.flag("isMainPage") || Store.flag(p, "main")).map(p -> promoView(s, p, cardId)).toList());
        });
        r.put("promo/personal/list", q -> {
            String cardId = cardIdOrNull(q);
            return o("promos", promos(s, true, cardId).stream().map(p -> promoView(s, p, cardId)).toList());
        });
        r.put("promo/actions/participation/check", q -> Store.el(!s.used.contains("p|" + str(q.card(), "id") + "|" + str(promo(s, q.str("promoId")), "id"))));
        r.put("promo/actions/participation/add", q -> {
            JsonObject c = q.card(), p = promo(s, q.str("promoId"));
            String key = "p|" + str(c, "id") + "|" + str(p, "id");
            if (p.has("couponCost")) {
                s.spend(c, num(p, "couponCost"));
                s.addTx(c, "promoAction", -num(p, "couponCost"), null, str(p, "title"));
                JsonObject cp = Store.pick(p.getAsJsonObject("coupon"), "title", "couponColor", "imageUrl");
                cp.addProperty("promoId", str(p, "id"));
                cp.addProperty("couponCode", Store.rnd(12));
                cp.addProperty("status", "active");
                cp.addProperty("expirationDate", Store.in(s.cfg("couponLifetimeDays") * 86400L));
                cp.addProperty("cardId", str(c, "id"));
                s.coupons.add(cp);
            } else if (!Store.flag(p, "participation") || s.used.contains(key)) throw new Fail(1, "Участие в акции недоступно или уже оформлено");
            s.used.add(key);
            return Store.el(true);
        });
        r.put("promo/news", q -> { q.session(); return o("promos", s.seed.get("news")); });
        r.put("common/new", q -> {
            String cardId = cardIdOrNull(q);
            boolean coffee = cardId != null && couponsOf(s, cardId).stream().anyMatch(c -> activeCoupon(c) && "coffee".equals(str(promo(s, str(c, "promoId")), "specialType")));
            return o("personalActions", newIds(promos(s, true, cardId)), "actions", newIds(promos(s, false, cardId)), "news", newIds(list(s.seed.get("news"))),
                "partnerOffers", newIds(list(s.seed.getAsJsonObject("partners").get("offers"))),
                "coffeePromoDisplayActive", list(s.seed.get("promos")).stream().anyMatch(p -> "coffee".equals(str(p, "specialType"))),
                "coffeeCouponsAvailable", coffee, "quiz", quizzes(s, cardId).stream().filter(x -> !Store.flag(x, "isFinished")).map(x -> str(x, "id")).toList());
        });
        r.put("card/quiz/list", q -> o("quizList", quizzes(s, cardIdOrNull(q))));
        r.put("gift/levels", q -> {
            long lv = num(s.level(q.card()), "level");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : list(s.seed.get("giftLevels"))) {
                JsonObject x = g.deepCopy();
                boolean on = Long.parseLong(str(g.getAsJsonObject("cardLevel"), "level")) <= lv;
                x.addProperty("isActive", on);
                x.addProperty("status", on ? 1 : 0);
                x.addProperty("endDate", periodEnd());
                l.add(x);
            }
            return o("levels", l);
        });
    }

    private static List<JsonObject> quizzes(Store s, String cardId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : list(s.seed.get("quizzes"))) {
            JsonObject v = Store.pick(x, "id", "timeToPass", "campaignName", "pointsFlag", "link");
            v.addProperty("isFinished", cardId != null && Store.arr(x, "finishedBy").contains(Store.el(cardId)));
            if (cardId != null) v.addProperty("link", s.baseUrl + "quiz/" + str(x, "id") + "?card=" + cardId);
            l.add(v);
        }
        return l;
    }

    /** The survey's page GET {base}quiz/{id}?card={cardId}: opening it answers the survey for that card. */
    static String quiz(Store s, String id, String query) {
        String cardId = query.replaceAll(".*card=(\\w+).*", "$1");
        for (JsonObject x : list(s.seed.get("quizzes")))
            if (str(x, "id").equals(id) && s.cards.containsKey(cardId)) {
                if (!Store.arr(x, "finishedBy").contains(Store.el(cardId))) Store.arr(x, "finishedBy").add(cardId);
                return "<p>Спасибо за ответы</p>";
            }
        return "<p>Опрос не найден</p>";
    }
}
