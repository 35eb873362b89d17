package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * The detail of an order; no field is read yet.
 */
public class OrderInfoBean {
}
