/*
 * Wraps a top_num string and a list of HomeBean groups; list has no default, so getList returns
 * null until setList is called.
 */
package com.tortebex.phone.bean;

import java.util.List;

public class HomeData {

    private String top_num;

    private List<HomeBean> list;

    public List<HomeBean> getList() {
        return list;
    }

    public String getTop_num() {
        return top_num;
    }

    public void setList(List<HomeBean> list) {
        this.list = list;
    }

    public void setTop_num(String top_num) {
        this.top_num = top_num;
    }
}
