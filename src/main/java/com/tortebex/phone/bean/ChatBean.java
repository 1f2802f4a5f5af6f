/*
 * Chat message with memo and reply text, ordered by id and split into two item types by your_id.
 */
package com.tortebex.phone.bean;

public class ChatBean implements Comparable<ChatBean> {

    private int id;

    private int your_id;
    private String memo;

    private String reply;

    @Override
    public int compareTo(ChatBean other) {
        // Ascending by id: ids 3 and 5 give -2, so 3 sorts first.
        return this.getId() - other.getId();
    }

    public int getId() {
        return id;
    }

    /**
     * Type 0 when your_id is 0, which is also its value when never set; any other value, such as
     * 7, gives type 1.
     */
    public int getItemType() {
        return this.getYour_id() == 0 ? 0 : 1;
    }

    public String getMemo() {
        return memo;
    }

    public String getReply() {
        return reply;
    }

    public int getYour_id() {
        return your_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setYour_id(int your_id) {
        this.your_id = your_id;
    }
}
