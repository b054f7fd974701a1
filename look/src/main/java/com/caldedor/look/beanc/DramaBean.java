/*
 * Extends DPDrama with two string fields. from_type can be changed after creation, while is_like
 * has only a getter.
 */
package com.caldedor.look.beanc;

import com.bytedance.sdk.dp.DPDrama;

public class DramaBean extends DPDrama {
    private String is_like;
    private String from_type;

    public String getIs_like() {
        return is_like;
    }

    /** 1 自有短剧，其他为短剧SDK短剧 */
    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }
}
