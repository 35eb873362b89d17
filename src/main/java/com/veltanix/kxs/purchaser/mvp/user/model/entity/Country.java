/*
 * Top node of the region tree: a country's string id and name, with its child list of Province
 * objects from the address-picker library.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

import com.frame.library.addresspicker.address.Province;
import java.util.ArrayList;

/**
 * A country and its provinces.
 */
public class Country {

    private String region_id;
    private String region_name;
    private ArrayList<Province> child;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public ArrayList<Province> getChild() {
        return child;
    }
}
