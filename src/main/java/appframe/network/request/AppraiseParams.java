package appframe.network.request;

import java.util.List;

/**
 * 评价表 主表
 */

public class AppraiseParams {
    public String register_id;// 门诊记录id
    /**
     * One item for each answered question of the template.
     */
    public List<AppraiseItemParams> list;// 添加单个评价信息列表
}
