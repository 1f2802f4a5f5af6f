/*
 * Read-only home list entry with an id, a name, addresses and an image; its fields have no setters
 * here.
 */
package com.tortebex.phone.bean;

public class HomeItem {

    private int id;
    private String name;
    private String url;
    private String third_url;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThird_url() {
        return third_url;
    }

    /**
     * The image value is appended to a fixed server address with no separator added, so it has to
     * be a path relative to that address.
     */
    public String getBannerPath() {
        return "https://www.app-server.example/" + image;
    }
}
