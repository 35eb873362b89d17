/*
 * Reuses the address list screen but turns a tap into a pick. Tapping a row returns that address
 * to the caller and closes the screen, instead of editing or ticking the address.
 */
package com.veltanix.kxs.purchaser.mvp.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;

/**
 * @desc 选择收货地址: the saved addresses; a tap returns one (result 1) with its consignee, mobile,
 * region names and ids, and street.
 */
public class ManyAddressActivity extends ManyAddressMultipleActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after super.initData, which sets its own title, so this title is the one shown.
        tvTitle.setText("选择收货地址");
    }

    @Override
    protected void onRow(AddressBean address) {
        Intent data = new Intent();
        data.putExtra("name", address.getConsignee());
        data.putExtra("mobile", address.getMobile());
        data.putExtra("address_name", address.getAddress_name());
        data.putExtra("address", address.getAddress());
        data.putExtra("province", address.getProvince());
        data.putExtra("city", address.getCity());
        data.putExtra("district", address.getDistrict());
        // Callers must compare the result code with 1, which differs from RESULT_OK (-1).
        // Province, city and district go in as int extras and the rest as strings.
        setResult(1, data);
        finish();
    }
}
