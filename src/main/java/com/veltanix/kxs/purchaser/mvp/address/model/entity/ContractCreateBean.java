package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * The answer to contract/create; no field is read yet.
 */
public class ContractCreateBean {
}
