package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * A buyer's comment on a goods; no field is read yet.
 */
public class BuyPjInfo {
}
