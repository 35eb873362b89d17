/*
 * Carries only the price text that SingleEditActivity shows after a ¥ sign.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

/**
 * The price of a goods for a chosen grade, format and quantity.
 */
public class GoodsPriceBean {

    private String goods_amount;

    public String getGoods_amount() {
        return goods_amount;
    }
}
