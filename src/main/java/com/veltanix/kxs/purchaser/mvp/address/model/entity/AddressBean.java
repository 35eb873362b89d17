package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * A saved delivery address; no field is read yet.
 */
public class AddressBean {
}
