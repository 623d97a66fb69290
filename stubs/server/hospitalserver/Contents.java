// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static hospitalserver.HospitalServer.day;
import static hospitalserver.HospitalServer.find;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 网站栏目与资讯、孕妇学校课程、药品医技、收费项目、智能导诊、满意度问卷。 */
class Contents {

    static void routes(HospitalServer s) {
        s.on("content/queryCategories", true, q -> s.list("WebsiteColumnBean", seed(s, "columns", null, null), null));
        s.on("content/queryNews", true, q -> {
            JsonObject col = find(s.seed.getAsJsonArray("columns"), "category_id", q.s("category_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : seed(s, "news", "category_id", q.s("category_id"))) {
                n.addProperty("category_name", str(col, "category_name"));
                n.addProperty("hospital_id", q.s("hospital_id"));
                n.addProperty("status", "1");
                out.add(n);
            }
            return s.list("NewsBean", out, q);
        });
        s.on("content/queryCategoriesListHis", true, q -> s.list("CategoriesListBean", seed(s, "hisNewsTypes", null, null), null));
        s.on("content/queryNewsListHis", true, q -> {
            q.pageNumber = (int) HospitalServer.money(q.s("pageNumber"));
            q.pageSize = (int) HospitalServer.money(q.s("pageSize"));
            JsonObject type = find(s.seed.getAsJsonArray("hisNewsTypes"), "type", q.s("type"));
            List<JsonObject> out = seed(s, "hisNews", "type", q.s("type"));
            for (JsonObject n : out) n.addProperty("name", str(type, "name"));
            return s.list("CategoriesListBean", out, q);
        });
        s.on("content/queryNewsDetailHis", true, q -> {
            JsonObject n = need(find(s.seed.getAsJsonArray("hisNews"), "news_id", q.s("news_id")), "资讯不存在");
            JsonObject d = n.deepCopy();
            d.addProperty("domain", s.base + "files/");
            return s.bean("CategoriesListDetailBean", d);
        });
        s.on("news/queryNewsCategoriesListByCondition", true, q -> s.list("NewsCategoriesBean", seed(s, "courseCategories", "cate_class", q.s("cate_class")), null));
        s.on("news/queryNewsByCategoryName", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : seed(s, "onlineNews", "category_name", q.s("category_name")))
                if (q.s("cate_class").isEmpty() || q.s("cate_class").equals(str(n, "cate_class"))) out.add(n);
            return s.list("NewsCategoriesBean", out, null);
        });
        s.on("news/queryNewsContent", true, q -> {
            JsonObject n = need(find(s.seed.getAsJsonArray("onlineNews"), "news_id", q.s("news_id")), "内容不存在");
            return s.bean("NewsContentBean", obj("news_id", str(n, "news_id"), "content", str(n, "content")));
        });
        s.on("course/queryCourseList", true, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : seed(s, "courses", "course_type", q.s("course_type"))) {
                String date = day(c.get("days").getAsInt());
                c.remove("days");
                c.addProperty("course_start_time", date + " " + str(c, "course_start_time"));
                c.addProperty("course_end_time", date + " " + str(c, "course_end_time"));
                c.addProperty("hospital_id", q.s("hospital_id"));
                out.add(c);
            }
            return s.list("UnderLineCategoriesBean", out, null);
        });
        s.on("drugInfo/drugInfoList", true, q -> s.list("DrugBean", search(s, "drugs", "name", q.s("search_condition")), q));
        s.on("medicalTechInfo/medicalTechInfoList", true, q -> s.list("DrugBean", search(s, "techs", "name", q.s("search_condition")), q));
        s.on("department/queryItemList", true, q -> s.list("HosChageBean", search(s, "chargeItems", "item_name", q.s("item_name")), q));
        s.on("smartGuide/getPartList", true, q -> s.list("PatientPartBean", seed(s, "parts", null, null), null, "partList"));
        s.on("smartGuide/queryOutpatientSource", true, q -> {
            JsonObject sym = null;
            for (JsonObject p : seed(s, "parts", null, null))
                for (JsonElement e : p.getAsJsonArray("symptomList")) if (q.s("symptom_id").equals(str(e.getAsJsonObject(), "symptom_id"))) sym = e.getAsJsonObject();
            need(sym, "症状不存在");
            List<JsonObject> out = new ArrayList<>();
            JsonObject area = Schedules.area(s);
            for (JsonElement d : sym.getAsJsonArray("departments")) {
                JsonObject dep = Schedules.dept(s, d.getAsString());
                int left = 0;
                String first = "";
                for (JsonObject slot : s.where(s.t("slots"), "department_id", d.getAsString())) {
                    int free = Integer.parseInt(str(Schedules.detail(slot), "have_number"));
                    if (free > 0 && str(slot, "clinic_date").compareTo(HospitalServer.today()) > 0 && (first.isEmpty() || str(slot, "clinic_date").compareTo(first) < 0))
                        first = str(slot, "clinic_date");
                    if (str(slot, "clinic_date").compareTo(HospitalServer.today()) > 0) left += free;
                }
                JsonObject o = obj("hospital_id", q.s("hospital_id"), "hospital_area_id", str(area, "hospital_area_id"), "area_name", str(area, "area_name"),
                        "department_id", str(dep, "department_id"), "department_name", str(dep, "department_name"), "department_address", str(dep, "department_address"),
                        "clinic_date", first, "has_source", left > 0 ? "1" : "0", "left_source", String.valueOf(left), "source", String.valueOf(left), "log", str(dep, "department_logo"));
                String[][] kinds = {{"is_general", "普通号"}, {"is_expert", "专家号"}, {"is_boutique", "精品号"}, {"is_emergency", "急诊号"}};
                for (String[] k : kinds) {
                    JsonObject c = Schedules.category(s, k[1]);
                    boolean in = false;
                    for (JsonElement x : c.getAsJsonArray("departments")) in |= x.getAsString().equals(d.getAsString());
                    o.addProperty(k[0], in);
                }
                out.add(o);
            }
            return s.list("OutpatientSourceBean", out, null, "outpatientSourceList");
        });
        s.on("survey/myQa", true, q -> s.list("SatisfactionBean", seed(s, "surveys", "question_type", q.s("question_type")), null));
    }

    /** 种子里的一组条目（副本），可按字段筛选。 */
    static List<JsonObject> seed(HospitalServer s, String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : HospitalServer.objects(s.seed.getAsJsonArray(key)))
            if (field == null || value.isEmpty() || value.equals(str(o, field))) out.add(o.deepCopy());
        return out;
    }

    static List<JsonObject> search(HospitalServer s, String key, String field, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : seed(s, key, null, null)) if (str(o, field).contains(word)) out.add(o);
        return out;
    }
}
