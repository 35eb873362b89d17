package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * The answer to order creation; no field is read yet.
 */
public class CreateOrderBean {
}
