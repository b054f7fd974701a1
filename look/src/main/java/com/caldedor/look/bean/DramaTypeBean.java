/*
 * Pairs a numeric id with a type name. The id is stored but has no getter.
 */
package com.caldedor.look.bean;

public class DramaTypeBean {
    private int id;
    private String type_name;

    public DramaTypeBean(int id, String type_name) {
        this.id = id;
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }
}
