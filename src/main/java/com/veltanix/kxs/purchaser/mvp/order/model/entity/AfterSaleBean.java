package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * An after-sale record; no field is read yet.
 */
public class AfterSaleBean {
}
