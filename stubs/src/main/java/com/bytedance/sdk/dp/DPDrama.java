// Stand-in for the Pangle short-drama SDK: one drama of the catalogue (index = current/last watched episode).
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    /** 0 = finished, 1 = still airing */
    public int status;
    public int total;
    public int index;

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage;
        d.status = status;
        d.total = total;
        d.index = index;
        return d;
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
