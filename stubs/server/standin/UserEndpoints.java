package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in server endpoints of the user centre: profile, passwords, poster, addresses, feedback, help, red packets. */
public class UserEndpoints {

    /** The feedback each server received, in order: the parameters of /appMy/addOpi. */
    public static final Map<StandInServer, List<Map<String, Object>>> SUGGESTIONS = new WeakHashMap<>();
    /** Each server's addresses, as /app/member/address/save keeps them. */
    public static final Map<StandInServer, List<Map<String, Object>>> ADDRESSES = new WeakHashMap<>();

    static void register(StandInServer s) {
        List<Map<String, Object>> addresses = new ArrayList<>();
        List<Map<String, Object>> suggestions = new ArrayList<>();
        SUGGESTIONS.put(s, suggestions);
        ADDRESSES.put(s, addresses);

        // The profile fields the app sends (nickName, gender, headPic, birthday) replace those the user had.
        s.on("app/agent/updateUserInfo", (p, u) -> {
            StandInServer.User user = s.userById(p.get("aid"));
            if (user == null) return StandInServer.fail("用户不存在");
            for (Map.Entry<String, Object> field : p.entrySet()) {
                if (!field.getKey().equals("aid")) user.profile.put(field.getKey(), number(field.getValue()));
            }
            return StandInServer.ok(null);
        });
        s.on("app/agent/updatePsw", (p, u) -> {
            StandInServer.User user = s.userById(p.get("aid"));
            if (user == null) return StandInServer.fail("用户不存在");
            if (!user.password.equals(p.get("oldPsw"))) return StandInServer.fail("原密码错误");
            user.password = String.valueOf(p.get("newPsw"));
            return StandInServer.ok(null);
        });
        // The older upload: the stored name comes back both as data and as the envelope's fileName.
        s.on("file/img", (p, u) -> {
            if (u == null || u.bytes.length == 0) return StandInServer.fail("没有上传文件");
            String path = s.keep(u);
            Map<String, Object> reply = StandInServer.ok(path);
            reply.put("fileName", path);
            return reply;
        });

        // itemId 18 is the user agreement and privacy policy, 24 the invite poster's background picture.
        String background = "/files/poster_bg.png";
        s.files.put(background, png(720, 1280, new Color(0xFA4B47)));
        s.on("app/member/abountInfo", (p, u) -> {
            String item = StandInServer.idText(p.get("itemId"));
            if ("24".equals(item)) return AccountEndpoints.content(s.url() + background);
            return AccountEndpoints.content("18".equals(item)
                    ? "<h3>用户协议和隐私政策</h3><p>本应用仅在提供服务所需的范围内收集和使用您的信息。</p>" : "<p>关于我们</p>");
        });

        s.on("app/member/address/list", (p, u) -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> address : addresses) {
                if (address.get("memId").equals(StandInServer.idText(p.get("memId")))) mine.add(address);
            }
            // Page pi (from 1) of ps addresses.
            int ps = ((Number) p.get("ps")).intValue();
            int from = Math.min(mine.size(), (((Number) p.get("pi")).intValue() - 1) * ps);
            return StandInServer.ok(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + ps))));
        });
        s.on("app/member/address/save", (p, u) -> {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("id", s.nextId());
            address.put("memId", StandInServer.idText(p.get("memId")));
            address.put("createdon", "2024-01-01 12:00:00");
            addresses.add(address);
            return saveAddress(addresses, address, p);
        });
        s.on("app/usr/edtAddress", (p, u) -> {
            for (Map<String, Object> address : addresses) {
                if (StandInServer.idText(address.get("id")).equals(StandInServer.idText(p.get("id")))
                        && address.get("memId").equals(StandInServer.idText(p.get("memId")))) {
                    return saveAddress(addresses, address, p);
                }
            }
            return StandInServer.fail("地址不存在");
        });

        s.on("app/member/sugtypes", (p, u) -> StandInServer.ok(Arrays.asList(
                item("rowId", 1, "name", "功能建议"), item("rowId", 2, "name", "使用问题"), item("rowId", 3, "name", "其他"))));
        s.on("appMy/addOpi", (p, u) -> {
            if (s.userById(p.get("userId")) == null) return StandInServer.fail("用户不存在");
            suggestions.add(p);
            return StandInServer.ok(null);
        });

        Map<String, String> help = new LinkedHashMap<>();
        help.put("1", "如何添加门店|<p>在首页点击添加门店，填写门店信息后提交。</p>");
        help.put("2", "如何提现|<p>在收益页选择可提现的收益，绑定银行卡后申请提现。</p>");
        s.on("app/member/help", (p, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : help.entrySet()) {
                list.add(item("id", entry.getKey(), "title", entry.getValue().split("\\|")[0]));
            }
            return StandInServer.ok(list);
        });
        s.on("app/usr/helpContent", (p, u) -> {
            String entry = help.get(StandInServer.idText(p.get("bjid")));
            return entry == null ? StandInServer.fail("内容不存在") : AccountEndpoints.content(entry.split("\\|")[1]);
        });

        s.on("app/redpackage/sendredpacakge", (p, u) -> {
            if (s.userById(p.get("userId")) == null) return StandInServer.fail("用户不存在");
            if (!AccountEndpoints.checkCode(s, String.valueOf(p.get("mobile")), p.get("code"))) {
                return StandInServer.fail("验证码错误");
            }
            String id = "RP" + s.nextId();
            Map<String, Object> data = new HashMap<>();
            data.put("redPackageId", id);
            data.put("shareUrl", s.url() + "/redpackage/" + id);
            data.put("title", p.get("num") + "个红包，共" + p.get("amount") + "元");
            return StandInServer.ok(data);
        });
    }

    /** Copies the form into the address; a new default address takes the flag from the user's others. */
    private static Map<String, Object> saveAddress(List<Map<String, Object>> addresses, Map<String, Object> address,
                                                   Map<String, Object> p) {
        for (String key : new String[]{"name", "mobile", "address", "province", "provinceId", "city", "cityId",
                "region", "regionId", "isDefault"}) {
            address.put(key, number(p.get(key)));
        }
        if (Integer.valueOf(1).equals(address.get("isDefault"))) {
            for (Map<String, Object> other : addresses) {
                if (other != address && other.get("memId").equals(address.get("memId"))) other.put("isDefault", 0);
            }
        }
        return StandInServer.ok(null);
    }

    /** Whole numbers arrive from JSON as doubles (2.0); they are kept as the ints the app sent. */
    private static Object number(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) return ((Double) value).intValue();
        return value;
    }

    private static Map<String, Object> item(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put(k1, v1);
        item.put(k2, v2);
        return item;
    }

    private static byte[] png(int w, int h, Color color) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return StandInServer.png(image);
    }
}
