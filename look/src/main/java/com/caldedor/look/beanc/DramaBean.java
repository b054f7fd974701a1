package com.caldedor.look.beanc;

import com.bytedance.sdk.dp.DPDrama;

public class DramaBean extends DPDrama {
    private String is_like;
    private String from_type;

    public String getIs_like() {
        return is_like;
    }

    /** "1" = the backend's own drama (DramaDetailSelfActivity), else a DP SDK drama (DramaDetailActivity) */
    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }
}
