/*
 * Reads and writes the address views of the hosting activity by id, so the layout must contain the
 * name, mobile, street and region views named here. fill takes an AddressBean or a Bundle, sets
 * all four texts, and stores the int region ids as Strings. pickRegion loads the province list
 * once, caches it in provinces, and stores the region ids the user picks. The public province,
 * city and district strings are what callers send to the server; they start empty until something
 * fills them.
 */
package com.veltanix.kxs.purchaser.mvp.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.frame.library.addresspicker.CityPickerDialog;
import com.frame.library.addresspicker.address.Province;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of common_address_form: consignee, mobile, region (picked or filled, kept as ids)
 * and street. The region picker also serves forms that show the region elsewhere.
 */
public class AddressForm {
    /** Asks the server for the region tree. */
    public interface Regions {
        void getRegionList(RequestCallBack callBack);
    }

    private final Activity activity;
    /**
     * Stored as an id, not a view; every call looks the view up again in the activity.
     */
    private final int regionView;
    public ArrayList<Province> provinces;
    public String province = "";
    public String city = "";
    /**
     * Once fill has run these hold numbers as text. A Bundle without "district" gives "0", since
     * getInt defaults to 0.
     */
    public String district = "";

    public AddressForm(Activity activity) {
        this(activity, R.id.activity_single_edit_address_tv);
    }

    /** regionView: the TextView that shows the picked region. */
    public AddressForm(Activity activity, int regionView) {
        this.activity = activity;
        this.regionView = regionView;
    }

    /**
     * Casts the view to TextView, so the id must name one in the current layout.
     */
    public String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void set(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void fill(String name, String mobile, String regionName, String address, int province, int city, int district) {
        set(R.id.activity_single_edit_name_et, name);
        set(R.id.activity_single_edit_iphone_et, mobile);
        set(regionView, regionName);
        set(R.id.activity_single_edit_detailaddress_et, address);
        // The int ids become decimal text, e.g. 12 becomes "12".
        this.province = province + "";
        this.city = city + "";
        this.district = district + "";
    }

    public void fill(AddressBean address) {
        fill(address.getConsignee(), address.getMobile(), address.getAddress_name(), address.getAddress(),
                address.getProvince(), address.getCity(), address.getDistrict());
    }

    /** The extras of a saved address picked in ManyAddressActivity. */
    public void fill(Bundle extras) {
        fill(extras.getString("name"), extras.getString("mobile"), extras.getString("address_name"), extras.getString("address"),
                extras.getInt("province"), extras.getInt("city"), extras.getInt("district"));
    }

    /** Runs then once the provinces are loaded, asking for the region tree the first time. */
    public void withProvinces(Regions regions, Runnable then) {
        // Once loaded, the list is reused for later picks without a new request.
        if (provinces != null) {
            then.run();
            return;
        }
        regions.getRegionList(result -> {
            // Takes the children of the first Country in the reply as the province list.
            provinces = ((List<Country>) result).get(0).getChild();
            then.run();
        });
    }

    /** Picks province, city and district. */
    public void pickRegion(Regions regions) {
        // The picker opens with no initial selection.
        withProvinces(regions, () -> new CityPickerDialog(activity, provinces, null, null, null, (p, c, county) -> {
            province = p.getRegion_id();
            // A pick without a city or district stores an empty id and leaves an empty part in the
            // label, so a province alone is followed by two spaces.
            city = c == null ? "" : c.getRegion_id();
            district = county == null ? "" : county.getRegion_id();
            set(regionView, p.getRegion_name() + " " + (c == null ? "" : c.getRegion_name())
                    + " " + (county == null ? "" : county.getRegion_name()));
        }).show());
    }
}
