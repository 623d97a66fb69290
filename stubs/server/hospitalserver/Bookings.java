// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;
import hospitalserver.HospitalServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static hospitalserver.HospitalServer.FAIL;
import static hospitalserver.HospitalServer.find;
import static hospitalserver.HospitalServer.fmt;
import static hospitalserver.HospitalServer.money;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.now;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;
import static hospitalserver.HospitalServer.today;

/** 预约（type 1）与挂号（type 2）：占用、释放号源，冲突码 1-4，消息；以及排队。 */
class Bookings {
    static final List<String> PAID = Arrays.asList("2", "8");

    static void routes(HospitalServer s) {
        s.on("subscription/addSubscription", false, q -> s.bean("SubscriptionRegisterInfoBean", book(s, q, "1")));
        s.on("register/addRegister", false, q -> {
            if (q.s("subscription_id").isEmpty()) return s.bean("SubscriptionRegisterInfoBean", book(s, q, "2"));
            JsonObject sub = record(s, q, "1", q.s("subscription_id"));
            JsonObject reg = s.find("records", "register_id", str(sub, "register_id"));
            if (reg != null && "1".equals(str(reg, "status")) && "2".equals(str(reg, "type"))) return s.bean("SubscriptionRegisterInfoBean", reg);
            if (!"1".equals(str(sub, "status")) && !"7".equals(str(sub, "status"))) throw new Fail(FAIL, "该预约不能挂号");
            reg = sub.deepCopy();
            String id = s.id("G");
            reg.addProperty("id", id);
            reg.addProperty("register_id", id);
            reg.addProperty("type", "2");
            reg.addProperty("create_date", now());
            sub.addProperty("register_id", id);
            return s.bean("SubscriptionRegisterInfoBean", add(s, reg, time(s, reg)));
        });
        s.on("register/queryRegisterByCusId", false, q -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject r : mine(q)) {
                if (q.s("patient_id").isEmpty() ? !seen.add(str(r, "department_id") + "|" + str(r, "doctor_id")) : !str(r, "patient_id").equals(q.s("patient_id")))
                    continue;
                out.add(r);
            }
            return s.list("SubscriptionRegisterInfoBean", out, null);
        });
        s.on("register/queryRegSubDetailById", false, q -> s.bean("SubscriptionRegisterInfoBean", record(s, q, q.s("type"), q.s("id"))));
        s.on("register/cancelRegister", false, q -> s.bean("SubscriptionRegisterInfoBean", cancel(s, record(s, q, "2", q.s("register_id")))));
        s.on("subscription/cancelSubscription", false, q -> s.bean("SubscriptionRegisterInfoBean", cancel(s, record(s, q, "1", q.s("subscription_id")))));
        s.on("queueRemind/queryPatientQueueInfo", false, q -> {
            Patients.get(s, q, q.s("patient_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : mine(q)) {
                if (!str(r, "patient_id").equals(q.s("patient_id")) || !"2".equals(str(r, "type")) || !PAID.contains(str(r, "status")) || !today().equals(str(r, "clinic_date")))
                    continue;
                List<JsonObject> paid = paidToday(s, str(r, "department_id"));
                int my = Integer.parseInt(str(r, "source_order")), now = called(paid, str(r, "clinic_time")), before = 0;
                for (JsonObject o : paid)
                    if (str(o, "schedule_id").equals(str(r, "schedule_id")) && Integer.parseInt(str(o, "source_order")) > now
                            && Integer.parseInt(str(o, "source_order")) < my) before++;
                out.add(obj("department_name", str(r, "department_name"), "myNum", String.valueOf(my), "nownum", String.valueOf(now), "before", String.valueOf(before)));
            }
            JsonObject l = s.list("RegisterByCustomerBean", out, null);
            l.addProperty("update_time", now());
            return l;
        });
    }

    /** 当天该科室已缴费的挂号。 */
    static List<JsonObject> paidToday(HospitalServer s, String dep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : s.where(s.t("records"), "department_id", dep))
            if ("2".equals(str(r, "type")) && PAID.contains(str(r, "status")) && today().equals(str(r, "clinic_date"))) l.add(r);
        return l;
    }

    /** 正在叫的号：这些挂号中（clinicTime 不为 null 时只看该就诊时段的）最小的号，没有时为 0。 */
    static int called(List<JsonObject> paid, String clinicTime) {
        int now = 0;
        for (JsonObject r : paid)
            if (clinicTime == null || clinicTime.equals(str(r, "clinic_time"))) {
                int n = Integer.parseInt(str(r, "source_order"));
                if (now == 0 || n < now) now = n;
            }
        return now;
    }

    /** 当前用户的预约挂号记录，新的在前。 */
    static List<JsonObject> mine(Req q) {
        List<JsonObject> l = q.mine("records");
        Collections.reverse(l);
        return l;
    }

    static JsonObject record(HospitalServer s, Req q, String type, String id) {
        for (JsonObject r : mine(q))
            if (id.equals(str(r, "id")) && (type.isEmpty() || type.equals(str(r, "type")))) return r;
        throw new Fail(FAIL, "未查询到记录");
    }

    static JsonObject time(HospitalServer s, JsonObject r) {
        return need(find(s.find("slots", "resource_id", str(r, "schedule_id")).getAsJsonArray("times"), "source_no", str(r, "source_no")), "号源不存在");
    }

    static JsonObject book(HospitalServer s, Req q, String type) {
        JsonObject p = Patients.get(s, q, q.s("patient_id"));
        JsonObject slot = need(s.find("slots", "resource_id", q.s("resource_id")), "排班不存在");
        JsonObject time = find(slot.getAsJsonArray("times"), "source_no", q.s("source_no"));
        if (time == null) throw new Fail("5", "请选择就诊时间");
        for (JsonObject r : mine(q))
            if (str(r, "patient_id").equals(str(p, "patient_id")) && str(r, "department_id").equals(str(slot, "department_id")) && str(r, "clinic_date").equals(str(slot, "clinic_date"))
                    && str(r, "clinic_time").equals(str(slot, "clinic_time_code")) && !Arrays.asList("3", "4", "7").contains(str(r, "status"))) {
                boolean paid = PAID.contains(str(r, "status"));
                throw new Fail("1".equals(str(r, "type")) ? (paid ? "1" : "2") : (paid ? "3" : "4"), str(r, "id"));
            }
        if (!str(time, "taken").isEmpty()) throw new Fail("5", "该时段已被预约，请选择其他时段");
        JsonObject dep = Schedules.dept(s, str(slot, "department_id")), area = Schedules.area(s), h = s.seed.getAsJsonObject("hospital");
        JsonObject doc = Schedules.doctor(s, str(slot, "doctor_id"));
        boolean general = str(slot, "doctor_id").isEmpty();
        String id = s.id("1".equals(type) ? "Y" : "G"), child = str(slot, "child_hems_fee");
        double fee = money(str(slot, "money")) + money(child);
        JsonObject r = obj("id", id, "type", type, "subscription_id", "1".equals(type) ? id : "", "register_id", "2".equals(type) ? id : "",
                "customer_id", str(q.user, "id"), "patient_id", str(p, "patient_id"), "real_name", str(p, "real_name"), "id_card", str(p, "id_card"),
                "patient_gender", str(p, "gender"), "sex", str(p, "gender"), "age", Patients.age(p), "patient_phone", str(p, "phone"),
                "patient_card", str(p, "patient_card"), "patient_his_no", str(p, "his_no"), "his_no", str(p, "his_no"), "operator_no", str(p, "his_no"),
                "clinic_date", str(slot, "clinic_date"), "clinic_time", str(slot, "clinic_time_code"), "wb0000", str(slot, "clinic_time"),
                "clinic_time_quantum", str(slot, "clinic_time_quantum"), "visit_time", str(time, "visit_time"), "source_no", str(time, "source_no"),
                "source_order", str(time, "source_order"), "schedule_id", str(slot, "resource_id"), "department_id", str(dep, "department_id"),
                "department_code", str(dep, "department_code"), "department_name", str(dep, "department_name"), "department_address", str(dep, "department_address"),
                "clinic_address", str(dep, "department_address"), "registration_address", str(dep, "department_address"), "number_addr", str(area, "number_addr"),
                "department_logo", str(dep, "department_logo"), "department_category_name", str(slot, "category"), "doctor_id", str(slot, "doctor_id"),
                "doctor_code", str(slot, "doctor_code"), "doctor_name", str(slot, "doctor_name"), "photo", str(doc, "photo"),
                "registration_type", general ? "clinic_general" : "clinic_specialist", "clinic_type", general ? "普通门诊" : "专家门诊",
                "hospital_id", str(h, "hospital_id"), "hospital_name", str(h, "hospital_name"), "hospital_addr", str(area, "hospital_addr"),
                "hospital_area_id", str(area, "hospital_area_id"), "hospital_area_name", str(area, "area_name"), "area_name", str(area, "area_name"),
                "sub_diagnostic_fee", fee == (long) fee ? String.valueOf((long) fee) : fmt(fee), "sub_schedule_fee", str(slot, "money"),
                "registrationTypeCode", str(slot, "money"), "child_hems_fee", child, "child_special_type", money(child) > 0 ? "1" : "0",
                "create_date", now());
        return add(s, r, time);
    }

    /** 新记录：待支付，占用就诊时段，发消息。 */
    static JsonObject add(HospitalServer s, JsonObject r, JsonObject time) {
        status(r, "1");
        time.addProperty("taken", str(r, "id"));
        s.t("records").add(r);
        if ("1".equals(str(r, "type"))) message(s, r, "10", "预约成功", "您已成功预约" + str(r, "clinic_date") + str(r, "wb0000") + str(r, "department_name") + "，就诊人" + str(r, "real_name") + "。");
        else message(s, r, "20", "挂号申请已提交", "您已为" + str(r, "real_name") + "提交" + str(r, "department_name") + "挂号，请及时缴费。");
        return r;
    }

    static void status(JsonObject r, String st) {
        r.addProperty("status", st);
        r.addProperty("reg_status", st);
        r.addProperty("update_date", now());
        r.addProperty("oper_date", now());
        boolean sub = "1".equals(str(r, "type"));
        r.addProperty("his_status_name", "3".equals(st) ? "已取消" : PAID.contains(st) ? (sub ? "已支付" : "挂号成功") : "待支付");
    }

    static JsonObject cancel(HospitalServer s, JsonObject r) {
        if ("3".equals(str(r, "status"))) throw new Fail(FAIL, "该记录已取消");
        if (PAID.contains(str(r, "status")) && today().equals(str(r, "clinic_date"))) throw new Fail(FAIL, "就诊当天不可取消");
        status(r, "3");
        JsonObject t = time(s, r);
        if (str(t, "taken").equals(str(r, "id"))) t.addProperty("taken", "");
        boolean sub = "1".equals(str(r, "type"));
        JsonObject linked = sub ? s.find("records", "register_id", str(r, "register_id")) : s.find("records", "subscription_id", str(r, "subscription_id"));
        if (linked != null && linked != r && !"3".equals(str(linked, "status")) && !str(r, sub ? "register_id" : "subscription_id").isEmpty()) {
            status(linked, "3");
            if (str(t, "taken").equals(str(linked, "id"))) t.addProperty("taken", "");
        }
        message(s, r, sub ? "11" : "21", sub ? "预约已取消" : "挂号已取消", "您" + str(r, "clinic_date") + str(r, "department_name") + "的" + (sub ? "预约" : "挂号") + "已取消。");
        return r;
    }

    /** 付款成功后：挂号成功，关联的预约为已支付。 */
    static void paid(HospitalServer s, JsonObject r, String tradeNo) {
        status(r, "2");
        r.addProperty("trade_no", tradeNo);
        r.addProperty("tradNo", tradeNo);
        r.addProperty("reg_trade_no", tradeNo);
        JsonObject sub = s.find("records", "subscription_id", str(r, "subscription_id"));
        if (sub != null && sub != r && !str(r, "subscription_id").isEmpty()) {
            status(sub, "8");
            sub.addProperty("trade_no", tradeNo);
        }
        message(s, r, "31", "挂号缴费成功", "您已成功缴纳" + str(r, "department_name") + "挂号费" + str(r, "sub_diagnostic_fee") + "元。");
    }

    static void message(HospitalServer s, JsonObject r, String type, String title, String content) {
        s.t("messages").add(obj("mess_id", s.id("M"), "customer_id", str(r, "customer_id"), "mess_type", type, "mess_title", title, "mess_content", content,
                "mess_status", "0", "biz_id", str(r, "id"), "mess_patient", str(r, "patient_id"), "create_date", now()));
    }
}
