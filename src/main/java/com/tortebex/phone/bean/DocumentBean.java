/*
 * Read-only document title and text; there are only getters, and no code here assigns the fields.
 */
package com.tortebex.phone.bean;

public class DocumentBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
