/*
 * An agent's numeric id and display name, as offered in the authentication form's agent picker.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * An agent a buyer can belong to.
 */
public class AgentBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
