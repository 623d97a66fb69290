/*
 * Serializable request body carrying only the id of the message being read.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 阅读消息的请求参数
 */

public class ReadMessageParams implements Serializable {

    public String mess_id;// 消息表ID
}
