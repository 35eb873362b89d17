/*
 * Declares a class with no fields or methods, so its instances carry no data at all.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

public class UploadRequestBean {
}
