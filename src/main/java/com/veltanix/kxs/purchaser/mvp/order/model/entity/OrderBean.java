/*
 * Carries one order row as the list shows it. Every field is a string, the amount included, so
 * OrderFragment prints the values as given and adds only a label and a currency sign.
 */
package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * An order in the order list: its number, goods, amount and state.
 */
public class OrderBean {
    private String order_sn;
    private String goods_name;
    private String order_amount;
    private String status_name;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getStatus_name() {
        return status_name;
    }
}
