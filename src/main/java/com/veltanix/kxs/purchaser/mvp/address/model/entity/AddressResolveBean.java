package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * The address fields the server read out of a pasted address.
 */
public class AddressResolveBean extends AddressBean {
}
