/*
 * Holds the order number returned when an order is created from a cart.
 */
package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * The order just created from a cart.
 */
public class CreateOrderBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
