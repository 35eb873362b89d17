package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * An order contract; no field is read yet.
 */
public class OrderContralBean {
}
