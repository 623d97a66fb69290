// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;

import static hospitalserver.HospitalServer.FAIL;
import static hospitalserver.HospitalServer.copy;
import static hospitalserver.HospitalServer.now;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 账户：验证码、注册、登录、密码、手机号、个人信息、退出、意见反馈。 */
class Accounts {

    static void routes(HospitalServer s) {
        s.on("auth/sendValidCode", true, q -> {
            String phone = q.s("user_name");
            if (phone.isEmpty()) throw new Fail(FAIL, "手机号不能为空");
            s.sendCode(phone, q.s("info_type"));
            return null;
        });
        s.on("auth/validateShort", true, q -> {
            if (!q.s("valid_code").equals(s.smsCode(q.s("user_name"), q.s("info_type")))) throw new Fail(FAIL, "验证码错误");
            return null;
        });
        s.on("auth/registerUser", true, q -> {
            String phone = q.s("user_name");
            if (user(s, phone) != null) throw new Fail(FAIL, "该手机号已注册");
            s.checkCode(phone, "1", q.s("valid_code"));
            s.t("users").add(obj("id", s.id("c"), "user_name", phone, "phone", phone, "password", q.s("user_password")));
            return null;
        });
        s.on("auth/appLogin", true, q -> {
            JsonObject u = user(s, q.s("user_name"));
            if (u == null) throw new Fail(FAIL, "该手机号未注册");
            if (!str(u, "password").equals(q.s("user_password"))) throw new Fail(FAIL, "密码错误");
            return login(s, q, u);
        });
        s.on("auth/updatePwd", true, q -> {
            JsonObject u = user(s, q.s("user_name"));
            if (u == null) throw new Fail(FAIL, "该手机号未注册");
            s.checkCode(q.s("user_name"), "2", q.s("valid_code"));
            u.addProperty("password", q.s("user_password"));
            return null;
        });
        s.on("auth/qryPatientsByUName", true, q -> {
            JsonObject u = user(s, q.s("user_name"));
            boolean found = false;
            if (u != null) for (JsonObject p : s.where(s.t("patients"), "customer_id", str(u, "id")))
                found |= str(p, "real_name").equals(q.s("patient_name"));
            return s.bean("IsExistsBean", obj("isExists", found ? "1" : "0"));
        });
        s.on("userinfo/qryUserInfo", false, q -> userInfo(s, q.user));
        s.on("userinfo/updateLoginName", false, q -> {
            String phone = q.s("user_name");
            if (user(s, phone) != null) throw new Fail(FAIL, "该手机号已被使用");
            s.checkCode(phone, "3", q.s("valid_code"));
            q.user.addProperty("user_name", phone);
            q.user.addProperty("phone", phone);
            return null;
        });
        s.on("userinfo/changeHeadPic", false, q -> {
            String name = "head_" + str(q.user, "id") + "_" + s.id("") + "." + (q.s("fileExtName").isEmpty() ? "png" : q.s("fileExtName"));
            s.files.put(name, s.decode(q.s("fileContent")));
            q.user.addProperty("head_pic", s.base + "files/" + name);
            return null;
        });
        s.on("userinfo/updateUserinfo", false, q -> {
            copy(q.d, q.user, "user_nick", "sex", "addr", "work_unit");
            return null;
        });
        s.on("userinfo/modifyPassword", false, q -> {
            if (!str(q.user, "password").equals(q.s("pwd_old"))) throw new Fail(FAIL, "原密码错误");
            q.user.addProperty("password", q.s("pwd_digest"));
            return null;
        });
        s.on("logout", false, q -> {
            s.tokens.remove(q.token);
            q.outToken = "";
            return null;
        });
        s.on("suggest/addSuggestInfo", false, q -> {
            if (q.s("contents").trim().isEmpty()) throw new Fail(FAIL, "请输入您的建议");
            s.t("suggestions").add(obj("customer_id", str(q.user, "id"), "contents", q.s("contents"), "create_date", now()));
            return null;
        });
    }

    static JsonObject user(HospitalServer s, String phone) { return s.find("users", "user_name", phone); }

    static JsonObject userInfo(HospitalServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        copy(u, o, "user_name", "user_nick", "phone", "sex", "addr", "work_unit", "head_pic");
        return s.bean("UserInfoBean", o);
    }

    static JsonObject login(HospitalServer s, HospitalServer.Req q, JsonObject u) {
        String token = s.token();
        s.tokens.put(token, u);
        q.outToken = token;
        return s.bean("LoginInfoBean", obj("id", str(u, "id")));
    }
}
