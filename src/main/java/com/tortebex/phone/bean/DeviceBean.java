/*
 * Read-only pair of string id and name; nothing in the class sets them.
 */
package com.tortebex.phone.bean;

public class DeviceBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
