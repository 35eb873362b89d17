package com.veltanix.kxs.purchaser.mvp.main.model.entity;

/**
 * A home banner; no field is read yet.
 */
public class BannerBean {
}
