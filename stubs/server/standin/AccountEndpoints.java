/*
 * Registers handlers for login, profile lookup, phone check, SMS code sending, registration and
 * password reset, all reading or changing the server's in-memory users. checkCode removes a
 * matching code, so each sent code passes only once.
 */
package standin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in server endpoints of the start and account screens: login, register, SMS codes, password reset, texts. */
class AccountEndpoints {

    static void register(StandInServer s) {
        s.on("app/agent/login", (p, u) -> {
            StandInServer.User user = s.users.get(String.valueOf(p.get("username")));
            if (user == null || !user.password.equals(p.get("password"))) return StandInServer.fail("账号或密码错误");
            return StandInServer.ok(user.profile);
        });
        s.on("app/member/info", (p, u) -> {
            StandInServer.User user = s.userById(p.get("userId"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(user.profile);
        });
        // "0" answers that the phone already has an account.
        s.on("appSys/getPhone", (p, u) -> s.users.containsKey(String.valueOf(p.get("phone")))
                ? StandInServer.ok(null) : StandInServer.fail("该手机号未注册"));
        s.on("app/common/sendcode", (p, u) -> {
            s.sendCode(String.valueOf(p.get("mobile")));
            return StandInServer.ok(new HashMap<>());
        });
        s.on("app/member/regist", (p, u) -> {
            String mobile = String.valueOf(p.get("mobile"));
            if (s.users.containsKey(mobile)) return StandInServer.fail("该手机号已注册");
            if (!checkCode(s, mobile, p.get("validCode"))) return StandInServer.fail("验证码错误");
            return StandInServer.ok(s.addUser(mobile, String.valueOf(p.get("password"))).profile);
        });
        s.on("app/agent/forgetPsw", (p, u) -> {
            String mobile = String.valueOf(p.get("mobile"));
            StandInServer.User user = s.users.get(mobile);
            if (user == null) return StandInServer.fail("该手机号未注册");
            if (!checkCode(s, mobile, p.get("validCode"))) return StandInServer.fail("验证码错误");
            user.password = String.valueOf(p.get("newPsw"));
            return StandInServer.ok(null);
        });
    }

    /** A code is good once: the one last sent to the mobile. */
    static boolean checkCode(StandInServer s, String mobile, Object code) {
        return code != null && s.codes.remove(mobile, code.toString());
    }

    static Map<String, Object> content(String html) {
        Map<String, Object> data = new HashMap<>();
        data.put("content", html);
        return StandInServer.ok(data);
    }
}
