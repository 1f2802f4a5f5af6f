/*
 * Plain data holder for one balance entry. Gson fills user_id from the JSON key "id"; the other
 * fields bind under their own names. moeny and money are separate String fields with their own
 * accessors, and getPeopleText and getBillText turn the int counts into strings for display.
 */
package com.tortebex.phone.bean;

import com.google.gson.annotations.SerializedName;

public class BalanceItem {

    private String moeny;
    private int bill;
    /**
     * 余额
     */
    private String balance;
    private int people;
    private String money;

    /**
     * The SerializedName replaces the field name, so JSON carrying a user_id key does not fill
     * this field.
     */
    @SerializedName("id")
    private int user_id;

    private String user_phone;

    public String getBalance() {
        return balance;
    }

    public int getBill() {
        return bill;
    }

    public String getMoeny() {
        return moeny;
    }

    public String getMoney() {
        return money;
    }

    public int getPeople() {
        return people;
    }

    /**
     * An unset count is 0, which String.valueOf turns into "0".
     */
    public String getPeopleText() {
        return String.valueOf(getPeople());
    }

    public String getBillText() {
        return String.valueOf(getBill());
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBill(int bill) {
        this.bill = bill;
    }

    public void setMoeny(String moeny) {
        this.moeny = moeny;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
