package appframe.network.request;

/**
 * 评价表 子问题表
 */

public class AppraiseItemParams {
    /**
     * Carries the satisfaction label as text, one of the four levels listed.
     */
    public String result;//满意度 完全满意 比较满意 一般满意 不满意
    public String hospital_id;
    public String result_item_id;
    public String result_item_name;
    public String result_question_id;
    public String result_question_name;
}
