/*
 * Data holder for one payment record whose pay_type drives two display values. getColor picks a
 * color for each type and getType picks a status label. Both treat 1 and 2 as named cases, and
 * every other type falls to a shared default.
 */
package com.tortebex.phone.bean;

import android.graphics.Color;

public class RecordBean {

    private int  id;
    private int pay_type;

    private String create_time;

    private String  total_fee;

    public int  getColor(){
        final int color;
        // Color.parseColor runs on each call. Types 1 and 2 get their own colors, and any other
        // pay_type, including the unset 0, gets the third.
        switch (getPay_type()){
            case 1:
                color= Color.parseColor("#3A9CFF");
                break;
            case 2:
                color= Color.parseColor("#FF3A3A");
                break;
            default:
                color= Color.parseColor("#1AFF00");
                break;

        }
        return color;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getType(){
        // Uses the same cases as getColor: 1 reads as approved, 2 as rejected and anything else as
        // under review, so the color and label match for a given pay_type.
        switch (getPay_type()){
            case 1:
                return "审核通过";
            case 2:
                return "驳回";
            default:
                return "审核中";
        }
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
