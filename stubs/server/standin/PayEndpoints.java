/*
 * Keeps one State per server in a weakly keyed map and registers handlers that read it. The public
 * static methods let callers outside the handlers mark orders paid, review purchases and add
 * red-packet, points and wallet records, each put at the front so lists run newest first. payAgent
 * answers only payway 1, with a signing map built from fixed values, the time and a hash rather
 * than from any payment service, and lancall succeeds when the order id is in the paid set that
 * markPaid fills. Balances are summed over all of a user's records, adding tradeType 0 and
 * subtracting the rest, while the list returned is only page pi of size ps.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in server endpoints of payment and points. An order is paid only once markPaid is called for it (the
 * payment provider's notice to the server). A points purchase is kept with its review status (0 waiting, 1..6 the
 * three reviews passed or refused). Points, wallet and red-packet records are kept per user, newest first.
 */
public class PayEndpoints {

    /** One server's state of this area. */
    public static class State {
        public final Set<String> paid = new HashSet<>();
        /** Discount rate ("8.5" = 85%) by user type. */
        public final Map<String, String> discounts = new LinkedHashMap<>();
        public final List<Map<String, Object>> purchases = new ArrayList<>();
        public final List<Map<String, Object>> redPackets = new ArrayList<>();
        public final List<Map<String, Object>> points = new ArrayList<>();
        public final List<Map<String, Object>> wallet = new ArrayList<>();

        State() {
            discounts.put("1", "8.5");
            discounts.put("2", "9");
        }
    }

    private static final Map<StandInServer, State> STATES = new WeakHashMap<>();

    public static synchronized State state(StandInServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** The payment provider tells the server the order is paid. */
    public static void markPaid(StandInServer s, String orderId) {
        synchronized (s) {
            state(s).paid.add(orderId);
        }
    }

    /** A points purchase waiting for review, paid at the discount of the user's type. Returns its order number. */
    public static String purchase(StandInServer s, StandInServer.User user, Object pics, int count) {
        String rate = state(s).discounts.getOrDefault(String.valueOf(user.profile.get("type")), "10");
        String orderSn = "JF" + s.nextId();
        // The price is the type's rate times count/10 in integer division, with "10" for types
        // that have no discount: a type "1" user buying 2000 points pays 8.5 × 200, stored as
        // "1700.0".
        add(s, state(s).purchases, "aid", user.aid, "orderSn", orderSn, "createTime", now(),
                "amount", String.valueOf(Float.parseFloat(rate) * (count / 10)), "status", 0,
                "jifen", String.valueOf(count), "pics", pics);
        return orderSn;
    }

    /** The back office sets a purchase's review status. */
    public static void review(StandInServer s, String orderSn, int status) {
        synchronized (s) {
            for (Map<String, Object> p : state(s).purchases) {
                if (orderSn.equals(p.get("orderSn"))) p.put("status", status);
            }
        }
    }

    /** A points red packet: type 2 received, 1 sent. */
    public static void addRedPacket(StandInServer s, int aid, int type, String title, int jifen) {
        add(s, state(s).redPackets, "aid", aid, "type", type, "title", title, "createTime", now(), "jifen", jifen);
    }

    /** A points record: tradeType 0 gained, 1 spent. */
    public static void addPoints(StandInServer s, int aid, String title, int tradeType, int amount) {
        add(s, state(s).points, "aid", aid, "title", title, "createTime", now(), "orderNo", "P" + s.nextId(),
                "tradeType", tradeType, "amount", amount);
    }

    /** A wallet record: tradeType 0 income, 1 expense; status "0" waiting for payout, "1" paid out. */
    public static void addWallet(StandInServer s, int aid, String title, String status, int tradeType, double amount) {
        add(s, state(s).wallet, "aid", aid, "title", title, "createdon", now(), "orderNo", "W" + s.nextId(),
                "status", status, "tradeType", tradeType, "tradeAmount", amount);
    }

    static void register(StandInServer s) {
        s.on("app/order/payAgent", (p, u) -> {
            String orderId = String.valueOf(p.get("orderId"));
            if (!"1".equals(StandInServer.idText(p.get("payway")))) return StandInServer.fail("暂不支持该支付方式");
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("appId", "YOUR_WECHAT_APP_ID");
            sign.put("partnerId", "1900000109");
            sign.put("prepayId", "wx" + orderId + s.nextId());
            sign.put("nonceStr", Long.toHexString(System.nanoTime()));
            sign.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.put("packageValue", "Sign=WXPay");
            sign.put("sign", Integer.toHexString(sign.hashCode()).toUpperCase());
            Map<String, Object> data = new HashMap<>();
            data.put("wxsign", sign);
            return StandInServer.ok(data);
        });
        s.on("app/order/lancall", (p, u) -> state(s).paid.contains(String.valueOf(p.get("orderId")))
                ? StandInServer.ok(null) : StandInServer.fail("订单未支付"));
        s.on("app/agent/discountSet", (p, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> d : state(s).discounts.entrySet()) {
                list.add(map("type", Integer.valueOf(d.getKey()), "val", d.getValue()));
            }
            return StandInServer.ok(list);
        });
        s.on("app/agent/buyJifen", (p, u) -> {
            StandInServer.User user = s.userById(p.get("aid"));
            if (user == null) return StandInServer.fail("用户不存在");
            Object pics = p.get("pics");
            if (!(pics instanceof List) || ((List<?>) pics).isEmpty()) return StandInServer.fail("请上传付款凭证");
            int count = (int) Double.parseDouble(StandInServer.idText(p.get("count")));
            if (count < 1000 || count % 1000 != 0) return StandInServer.fail("购买数量有误");
            purchase(s, user, pics, count);
            return StandInServer.ok(new HashMap<>());
        });
        s.on("app/agent/buyJifenList", (p, u) -> StandInServer.ok(page(mine(state(s).purchases, p.get("memId")), p)));
        s.on("app/redpackage/records", (p, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int sum = 0;
            for (Map<String, Object> r : mine(state(s).redPackets, p.get("aid"))) {
                if (r.get("type").toString().equals(StandInServer.idText(p.get("type")))) {
                    list.add(r);
                    sum += (Integer) r.get("jifen");
                }
            }
            // The total and count are of all the user's packets of the type; a request with pi gets that page of them.
            return StandInServer.ok(map("jifen", String.valueOf(sum), "total", String.valueOf(list.size()),
                    "list", p.containsKey("pi") ? page(list, p) : list));
        });
        s.on("app/member/balanceRecord", (p, u) -> {
            List<Map<String, Object>> mine = mine(state(s).points, p.get("memberId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : page(mine, p)) {
                list.add(map("title", r.get("title"), "createTime", r.get("createTime"),
                        "tradeType", r.get("tradeType"), "tradeAmount", String.valueOf(r.get("amount"))));
            }
            return StandInServer.ok(map("jifen", String.valueOf(balance(mine)), "list", list));
        });
        s.on("app/usr/jifenList", (p, u) -> {
            List<Map<String, Object>> mine = mine(state(s).points, p.get("userId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : page(mine, p)) {
                list.add(map("title", r.get("title"), "createdon", r.get("createTime"), "orderNo", r.get("orderNo"),
                        "tradeType", r.get("tradeType"), "tradeCount", r.get("amount")));
            }
            return StandInServer.ok(map("totalUserJiFen", balance(mine), "list", list));
        });
        s.on("app/usr/balancedetails", (p, u) -> {
            List<Map<String, Object>> mine = mine(state(s).wallet, p.get("userId"));
            double total = 0;
            for (Map<String, Object> r : mine) {
                double amount = (Double) r.get("tradeAmount");
                total += (Integer) r.get("tradeType") == 0 ? amount : -amount;
            }
            return StandInServer.ok(map("totalAmount", total, "details", page(mine, p)));
        });
    }

    private static int balance(List<Map<String, Object>> points) {
        int sum = 0;
        for (Map<String, Object> r : points) {
            int amount = (Integer) r.get("amount");
            sum += (Integer) r.get("tradeType") == 0 ? amount : -amount;
        }
        return sum;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> records, Object aid) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (r.get("aid").toString().equals(StandInServer.idText(aid))) mine.add(r);
        }
        return mine;
    }

    /** Page pi (from 1) of ps records. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, Map<String, Object> p) {
        int ps = (int) Double.parseDouble(StandInServer.idText(p.get("ps")));
        int from = ((int) Double.parseDouble(StandInServer.idText(p.get("pi"))) - 1) * ps;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + ps, list.size())));
    }

    private static void add(StandInServer s, List<Map<String, Object>> list, Object... keysAndValues) {
        synchronized (s) {
            list.add(0, map(keysAndValues));
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
