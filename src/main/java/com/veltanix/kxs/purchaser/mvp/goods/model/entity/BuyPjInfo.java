/*
 * Holds one buyer comment on a goods: the user, the text and the creation time, all as strings.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * A buyer's comment on a goods: who, what and when.
 */
public class BuyPjInfo {
    private String user;
    private String content;
    private String create_time;

    public String getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
