/*
 * One page of message items with total, page size and page number as strings.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class MessageListBean {
    public String total;
    public List<MessageItemBean> rows;
    public String pageSize;
    public String pageNumber;
}
