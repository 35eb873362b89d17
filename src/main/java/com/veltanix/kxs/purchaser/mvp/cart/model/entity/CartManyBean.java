package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

/**
 * A multi-address cart entry; no field is read yet.
 */
public class CartManyBean {
}
