/*
 * One contract row: its numeric id, serial number, creation time, goods name, amount and user_all.
 * Everything except id stays a String exactly as received, so times and amounts are not parsed
 * here.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

/**
 * A signed contract.
 */
public class ContractBean {

    private int id;
    private String contract_sn;
    private String create_time;
    private String goods_name;
    private String goods_amount;
    private String user_all;

    public int getId() {
        return id;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getUser_all() {
        return user_all;
    }
}
