/*
 * Read-only set of price display values: name, level, price and unit text, combo text and tag,
 * button texts, and two int flags. No setters exist, so an instance only carries what it was built
 * with.
 */
package com.caldedor.look.beanc;

public class PriceTxtBean {
    private String name;
    private int level;
    /**
     * Price is text, not a number, so it is shown as given rather than used in arithmetic.
     */
    private String price;
    private String price_text;
    private String price_unit;
    private String combo_text;
    private String combo_text_unit;
    private String combo_tag;
    private String pay_button_text;
    private String k_pay_text;
    /**
     * Both flags are ints returned raw; callers decide what non-zero means.
     */
    private int is_default;
    private int is_withhold;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_text() {
        return price_text;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public String getCombo_text() {
        return combo_text;
    }

    public String getCombo_text_unit() {
        return combo_text_unit;
    }

    public String getCombo_tag() {
        return combo_tag;
    }

    public String getPay_button_text() {
        return pay_button_text;
    }

    public String getK_pay_text() {
        return k_pay_text;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getIs_withhold() {
        return is_withhold;
    }
}
