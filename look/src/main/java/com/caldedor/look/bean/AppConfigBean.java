/*
 * Plain mutable holder for app configuration values: every field is private with a matching getter
 * and setter, and no method checks, converts or derives anything. Fields have no initializers, so
 * unset int fields read 0 and unset String fields read null, and a reader cannot tell an explicit
 * 0 from a missing value. Prices, identifiers, timestamps and the version are kept as text,
 * leaving any parsing to the caller.
 */
package com.caldedor.look.bean;

public class AppConfigBean {

    /**
     * Numeric id; 0 until set.
     */
    private int id;
    /**
     * Status and type values are raw ints; the class attaches no meaning to any particular value.
     */
    private int index_pop_status;
    private int ad_unlock_num;//广告解锁次数
    /**
     * Price text is kept exactly as stored; a caller doing arithmetic has to parse it and handle
     * null or non-numeric text.
     */
    private String k_price;
    private String vip_price;
    private int drama_num;
    private String channel;
    /**
     * Timestamps are plain strings, neither parsed nor validated.
     */
    private String created_at;
    private String updated_at;
    /**
     * These identifiers are strings, so null and an empty string are distinct values and both can
     * occur.
     */
    private String info_id;
    private String open_id;
    private String app_id;
    private String notice_text;
    private String stimulate_id;
    private String banner_id;
    private String k_text;
    private String pay_button_text;
    private int is_default;
    private int k_text_status;
    private int splash_ad_type;//开屏广告类型
    private int notice_stauts;
    private int sub_pop_status;
    private int sub_but_status;
    /**
     * Kept as a string, so comparing versions needs numeric handling by the caller: as strings,
     * "10" sorts before "9".
     */
    private String version_no;
    private int pop_layout;//开通会员布局类型

    public String getPay_button_text() {
        return pay_button_text;
    }

    /**
     * Setters store the value as given, including null; nothing is trimmed or checked.
     */
    public void setPay_button_text(String pay_button_text) {
        this.pay_button_text = pay_button_text;
    }

    public int getPop_layout() {
        return pop_layout;
    }

    public void setPop_layout(int pop_layout) {
        this.pop_layout = pop_layout;
    }

    public int getAd_unlock_num() {
        return ad_unlock_num;
    }

    public void setAd_unlock_num(int ad_unlock_num) {
        this.ad_unlock_num = ad_unlock_num;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getStimulate_id() {
        return stimulate_id;
    }

    public void setStimulate_id(String stimulate_id) {
        this.stimulate_id = stimulate_id;
    }

    /**
     * Declared between the accessors but handled like every other field: defaults to 0 and is
     * stored unchecked.
     */
    private int fee_price_pop;

    public int getFee_price_pop() {
        return fee_price_pop;
    }

    public void setFee_price_pop(int fee_price_pop) {
        this.fee_price_pop = fee_price_pop;
    }

    public String getK_price() {
        return k_price;
    }

    public void setK_price(String k_price) {
        this.k_price = k_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public int getDrama_num() {
        return drama_num;
    }

    public void setDrama_num(int drama_num) {
        this.drama_num = drama_num;
    }

    public int getSub_pop_status() {
        return sub_pop_status;
    }

    public void setSub_pop_status(int sub_pop_status) {
        this.sub_pop_status = sub_pop_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getK_text() {
        return k_text;
    }

    public void setK_text(String k_text) {
        this.k_text = k_text;
    }

    public int getK_text_status() {
        return k_text_status;
    }

    public void setK_text_status(int k_text_status) {
        this.k_text_status = k_text_status;
    }

    public int getIndex_pop_status() {
        return index_pop_status;
    }

    public void setIndex_pop_status(int index_pop_status) {
        this.index_pop_status = index_pop_status;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public int getNotice_stauts() {
        return notice_stauts;
    }

    public void setNotice_stauts(int notice_stauts) {
        this.notice_stauts = notice_stauts;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getSub_but_status() {
        return sub_but_status;
    }

    public void setSub_but_status(int sub_but_status) {
        this.sub_but_status = sub_but_status;
    }

    /**
     * Returns 0 when the value was never set, the same as an explicit 0.
     */
    public int getSplash_ad_type() {
        return splash_ad_type;
    }

    public void setSplash_ad_type(int splash_ad_type) {
        this.splash_ad_type = splash_ad_type;
    }
}
