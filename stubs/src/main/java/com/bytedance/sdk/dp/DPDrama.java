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
    /** category name */
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public long createTime;

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage;
        d.status = status;
        d.total = total;
        d.index = index;
        d.type = type;
        d.desc = desc;
        d.scriptName = scriptName;
        d.scriptAuthor = scriptAuthor;
        d.createTime = createTime;
        return d;
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
