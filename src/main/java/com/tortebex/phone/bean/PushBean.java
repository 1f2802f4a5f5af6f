/*
 * Data holder for a submitted push record: state, creation time, commission, third_name and phone.
 * Two derived display values sit on top: getAmount substitutes "0.00" when commission is missing,
 * and getStates maps the state code to a label.
 */
package com.tortebex.phone.bean;

import android.text.TextUtils;

public class PushBean {

    private int state;//状态：2，审核通过；3，已驳回；其他，已提交

    private String create_time;

    private String commission;

    private String third_name;

    private String user_phone;


    /**
     * TextUtils.isEmpty is true for both null and "", so either falls back to "0.00"; a commission
     * of "12.50" is returned unchanged.
     */
    public String getAmount() {
        return TextUtils.isEmpty(commission) ?
                "0.00" : commission;
    }


    public String getCommission() {
        return commission;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getState() {
        return state;
    }


    public String  getStates(){

        // Code 2 gives the approved label and 3 the rejected one; every other code, including the
        // unset 0, reads as submitted.
        switch (state){
            case 2:
                return  "通过" ;
            case 3:
                return "驳回";
            default:
                return "已提交";
        }
    }

    public String getThird_name() {
        return third_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThird_name(String third_name) {
        this.third_name = third_name;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
