/*
 * The login response: token, user id, registration status, vip flag and level. UserPresenter.login
 * saves only token, under the preference key "token", before passing the whole bean to the view.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A logged-in user. level: 1 common buyer, 2 authenticated buyer.
 */
public class UserBean {

    private String token;
    private int user_id;
    private int status_register;
    private int vip;
    private int level;

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getStatus_register() {
        return status_register;
    }

    public int getVip() {
        return vip;
    }

    public int getLevel() {
        return level;
    }
}
