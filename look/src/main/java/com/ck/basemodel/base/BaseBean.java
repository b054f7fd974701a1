/*
 * Carries an int code, a message and a data value of type T, exposed through getters only.
 */
package com.ck.basemodel.base;

public class BaseBean<T> {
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
