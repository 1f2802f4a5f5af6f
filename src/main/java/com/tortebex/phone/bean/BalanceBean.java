/*
 * Holds a balance response: a list of BalanceItem entries, which starts as an empty list rather
 * than null, plus one BalanceItem for the user, which stays null until set.
 */
package com.tortebex.phone.bean;

import java.util.ArrayList;
import java.util.List;

public class BalanceBean {

    private List<BalanceItem> list;

    private BalanceItem user;

    public BalanceBean() {
        list = new ArrayList<>();
    }

    public List<BalanceItem> getList() {
        return list;
    }

    public BalanceItem getUser() {
        return user;
    }

    public void setList(List<BalanceItem> list) {
        this.list = list;
    }

    public void setUser(BalanceItem user) {
        this.user = user;
    }
}
