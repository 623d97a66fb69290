/*
 * Holds an error code and message, both set by the constructor and left public and mutable.
 */
package appframe.network.response;

public class ErrorBean {
    public ErrorBean(Integer errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public Integer errorCode;
    public String errorMsg;
}
