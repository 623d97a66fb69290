// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import static hospitalserver.HospitalServer.day;
import static hospitalserver.HospitalServer.find;
import static hospitalserver.HospitalServer.money;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 医院、院区、科室、医生与排班：半天号源（slots）由种子在加载时按今天算出，预约与取消占用和释放其中的就诊时段。 */
class Schedules {
    static final String[][] HALVES = {{"上午", "1", "08:00", "12:00"}, {"下午", "3", "14:00", "18:00"}};

    static void load(HospitalServer s) {
        JsonArray slots = s.t("slots");
        for (JsonObject c : s.objects(s.seed.getAsJsonArray("categories")))
            if (c.has("days")) for (JsonElement d : c.getAsJsonArray("departments"))
                addSlots(s, slots, c, dept(s, d.getAsString()), null);
        for (JsonObject doc : s.objects(s.seed.getAsJsonArray("doctors")))
            addSlots(s, slots, category(s, str(doc, "category")), dept(s, str(doc, "department_id")), doc);
    }

    static void addSlots(HospitalServer s, JsonArray slots, JsonObject cat, JsonObject dep, JsonObject doc) {
        JsonObject src = doc == null ? cat : doc;
        int n = src.get("numbers").getAsInt();
        for (JsonElement d : src.getAsJsonArray("days")) {
            String date = day(d.getAsInt());
            for (String[] h : HALVES) {
                JsonObject slot = obj("resource_id", s.id("R"), "category", str(cat, "category_name"), "department_id", str(dep, "department_id"),
                        "doctor_id", str(doc, "doctor_id"), "doctor_code", str(doc, "doctor_code"), "doctor_name", str(doc, "doctor_name"),
                        "clinic_date", date, "clinic_time", h[0], "clinic_time_code", h[1], "money", str(src, "money"),
                        "child_hems_fee", str(dep, "child_hems_fee"), "register_level", str(cat, "category_name"),
                        "clinic_time_quantum", date + " " + h[2] + ":00-" + date + " " + h[3] + ":00");
                JsonArray times = new JsonArray();
                LocalTime from = LocalTime.parse(h[2]);
                long step = java.time.Duration.between(from, LocalTime.parse(h[3])).toMinutes() / n;
                for (int i = 0; i < n; i++)
                    times.add(obj("visit_time", from.plusMinutes(step * i) + "-" + from.plusMinutes(step * (i + 1)),
                            "source_no", str(slot, "resource_id") + "-" + (i + 1), "source_order", String.valueOf(i + 1), "taken", ""));
                slot.add("times", times);
                slots.add(slot);
            }
        }
    }

    static void routes(HospitalServer s) {
        s.on("hospital/qryHospitalById", true, q -> {
            JsonObject h = s.seed.getAsJsonObject("hospital").deepCopy();
            h.add("hospitalAreas", s.seed.getAsJsonArray("areas"));
            return s.bean("WebsiteHospitalInfoBean", h);
        });
        s.on("hospital/qryHospitalAreaByHospitalId", true, q -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.objects(s.seed.getAsJsonArray("areas"))) a.add(s.bean("HospitalInfoBean", o));
            return a;
        });
        s.on("department/qryAllDepartment", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.objects(s.seed.getAsJsonArray("categories"))) {
                JsonObject o = obj("id", str(c, "id"), "category_name", str(c, "category_name"), "category_address", str(c, "category_address"),
                        "category_desc", str(c, "category_desc"), "hospital_area_id", "A01", "params", str(c, "id"));
                JsonArray list = new JsonArray();
                for (JsonElement d : c.getAsJsonArray("departments")) {
                    JsonObject dep = deptInfo(s, dept(s, d.getAsString()));
                    dep.addProperty("clinic_type", str(c, "category_name"));
                    list.add(s.bean("DepartmentInfoBean", dep));
                }
                o.add("departmentList", list);
                out.add(o);
            }
            return s.list("DepartmentCategory", out, null);
        });
        s.on("department/qryDeptIntroduce", true, q -> s.bean("DepartmentDetailInfo", deptInfo(s, need(dept(s, q.s("department_id")), "科室不存在"))));
        s.on("doctor/qryDoctorsByDepartmentId", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.objects(s.seed.getAsJsonArray("doctors")))
                if (q.s("department_id").isEmpty() || q.s("department_id").equals(str(d, "department_id"))) out.add(doctorInfo(s, d));
            return s.list("DoctorInfoBean", out, q);
        });
        s.on("doctor/qryDocIntroduce", true, q -> s.bean("DoctorDetailInfo", doctorInfo(s, need(doctor(s, q.s("doctor_id")), "医生不存在"))));
        s.on("schedule/qryByClinicDate", true, q -> {
            String cat = q.s("department_category_name"), depId = q.s("department_id");
            List<String> dates = dates(q.s("start"), q.s("end"));
            JsonObject dep = dept(s, depId);
            JsonObject out = dep == null ? new JsonObject() : deptInfo(s, dep);
            List<JsonObject> general = new ArrayList<>();
            for (JsonObject slot : s.objects(s.t("slots")))
                if (str(slot, "doctor_id").isEmpty() && str(slot, "department_id").equals(depId) && (cat.isEmpty() || cat.equals(str(slot, "category"))))
                    general.add(slot);
            out.add("scheduleSourceList", sources(general, dates));
            JsonArray doctors = new JsonArray();
            for (JsonObject d : s.objects(s.seed.getAsJsonArray("doctors"))) {
                if (!depId.isEmpty() && !depId.equals(str(d, "department_id")) || !cat.isEmpty() && !cat.equals(str(d, "category"))) continue;
                JsonObject o = doctorInfo(s, d);
                o.add("scheduleSourceList", sources(s.where(s.t("slots"), "doctor_id", str(d, "doctor_id")), dates));
                doctors.add(o);
            }
            out.add("doctorList", doctors);
            return s.bean("DepartmentScheduleInfoBean", out);
        });
        s.on("schedule/qrySchedule", true, q -> {
            JsonObject dep = need(dept(s, q.s("department_id")), "科室不存在");
            String date = q.s("clinic_date"), doc = q.s("doctor_code"), cat = q.s("department_category_name");
            JsonArray details = new JsonArray();
            for (JsonObject slot : s.objects(s.t("slots")))
                if (str(slot, "department_id").equals(str(dep, "department_id")) && str(slot, "clinic_date").equals(date) && str(slot, "doctor_code").equals(doc)
                        && (cat.isEmpty() || !doc.isEmpty() || cat.equals(str(slot, "category"))))
                    details.add(detail(slot));
            if (details.size() == 0) throw new Fail("5", "当日无排班");
            JsonObject out = deptInfo(s, dep);
            out.addProperty("child_special_type", money(str(dep, "child_hems_fee")) > 0 ? "1" : "0");
            if (doc.isEmpty()) {
                JsonObject g = new JsonObject();
                g.add("scheduleList", details);
                JsonArray l = new JsonArray();
                l.add(g);
                out.add("generalScheduleList", l);
            } else {
                JsonObject d = doctorInfo(s, doctorByCode(s, doc));
                d.add("specialScheduleList", details);
                JsonArray l = new JsonArray();
                l.add(d);
                out.add("doctorList", l);
            }
            return s.bean("DepartNewScheduleInfoBean", out);
        });
        s.on("schedule/qryVisitTime", true, q -> {
            JsonObject slot = need(s.find("slots", "resource_id", q.s("schedule_id")), "排班不存在");
            JsonObject dep = dept(s, str(slot, "department_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.objects(slot.getAsJsonArray("times")))
                out.add(obj("visit_time", str(t, "visit_time"), "source_no", str(t, "source_no"), "source_order", str(t, "source_order"),
                        "hava_no", str(t, "taken").isEmpty() ? "1" : "0", "schedule_id", str(slot, "resource_id"), "clinic_date", str(slot, "clinic_date"),
                        "clinic_time", str(slot, "clinic_time"), "department_id", str(slot, "department_id"), "department_name", str(dep, "department_name"),
                        "doctor_id", str(slot, "doctor_id"), "doctor_code", str(slot, "doctor_code"), "doctor_name", str(slot, "doctor_name"),
                        "registration_address", str(dep, "department_address")));
            return s.list("VisitTimeBean", out, null);
        });
        s.on("schedule/qryScheduleTablesByDept", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject dep : s.objects(s.seed.getAsJsonArray("departments"))) {
                JsonArray l = new JsonArray();
                for (JsonObject slot : s.where(s.t("slots"), "department_id", str(dep, "department_id")))
                    if (!str(slot, "doctor_id").isEmpty()) {
                        JsonObject d = doctor(s, str(slot, "doctor_id"));
                        l.add(obj("doctor_id", str(d, "doctor_id"), "doctor_code", str(d, "doctor_code"), "doctor_name", str(d, "doctor_name"),
                                "cli_job_title", str(d, "cli_job_title"), "clinic_date", str(slot, "clinic_date"), "clinic_time", str(slot, "clinic_time"),
                                "resource_id", str(slot, "resource_id")));
                    }
                JsonObject o = obj("department_id", str(dep, "department_id"), "department_code", str(dep, "department_code"), "department_name", str(dep, "department_name"));
                o.add("list", l);
                out.add(o);
            }
            return s.list("TablesByDeptBean", out, null);
        });
    }

    static JsonObject detail(JsonObject slot) {
        int free = 0;
        for (JsonElement t : slot.getAsJsonArray("times")) if (str(t.getAsJsonObject(), "taken").isEmpty()) free++;
        return obj("schedule_id", str(slot, "resource_id"), "resource_id", str(slot, "resource_id"), "clinic_date", str(slot, "clinic_date"),
                "clinic_time", str(slot, "clinic_time"), "clinic_time_quantum", str(slot, "clinic_time_quantum"), "have_number", String.valueOf(free),
                "money", str(slot, "money"), "child_hems_fee", str(slot, "child_hems_fee"),
                "register_level", str(slot, "register_level"), "doctor_id", str(slot, "doctor_id"), "doctor_code", str(slot, "doctor_code"));
    }

    /** 每天的号源状态：1 可约，3 约满，0 无排班。 */
    static JsonArray sources(List<JsonObject> slots, List<String> dates) {
        JsonArray a = new JsonArray();
        for (String date : dates) {
            String has = "0";
            for (JsonObject slot : slots) {
                if (!date.equals(str(slot, "clinic_date"))) continue;
                if (has.equals("0")) has = "3";
                if (!detail(slot).get("have_number").getAsString().equals("0")) has = "1";
            }
            a.add(obj("clinic_date", date, "has_num", has));
        }
        return a;
    }

    static List<String> dates(String start, String end) {
        List<String> out = new ArrayList<>();
        LocalDate a = start.isEmpty() ? LocalDate.now() : LocalDate.parse(start), b = end.isEmpty() ? LocalDate.now().plusDays(7) : LocalDate.parse(end);
        for (LocalDate d = a; !d.isAfter(b); d = d.plusDays(1)) out.add(d.toString());
        return out;
    }

    static JsonObject dept(HospitalServer s, String id) { return find(s.seed.getAsJsonArray("departments"), "department_id", id); }

    static JsonObject doctor(HospitalServer s, String id) { return find(s.seed.getAsJsonArray("doctors"), "doctor_id", id); }

    static JsonObject doctorByCode(HospitalServer s, String code) { return find(s.seed.getAsJsonArray("doctors"), "doctor_code", code); }

    static JsonObject category(HospitalServer s, String name) { return find(s.seed.getAsJsonArray("categories"), "category_name", name); }

    static JsonObject area(HospitalServer s) { return s.seed.getAsJsonArray("areas").get(0).getAsJsonObject(); }

    static JsonObject deptInfo(HospitalServer s, JsonObject dep) {
        JsonObject o = dep.deepCopy();
        o.addProperty("hospital_id", str(s.seed.getAsJsonObject("hospital"), "hospital_id"));
        o.addProperty("hospital_area_id", str(area(s), "hospital_area_id"));
        o.addProperty("area_name", str(area(s), "area_name"));
        o.addProperty("status", "1");
        return o;
    }

    static JsonObject doctorInfo(HospitalServer s, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.remove("days");
        o.remove("numbers");
        JsonObject dep = dept(s, str(d, "department_id"));
        o.addProperty("department_name", str(dep, "department_name"));
        o.addProperty("department_address", str(dep, "department_address"));
        o.addProperty("clinic_type", str(d, "category"));
        return o;
    }
}
