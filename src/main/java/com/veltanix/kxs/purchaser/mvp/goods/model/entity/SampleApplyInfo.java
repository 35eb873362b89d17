package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * The answer to a sample application; no field is read yet.
 */
public class SampleApplyInfo {
}
