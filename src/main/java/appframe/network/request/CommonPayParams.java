package appframe.network.request;

/**
 * 缴费相关请求参数
 */

public class CommonPayParams {
    public String patient_id; //
    public String patient_card; //
    public String his_id; //
    public String biz_id; //
    public String id_card; //
    public String real_name; //
    public String phone; // 选填
    public String clinic_no; //就诊卡号
    public String hospital_id; //医院id
    public String hospital_area_id; //院区id
    public String data_src; //

    // 预交金 住院缴费记录 用到
    public String trade_no; // 流水号
    // 门诊缴费记录
    public String visit_id; // 门诊记录id
    /**
     * The name is spelled "totle" to match the server's field key; renaming it breaks
     * serialization.
     */
    public String totle_amt; // 总价
    public String fee_date; // 费用日期
    public String department_name; // 科室名称
    public String serial_number; // 交易流水号
    public String month_from;
    public String order_amount;
    public String pay_type;
    public String clinic_date;
    public String id;//产品id

    /**
     * 0 queries by period; 1 queries a monthly statement.
     */
    public String qry_type;//查询类型 0：按时段查询 1:月帐查询
}
