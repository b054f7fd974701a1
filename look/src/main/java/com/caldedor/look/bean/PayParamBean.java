package com.caldedor.look.bean;

import java.io.Serializable;

public class PayParamBean implements Serializable {
    private final int pay_type;
    private final int vip_type;
    private final int app_pay;

    public PayParamBean(int pay_type, int vip_type, int app_pay) {
        this.pay_type = pay_type;
        this.vip_type = vip_type;
        this.app_pay = app_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getApp_pay() {
        return app_pay;
    }
}
