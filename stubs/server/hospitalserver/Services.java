// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;
import hospitalserver.HospitalServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static hospitalserver.HospitalServer.FAIL;
import static hospitalserver.HospitalServer.copy;
import static hospitalserver.HospitalServer.day;
import static hospitalserver.HospitalServer.find;
import static hospitalserver.HospitalServer.fmt;
import static hospitalserver.HospitalServer.money;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.now;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 住院、报告、体检预约、消息、排队提醒、孕期提醒、一卡通。 */
class Services {
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");

    static void load(HospitalServer s) {
        for (JsonObject in : s.objects(s.seed.getAsJsonArray("inpatients"))) reports(s, null, in);
        s.files.put("report1.png", PNG);
        s.files.put("report2.png", PNG);
    }

    static void routes(HospitalServer s) {
        // ---- 住院
        s.on("inhospital/qryPrepaidRecord", false, q -> s.bean("HospitalizationPayBean", stay(s, inpatient(s, q.s("serial_number"), q.s("real_name")))));
        s.on("inhospital/qryDayExpense", false, q -> {
            JsonObject in = inpatient(s, q.s("serial_number"), q.s("real_name"));
            LocalDate d = LocalDate.parse(q.s("fee_date"), java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
            JsonArray l = new JsonArray();
            double total = 0;
            if (!d.isBefore(admitted(in)) && !d.isAfter(left(in)))
                for (JsonObject f : s.objects(in.getAsJsonArray("daily"))) {
                    double a = money(str(f, "price")) * money(str(f, "count"));
                    total += a;
                    JsonObject o = f.deepCopy();
                    o.addProperty("amount", fmt(a));
                    l.add(o);
                }
            JsonObject r = obj("totle_amt", fmt(total), "id_card", str(in, "id_card"), "hospital_area_id", "A01");
            r.add("list", l);
            return s.bean("HospitalizationDayExpense", r);
        });
        s.on("inhospital/getPatientExpenseByDate", false, q -> {
            List<JsonObject> out = new ArrayList<>();
            LocalDate from = LocalDate.now().minusMonths((long) money(q.s("month_from")));
            for (JsonObject in : byCard(s, q.s("real_name"), q.s("patient_card")))
                if (!left(in).isBefore(from))
                    out.add(obj("expenseId", str(in, "serial_number"), "feeType", "住院费用", "totalAmount", fmt(used(in)),
                            "hospitalTime", admitted(in).toString(), "outHospitalTime", in.has("discharged_days") ? left(in).toString() : ""));
            return s.list("PatientExpenseBean", out, null, "inHospitalRecodeHisList");
        });
        s.on("inhospital/qryPrepayDetail", false, q -> {
            JsonObject o = Orders.order(q, q.s("trade_no"));
            JsonObject in = inpatient(s, str(o, "patient_id"), "");
            JsonObject r = obj("real_name", str(o, "real_name"), "order_amount", str(o, "order_amount"), "order_amount_in_words", words(money(str(o, "order_amount"))),
                    "serial_number", str(in, "serial_number"), "patientno", str(in, "serial_number"), "department_name", str(in, "department_name"),
                    "bed_no", str(in, "bed_no"), "inpatient_area", str(in, "inpatient_area"), "device_id", "APP", "fee_type", str(o, "fee_type"),
                    "pay_type_name", str(o, "pay_name"), "pay_update_time", str(o, "update_time"), "invoiceNo", "P" + str(o, "id"), "printState", "0");
            return s.bean("OutpatientPayItemFeeDetailBean", r);
        });
        s.on("patient/qryOutPatientInfo", false, q -> {
            for (JsonObject in : byCard(s, q.s("real_name"), q.s("patient_card")))
                if (in.has("discharged_days")) {
                    JsonObject r = stay(s, in);
                    copy(in, r, "doctor_name", "gender");
                    r.addProperty("his_pat_id", str(in, "serial_number"));
                    return s.bean("PatientOutInfoBean", r);
                }
            throw new Fail(FAIL, "未查询到出院记录");
        });
        // ---- 报告
        s.on("report/reportList", false, q -> {
            String scope = q.s("report_scope"), type = q.s("pacs_rep_type"), serial = q.s("serial_number");
            if ("3".equals(scope)) {
                JsonObject r = s.find("reports", "report_id", q.s("medical_no"));
                return s.list("PhysicalResultBean", r == null ? Collections.<JsonObject>emptyList() : Collections.singletonList(physical(r)), null);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.objects(s.t("reports")))
                if ((scope.isEmpty() || scope.equals(str(r, "report_scope"))) && (type.isEmpty() || type.equals(str(r, "his_report_type")))
                        && (serial.isEmpty() ? mine(s, q, r) : serial.equalsIgnoreCase(str(r, "serial_number")) && str(r, "real_name").equals(q.s("real_name"))))
                    out.add(r);
            return s.list("ReportBean", out, null);
        });
        s.on("report/reportDetail", false, q -> {
            JsonObject r = need(s.find("reports", "report_id", q.s("report_id")), "报告不存在");
            if ("3".equals(q.s("report_type")) && "3".equals(str(r, "report_type"))) {
                JsonObject d = obj("inspect_item_name", str(r, "report_name"), "inspect_item_date", str(r, "report_date"), "inspect_item_doctor", str(r, "doctor"),
                        "summary", str(r, "report_result"));
                JsonArray t = new JsonArray();
                for (JsonObject i : s.objects(r.getAsJsonArray("items")))
                    t.add(obj("subproject", str(i, "inspect_content"), "realresult", str(i, "inspect_result"), "referprint", str(i, "reference"), "real_status", str(i, "resultLev")));
                d.add("typedetailList", t);
                return s.list("PhysicalDetailBean", Collections.singletonList(d), null);
            }
            JsonObject d = r.deepCopy();
            d.add("itemList", r.get("items"));
            d.addProperty("inspect_name", str(r, "report_name"));
            d.addProperty("inspect_date", str(r, "report_date"));
            return s.bean("ReportDetailBean", d);
        });
        // ---- 体检预约
        s.on("medicalExam/packageList", false, q -> {
            JsonArray l = new JsonArray();
            for (JsonObject p : s.objects(s.seed.getAsJsonArray("examPackages"))) l.add(s.bean("MedicalExamBean", pkg(p)));
            JsonObject r = obj("patient_id", q.s("patient_id"), "marriage", q.s("marriage"), "hospital_area_id", q.s("hospital_area_id"));
            r.add("list", l);
            return s.bean("MedicalBean", r);
        });
        s.on("medicalExam/packageDetail", false, q -> {
            JsonObject p = need(pack(s, q.s("package_id")), "套餐不存在");
            JsonObject r = pkg(p);
            JsonArray d = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("details")) d.add(obj("name", e.getAsString(), "package_id", str(p, "package_id")));
            r.add("details", d);
            return s.bean("MedicalBean", r);
        });
        s.on("medicalExam/schedule", false, q -> {
            JsonObject p = need(pack(s, q.s("package_id")), "套餐不存在");
            JsonArray l = new JsonArray();
            for (JsonElement d : p.getAsJsonArray("days")) {
                String date = day(d.getAsInt());
                l.add(obj("schedule_date", date, "source_id", str(p, "package_id") + "|" + date, "source_num", String.valueOf(left(s, p, date))));
            }
            JsonObject r = obj("package_id", str(p, "package_id"), "package_name", str(p, "package_name"), "price", str(p, "discount_price"),
                    "patient_id", q.s("patient_id"), "marriage", q.s("marriage"), "hospital_area_id", q.s("hospital_area_id"));
            r.add("list", l);
            return s.bean("MedicalExamScheduleBean", r);
        });
        s.on("medicalExam/examAddSubscription", false, q -> {
            String[] src = q.s("source_id").split("\\|");
            JsonObject p = need(src.length == 2 ? pack(s, src[0]) : null, "请选择体检日期");
            JsonObject pat = Patients.get(s, q, q.s("patient_id"));
            if (left(s, p, src[1]) <= 0) throw new Fail(FAIL, "该日期已约满，请选择其他日期");
            for (JsonObject e : s.where(s.t("exams"), "patient_id", str(pat, "patient_id")))
                if (!"3".equals(str(e, "status")) && src[1].equals(str(e, "schedule_date"))) throw new Fail(FAIL, "当天已存在该病人的预约记录，请勿重复预约！");
            JsonObject e = obj("subscription_id", s.id("TJ"), "customer_id", str(q.user, "id"), "package_id", str(p, "package_id"), "package_name", str(p, "package_name"),
                    "patient_id", str(pat, "patient_id"), "patient_name", str(pat, "real_name"), "patient_gender", str(pat, "gender"), "patient_phone", str(pat, "phone"),
                    "patient_id_card", str(pat, "id_card"), "schedule_date", src[1], "morning_afternoon", "上午", "week", "周" + "一二三四五六日".charAt(LocalDate.parse(src[1]).getDayOfWeek().getValue() - 1),
                    "marriage", q.s("marriage"), "price", str(p, "discount_price"), "status", "1", "submit_time", now(), "hospital_area_id", q.s("hospital_area_id"));
            s.t("exams").add(e);
            return s.bean("MedicalSuccessBean", e);
        });
        s.on("medicalExam/examCancelSubscription", false, q -> {
            JsonObject e = exam(s, q, q.s("subscription_id"));
            if ("3".equals(str(e, "status"))) throw new Fail(FAIL, "该预约已取消");
            e.addProperty("status", "3");
            return s.bean("MedicalSuccessBean", e);
        });
        s.on("medicalExam/mySubscriptions", false, q -> {
            List<JsonObject> l = q.mine("exams");
            Collections.reverse(l);
            return s.list("MedicalSuccessBean", l, q);
        });
        // ---- 消息
        s.on("message/qryMessageList", false, q -> {
            List<JsonObject> l = q.mine("messages");
            Collections.reverse(l);
            return s.list("MessageItemBean", l, q, "rows");
        });
        s.on("message/deleteMessage", false, q -> {
            s.t("messages").remove(message(s, q));
            return null;
        });
        // ---- 排队提醒
        s.on("queueRemind/getQueueRemindRecord", false, q -> s.list("QueueUpBean", q.mine("reminders"), null));
        s.on("queueRemind/addQueueRemindRecord", false, q -> s.list("QueueAddBean", Collections.singletonList(remind(s, q)), null));
        s.on("queueRemind/updateQueueRemindRecord", false, q -> s.list("QueueAddBean", Collections.singletonList(remind(s, q)), null));
        s.on("queueRemind/deleteQueueRemindRecord", false, q -> {
            for (JsonObject r : q.mine("reminders")) s.t("reminders").remove(r);
            return null;
        });
        s.on("queueRemind/queryQueueInformation", false, q -> {
            JsonObject c = find(s.seed.getAsJsonArray("categories"), "id", q.s("params"));
            List<JsonObject> out = new ArrayList<>();
            if (c != null) for (JsonElement d : c.getAsJsonArray("departments")) {
                List<JsonObject> paid = Bookings.paidToday(s, d.getAsString());
                out.add(obj("date", HospitalServer.today(), "waiting_person", String.valueOf(paid.size()), "queue_type", str(Schedules.dept(s, d.getAsString()), "department_name"),
                        "nownum", String.valueOf(Bookings.called(paid, null)), "department_id", d.getAsString(), "hospital_id", q.s("hospital_id"), "updateTime", now()));
            }
            return s.list("QueueInformationBean", out, null);
        });
        // ---- 产检提醒
        s.on("manager/antenatal/queryAntenatalPlanList", true, q -> s.list("MotherBean", s.objects(s.seed.getAsJsonArray("antenatalPlans")), null));
        s.on("antenatal/qeueryAntenatalPlanByCustomer", false, q -> remindOf(s, q));
        s.on("antenatal/updateAntenatalRemindByCustomer", false, q -> {
            JsonObject r = s.find("mothers", "customer_id", str(q.user, "id"));
            if (r == null) s.t("mothers").add(r = obj("id", s.id("MR"), "customer_id", str(q.user, "id"), "hospital_id", q.s("hospital_id"), "create_time", now()));
            copy(q.d, r, "real_name", "id_card", "phone", "last_menses_date", "plan_id");
            if (str(r, "last_menses_date").isEmpty()) throw new Fail(FAIL, "请选择末次月经日期");
            return null;
        });
        s.on("antenatal/cancelAntenatalRemindByCustomer", false, q -> {
            JsonObject r = s.find("mothers", "customer_id", str(q.user, "id"));
            if (r == null || !str(r, "id").equals(q.s("id"))) throw new Fail(FAIL, "提醒不存在");
            s.t("mothers").remove(r);
            return null;
        });
        // ---- 一卡通
        s.on("eCard/qryECardBalance", false, q -> {
            JsonObject p = Patients.get(s, q, q.s("patient_id")), h = s.seed.getAsJsonObject("hospital");
            return s.bean("ECardBalanceBean", obj("patient_id", str(p, "patient_id"), "real_name", str(p, "real_name"), "patient_card", str(p, "patient_card"),
                    "balance", fmt(money(str(p, "ecard_balance"))), "hospital_name", str(h, "hospital_name"), "hospital_logo", str(h, "hospital_logo")));
        });
    }

    // ---------------------------------------------------------------- 住院

    static JsonObject inpatient(HospitalServer s, String serial, String name) {
        JsonObject in = find(s.seed.getAsJsonArray("inpatients"), "serial_number", serial.toUpperCase());
        if (in == null || !name.isEmpty() && !name.equals(str(in, "real_name"))) throw new Fail(FAIL, "未查询到住院信息，请核对姓名和住院号");
        return in;
    }

    static List<JsonObject> byCard(HospitalServer s, String name, String card) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject in : s.objects(s.seed.getAsJsonArray("inpatients")))
            if (name.equals(str(in, "real_name")) && (card.equals(str(in, "patient_card")) || card.equals(str(in, "id_card")) || card.equalsIgnoreCase(str(in, "serial_number"))))
                out.add(in);
        return out;
    }

    static LocalDate admitted(JsonObject in) { return LocalDate.now().minusDays(in.get("admitted_days").getAsInt()); }

    static LocalDate left(JsonObject in) { return in.has("discharged_days") ? LocalDate.now().minusDays(in.get("discharged_days").getAsInt()) : LocalDate.now(); }

    static double used(JsonObject in) {
        double day = 0;
        for (JsonObject f : HospitalServer.objects(in.getAsJsonArray("daily"))) day += money(str(f, "price")) * money(str(f, "count"));
        return day * (ChronoUnit.DAYS.between(admitted(in), left(in)) + 1);
    }

    static JsonObject stay(HospitalServer s, JsonObject in) {
        double total = money(str(in, "totle_amt"));
        for (JsonObject o : s.objects(s.t("orders")))
            if ("prepaySrc".equals(str(o, "data_src")) && "9".equals(str(o, "order_status")) && str(in, "serial_number").equals(str(o, "patient_id")))
                total += money(str(o, "order_amount"));
        return obj("real_name", str(in, "real_name"), "serial_number", str(in, "serial_number"), "id_card", str(in, "id_card"),
                "patient_card", str(in, "patient_card"), "hospital_area_id", "A01", "department_name", str(in, "department_name"), "bed_no", str(in, "bed_no"),
                "inpatient_area", str(in, "inpatient_area"), "totle_amt", fmt(total), "used_amt", fmt(used(in)), "remain_amt", fmt(total - used(in)));
    }

    static String words(double v) {
        String digits = "零壹贰叁肆伍陆柒捌玖", units = "分角元拾佰仟万拾佰仟亿";
        long n = Math.round(v * 100);
        if (n == 0) return "零元整";
        StringBuilder b = new StringBuilder();
        for (int i = 0; n > 0; i++, n /= 10) {
            int d = (int) (n % 10);
            b.insert(0, d == 0 ? (i == 2 || i == 6 ? String.valueOf(units.charAt(i)) : "零") : "" + digits.charAt(d) + units.charAt(i));
        }
        String r = b.toString().replaceAll("零+", "零").replace("零元", "元").replace("零万", "万").replaceAll("零$", "");
        return r.endsWith("元") ? r + "整" : r;
    }

    // ---------------------------------------------------------------- 报告

    /** 报告：就诊人认证后按种子生成门诊报告；住院患者的报告在加载时生成。 */
    static void reports(HospitalServer s, JsonObject p, JsonObject in) {
        JsonObject who = p != null ? p : in;
        for (JsonObject t : s.objects(s.seed.getAsJsonArray("reports"))) {
            String id = s.id("RP");
            JsonObject r = t.deepCopy();
            r.remove("days_ago");
            if (!t.has("items")) r.add("items", new JsonArray());
            copy(obj("report_id", id, "report_scope", p != null ? "1" : "2", "his_report_type", str(t, "pacs_rep_type"), "status", "1",
                    "report_date", day(-t.get("days_ago").getAsInt()), "real_name", str(who, "real_name"), "id_card", str(who, "id_card"),
                    "gender", str(who, "gender"), "age", Patients.age(who), "patient_id", str(p, "patient_id"),
                    "customer_id", str(p, "customer_id"), "patient_card", str(who, "patient_card"), "serial_number", str(in, "serial_number"),
                    "hospital_id", str(s.seed.getAsJsonObject("hospital"), "hospital_id"), "hospital_area_name", str(Schedules.area(s), "area_name"),
                    "pdfPath", s.base + "files/" + id + ".pdf", "report_pic", t.has("items") ? "" : s.base + "files/" + id + ".png"), r);
            s.t("reports").add(r);
            s.files.put(id + ".pdf", pdf(str(r, "report_name")));
            s.files.put(id + ".png", PNG);
        }
    }

    static boolean mine(HospitalServer s, Req q, JsonObject r) {
        String id = q.s("patient_id");
        return str(r, "customer_id").equals(str(q.user, "id"))
                && (id.equals(str(r, "patient_id")) || id.equals(str(r, "patient_card")) || id.equals(str(Patients.any(s, str(r, "patient_id")), "his_no")));
    }

    static JsonObject physical(JsonObject r) {
        JsonObject o = obj("real_name", str(r, "real_name"), "gender", str(r, "gender"), "age", str(r, "age"), "item_name", str(r, "report_name"),
                "check_date", str(r, "report_date"), "chiefDoctor", str(r, "doctor"), "conclusion", str(r, "report_result"));
        JsonArray l = new JsonArray();
        for (JsonObject i : HospitalServer.objects(r.getAsJsonArray("items")))
            l.add(obj("conclusion_item", str(i, "inspect_content"), "describe", str(i, "inspect_result"), "adviceItem", str(i, "advice")));
        o.add("itemList", l);
        return o;
    }

    static byte[] pdf(String title) {
        String t = "BT /F1 18 Tf 72 720 Td (Report " + Math.abs(title.hashCode()) + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + t.length() + " >>\nstream\n" + t + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            x.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = b.length();
        b.append(x).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- 体检

    static JsonObject pack(HospitalServer s, String id) { return find(s.seed.getAsJsonArray("examPackages"), "package_id", id); }

    static JsonObject pkg(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("details");
        o.remove("days");
        o.remove("numbers");
        o.addProperty("price", str(p, "discount_price"));
        return o;
    }

    static int left(HospitalServer s, JsonObject p, String date) {
        int n = p.get("numbers").getAsInt();
        for (JsonObject e : s.where(s.t("exams"), "package_id", str(p, "package_id")))
            if (date.equals(str(e, "schedule_date")) && !"3".equals(str(e, "status"))) n--;
        return n;
    }

    static JsonObject exam(HospitalServer s, Req q, String id) {
        for (JsonObject e : q.mine("exams")) if (id.equals(str(e, "subscription_id"))) return e;
        throw new Fail(FAIL, "体检预约不存在");
    }

    // ---------------------------------------------------------------- 消息、提醒

    static JsonObject message(HospitalServer s, Req q) {
        for (JsonObject m : q.mine("messages")) if (str(m, "mess_id").equals(q.s("mess_id"))) return m;
        throw new Fail(FAIL, "消息不存在");
    }

    static JsonObject remind(HospitalServer s, Req q) {
        JsonObject r = Bookings.record(s, q, "2", q.s("register_id"));
        JsonObject a = s.find("reminders", "register_id", str(r, "id"));
        if (a == null) s.t("reminders").add(a = obj("register_id", str(r, "id"), "customer_id", str(q.user, "id")));
        a.addProperty("attention_depname", str(r, "department_name"));
        return a;
    }

    static JsonObject remindOf(HospitalServer s, Req q) {
        JsonObject r = s.find("mothers", "customer_id", str(q.user, "id"));
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        LocalDate lmp = LocalDate.parse(str(r, "last_menses_date"), java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
        long days = ChronoUnit.DAYS.between(lmp, LocalDate.now());
        o.addProperty("expected_date", lmp.plusDays(280).toString());
        o.addProperty("childbirth_day", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), lmp.plusDays(280))));
        o.addProperty("current_week_count", String.valueOf(days / 7));
        o.addProperty("current_day_count", String.valueOf(days % 7));
        for (JsonObject p : s.objects(s.seed.getAsJsonArray("antenatalPlans")))
            if (Integer.parseInt(str(p, "end_week")) >= days / 7) {
                if (str(r, "plan_id").isEmpty()) o.addProperty("plan_id", str(p, "id"));
                LocalDate next = lmp.plusWeeks(Integer.parseInt(str(p, "start_week")));
                o.addProperty("next_date", (next.isBefore(LocalDate.now()) ? LocalDate.now() : next).toString());
                break;
            }
        return s.bean("MotherDetailBean", o);
    }
}
