/*
 * Serializable record of an AI chat contact: id, name, content, avatar, unread count and profile
 * text fields. openDel is the only field with a setter, so it is the one value callers can change
 * after the object exists.
 */
package com.caldedor.look.bean;

import java.io.Serializable;

public class AiChatBean implements Serializable {
    private int id;
    /**
     * An int flag returned raw; nothing here decides which values mean unlocked.
     */
    private int is_unlock;
    private boolean openDel;
    private String name;
    private String content;
    private String avatar;
    /**
     * Count as stored; nothing here changes it.
     */
    private int unread;
    private int age;
    private String area;
    private String career;
    private String character;

    public int getId() {
        return id;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public boolean isOpenDel() {
        return openDel;
    }

    public void setOpenDel(boolean openDel) {
        this.openDel = openDel;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUnread() {
        return unread;
    }

    public int getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public String getCareer() {
        return career;
    }

    public String getCharacter() {
        return character;
    }
}
