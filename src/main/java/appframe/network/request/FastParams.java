package appframe.network.request;

/**
 * 快捷方式表
 */

public class FastParams {

    /**
     * 用户就诊人ID
     */
    public String patient_id;
    /**
     * 医院ID
     */
    public String hospital_id;
    /**
     * 排序
     */
    public int total;
}
