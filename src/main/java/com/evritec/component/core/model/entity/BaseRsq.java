/*
 * Generic response wrapper: an int code, a message and a data payload of type T, with accessors.
 */
package com.evritec.component.core.model.entity;

/**
 * 接口统一返回：{code, message, data}，code 为 0 表示成功
 */
public class BaseRsq<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only the code decides success. Data and message are not checked.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
