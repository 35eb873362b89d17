package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A buyer's authentication record. status_register: 1 not verified, 2 in review, 3 passed,
 * 4 failed, 5 real-name check failed, 6 credit check failed.
 */
public class AuthBean {

    private int status_register;
    private String img;
    private int type_person;
    private String name;
    private String company;
    private int level;
    private int vip;

    public int getStatus_register() {
        return status_register;
    }

    public String getImg() {
        return img;
    }

    public int getType_person() {
        return type_person;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public int getLevel() {
        return level;
    }

    public int getVip() {
        return vip;
    }
}
