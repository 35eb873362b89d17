/*
 * Carries one delivery line of a cart entry: a format description, a quantity, the receiver's name
 * and mobile, the address split into province, city, district and street, and info_id. There are
 * only getters, so the fields are filled by whatever parses the response, such as reflection-based
 * JSON mapping.
 */
package com.veltanix.kxs.purchaser.mvp.order.model.entity;

/**
 * A delivery line of a cart entry: format, quantity and the address (display names).
 */
public class OrderFormatBean {

    private String format_info;
    /**
     * number is the quantity of this format as a plain int, and it stays 0 when the data leaves it
     * out.
     */
    private int number;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private int info_id;

    public String getFormat_info() {
        return format_info;
    }

    public int getNumber() {
        return number;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getInfo_id() {
        return info_id;
    }
}
