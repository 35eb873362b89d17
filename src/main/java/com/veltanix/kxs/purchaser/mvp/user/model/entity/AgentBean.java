package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * An agent to pick when authenticating; no field is read yet.
 */
public class AgentBean {
}
