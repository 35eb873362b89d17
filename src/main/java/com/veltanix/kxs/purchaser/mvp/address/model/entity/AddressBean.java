/*
 * Plain data holder for one saved address. It has no setters, so code here only reads values that
 * were filled in elsewhere.
 */
package com.veltanix.kxs.purchaser.mvp.address.model.entity;

/**
 * A saved delivery address: consignee, mobile, region ids with their names, and the street.
 */
public class AddressBean {
    private int id;
    private String consignee;
    private String mobile;
    /**
     * Region ids. The screens never show them as text but pass them on as int extras.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Region names as one string, shown before the street in the list rows.
     */
    private String address_name;
    private String address;

    public int getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getDistrict() {
        return district;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getAddress() {
        return address;
    }
}
