package appframe.network.request;

import java.io.Serializable;

/**
 * 请求参数
 */
public class RequestParams<T> implements Serializable{

    /**
     * 请求参数Token
     */
    public String requestToken;

    /**
     * 请求参数主体
     */
    public T requestData;
}
