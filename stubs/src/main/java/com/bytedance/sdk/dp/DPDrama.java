// Stand-in for the Pangle short-drama SDK (pangrowth): the drama record with the public fields the apps read.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public long createTime;
}
