/*
 * Generic reply wrapper. Callers check code, may show msg, and read data, whose type depends on
 * the request.
 */
package com.veltanix.kxs.purchaser.mvp.api;

/**
 * The envelope of every answer: code (Api.SUCCESS when it went through), msg, and the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
