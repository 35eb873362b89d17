package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * A search tag; no field is read yet.
 */
public class TagBean {
}
