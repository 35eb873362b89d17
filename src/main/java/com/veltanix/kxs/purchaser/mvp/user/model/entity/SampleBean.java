/*
 * One sample application as read back. id, goods_name, user_all and create_time describe the row,
 * while channel, sale_num, contact, mobile, address, intro, state and logistics hold its detail.
 * Every value except id is a String, so sale_num and state come back unparsed.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A sample application: the goods, the sales channel and expected sales, where to send it, and
 * its state and logistics.
 */
public class SampleBean {
    private String channel;
    private String sale_num;
    private String contact;
    private String mobile;
    private String address;
    private String intro;
    private String state;
    private String logistics;

    /**
     * Only id is numeric, matching the int that UserPresenter.sampleInfo takes to fetch one
     * application.
     */
    private int id;
    private String goods_name;
    private String user_all;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getUser_all() {
        return user_all;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getChannel() {
        return channel;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIntro() {
        return intro;
    }

    public String getState() {
        return state;
    }

    public String getLogistics() {
        return logistics;
    }
}
