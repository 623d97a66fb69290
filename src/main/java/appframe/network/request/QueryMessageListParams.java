/*
 * Serializable message-list query whose int pageNumber and pageSize default to 0 when unset.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 消息短信表前端请求参数
 */

public class QueryMessageListParams implements Serializable {

    public String mess_type;
    public String is_group  ;		// 	是否分组,‘Y’是，‘N’否
    public int pageNumber;
    public int pageSize;
}
