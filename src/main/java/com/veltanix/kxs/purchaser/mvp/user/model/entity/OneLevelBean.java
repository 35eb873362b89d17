package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A top-level goods category; no field is read yet.
 */
public class OneLevelBean {
}
