/*
 * Holds one goods entry of a list page: name, place, image and id, plus an is_on_sale flag that is
 * an int, not a boolean.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * A goods in a list.
 */
public class GoodsBean {

    private String goods_name;
    private String place;
    private String goods_img;
    private int goods_id;
    private int is_on_sale;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPlace() {
        return place;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }
}
