package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A sample request.
 */
public class SampleBean {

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
}
