package stubs.backend;

import static stubs.backend.Store.list;
import static stubs.backend.Store.o;
import static stubs.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import stubs.backend.BackendStub.Route;
import stubs.backend.Store.Fail;
import stubs.backend.Store.Session;

/** Stations, prices and filters, regions, dictionaries, feature flags, version, banners, partners, favorites, push, feedback. */
final class Catalog {
    private Catalog() {}

    private static final String[] OFFER = {"id", "name", "shortDescription", "logoUrl", "backgroundUrl", "isNew"};

    private static JsonObject partners(Store s) { return s.seed.getAsJsonObject("partners"); }
    private static List<JsonObject> offers(Store s, Predicate<JsonObject> f, String... keys) {
        return list(partners(s).get("offers")).stream().filter(f).map(x -> Store.pick(x, keys)).toList();
    }
    private static List<JsonObject> regions(Store s) {
        return list(s.seed.get("countries")).stream().flatMap(c -> list(c.get("regions")).stream()).toList();
    }
    private static String hash(Object o) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    /** Compares dotted versions part by part: "4.10" is newer than "4.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
    private static JsonObject dict(Store s, String k) { return s.seed.getAsJsonObject("dict").getAsJsonObject(k); }
    private static String fav(String type, String id) { return type.toLowerCase() + ":" + id; }

    static void add(Store s, Map<String, Route> r) {
        for (JsonObject st : list(s.seed.get("stations")))
            for (JsonObject p : list(st.get("fuelingPoints"))) {
                JsonObject n = p.getAsJsonObject("nozzleInfo");
                n.addProperty("productPrice", Math.round(st.getAsJsonObject("prices").get(str(n, "productId")).getAsDouble() * 100));
            }
        r.put("common/station/list", q -> o("stations", list(s.seed.get("stations")).stream()
            .filter(st -> !q.b.has("all") || q.flag("all") || st.has("payment"))
            .map(st -> Store.pick(st, "id", "country", "name", "address", "azsImages", "banners", "location", "fuels", "tags", "services", "features")).toList()));
        r.put("common/station/fuel/list", q -> {
            JsonObject st = s.station(q.str("stationId")), prices = st.getAsJsonObject("prices");
            return o("updateDate", str(st, "pricesUpdated"), "fuels", list(s.seed.get("fuels")).stream().filter(f -> prices.has(str(f, "id")))
                .map(f -> o("id", str(f, "id"), "name", str(f, "name"), "price", prices.get(str(f, "id")))).toList());
        });
        r.put("common/filters/list", q -> s.seed.get("filters"));
        r.put("common/country/region/list", q -> {
            JsonArray want = Store.arr(q.b, "country");
            return o("country", list(s.seed.get("countries")).stream().filter(c -> want.isEmpty() || want.contains(c.get("code")))
                .map(c -> o("name", str(c, "name"), "code", str(c, "code"), "regions", list(c.get("regions")).stream().map(x -> Store.pick(x, "id", "name")).toList())).toList());
        });
        r.put("common/region/identify", q -> {
            double lat = q.b.get("latitude").getAsDouble(), lon = q.b.get("longitude").getAsDouble();
            return o("region", regions(s).stream().min(Comparator.comparingDouble((JsonObject x) ->
                Math.pow(x.get("latitude").getAsDouble() - lat, 2) + Math.pow((x.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat)), 2)))
                .map(x -> Store.pick(x, "id", "name")).orElse(null));
        });
        r.put("user/settings/change", q -> {
            Session ss = q.session();
            String id = Store.str(q.b.getAsJsonObject("userSettings"), "regionId");
            if (regions(s).stream().noneMatch(x -> str(x, "id").equals(id))) throw new Fail(1, "Регион не найден");
            ss.region = id;
            return Store.el(true);
        });
        r.put("dict/loyalty/program/info", q -> dict(s, "loyaltyProgram"));
        r.put("dict/help/info", q -> dict(s, "help"));
        r.put("dict/urls/info", q -> dict(s, "urls"));
        r.put("dict/rating/tag/list", q -> dict(s, "ratingTags"));
        r.put("dict/updates/check", q -> o("hashesByTableName", o("dictHelp", hash(dict(s, "help")), "dictLoyaltyProgram", hash(dict(s, "loyaltyProgram")),
            "dictRatingTagList", hash(dict(s, "ratingTags")), "dictUrls", hash(dict(s, "urls")))));
        r.put("feature/flag/list", q -> {
            JsonObject f = s.seed.getAsJsonObject("featureFlags");
            return o("features", list(f.get("features")).stream().filter(x -> !x.has("countries") || Store.arr(x, "countries").contains(q.b.get("countryId")))
                .map(x -> Store.pick(x, "feature", "isEnabled")).toList(), "settings", f.get("settings"));
        });
        r.put("app/version/check", q -> {
            JsonObject v = s.seed.getAsJsonObject("version");
            String have = q.str("version");
            boolean old = compareVersions(have, str(v, "latest")) < 0, tooOld = compareVersions(have, str(v, "min")) < 0;
            return o("updateRequired", old, "skipAvailable", old && !tooOld, "url", old ? str(v, "url") : null);
        });
        r.put("common/banner", q -> { q.session(); return o("banner", str(s.seed, "banner")); });
        r.put("common/banners/mts", q -> s.seed.get("mts"));
        r.put("partners/service/list", q -> { q.session(); return partners(s).get("services"); });
        r.put("partners/categories", q -> { q.session(); return o("categories", partners(s).get("categories")); });
        r.put("partners/info", q -> {
            JsonObject x = list(partners(s).get("offers")).stream().filter(p -> str(p, "id").equals(q.str("partnerId"))).findFirst()
                .orElseThrow(() -> new Fail(1, "Партнёр не найден"));
            JsonObject res = Store.pick(x, "id", "viewType", "description", "offerUrl", "websiteButtonTitle", "websiteUrl", "timePeriod", "points", "pointsText",
                "specialOffer", "ratePoints", "isNew");
            res.addProperty("partnerName", str(x, "name"));
            res.addProperty("partnerFilterItemId", str(x, "categoryId"));
            res.add("logoImageUrl", x.get("logoUrl"));
            res.add("backgroundImageUrl", x.get("backgroundUrl"));
            list(partners(s).get("categories")).stream().filter(c -> str(c, "id").equals(str(x, "categoryId"))).findFirst()
                .ifPresent(c -> res.addProperty("categoryName", str(c, "name")));
            return res;
        });
        r.put("partners/subcategory", q -> {
            q.session();
            String cat = q.str("categoryId");
            List<JsonObject> subs = list(partners(s).get("subcategories")).stream().filter(x -> cat.equals(str(x, "parentId"))).toList();
            Set<String> ids = new java.util.HashSet<>(subs.stream().map(x -> str(x, "id")).toList());
            ids.add(cat);
            return o("categories", subs.stream().map(x -> Store.pick(x, "id", "name", "imageUrl")).toList(), "partners", offers(s, x -> ids.contains(str(x, "categoryId")), OFFER));
        });
        r.put("partners/promoted", q -> {
            q.session();
            return o("partnerOffers", offers(s, x -> Store.flag(x, "promoted") && (!q.flag("mainPage") || Store.flag(x, "mainPage")),
                "id", "name", "viewType", "shortDescription", "logoUrl", "logoDarkUrl", "backgroundUrl", "isNew"));
        });
        r.put("partners/offers", q -> {
            q.session();
            String tag = q.opt("tag");
            List<JsonObject> all = offers(s, x -> tag == null || Store.arr(x, "tags").contains(Store.el(tag)) || tag.equals(str(x, "categoryId")), OFFER);
            int limit = q.num("limit") > 0 ? (int) q.num("limit") : 20, from = (int) Math.max(0, q.num("page")) * limit;
            return o("partnerOffers", all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())), "totalElementsAmount", all.size());
        });
        r.put("user/favorites", q -> {
            Session ss = q.session();
            String cardId = q.opt("cardId") == null ? null : str(q.card(), "id");
            JsonArray promo = Store.arr(q.b, "promo"), coupons = Store.arr(q.b, "coupons"), codes = Store.arr(q.b, "promocodes"), ps = Store.arr(q.b, "partners");
            Predicate<JsonObject> inPromo = p -> promo.contains(p.get("id"));
            return o("promo", list(s.seed.get("promos")).stream().filter(p -> !Store.flag(p, "isPersonal") && inPromo.test(p)).map(p -> Loyalty.promoView(s, p, cardId)).toList(),
                "personalPromo", list(s.seed.get("promos")).stream().filter(p -> Store.flag(p, "isPersonal") && inPromo.test(p) && cardId != null
                    && Store.arr(p, "cards").contains(Store.el(cardId))).map(p -> Loyalty.promoView(s, p, cardId)).toList(),
                "coupons", s.coupons.stream().filter(c -> coupons.contains(c.get("couponCode")) && ss.cards.contains(str(c, "cardId")))
                    .map(c -> Store.pick(c, "title", "promoId", "couponColor", "couponCode", "imageUrl", "status", "expirationDate")).toList(),
                "promocodes", list(s.seed.get("partnerPromocodes")).stream().filter(c -> codes.contains(c.get("id"))).toList(),
                "partners", offers(s, x -> ps.contains(x.get("id")), OFFER));
        });
        r.put("user/favorites/save", q -> {
            Session ss = q.session();
            if ("station".equalsIgnoreCase(q.str("itemType"))) s.station(q.str("itemId"));
            ss.favorites.add(fav(q.str("itemType"), q.str("itemId")));
            return Store.el(true);
        });
        r.put("user/favorites/delete", q -> {
            if (!q.session().favorites.remove(fav(q.str("itemType"), q.str("itemId")))) throw new Fail(1, "Нет в избранном");
            return Store.el(true);
        });
        r.put("user/favorites/stations", q -> Store.el(q.session().favorites.stream().filter(f -> f.startsWith("station:")).map(f -> f.substring(8)).toList()));
        r.put("user/push/change", q -> { q.session().pushToken = q.str("token"); return Store.el(true); });
        r.put("test/push/create", q -> {
            Session ss = q.session();
            if (ss.pushToken == null) throw new Fail(1, "Токен push-уведомлений не зарегистрирован");
            Store.LOG.info("push to " + ss.pushToken + ": " + q.opt("pushNotificationType") + " " + q.opt("itemId"));
            return Store.el(true);
        });
        r.put("user/feedback", q -> {
            q.session();
            q.str("comment");
            if (q.opt("email") == null && q.opt("phoneNumber") == null) throw new Fail(1, "Укажите почту или телефон");
            if (q.files > s.cfg("feedbackMaxFiles")) throw new Fail(1, "Не больше " + s.cfg("feedbackMaxFiles") + " фото");
            JsonObject f = q.b.deepCopy();
            f.addProperty("photos", q.files);
            s.feedback.add(f);
            Store.LOG.info("feedback #" + s.feedback.size() + " with " + q.files + " photo(s): " + q.opt("comment"));
            return Store.el(true);
        });
    }
}
