// 医院服务端的替身（不是真的医院服务器，测试与启动用）的一部分，见 HospitalServer。
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hospitalserver.HospitalServer.Fail;
import hospitalserver.HospitalServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hospitalserver.HospitalServer.FAIL;
import static hospitalserver.HospitalServer.fmt;
import static hospitalserver.HospitalServer.money;
import static hospitalserver.HospitalServer.need;
import static hospitalserver.HospitalServer.now;
import static hospitalserver.HospitalServer.obj;
import static hospitalserver.HospitalServer.str;

/** 订单与支付（只有测试通知或零元订单才变为已支付 9），门诊待缴费用与缴费记录。 */
class Orders {
    static final Map<String, String> FEE_TYPES = new LinkedHashMap<>();

    static {
        FEE_TYPES.put("register", "挂号费");
        FEE_TYPES.put("subscription", "挂号费");
        FEE_TYPES.put("hisSrc", "门诊缴费");
        FEE_TYPES.put("prepaySrc", "住院预交金");
        FEE_TYPES.put("examinationSrc", "体检费");
        FEE_TYPES.put("eCardPay", "一卡通充值");
    }

    static void routes(HospitalServer s) {
        s.on("order/createOrder", false, q -> s.bean("OrderInfoBean", create(s, q)));
        s.on("order/UnifiedOrder", false, q -> {
            JsonObject o = order(q, q.s("trade_no"));
            if (!"9".equals(str(o, "order_status"))) {
                o.addProperty("pay_type", q.s("pay_type"));
                o.addProperty("pay_name", "alipayApp".equals(q.s("pay_type")) ? "支付宝" : "微信支付");
            }
            String nonce = s.token().substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The sign is the uppercase hex of a Java String.hashCode over trade number, nonce and
            // timestamp, and appid and partnerid are fixed strings. WeChat Pay instead signs app
            // payment parameters with the merchant key, using MD5, HMAC-SHA256 or RSA. The body is
            // a bare query string of three fields with no signature, whereas an Alipay app order
            // string carries app_id, biz_content and a sign.
            return s.bean("OrderChannelInfoBean", obj("trade_no", str(o, "trade_no"), "appid", "wx-hospital-example", "partnerid", "1900000109",
                    "prepayid", "wx" + str(o, "trade_no"), "noncestr", nonce, "timestamp", ts,
                    "sign", Integer.toHexString((str(o, "trade_no") + nonce + ts).hashCode()).toUpperCase(),
                    "body", "out_trade_no=" + str(o, "trade_no") + "&total_amount=" + str(o, "order_amount") + "&subject=" + str(o, "fee_type")));
        });
        s.on("order/qryOrderStatus", false, q -> s.bean("OrderInfoBean", order(q, q.s("trade_no"))));
        s.on("order/qryOrderList", false, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : paid(s, q))
                if (str(o, "patient_id").equals(q.s("patient_id")) && !Arrays.asList("prepaySrc", "eCardPay").contains(str(o, "data_src"))) out.add(o);
            return s.list("OrderInfoBean", out, null);
        });
        s.on("order/qryPaidRecord", false, q -> {
            JsonArray l = new JsonArray();
            if ("2".equals(q.s("qry_type"))) {
                for (JsonObject o : paid(s, q))
                    if ("prepaySrc".equals(str(o, "data_src")) && str(o, "patient_id").equalsIgnoreCase(q.s("patient_id"))) l.add(s.bean("OrderInfoBeanChild", o));
            } else {
                JsonObject o = order(q, q.s("trade_no"));
                if ("hisSrc".equals(str(o, "data_src"))) {
                    for (JsonObject f : s.where(s.t("fees"), "trade_no", str(o, "trade_no"))) {
                        JsonObject c = o.deepCopy();
                        HospitalServer.copy(f, c, "his_id", "fee_type", "order_amount", "clinic_no", "department_name");
                        l.add(s.bean("OrderInfoBeanChild", c));
                    }
                } else l.add(s.bean("OrderInfoBeanChild", o));
            }
            JsonObject r = new JsonObject();
            r.add("list", l);
            return r;
        });
        s.on("outpatient/qryOutpatientPaidDetails", false, q -> {
            JsonObject f = fee(s, q, q.s("his_id"));
            return s.list("OutpatientPayRecordDetailBean", s.objects(f.getAsJsonArray("feeDetail")), null);
        });
        s.on("outpatient/qryOutpatientPayDetails", false, q -> s.list("OutpatientPayRecordDetailItemBean", Arrays.asList(fee(s, q, q.s("his_id"))), null));
        s.on("outpatient/qryOutpatientPayRecords", false, q -> {
            JsonObject p = Patients.get(s, q, q.s("patient_id"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject f : s.where(s.t("fees"), "patient_id", str(p, "patient_id"))) {
                if (!str(f, "trade_no").isEmpty() || !q.s("clinic_no").isEmpty() && !q.s("clinic_no").equals(str(f, "clinic_no"))) continue;
                JsonObject g = groups.get(str(f, "clinic_no"));
                if (g == null) {
                    groups.put(str(f, "clinic_no"), g = obj("clinic_no", str(f, "clinic_no"), "department_name", str(f, "department_name"), "doctor_name", str(f, "doctor_name"),
                            "real_name", str(p, "real_name"), "patient_card", str(p, "patient_card"), "fee_date", str(f, "create_time"), "totle_amt", "0"));
                    g.add("list", new JsonArray());
                }
                g.getAsJsonArray("list").add(f);
                g.addProperty("totle_amt", fmt(money(str(g, "totle_amt")) + money(str(f, "order_amount"))));
            }
            if (!q.s("clinic_no").isEmpty()) {
                if (groups.isEmpty()) throw new Fail(FAIL, "未查询到待缴费记录");
                return s.bean("OutpatientPayItemBean", groups.values().iterator().next());
            }
            return s.list("OutpatientPayClinicnolistBean", new ArrayList<>(groups.values()), null);
        });
    }

    /** 验证过的就诊人在医院有一次待缴费的门诊（按种子的门诊费用生成）。 */
    static void verified(HospitalServer s, JsonObject p) {
        for (JsonObject g : s.objects(s.seed.getAsJsonArray("outpatientFees"))) {
            String clinic = s.id("MZ"), his = s.id("F"), time = now();
            JsonArray lines = new JsonArray();
            double total = 0;
            for (JsonObject i : s.objects(g.getAsJsonArray("items"))) {
                JsonObject l = i.deepCopy();
                double charges = money(str(i, "price")) * money(str(i, "amount"));
                total += charges;
                l.addProperty("charges", fmt(charges));
                l.addProperty("his_id", his);
                l.addProperty("create_date", time);
                lines.add(l);
            }
            JsonObject f = obj("patient_id", str(p, "patient_id"), "customer_id", str(p, "customer_id"), "clinic_no", clinic, "his_id", his, "id", his,
                    "department_name", str(g, "department_name"), "doctor_name", str(g, "doctor_name"), "fee_type", str(lines.get(0).getAsJsonObject(), "fee_type"),
                    "item_name", str(lines.get(0).getAsJsonObject(), "item_name"), "order_amount", fmt(total), "create_time", time, "update_time", time,
                    "clinic_date", HospitalServer.today(), "real_name", str(p, "real_name"), "patient_card", str(p, "patient_card"), "trade_no", "", "data_src", "hisSrc");
            f.add("feeDetail", lines);
            s.t("fees").add(f);
        }
    }

    static JsonObject fee(HospitalServer s, Req q, String hisId) {
        for (JsonObject f : q.mine("fees")) if (hisId.equals(str(f, "his_id"))) return f;
        throw new Fail(FAIL, "未查询到费用明细");
    }

    static List<JsonObject> paid(HospitalServer s, Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.mine("orders")) if ("9".equals(str(o, "order_status"))) out.add(0, o);
        return out;
    }

    static JsonObject order(Req q, String tradeNo) { return need(order(q.mine("orders"), tradeNo), "订单不存在"); }

    static JsonObject order(List<JsonObject> orders, String tradeNo) {
        for (JsonObject o : orders) if (tradeNo.equals(str(o, "trade_no")) || tradeNo.equals(str(o, "id"))) return o;
        return null;
    }

    static JsonObject create(HospitalServer s, Req q) {
        String src = q.s("data_src"), amount;
        JsonObject area = Schedules.area(s), h = s.seed.getAsJsonObject("hospital");
        JsonObject o = obj("id", s.id("O"), "trade_no", "T" + System.currentTimeMillis() + s.id(""), "customer_id", str(q.user, "id"), "data_src", src,
                "biz_id", q.s("biz_id"), "visit_id", q.s("visit_id"), "order_status", "1", "pay_type", "", "pay_name", "",
                "fee_type", FEE_TYPES.containsKey(src) ? FEE_TYPES.get(src) : "", "hospital_id", str(h, "hospital_id"),
                "hospital_name", str(h, "hospital_name"), "hospital_area_id", str(area, "hospital_area_id"), "area_name", str(area, "area_name"),
                "create_time", now(), "update_time", now(), "his_status", "0", "his_message", "", "windowNo", "", "channel_order_id", "");
        if (src.equals("register") || src.equals("subscription")) {
            JsonObject r = Bookings.record(s, q, "", q.s("biz_id"));
            if (!"1".equals(str(r, "status"))) throw new Fail(FAIL, "该记录无需支付");
            amount = str(r, "sub_diagnostic_fee");
            patient(o, Patients.get(s, q, str(r, "patient_id")));
            o.addProperty("department_name", str(r, "department_name"));
        } else if (src.equals("hisSrc")) {
            JsonObject p = Patients.get(s, q, q.s("patient_id"));
            double total = 0;
            for (String his : q.s("visit_id").split(",")) {
                JsonObject f = fee(s, q, his.trim());
                if (!str(f, "trade_no").isEmpty() || !str(f, "patient_id").equals(str(p, "patient_id"))) throw new Fail(FAIL, "费用已缴纳");
                total += money(str(f, "order_amount"));
                o.addProperty("department_name", str(f, "department_name"));
                o.addProperty("his_id", his.trim());
            }
            amount = fmt(total);
            patient(o, p);
        } else if (src.equals("prepaySrc")) {
            JsonObject in = Services.inpatient(s, q.s("patient_id"), q.s("real_name"));
            amount = q.s("totle_amt");
            if (money(amount) <= 0) throw new Fail(FAIL, "请输入正确的金额");
            o.addProperty("patient_id", str(in, "serial_number"));
            HospitalServer.copy(in, o, "real_name", "id_card", "patient_card", "department_name");
            o.addProperty("patient_name", str(in, "real_name"));
        } else if (src.equals("examinationSrc")) {
            JsonObject e = Services.exam(s, q, q.s("biz_id"));
            if (!"1".equals(str(e, "status"))) throw new Fail(FAIL, "该体检预约无需支付");
            amount = str(e, "price");
            patient(o, Patients.get(s, q, str(e, "patient_id")));
        } else if (src.equals("eCardPay")) {
            amount = q.s("totle_amt");
            if (money(amount) <= 0) throw new Fail(FAIL, "请输入正确的金额");
            patient(o, Patients.get(s, q, q.s("patient_id")));
        } else throw new Fail(FAIL, "不支持的订单类型");
        o.addProperty("order_amount", amount);
        s.t("orders").add(o);
        if (money(amount) <= 0) pay(s, str(o, "trade_no"));
        return o;
    }

    static void patient(JsonObject o, JsonObject p) {
        o.addProperty("patient_id", str(p, "patient_id"));
        o.addProperty("real_name", str(p, "real_name"));
        o.addProperty("patient_name", str(p, "real_name"));
        o.addProperty("id_card", str(p, "id_card"));
        o.addProperty("patient_card", str(p, "patient_card"));
    }

    /** 支付平台的通知：订单已支付，按 data_src 完成对应的业务。 */
    static void pay(HospitalServer s, String tradeNo) {
        JsonObject o = order(HospitalServer.objects(s.t("orders")), tradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + tradeNo);
        if ("9".equals(str(o, "order_status"))) return;
        String src = str(o, "data_src"), t = str(o, "trade_no");
        o.addProperty("order_status", "9");
        o.addProperty("his_status", "1");
        o.addProperty("update_time", now());
        if (str(o, "pay_type").isEmpty()) {
            o.addProperty("pay_type", "wechatApp");
            o.addProperty("pay_name", "微信支付");
        }
        JsonObject m = obj("id", t, "customer_id", str(o, "customer_id"), "patient_id", str(o, "patient_id"), "hospital_id", str(o, "hospital_id"));
        if (src.equals("register") || src.equals("subscription")) {
            Bookings.paid(s, s.find("records", "id", str(o, "biz_id")), t);
        } else if (src.equals("hisSrc")) {
            for (String his : str(o, "visit_id").split(",")) s.find("fees", "his_id", his.trim()).addProperty("trade_no", t);
            Bookings.message(s, m, "32", "门诊缴费成功", "您已成功缴纳门诊费用" + str(o, "order_amount") + "元。");
        } else if (src.equals("prepaySrc")) {
            Bookings.message(s, m, "34", "住院预交金缴纳成功", "您已为" + str(o, "real_name") + "缴纳住院预交金" + str(o, "order_amount") + "元。");
        } else if (src.equals("examinationSrc")) {
            s.find("exams", "subscription_id", str(o, "biz_id")).addProperty("status", "2");
        } else if (src.equals("eCardPay")) {
            JsonObject p = Patients.any(s, str(o, "patient_id"));
            p.addProperty("ecard_balance", fmt(money(str(p, "ecard_balance")) + money(str(o, "order_amount"))));
        }
    }
}
