/*
 * Holds one int count, read through getNum.
 */
package com.caldedor.look.bean;

public class DramaRedBean {
    private int num;

    public int getNum() {
        return num;
    }
}
