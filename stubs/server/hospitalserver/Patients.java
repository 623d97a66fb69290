// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;
import hospitalserver.HospitalServer.Req;

import java.util.List;

import static hospitalserver.HospitalServer.FAIL;
import static hospitalserver.HospitalServer.copy;
import static hospitalserver.HospitalServer.now;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 就诊人：列表、默认、增改删、实名认证（医院短信码）、查就诊卡、电子码。 */
class Patients {
    static final int MAX = 5;

    static void routes(HospitalServer s) {
        // 未登录时没有就诊人：首页每次显示都要这个列表
        s.on("patient/patientList", true, q -> s.list("PatientInfoBean", q.mine("patients"), null));
        s.on("patient/qryDefaultPatient", false, q -> {
            for (JsonObject p : q.mine("patients")) if (p.get("is_default").getAsBoolean()) return s.bean("PatientInfoBean", p);
            return null;
        });
        s.on("patient/updatePatient", false, q -> {
            String id = q.s("patient_id");
            List<JsonObject> all = q.mine("patients");
            JsonObject p;
            if (id.isEmpty()) {
                if (all.size() >= MAX) throw new Fail(FAIL, "最多只能添加" + MAX + "个就诊人");
                for (JsonObject o : all)
                    if (str(o, "id_card").equals(q.s("id_card")) && str(o, "real_name").equals(q.s("real_name"))) throw new Fail(FAIL, "该就诊人已存在");
                if (!q.s("verification_code").isEmpty()) s.checkCode(q.s("phone"), "patient", q.s("verification_code"));
                p = obj("patient_id", s.id("p"), "customer_id", str(q.user, "id"), "his_no", "",
                        "hospital_id", q.s("hospital_id"), "hospital_area_id", str(Schedules.area(s), "hospital_area_id"),
                        "create_date", now(), "is_default", all.isEmpty());
                s.t("patients").add(p);
                copy(q.d, p, "patient_card", "birthday", "gender", "guardian_relationship", "guardian_name", "patient_reg_tag", "req_flag");
            } else {
                p = get(s, q, id);
            }
            copy(q.d, p, "real_name", "relationship", "phone", "card_type", "id_card");
            p.addProperty("contact_phone", str(p, "phone"));
            if (str(p, "gender").isEmpty()) p.addProperty("gender", gender(str(p, "id_card")));
            if (q.d.has("is_default") && q.d.get("is_default").getAsBoolean()) setDefault(s, q, p);
            return s.bean("PatientInfoBean", p);
        });
        s.on("patient/updateDefaultPatient", false, q -> {
            setDefault(s, q, get(s, q, q.s("patient_id")));
            return null;
        });
        s.on("patient/delPatient", false, q -> {
            JsonObject p = get(s, q, q.s("patient_id"));
            s.t("patients").remove(p);
            List<JsonObject> rest = q.mine("patients");
            if (p.get("is_default").getAsBoolean() && !rest.isEmpty()) rest.get(0).addProperty("is_default", true);
            return null;
        });
        s.on("patient/sendCodeYd", false, q -> {
            s.sendCode(q.s("phone"), "patient");
            return null;
        });
        s.on("patient/patientCertificationReq", false, q -> {
            JsonObject p = get(s, q, q.s("patient_id"));
            s.sendCode(str(p, "phone"), "patient");
            return s.bean("PatientInfoBean", p);
        });
        s.on("patient/patientCertificationApply", false, q -> {
            JsonObject p = get(s, q, q.s("patient_id"));
            s.checkCode(str(p, "phone"), "patient", q.d.has("empiCode") ? q.s("empiCode") : q.s("verification_code"));
            if (str(p, "his_no").isEmpty()) {
                p.addProperty("his_no", "H" + s.id(""));
                Orders.verified(s, p);
                Services.reports(s, p, null);
            }
            return s.bean("PatientInfoBean", p);
        });
        s.on("patient/qryPatientECode", false, q -> {
            JsonObject p = get(s, q, q.s("patient_id"));
            return s.bean("PatientEcodeBean", obj("hid", str(p, "his_no").isEmpty() ? str(p, "patient_card") : str(p, "his_no")));
        });
        s.on("patient/qryPatientCardByIdCard", false, q -> {
            for (JsonObject p : s.where(s.t("patients"), "id_card", q.s("id_card")))
                if (!str(p, "his_no").isEmpty() && str(p, "real_name").equals(q.s("real_name")))
                    return s.bean("PatientCardInfoBean", obj("patient_card", str(p, "patient_card"), "patientCard", str(p, "patient_card"), "patient_id", str(p, "patient_id")));
            throw new Fail(FAIL, "未查询到就诊卡");
        });
    }

    /** 当前用户的某个就诊人。 */
    static JsonObject get(HospitalServer s, Req q, String id) {
        for (JsonObject p : q.mine("patients")) if (str(p, "patient_id").equals(id)) return p;
        throw new Fail(FAIL, "就诊人不存在");
    }

    /** 任何用户的就诊人（订单、预约按 id 找）。 */
    static JsonObject any(HospitalServer s, String id) { return s.find("patients", "patient_id", id); }

    static void setDefault(HospitalServer s, Req q, JsonObject p) {
        for (JsonObject o : q.mine("patients")) o.addProperty("is_default", o == p);
    }

    static String gender(String idCard) {
        return idCard.length() == 18 && Character.isDigit(idCard.charAt(16)) ? ((idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "";
    }

    static String age(JsonObject p) {
        String id = str(p, "id_card"), b = id.length() == 18 ? id.substring(6, 10) : str(p, "birthday").length() >= 4 ? str(p, "birthday").substring(0, 4) : "";
        try {
            return String.valueOf(java.time.LocalDate.now().getYear() - Integer.parseInt(b));
        } catch (NumberFormatException e) {
            return "";
        }
    }

}
