package appframe.network.request;

/**
 * 报告单查询请求参数
 */

public class CommonReportParams {
    public String patient_card;
    public String real_name;
    public String medical_no;
    public String serial_number;
    public String report_time;	//	报告时间  <string>
    public String patient_id;//
    public String his_report_type;// 报告单类型  <string>
    public String report_type;// 报告单类型  <string>
    public String report_scope;// 报告单范围  <string>
    /**
     * Leave it null for all time; codes 0, 1 and 2 mean two weeks, one month and three months.
     */
    public String query_type;// 查询类型：近两周（为0);近一个月（为1);近三个月（为2);全部（不传参）<string>
    public String hospital_id;//医院id
    public String report_id;	//	检验/检查报告编号 <string>

    public String report_name;	//	检验/检查报告名称
    public String pacs_rep_type;
}
