/*
 * Immutable message pairing an int type code with a payload of any type T, both set once.
 */
package com.caldedor.look.beanc;

public class EventMessage<T> {
    private final int type;//12 支付成功 14 选集
    private final T data;

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
