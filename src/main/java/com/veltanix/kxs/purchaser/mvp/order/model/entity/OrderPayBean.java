package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * The payment records of an order; no field is read yet.
 */
public class OrderPayBean {
}
