/*
 * Data holder for one home-screen group: id, order_num, label, name, third_url, an is_miaoya int
 * and its list of HomeItem goods. goods starts as an empty ArrayList, so reading it before data
 * arrives gives an empty list rather than null.
 */
package com.tortebex.phone.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {

    private int id;
    private int is_miaoya;
    private int order_num;
    private String label;
    private String name;

    private String third_url;

    private List<HomeItem> goods;

    public HomeBean() {
        goods = new ArrayList<>();
    }

    public List<HomeItem> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public int getIs_miaoya() {
        return is_miaoya;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getThird_url() {
        return third_url;
    }

    /**
     * Stores the given reference itself, null included, so later changes to that list show through
     * getGoods.
     */
    public void setGoods(List<HomeItem> goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_miaoya(int is_miaoya) {
        this.is_miaoya = is_miaoya;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setThird_url(String third_url) {
        this.third_url = third_url;
    }
}
