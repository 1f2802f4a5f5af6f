/*
 * Configuration flags and two URLs held as plain fields. huishou_url starts as an empty string and
 * its setter refuses null. yaoqing_url has only a getter and stays null. The three int flags use
 * is_ and set_ accessor names rather than getIs_ names.
 */
package com.tortebex.phone.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBean {

    private int is_kehu;

    private int is_yaoqing;

    private int is_huishou;

    private String yaoqing_url;

    private String huishou_url;

    public ConfigBean() {
        this.huishou_url = "";
    }

    public final String getHuishou_url() {
        return huishou_url;
    }
    public final String getYaoqing_url() { return yaoqing_url; }
    public final int is_huishou() {
        return is_huishou;
    }
    public final int is_kehu() {
        return is_kehu;
    }
    public final int is_yaoqing() {
        return is_yaoqing;
    }

    public final void setHuishou_url(String huishou_url) {
        // The value goes to Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(huishou_url, "<set-?>");
        this.huishou_url = huishou_url;
    }
    /**
     * The int flags take any value as given; nothing here limits them to 0 or 1.
     */
    public final void set_huishou(int is_huishou) {
        this.is_huishou = is_huishou;
    }
    public final void set_kehu(int is_kehu) {
        this.is_kehu = is_kehu;
    }
    public final void set_yaoqing(int is_yaoqing) {
        this.is_yaoqing = is_yaoqing;
    }
}
