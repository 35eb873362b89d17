/*
 * A category's id and name; the form shows the name and submits the id as category.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A top-level goods category.
 */
public class OneLevelBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
