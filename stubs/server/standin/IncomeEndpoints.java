/*
 * Keeps each server's incomes, bank cards and withdrawal records as maps in a State held in a
 * weakly keyed map, and registers handlers that read and change them. addIncome and addCard let
 * callers outside the handlers add rows. Handlers pick a user's rows by matching aid and cut them
 * with page, which needs numeric pi and ps parameters. A withdrawal checks the pay password, the
 * card when one is named, the chosen open incomes and an amount from 100 up to their sum, and only
 * then consumes the SMS code, so an earlier failure leaves the code usable. It then sets those
 * incomes' remitStatus to 4 and books a record whose 1% fee is rounded half-up to cents (150 gives
 * 1.50). Team figures come from scanning all users for a parentid equal to the user's aid.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in server endpoints of income, withdrawal, bank cards, remit type and team. Each server keeps its incomes
 * (withdrawable until a withdrawal takes them: remitStatus 0, then 4), bank cards and withdrawal records.
 * The team of a user is the users whose profile has parentid = the user's aid.
 */
public class IncomeEndpoints {

    /** Withdrawal fee rate. */
    public static final String TX_RATE = "0.01";
    static final List<String> BANKS = Arrays.asList("中国工商银行", "中国农业银行", "中国银行", "中国建设银行",
            "交通银行", "招商银行", "中国邮政储蓄银行", "兴业银行");
    static final String[] TYPE_LABELS = {"", "微商会员单位", "供货商会员单位", "市级管理服务公司", "区县级管理服务公司",
            "营销联创管理公司", "普通消费者"};

    /** Rows are kept as JSON maps with the app's field names, plus the owner's "aid". */
    static class State {
        final List<Map<String, Object>> incomes = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> cashes = new ArrayList<>();
    }

    private static final Map<StandInServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(StandInServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** Books an income for the user, as a payment in the user's network would: withdrawable until withdrawn. */
    public static void addIncome(StandInServer s, StandInServer.User user, String profit, String fromName, int type) {
        Map<String, Object> income = new LinkedHashMap<>();
        income.put("aid", user.aid);
        income.put("prId", s.nextId());
        income.put("profit", profit);
        income.put("fromName", fromName);
        income.put("createTime", now());
        income.put("content", fromName + "缴费分润");
        income.put("profitTypeLabel", type < TYPE_LABELS.length ? TYPE_LABELS[type] : "分润");
        income.put("type", type);
        income.put("remitStatus", 0);
        synchronized (s) {
            state(s).incomes.add(0, income);
        }
    }

    /** A bank card the user has bound. */
    public static void addCard(StandInServer s, StandInServer.User user, String userName, String bankName, String account) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("aid", user.aid);
        card.put("bankId", s.nextId());
        card.put("bankName", bankName);
        card.put("account", account);
        card.put("userName", userName);
        synchronized (s) {
            state(s).cards.add(card);
        }
    }

    static void register(StandInServer s) {
        State st = state(s);
        s.on("app/agent/income", (p, u) -> {
            StandInServer.User user = s.userById(p.get("auId"));
            if (user == null) return StandInServer.fail("用户不存在");
            List<Map<String, Object>> mine = owned(st.incomes, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("startTime", mine.isEmpty() ? now() : mine.get(mine.size() - 1).get("createTime"));
            data.put("endTime", now());
            data.put("totalProfit", sum(mine, -1));
            data.put("balance", sum(mine, 0));
            data.put("profit", sum(mine, 4));
            for (String key : new String[]{"province", "city", "region"}) {
                data.put(key, user.profile.containsKey(key) ? user.profile.get(key) : "");
            }
            data.put("applyLot", "0");
            data.put("giveLot", "0");
            String[] counts = {"wsCount", "shopCount", "cityCount", "areaCount", "lcCount", "ppCount"};
            for (int type = 1; type <= counts.length; type++) data.put(counts[type - 1], teamCount(s, user, type));
            data.put("shopMemCount", teamCount(s, user, 11));
            data.put("list", page(mine, p));
            return StandInServer.ok(data);
        });
        s.on("app/agent/getCanRemitProfitList", (p, u) -> {
            StandInServer.User user = s.userById(p.get("auId"));
            if (user == null) return StandInServer.fail("用户不存在");
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> income : owned(st.incomes, user)) {
                if (Integer.valueOf(0).equals(income.get("remitStatus"))) open.add(income);
            }
            return StandInServer.ok(page(open, p));
        });
        s.on("app/agent/txset", (p, u) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("txRate", TX_RATE);
            data.put("txNote", "<p>提现手续费1%，1-3个工作日到账</p>");
            return StandInServer.ok(data);
        });
        s.on("app/agent/walletCash", (p, u) -> {
            StandInServer.User user = s.userById(p.get("memberId"));
            if (user == null) return StandInServer.fail("用户不存在");
            if (user.payPassword == null) return StandInServer.fail("请先设置提现密码");
            if (!user.payPassword.equals(p.get("password"))) return StandInServer.fail("提现密码错误");
            if (p.containsKey("cardId") && card(st, user, p.get("cardId")) == null) {
                return StandInServer.fail("请选择提现银行卡");
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String prId : String.valueOf(p.get("prIds")).split(",")) {
                for (Map<String, Object> income : owned(st.incomes, user)) {
                    if (String.valueOf(income.get("prId")).equals(prId)
                            && Integer.valueOf(0).equals(income.get("remitStatus"))) chosen.add(income);
                }
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(String.valueOf(p.get("amount")));
            } catch (NumberFormatException e) {
                return StandInServer.fail("提现金额有误");
            }
            if (chosen.isEmpty() || amount.compareTo(new BigDecimal(sum(chosen, 0))) > 0
                    || amount.compareTo(new BigDecimal(100)) < 0) {
                return StandInServer.fail("提现金额有误");
            }
            if (!AccountEndpoints.checkCode(s, String.valueOf(p.get("mobile")), p.get("validCode"))) {
                return StandInServer.fail("验证码错误");
            }
            for (Map<String, Object> income : chosen) income.put("remitStatus", 4);
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("aid", user.aid);
            cash.put("tradeTitle", "提现到银行卡");
            cash.put("createTime", now());
            cash.put("formalitFee", amount.multiply(new BigDecimal(TX_RATE)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            cash.put("auditStatus", 0);
            cash.put("tradeType", 1);
            cash.put("tradeAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            st.cashes.add(0, cash);
            return StandInServer.ok(null);
        });
        s.on("app/agent/cashRecord", (p, u) -> {
            StandInServer.User user = s.userById(p.get("memberId"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(page(owned(st.cashes, user), p));
        });
        s.on("app/agent/setPayPwd", (p, u) -> {
            StandInServer.User user = s.userById(p.get("memberId"));
            if (user == null) return StandInServer.fail("用户不存在");
            user.payPassword = String.valueOf(p.get("payPassword"));
            user.profile.put("isSetPayPsw", 1);
            return StandInServer.ok(null);
        });
        s.on("app/usr/modTradeCode", (p, u) -> {
            StandInServer.User user = s.userById(p.get("userId"));
            if (user == null) return StandInServer.fail("用户不存在");
            if (user.payPassword == null || !user.payPassword.equals(p.get("oldCode"))) {
                return StandInServer.fail("原提现密码错误");
            }
            user.payPassword = String.valueOf(p.get("newCode"));
            return StandInServer.ok(null);
        });
        s.on("app/agent/bankCardList", (p, u) -> {
            StandInServer.User user = s.userById(p.get("memberId"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(owned(st.cards, user));
        });
        s.on("app/agent/addBankCard", (p, u) -> {
            StandInServer.User user = s.userById(p.get("memberId"));
            if (user == null) return StandInServer.fail("用户不存在");
            String account = String.valueOf(p.get("account"));
            if (!account.matches("\\d{12,19}")) return StandInServer.fail("银行卡号有误");
            if (!BANKS.contains(String.valueOf(p.get("bankName")))) return StandInServer.fail("不支持该银行");
            addCard(s, user, String.valueOf(p.get("userName")), String.valueOf(p.get("bankName")), account);
            return StandInServer.ok(null);
        });
        s.on("app/agent/delBankCard", (p, u) -> st.cards.remove(card(st, null, p.get("id")))
                ? StandInServer.ok(null) : StandInServer.fail("银行卡不存在"));
        s.on("appMy/xzBank", (p, u) -> card(st, null, p.get("bankId")) != null
                ? StandInServer.ok(null) : StandInServer.fail("银行卡不存在"));
        s.on("app/usr/searchBank", (p, u) -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (String bank : BANKS) {
                if (bank.contains(String.valueOf(p.get("kwd")))) {
                    Map<String, Object> hit = new LinkedHashMap<>();
                    hit.put("bankName", bank);
                    hits.add(hit);
                }
            }
            return StandInServer.ok(hits);
        });
        s.on("app/agent/setRemitType", (p, u) -> {
            StandInServer.User user = s.userById(p.get("aid"));
            if (user == null) return StandInServer.fail("用户不存在");
            user.profile.put("remitType", ((Number) p.get("remitType")).intValue());
            return StandInServer.ok(null);
        });
        s.on("app/agent/myTeam", (p, u) -> {
            StandInServer.User user = s.userById(p.get("aid"));
            if (user == null) return StandInServer.fail("用户不存在");
            List<Map<String, Object>> team = new ArrayList<>();
            BigDecimal paid = BigDecimal.ZERO;
            for (StandInServer.User member : team(s, user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                int type = Integer.parseInt(String.valueOf(member.profile.get("type")));
                row.put("headPic", member.profile.get("headPic"));
                row.put("createTime", member.profile.get("createTime"));
                row.put("typeStr", type < TYPE_LABELS.length ? TYPE_LABELS[type] : "商户会员单位");
                row.put("linkmanName", member.profile.get("nickName"));
                row.put("linkmanMobile", member.mobile);
                String payamount = String.valueOf(member.profile.getOrDefault("payamount", "0"));
                row.put("payamount", payamount);
                paid = paid.add(new BigDecimal(payamount));
                team.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", team.size());
            data.put("totalAmount", paid.toPlainString());
            data.put("totalProfit", sum(owned(st.incomes, user), -1));
            data.put("list", page(team, p));
            return StandInServer.ok(data);
        });
    }

    private static List<Map<String, Object>> owned(List<Map<String, Object>> rows, StandInServer.User user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (Integer.valueOf(user.aid).equals(row.get("aid"))) mine.add(row);
        }
        return mine;
    }

    /** The card with the id, of the user when one is given. */
    private static Map<String, Object> card(State st, StandInServer.User user, Object id) {
        for (Map<String, Object> card : st.cards) {
            if (String.valueOf(card.get("bankId")).equals(StandInServer.idText(id))
                    && (user == null || Integer.valueOf(user.aid).equals(card.get("aid")))) return card;
        }
        return null;
    }

    /** Sum of the profits of the incomes with the remit status, or of all when status is -1. */
    private static String sum(List<Map<String, Object>> incomes, int status) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> income : incomes) {
            if (status < 0 || Integer.valueOf(status).equals(income.get("remitStatus"))) {
                total = total.add(new BigDecimal(String.valueOf(income.get("profit"))));
            }
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<StandInServer.User> team(StandInServer s, StandInServer.User user) {
        List<StandInServer.User> team = new ArrayList<>();
        for (StandInServer.User member : s.users.values()) {
            if (String.valueOf(user.aid).equals(String.valueOf(member.profile.get("parentid")))) team.add(member);
        }
        team.sort((a, b) -> a.aid - b.aid);
        return team;
    }

    private static String teamCount(StandInServer s, StandInServer.User user, int type) {
        int count = 0;
        for (StandInServer.User member : team(s, user)) {
            if (String.valueOf(type).equals(String.valueOf(member.profile.get("type")))) count++;
        }
        return String.valueOf(count);
    }

    /** Page pi (from 1) of ps rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> p) {
        int pi = ((Number) p.get("pi")).intValue();
        int ps = ((Number) p.get("ps")).intValue();
        int from = Math.min(rows.size(), Math.max(0, (pi - 1) * ps));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + ps)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
