/*
 * Three order tallies with getters only: orders awaiting shipment, orders awaiting receipt and
 * orders already received.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * Order counts: awaiting shipment, awaiting receipt and received.
 */
public class BuyerCountBean {

    private int shipping;
    private int shipped;
    private int received;

    public int getShipping() {
        return shipping;
    }

    public int getShipped() {
        return shipped;
    }

    public int getReceived() {
        return received;
    }
}
