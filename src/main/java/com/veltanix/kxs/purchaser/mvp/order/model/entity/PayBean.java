package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * The answer to a payment; no field is read yet.
 */
public class PayBean {
}
