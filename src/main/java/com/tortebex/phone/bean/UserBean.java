/*
 * Data holder for a user profile: ids, counts, flags and text fields, plus three derived display
 * values. getHeader prefixes avatar with a fixed base address, getLink puts url into a
 * promotion-link label, and getMoney builds a styled amount from moeny. is_use, is_overdue,
 * is_know and is_one are Strings while status and is_skip are ints, so callers must compare each
 * with the matching type.
 */
package com.tortebex.phone.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class UserBean {

    private int id;
    private int user_level_id;

    /**
     * Feeds getMoney's styled text; balance is a separate field with only its own plain getter.
     */
    private String  moeny;

    private String balance;

    private String avatar;

    private String mobile;

    private String work;

    private String zhima;

    private String nickname;

    private int share_id;

    private int qudao_id;

    private int sqnum;

    private int cgnum;

    private String is_use;

    private String is_overdue;//是否逾期

    private String is_know;

    private String is_one;

    private String username;

    private int status;

    private int is_skip;

    private String url;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public int getCgnum() {
        return cgnum;
    }

    public String getHeader(){
        // String concatenation turns a null avatar into the text "null" at the end of the address
        // instead of failing.
        return "https://www.app-server.example/"+getAvatar();
    }

    public int getId() {
        return id;
    }

    public String getIs_know() {
        return is_know;
    }

    public String getIs_one() {
        return is_one;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public int getIs_skip() {
        return is_skip;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getLink(){
        // %s prints a null url as "null"; a url of "abc" gives the label with abc after the colon.
        return String.format("推广链接：%s",getUrl());
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoeny() {
        return moeny;
    }

    public SpannableString getMoney(){
        // For moeny "20" the text is "¥20" (length 3); a null moeny becomes "¥null".
        String  text =String.format("¥%s",getMoeny());
        SpannableString  spannable=new SpannableString(text);
        // The span covers index 1 to the end, so the digits grow to 1.5 times while the ¥ at index
        // 0 keeps its size. INCLUSIVE_INCLUSIVE also enlarges text later inserted at either edge
        // of the span.
        spannable.setSpan(new RelativeSizeSpan(1.5f), 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    public String getNickname() {
        return nickname;
    }

    public int getQudao_id() {
        return qudao_id;
    }

    public int getShare_id() {
        return share_id;
    }

    public int getSqnum() {
        return sqnum;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return this.url;
    }

    public int getUser_level_id() {
        return user_level_id;
    }

    public String getUsername() {
        return username;
    }

    public String getWork() {
        return work;
    }

    public String getZhima() {
        return zhima;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCgnum(int cgnum) {
        this.cgnum = cgnum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_know(String is_know) {
        this.is_know = is_know;
    }

    public void setIs_one(String is_one) {
        this.is_one = is_one;
    }

    public void setIs_overdue(String is_overdue) {
        this.is_overdue = is_overdue;
    }

    public void setIs_skip(int is_skip) {
        this.is_skip = is_skip;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoeny(String moeny) {
        this.moeny = moeny;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQudao_id(int qudao_id) {
        this.qudao_id = qudao_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public void setSqnum(int sqnum) {
        this.sqnum = sqnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_level_id(int user_level_id) {
        this.user_level_id = user_level_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setZhima(String zhima) {
        this.zhima = zhima;
    }
}
