/*
 * Immutable value holder for one catalogue entry: the three values are fixed by the constructor
 * and only read back through getters.
 */
package com.tortebex.phone.bean;

/** One phone of the detail screen's catalogue: picture, name and price text. */
public class BuinessBean {

    private final int icon;
    private final String name;
    private final String price;

    public BuinessBean(int icon, String name, String price) {
        this.icon = icon;
        this.name = name;
        this.price = price;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
