/*
 * One city in the region data: an id and a name, plus its counties in child, which
 * CityPickerDialog reads for the county wheel. It is Serializable, so it can be put in a Bundle or
 * an Intent.
 */
package com.frame.library.addresspicker.address;

import java.io.Serializable;
import java.util.ArrayList;

public class City implements Serializable {

    private String region_id;
    private String region_name;
    /**
     * Null or empty leaves the county wheel with a single blank row.
     */
    private ArrayList<County> child;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public ArrayList<County> getChild() {
        return child;
    }

    public void setChild(ArrayList<County> child) {
        this.child = child;
    }

    /** The name, as shown in the picker. */
    @Override
    public String toString() {
        return region_name;
    }
}
