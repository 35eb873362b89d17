/*
 * Holds the authentication record that AuthenticationActivity.load copies into its form. The class
 * has no setters, so values are only read through the getters. Ints such as the region ids,
 * category3 and agent_id become strings in the form, while the matching *_name fields give the
 * labels shown beside them.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * The buyer's authentication record: who (person or company), how they buy, what and where, the
 * agent, the review state (status_register 1 not verified … 6 credit check failed) and its message.
 */
public class AuthBean {
    private String idcard;
    private String mobile;
    private String company_code;
    /**
     * May be null; the form then keeps an empty licence path.
     */
    private String company_file;
    private int company_province;
    private int company_city;
    private int company_area;
    private String company_address_name;
    private String company_address;
    private int category3;
    private String category_name;
    /**
     * May be null, and is then read as an empty sale area.
     */
    private String areas2;
    private String areas_name;
    private int agent_id;
    private String agent_name;
    /**
     * When non-null, it is appended after the state label with a full-width colon.
     */
    private String msg;

    /**
     * Indexes the activity's STATES table directly, so it must lie in 0..6; 0 gives an empty
     * label.
     */
    private int status_register;
    private String img;
    /**
     * 2 selects the company fields in the form; any other value is treated as a person.
     */
    private int type_person;
    private String name;
    private String company;
    /**
     * 0 means no way has been chosen yet; otherwise level - 1 indexes WAYS, so it is 1 or 2.
     */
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

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCompany_file() {
        return company_file;
    }

    public int getCompany_province() {
        return company_province;
    }

    public int getCompany_city() {
        return company_city;
    }

    public int getCompany_area() {
        return company_area;
    }

    public String getCompany_address_name() {
        return company_address_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public int getCategory3() {
        return category3;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getAreas2() {
        return areas2;
    }

    public String getAreas_name() {
        return areas_name;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getMsg() {
        return msg;
    }
}
