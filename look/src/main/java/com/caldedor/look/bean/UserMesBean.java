/*
 * Holds user id, VIP end time and token as strings. UserBiz saves it as JSON and reads these
 * fields back.
 */
package com.caldedor.look.bean;

public class UserMesBean {
    private String id;
    private String vip_end;
    private String token;

    public String getId() {
        return id;
    }

    public String getVip_end() {
        return vip_end;
    }

    public String getToken() {
        return token;
    }
}
