/*
 * Mutable holder for one listing item, covering its images, text, counters, sort and visibility
 * fields, plus a slot for a native ad object so an item can carry an ad alongside content. Every
 * field has a getter and setter that store and return the value unchanged. Several sort and flag
 * fields are typed Object, so they accept any value and callers must check the runtime type before
 * use.
 */
package com.caldedor.look.bean;

import com.anythink.nativead.api.NativeAd;

public class BannerBean {

    private int id;
    /**
     * Typed Object, so it can hold a number, a string or null; getSort returns it uncast.
     */
    private Object sort;
    private Object update_time;
    private String desc;
    private int status;
    private String title;
    private String banner_img;
    private String pop_img;
    private int type_id;
    /**
     * Reached only through getA to getE and their setters, with no logic; the ints read 0 and d
     * reads null until set.
     */
    private int a;
    private int b;
    private int c;
    private String d;
    private int e;
    private String coverImage;
    /**
     * Integer creation time; no unit conversion or formatting is applied here.
     */
    private int createTime;
    private int is_show;
    private String type;
    private int index;
    private String scriptAuthor;
    private String scriptName;
    private int from_type;
    private int total;
    /**
     * Object-typed, so a value stored as a number and one stored as a string are not equal under
     * equals, for example Integer 1 against "1".
     */
    private Object is_banner;
    private Object is_recommend;
    private Object sort_vip;
    private Object rank_sort;
    private int is_rank;
    private int is_vip;
    private Object banner_sort;
    private int show_total;
    /**
     * Public and typed Object, so any code can read or replace it directly without the setter; it
     * is null until an ad is attached.
     */
    public Object nativeAd;

    /**
     * Returns Object, so callers must cast to NativeAd, or check with instanceof, before using it.
     */
    public Object getNativeAd() {
        return nativeAd;
    }

    /**
     * Accepts only NativeAd, though the public field itself takes any Object and direct writes
     * skip this restriction.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    /**
     * update_time is Object and passed through unchanged, so its shape depends entirely on
     * whatever stored it.
     */
    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    /**
     * show_total and total are separate plain ints, both defaulting to 0, with no relation
     * enforced between them.
     */
    public int getShow_total() {
        return show_total;
    }

    public void setShow_total(int show_total) {
        this.show_total = show_total;
    }

    public Object getSort_vip() {
        return sort_vip;
    }

    public void setSort_vip(Object sort_vip) {
        this.sort_vip = sort_vip;
    }

    public Object getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(Object is_recommend) {
        this.is_recommend = is_recommend;
    }

    public Object getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(Object is_banner) {
        this.is_banner = is_banner;
    }

    public int getIs_rank() {
        return is_rank;
    }

    public void setIs_rank(int is_rank) {
        this.is_rank = is_rank;
    }

    public Object getRank_sort() {
        return rank_sort;
    }

    public void setRank_sort(Object rank_sort) {
        this.rank_sort = rank_sort;
    }

    public Object getBanner_sort() {
        return banner_sort;
    }

    public void setBanner_sort(Object banner_sort) {
        this.banner_sort = banner_sort;
    }

    /**
     * type is a String and type_id an int; the class does not keep the two consistent.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
