package stubs.backend;

import static stubs.backend.Store.list;
import static stubs.backend.Store.num;
import static stubs.backend.Store.o;
import static stubs.backend.Store.str;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Route;
import stubs.backend.Store.Fail;
import stubs.backend.Store.Session;

/**
 * Paying for fuel: fuel sessions, dispensers, orders (notReceived -> inProgress -> received | error),
 * bank-card bindings, QR pay, QR codes. The bank's pages are GET {base}bank/pay/{orderId} and
 * GET {base}bank/bind/{id} (add ?result=fail to decline); opening one completes the payment or binding.
 */
final class Payments {
    private Payments() {}

    private static void fuelSession(Store s, String id) {
        Long until = id == null ? null : s.fuelSessions.get(id);
        if (until == null || until < System.currentTimeMillis()) throw new Fail(35, "Сессия заправки истекла");
    }
    private static JsonObject point(Store s, String stationId, String pointId) {
        for (JsonObject p : list(s.station(stationId).get("fuelingPoints"))) {
            if (num(p, "status") == 3 && num(p, "pourUntil") < System.currentTimeMillis()) p.addProperty("status", 1);
            if (pointId == null || pointId.equals(str(p, "id"))) return p;
        }
        throw new Fail(1, "Колонка не найдена");
    }
    private static JsonObject order(Store s, Req q) {
        JsonObject o = s.orders.get(q.str("orderId"));
        if (o == null || !str(o, "sessionId").equals(q.session().id)) throw new Fail(1, "Заказ не найден");
        return o;
    }
    private static JsonObject startPay(Store s, Req q, String how) {
        JsonObject o = order(s, q);
        fuelSession(s, q.opt("fuelSessionId"));
        if (!"notReceived".equals(str(o, "status")) && !how.equals(str(o, "method"))) throw new Fail(1, "Заказ уже оплачивается или закрыт");
        o.addProperty("method", how);
        if ("notReceived".equals(str(o, "status"))) o.addProperty("status", "inProgress");
        return o;
    }
    private static String money(long kop) { return String.format(java.util.Locale.ROOT, "%d.%02d", kop / 100, kop % 100); }
    private static String litres(long ml) { return String.format(java.util.Locale.ROOT, "%d.%03d", ml / 1000, ml % 1000); }
    private static JsonObject binding(Session ss, String id) {
        return ss.bindings.stream().filter(b -> str(b, "bindingId").equals(id)).findFirst().orElseThrow(() -> new Fail(1, "Карта оплаты не найдена"));
    }
    private static void setDefault(Session ss, String id) {
        JsonObject b = binding(ss, id);
        ss.bindings.forEach(x -> x.addProperty("defaultCard", x == b));
    }

    /** The order is paid: the dispenser is released or starts pouring, and the card gets its points and history line. */
    private static void paid(Store s, JsonObject o) {
        o.addProperty("status", "received");
        o.addProperty("paidAt", Store.now());
        JsonObject p = point(s, str(o, "stationId"), str(o, "pointId"));
        if (Store.flag(o, "postpay")) { p.addProperty("status", 1); p.remove("unpaid"); }
        else { p.addProperty("status", 3); p.addProperty("pourUntil", System.currentTimeMillis() + s.cfg("pourSeconds") * 1000L); }
        String cardId = str(o, "cardId");
        JsonObject c = cardId == null ? null : s.cards.get(cardId);
        if (c == null) return;
        JsonObject st = s.station(str(o, "stationId"));
        c.addProperty("fuel", num(c, "fuel") + num(o, "ml") / 1000);
        s.accrue(c, num(o, "bonus"));
        JsonObject fi = o("paidTotal", money(num(o, "sum")), "paidByMoney", money(num(o, "sum")), "paidByPoints", 0, "transactionPromo", List.of(),
            "positions", List.of(position(o)), "stationId", Long.parseLong(str(st, "id")), "stationNumber", str(st, "number"),
            "stationAddress", str(st, "address"), "rrn", Store.rnd(12), "ratingStatus", "unrated", "currency", "RUB",
            "latitude", st.getAsJsonObject("location").get("latitude"), "longitude", st.getAsJsonObject("location").get("longitude"));
        s.addTx(c, "purchase", num(o, "bonus"), fi, null).addProperty("orderNumber", str(o, "orderId"));
    }
    private static JsonObject position(JsonObject o) {
        return o("name", str(o, "productName"), "price", money(num(o, "price")), "amount", money(num(o, "total")), "quantity", litres(num(o, "ml")),
            "fuelType", str(o, "fuelType"));
    }
    private static void release(Store s, JsonObject o, String why) {
        o.addProperty("status", "error");
        o.addProperty("error", why);
        JsonObject p = point(s, str(o, "stationId"), str(o, "pointId"));
        p.addProperty("status", Store.flag(o, "postpay") ? 4 : 1);
    }

    /** The bank's page for a payment or a card binding. */
    static String bank(Store s, String path, String query) {
        boolean fail = query.contains("result=fail");
        String[] p = path.split("/");
        if (p.length == 2 && p[0].equals("pay") && s.orders.containsKey(p[1])) {
            JsonObject o = s.orders.get(p[1]);
            if (!"inProgress".equals(str(o, "status"))) return "<p>Заказ " + p[1] + ": " + str(o, "status") + "</p>";
            if (fail) release(s, o, "Платёж отклонён банком"); else paid(s, o);
            return "<p>Платёж " + (fail ? "отклонён" : "выполнен") + "</p>";
        }
        if (p.length == 2 && p[0].equals("bind") && s.pendingBindings.containsKey(p[1])) {
            Session ss = s.sessions.get(s.pendingBindings.remove(p[1]));
            if (fail || ss == null) return "<p>Карта не привязана</p>";
            String pan = query.replaceAll(".*pan=(\\d{16}).*", "$1");
            if (!pan.matches("\\d{16}")) pan = "2200" + Store.rnd(12);
            String sys = switch (pan.charAt(0)) { case '2' -> "MIR"; case '4' -> "VISA"; case '5' -> "MASTERCARD"; default -> "UNKNOWN"; };
            ss.bindings.add(o("bindingId", p[1], "displayPan", pan.substring(0, 4) + " **** **** " + pan.substring(12), "expiryDate", "12/30",
                "paymentSystem", sys, "defaultCard", ss.bindings.isEmpty()));
            return "<p>Карта привязана</p>";
        }
        return "<p>Ссылка недействительна</p>";
    }

    static void add(Store s, Map<String, Route> r) {
        r.put("payments/fuel/session", q -> {
            String id = Store.id("f");
            s.fuelSessions.put(id, System.currentTimeMillis() + s.cfg("fuelSessionSeconds") * 1000L);
            return o("fuelSessionId", id, "expiresAt", Store.in(s.cfg("fuelSessionSeconds")));
        });
        r.put("payments/station/config", q -> {
            fuelSession(s, q.opt("fuelSessionId"));
            JsonObject st = s.station(q.str("stationId"));
            if (!st.has("payment")) throw new Fail(1, "Оплата в приложении на этой АЗС недоступна");
            point(s, str(st, "id"), null);
            List<JsonObject> pts = list(st.get("fuelingPoints")).stream().map(p -> Store.pick(p, "id", "pointNumber", "status", "unpaid", "nozzleInfo")).toList();
            JsonObject res = st.getAsJsonObject("payment").deepCopy();
            res.add("fuelingPoints", Store.el(pts));
            return res;
        });
        r.put("payments/order/create", q -> {
            Session ss = q.session();
            fuelSession(s, q.str("fuelSessionId"));
            JsonObject p = point(s, q.str("stationId"), q.str("fuelPointId")), n = p.getAsJsonObject("nozzleInfo");
            if (n == null || !str(n, "id").equals(q.str("nozzleId")) || !str(n, "productId").equals(q.str("productId"))) throw new Fail(1, "Пистолет не найден");
            JsonObject c = q.opt("cardId") == null ? null : s.card(ss, q.opt("cardId"));
            boolean post = q.flag("postpay");
            long price = num(n, "productPrice"), ml;
            if (post) {
                if (num(p, "status") != 4 || !p.has("unpaid")) throw new Fail(1, "На колонке нет неоплаченного топлива");
                ml = num(p.getAsJsonObject("unpaid"), "quantity") * 1000;
            } else {
                if (num(p, "status") != 1) throw new Fail(1, "Колонка занята");
                ml = q.num("productQuantity") > 0 ? q.num("productQuantity") : q.num("productAmount") * 1000 / price;
                if (ml < num(n, "quantityMin") * 1000 || ml > num(n, "quantityMax") * 1000 || ml * price / 1000 < num(n, "amountMin"))
                    throw new Fail(1, "Недопустимый объём или сумма заказа");
                p.addProperty("status", 2);
            }
            long total = (ml * price + 500) / 1000, bonus = c == null ? 0 : ml / 1000 * num(s.level(c), "pointsPerLitre");
            String fuelType = list(s.seed.get("fuels")).stream().filter(f -> str(f, "id").equals(str(n, "productId"))).map(f -> str(f, "fuelType")).findFirst().orElse(null);
            JsonObject o = o("orderId", Store.id("o"), "totalAmount", total, "bonusAmount", bonus, "discountAmount", 0, "sumAmount", total, "creationDate", Store.now());
            s.orders.put(str(o, "orderId"), o);
            JsonObject view = o.deepCopy();
            o.add("sessionId", Store.el(ss.id));
            for (Object[] kv : new Object[][] {{"stationId", q.str("stationId")}, {"pointId", str(p, "id")}, {"cardId", c == null ? null : str(c, "id")},
                {"postpay", post}, {"ml", ml}, {"price", price}, {"total", total}, {"sum", total}, {"bonus", bonus},
                {"productName", str(n, "productName")}, {"fuelType", fuelType}, {"status", "notReceived"}}) o.add((String) kv[0], Store.el(kv[1]));
            return view;
        });
        r.put("payments/order/pay/autopay", q -> {
            Session ss = q.session();
            JsonObject b = binding(ss, q.str("bindingId")), o = startPay(s, q, "autopay");
            paid(s, o);
            return o("info", "Оплачено картой " + str(b, "displayPan"));
        });
        r.put("payments/order/pay/sbp", q -> o("payUrl", s.baseUrl + "bank/pay/" + str(startPay(s, q, "sbp"), "orderId")));
        r.put("payments/order/pay/webview", q -> o("formUrl", s.baseUrl + "bank/pay/" + str(startPay(s, q, "webview"), "orderId")));
        r.put("payments/order/status", q -> {
            JsonObject o = order(s, q);
            return o("orderPaymentStatus", str(o, "status"), "paymentErrorDescription", str(o, "error"));
        });
        r.put("payments/order/pay/success", q -> {
            JsonObject o = order(s, q);
            if (!"received".equals(str(o, "status"))) throw new Fail(1, "Заказ не оплачен");
            JsonObject pos = position(o);
            pos.addProperty("price", num(o, "price"));
            pos.addProperty("amount", num(o, "total"));
            pos.addProperty("units", "л");
            return o("totalAmount", num(o, "total"), "bonusAmount", num(o, "bonus"), "discountAmount", 0, "date", str(o, "paidAt"),
                "sumAmount", num(o, "sum"), "positions", List.of(pos));
        });
        r.put("payments/order/cancel", q -> {
            JsonObject o = order(s, q);
            if ("received".equals(str(o, "status"))) throw new Fail(1, "Заказ уже оплачен");
            if (!"error".equals(str(o, "status"))) release(s, o, "Заказ отменён");
            return Store.el(true);
        });
        r.put("payments/options/bindings/get", q -> {
            Session ss = q.session();
            return o("bindings", ss.bindings, "qrPayFlag", ss.qrPay);
        });
        r.put("payments/options/bindings/create", q -> {
            String id = Store.id("b");
            s.pendingBindings.put(id, q.session().id);
            return o("formUrl", s.baseUrl + "bank/bind/" + id);
        });
        r.put("payments/options/bindings/set-default", q -> { setDefault(q.session(), q.str("defaultBindingId")); return Store.el(true); });
        r.put("payments/options/bindings/remove", q -> {
            Session ss = q.session();
            JsonObject b = binding(ss, q.str("bindingId"));
            ss.bindings.remove(b);
            if (Store.flag(b, "defaultCard") && !ss.bindings.isEmpty()) setDefault(ss, str(ss.bindings.get(0), "bindingId"));
            if (ss.bindings.isEmpty()) ss.qrPay = false;
            return Store.el(true);
        });
        r.put("qr/flag", q -> {
            Session ss = q.session();
            if (q.flag("qrPayFlag")) setDefault(ss, q.str("defaultBindingId"));
            ss.qrPay = q.flag("qrPayFlag");
            String def = ss.bindings.stream().filter(b -> Store.flag(b, "defaultCard")).map(b -> str(b, "bindingId")).findFirst().orElse(null);
            return o("defaultBindingId", def, "qrPayFlag", ss.qrPay);
        });
        r.put("qr/create", q -> {
            q.card();
            return o("hash", Store.id("q") + Store.rnd(16), "expirationDate", Store.in(s.cfg("qrSeconds")));
        });
        r.put("qr/create/offline/multiple", q -> {
            Session ss = q.session();
            List<JsonObject> l = new ArrayList<>();
            for (var id : Store.arr(q.b, "cardIds")) {
                JsonObject c = s.card(ss, id.getAsString());
                List<String> h = new ArrayList<>();
                for (int i = 0; i < s.cfg("offlineQrCount"); i++) h.add(Store.id("q") + Store.rnd(16));
                l.add(o("cardId", str(c, "id"), "cardNumber", str(c, "cardNumber"), "hashes", h, "expirationDate", Store.in(s.cfg("offlineQrHours") * 3600L)));
            }
            return o("qrCode", l);
        });
        r.put("payments/statistics/fuel", q -> {
            TreeMap<String, Double> m = new TreeMap<>();
            for (JsonObject t : s.txOf(str(q.card(), "id")))
                if (t.has("financialInfo")) for (JsonObject p : list(t.getAsJsonObject("financialInfo").get("positions")))
                    if (str(p, "fuelType") != null) m.merge(str(p, "fuelType"), Double.parseDouble(str(p, "quantity")), Double::sum);
            List<JsonObject> l = new ArrayList<>();
            m.forEach((k, v) -> l.add(o("fuelType", k, "quantity", Math.round(v))));
            return o("fuelStatistics", l);
        });
    }
}
