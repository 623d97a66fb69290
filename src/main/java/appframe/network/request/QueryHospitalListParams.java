/*
 * Filter fields for a hospital list query: region, name and parent hospital id.
 */
package appframe.network.request;

/**
 * 查询医院列表
 */

public class QueryHospitalListParams {
    public String county;
    public String city_code;
    public String hospital_name;
    public String p_hospital_id;
}
