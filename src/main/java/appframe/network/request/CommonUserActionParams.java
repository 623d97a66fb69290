/*
 * Mutable request body for user and patient actions, grouping identity, card, guardian and
 * relationship fields, plus an image sent as text with its extension. Fields start null and are
 * set directly.
 */
package appframe.network.request;

/**
 * 用户验证行为类参数
 */

public class CommonUserActionParams {
    public String phone;	 // 手机(作为用户名存在)  <string>
    public String bind_channel;	// 通道token或者软件唯一标识(必填) <string>
    public String real_name;
    public String empiCode;
    /**
     * Boxed Boolean, so it has three states: null when unset, true, or false.
     */
    public Boolean is_default;
    public String patient_reg_tag;
    public String hospital_id;
    public String patient_id;
    public String patient_card;
    public String patient_privatecard;
    public String id_card;
    public String card_type;
    public String birthday;
    public String gender;
    public String guardian_name;//  监护人姓名
    public String guardian_relationship;//  监护人关系
    public String his_no;
    public String relationship;
    public String serial_number;
    public String req_flag;
    public String verification_code;

    public String fileContent;//  图片内容（String类型）
    public String fileExtName;//  图片后缀名（String类型）

    public String source_type;

}
