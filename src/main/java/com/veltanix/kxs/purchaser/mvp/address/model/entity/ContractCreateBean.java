/*
 * Read-only holder for a created contract; the address list screen opens viewUrl in a web view.
 */
package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * A contract just made from a cart: its number and the page to sign it on.
 */
public class ContractCreateBean {
    private String contract_sn;
    private String viewUrl;

    public String getContract_sn() {
        return contract_sn;
    }

    public String getViewUrl() {
        return viewUrl;
    }
}
