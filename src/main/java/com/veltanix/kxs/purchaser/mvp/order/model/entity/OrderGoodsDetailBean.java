package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * A goods line of an order; no field is read yet.
 */
public class OrderGoodsDetailBean {
}
