package com.veltanix.kxs.purchaser.mvp.main.model.entity;

/**
 * The start-up advert; no field is read yet.
 */
public class AdPageBean {
}
