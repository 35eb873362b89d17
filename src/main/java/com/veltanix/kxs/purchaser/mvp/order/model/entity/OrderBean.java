package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * An order in the order list; no field is read yet.
 */
public class OrderBean {
}
