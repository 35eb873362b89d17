package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * An uploaded comment or after-sale picture; no field is read yet.
 */
public class PictureBean {
}
