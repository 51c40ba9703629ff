package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in server endpoints of the home tab, the application form and the store lists. An application is kept
 * as the map the app sent, with its aid, auditStatus (0 in review, 1 passed, 2 refused) and orderStatus (1 once a
 * payment voucher is uploaded).
 */
public class StoreEndpoints {

    /** The fee of a type-3 application by city id: the first-tier cities cost more. */
    static final Map<String, String> FEES = new HashMap<>();

    static {
        for (String city : new String[]{"110100", "310100", "440100", "440300"}) FEES.put(city, "100000");
        for (String city : new String[]{"330100", "330200", "320100", "320500"}) FEES.put(city, "50000");
    }

    private static final Map<StandInServer, Map<Integer, Map<String, Object>>> RECORDS = new WeakHashMap<>();

    /** The applications the server keeps, by aid. */
    public static synchronized Map<Integer, Map<String, Object>> records(StandInServer s) {
        return RECORDS.computeIfAbsent(s, k -> new LinkedHashMap<>());
    }

    /** Keeps the bytes as an uploaded file; returns the URL it is served back at. */
    public static String file(StandInServer s, byte[] bytes) {
        return s.url() + s.keep(new StandInServer.Upload("file", "file.jpg", bytes));
    }

    /** Saves an application: aid 0 adds one in review, another aid updates it and puts it back in review. */
    public static Map<String, Object> save(StandInServer s, Map<String, Object> fields) {
        String aid = StandInServer.idText(fields.get("aid"));
        Map<String, Object> record = find(s, aid);
        if (record == null) {
            if (!aid.isEmpty() && !aid.equals("0")) return null;
            int id = s.nextId();
            record = new LinkedHashMap<>();
            record.put("orderStatus", 0);
            records(s).put(id, record);
            aid = String.valueOf(id);
        }
        record.putAll(fields);
        record.put("aid", Integer.valueOf(aid));
        record.put("auditStatus", 0);
        record.put("reason", "");
        return record;
    }

    static void register(StandInServer s) {
        s.on("app/home/info", (p, u) -> StandInServer.ok(new HashMap<>()));
        s.on("app/agent/save", (p, u) -> {
            Map<String, Object> record = save(s, p);
            if (record == null) return StandInServer.fail("申请不存在");
            Map<String, Object> data = new HashMap<>();
            data.put("aid", String.valueOf(record.get("aid")));
            data.put("orderId", "NO" + record.get("aid"));
            data.put("orderAmount", record.get("payamount"));
            data.put("h5Url", s.url() + "/h5/agent/" + record.get("aid"));
            return StandInServer.ok(data);
        });
        s.on("app/agent/detail", (p, u) -> {
            Map<String, Object> record = find(s, p.get("aid"));
            return record == null ? StandInServer.fail("申请不存在") : StandInServer.ok(record);
        });
        // Newest first, ps to a page, page pi counted from 1.
        s.on("app/agent/list", (p, u) -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> record : records(s).values()) {
                if (StandInServer.idText(record.get("parentid")).equals(StandInServer.idText(p.get("parentid")))
                        && StandInServer.idText(record.get("auditStatus")).equals(StandInServer.idText(p.get("auditStatus")))) {
                    mine.add(0, record);
                }
            }
            int size = Integer.parseInt(StandInServer.idText(p.get("ps")));
            int from = Math.min(mine.size(), (Integer.parseInt(StandInServer.idText(p.get("pi"))) - 1) * size);
            Map<String, Object> data = new HashMap<>();
            data.put("list", mine.subList(from, Math.min(mine.size(), from + size)));
            return StandInServer.ok(data);
        });
        s.on("app/agent/getEnsureAmount", (p, u) -> {
            String amount = FEES.get(StandInServer.idText(p.get("cityId")));
            if (amount == null) return StandInServer.fail("该城市暂未开放");
            Map<String, Object> data = new HashMap<>();
            data.put("amount", amount);
            return StandInServer.ok(data);
        });
        s.on("app/agent/checkInviteCode", (p, u) -> {
            for (StandInServer.User user : s.users.values()) {
                if (String.valueOf(user.profile.get("inviteCode")).equals(p.get("inviteCode"))) return StandInServer.ok(null);
            }
            return StandInServer.fail("邀请码不存在");
        });
        // A contact phone may belong to one application only: the one being edited (aid) may keep it.
        s.on("app/agent/checkLinkmanMobile", (p, u) -> {
            for (Map<String, Object> record : records(s).values()) {
                if (String.valueOf(record.get("linkmanMobile")).equals(p.get("linkmanMobile"))
                        && !StandInServer.idText(record.get("aid")).equals(StandInServer.idText(p.get("aid")))) {
                    return StandInServer.fail("该联系人手机号已提交过申请");
                }
            }
            return StandInServer.ok(null);
        });
        s.on("app/agent/uploadPayCrede", (p, u) -> {
            Map<String, Object> record = find(s, p.get("aid"));
            if (record == null) return StandInServer.fail("申请不存在");
            record.put("payCredePics", p.get("payCredePics"));
            record.put("voucherNo", p.get("voucherNo"));
            record.put("orderStatus", 1);
            return StandInServer.ok(null);
        });
    }

    private static Map<String, Object> find(StandInServer s, Object aid) {
        String id = StandInServer.idText(aid);
        return id.matches("\\d+") ? records(s).get(Integer.valueOf(id)) : null;
    }
}
