/*
 * Holds one cart entry's goods name, amount, cart id, goods id and on-sale flag.
 * SingleEditActivity receives it serialized in an Intent and reads its goods id when an existing
 * entry is edited.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

import java.io.Serializable;

/**
 * A single-address cart entry. Serializable: it travels in Intents as "objext".
 */
public class CartSingleBean implements Serializable {

    private String goods_name;
    private String goods_amount;
    /**
     * Both ids are ints; callers turn them into Strings with + "" before sending them to the
     * presenter.
     */
    private int cart_id;
    private int goods_id;
    private int is_on_sale;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public int getCart_id() {
        return cart_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }
}
