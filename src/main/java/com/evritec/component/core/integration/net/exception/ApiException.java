/*
 * A runtime exception for failed API calls that carries a numeric code, the message and an
 * optional payload for callers further down. The one-argument constructor leaves code at -1 and
 * data null.
 */
package com.evritec.component.core.integration.net.exception;

/**
 * @Description：    接口异常封装
 */
public class ApiException extends RuntimeException {
    public int code = -1;
    public final String message;
    public Object data; //向下传递数据

    public ApiException(String message) {
        super(message);
        this.message = message;
    }

    public ApiException(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getMessageText() {
        return message;
    }

    @Override
    public String getMessage() {
        return getMessageText();
    }
}
