package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * The result of resolving a pasted address; no field is read yet.
 */
public class AddressResolveBean {
}
