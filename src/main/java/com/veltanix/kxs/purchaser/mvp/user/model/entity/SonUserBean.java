package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * The sub-accounts of a user; no field is read yet.
 */
public class SonUserBean {

    /** One sub-account; no field is read yet. */
    public static class DataBean {
    }
}
