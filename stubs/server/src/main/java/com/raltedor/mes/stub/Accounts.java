// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Accounts covers login (RSA-encrypted password), tokens, verify codes and password reset, the
// user's own information, the user list, and the company-list service (GET /1/classes/companies).
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Http.Refused;
import com.raltedor.mes.stub.Store.Company;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import javax.crypto.Cipher;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static com.raltedor.mes.stub.Http.js;
import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.q;
import static com.raltedor.mes.stub.Http.refuse;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store s;
    private final PrivateKey key;
    private final String selfUrl;

    Accounts(Store s, PrivateKey key, String selfUrl) { this.s = s; this.key = key; this.selfUrl = selfUrl; }

    /** Paths that need no token. */
    static boolean open(String method, String path) {
        return (method.equals("POST") && path.equals("/api/user/login"))
                || (method.equals("GET") && path.equals("/api/user/verifyCode"))
                || path.equals("/api/user/resetEmail")
                || (method.equals("PUT") && path.equals("/api/user/reset"));
    }

    /** The user of an "Authorization: cat TOKEN" (or bare TOKEN) header or query value; null when unknown. */
    User byToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "cat ", 0, 4)) t = t.substring(4).trim();
        Long id = s.tokens.get(t);
        return id == null ? null : s.users.get(id);
    }

    void routes(Http.Routes r) {
        r.post("/api/user/login", this::login);
        r.get("/api/user/verifyCode", ctx -> sendCode(ctx, q(ctx, "phone"), false));
        r.get("/api/user/resetEmail", ctx -> sendCode(ctx, q(ctx, "email"), true));
        r.put("/api/user/reset", ctx -> reset(ctx, false));
        r.put("/api/user/resetEmail", ctx -> reset(ctx, true));
        r.get("/api/app/user/info", ctx -> ok(ctx, info(Http.user(ctx))));
        r.get("/api/app/user/simple", this::userList);
        r.get("/1/classes/companies", this::companies);
        r.get("/stub/lastCode", ctx -> {
            String code = s.codes.get(q(ctx, "target") == null ? "" : q(ctx, "target"));
            if (code == null) Http.json(ctx, 404, Http.envelope(404, "没有发给该号码或邮箱的验证码", null));
            else ctx.contentType("text/plain").result(code);
        });
    }

    String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw refuse("密码解密失败，请检查公钥配置");
        }
    }

    private void login(Context ctx) {
        JsonObject b = Http.body(ctx);
        String name = js(b, "username", "userId", "userName");
        String password = js(b, "password");
        if (name == null || password == null) throw refuse("请输入用户名和密码");
        String plain = decrypt(password);
        User u = s.users.values().stream().filter(x -> name.equals(x.username) || name.equals(x.phone)).findFirst().orElse(null);
        if (u == null || !u.password.equals(plain)) throw refuse("用户名或密码错误");
        if (!u.enabled) throw refuse("账号已停用");
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        s.tokens.put(token, u.id);
        System.out.println("[login] " + u.username + " signed in");
        ok(ctx, "登录成功", m("token", token));
    }

    /** Makes a 6-digit code for a phone or e-mail, keeps it and prints it to the log. */
    String newCode(String target, String why) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.codes.put(target, code);
        System.out.println("[verify-code] " + why + " target=" + target + " code=" + code);
        return code;
    }

    private void sendCode(Context ctx, String target, boolean email) {
        if (target == null) throw refuse(email ? "请输入邮箱" : "请输入手机号");
        boolean known = s.users.values().stream().anyMatch(u -> target.equals(email ? u.email : u.phone));
        if (!known) throw refuse(email ? "该邮箱未绑定用户" : "该手机号未绑定用户");
        newCode(target, "password-reset");
        ok(ctx, "验证码已发送", null);
    }

    private void reset(Context ctx, boolean email) {
        JsonObject b = Http.body(ctx);
        String target = js(b, email ? "email" : "phone");
        String code = js(b, "verifyCode");
        if (target == null || target.isBlank()) throw refuse(email ? "请输入邮箱" : "请输入手机号");
        String expected = s.codes.get(target);
        if (expected == null || !expected.equals(code)) throw refuse("验证码错误或已失效");
        User u = s.users.values().stream().filter(x -> target.equals(email ? x.email : x.phone)).findFirst()
                .orElseThrow(() -> refuse("用户不存在"));
        String plain = decrypt(js(b, "password") == null ? "" : js(b, "password"));
        if (plain.length() < 6) throw refuse("密码长度不能少于6位");
        u.password = plain;
        s.codes.remove(target);
        s.tokens.values().removeIf(id -> id == u.id);
        System.out.println("[password-reset] " + u.username);
        ok(ctx, "密码修改成功", null);
    }

    Map<String, Object> info(User u) {
        String company = s.seed.config.has("company") && s.seed.config.getAsJsonObject("company").has("name")
                ? s.seed.config.getAsJsonObject("company").get("name").getAsString() : "";
        return m("companyName", company, "dept", u.dept, "email", u.email, "id", u.id, "isEnabled", u.enabled,
                "job", u.job, "menus", List.of(), "name", u.name, "permissions", u.permissions, "phone", u.phone,
                "roleNames", u.roleNames, "roles", u.roles, "sex", u.sex, "userName", u.username);
    }

    private void userList(Context ctx) {
        String key = q(ctx, "blurry");
        List<Object> out = new ArrayList<>();
        for (User u : s.users.values()) {
            if (key != null && !(u.name.contains(key) || u.username.contains(key) || u.phone.contains(key))) continue;
            out.add(m("deptName", u.dept, "id", u.id, "name", u.name, "phone", u.phone, "email", u.email));
        }
        ok(ctx, Http.list(out));
    }

    private void companies(Context ctx) {
        List<Object> out = new ArrayList<>();
        for (Company c : s.seed.companies) {
            out.add(m("companyName", c.companyName, "companyUrl", "self".equals(c.url) ? selfUrl : c.url,
                    "logoUrl", c.logoUrl, "isForTest", c.isForTest, "createdAt", c.createdAt, "objectId", c.objectId,
                    "updatedAt", c.updatedAt));
        }
        Http.json(ctx, 200, m("results", out));
    }

    /** Unknown or missing token: the 401 the app gets from a real server. */
    static Refused unauthorized() { return new Refused(401, "登录已过期或未登录，请重新登录"); }
}
