/*
 * Serializable envelope for every ApiService reply: status code, message, token and the typed
 * responseData payload.
 */
package appframe.network.response;

import java.io.Serializable;

public class MResponse<T> implements Serializable {
    public String responseCode;
    public String responseMessage;
    public T responseData;
    public String responseToken;

}
