/*
 * Read-only id and name pair; the class itself never assigns either field.
 */
package com.tortebex.phone.bean;

public class CityBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
