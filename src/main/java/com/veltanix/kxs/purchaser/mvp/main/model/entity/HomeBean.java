package com.veltanix.kxs.purchaser.mvp.main.model.entity;

/**
 * The home page data; no field is read yet.
 */
public class HomeBean {
}
