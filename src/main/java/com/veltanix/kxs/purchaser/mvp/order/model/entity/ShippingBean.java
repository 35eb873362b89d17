package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * A shipment of an order; no field is read yet.
 */
public class ShippingBean {
}
