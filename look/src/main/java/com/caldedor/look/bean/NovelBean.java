/*
 * Holds one text field, content, with only a getter.
 */
package com.caldedor.look.bean;

public class NovelBean {
    private String content;

    public String getContent() {
        return content;
    }
}
