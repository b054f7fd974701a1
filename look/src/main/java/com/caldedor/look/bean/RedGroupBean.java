/*
 * Serializable item record holding ids, a type code, text, media links and sender fields, all read
 * through getters. unlock is the only field with a setter, so it is the single piece of state a
 * caller can flip after the object is built. The change stays on this instance; nothing here
 * stores it elsewhere.
 */
package com.caldedor.look.bean;

import java.io.Serializable;

public class RedGroupBean implements Serializable {
    private int id;
    private int type;
    private boolean unlock;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String createDate;
    private String content;
    private String url;
    private String cover;
    private String title;
    private String contentDesc;
    private String avatar;
    private String nickname;
    /**
     * A second id, separate from id, returned as stored.
     */
    private int ai_id;
    private int receive;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAi_id() {
        return ai_id;
    }

    public int getReceive() {
        return receive;
    }
}
