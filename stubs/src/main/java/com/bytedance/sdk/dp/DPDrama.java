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
    /** "1" when the user liked it; filled from the backend's JSON for drama beans built from it */
    public String is_like;

    public String getIs_like() {
        return is_like;
    }

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage;
        d.status = status;
        d.total = total;
        d.index = index;
        d.is_like = is_like;
        return d;
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
