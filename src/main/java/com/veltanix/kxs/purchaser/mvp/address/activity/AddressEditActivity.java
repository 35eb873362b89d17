/*
 * Serves both adding and editing a delivery address, chosen by the id extra. In edit mode the
 * presenter loads the address and the result fills the form; the paste button sends the pasted
 * text to addressResolve, whose result fills the form the same way. The region picker gets its
 * data through the presenter's getRegionList. The commit button sends the typed name, phone and
 * detail, plus form.province, city and district, to add or save, and closes the screen in the
 * callback.
 */
package com.veltanix.kxs.purchaser.mvp.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.address.di.component.DaggerAddressComponent;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.address.presenter.AddressPresenter;
import com.veltanix.kxs.purchaser.mvp.common.AddressForm;

/**
 * @desc 新增/编辑收货地址: id 0 adds an address, any other edits that one.
 */
public class AddressEditActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    private final AddressForm form = new AddressForm(this);
    private int id;

    /**
     * The id travels in the "id" extra; 0 opens the add mode.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddressComponent.builder().appComponent(appComponent).addressModule(new AddressModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        // A missing extra also gives 0, so the screen then opens in add mode.
        id = getIntent().getIntExtra("id", 0);
        tvTitle.setText(id == 0 ? "新增收货地址" : "编辑收货地址");
        if (id != 0) {
            // The callback's result arrives untyped and is cast to AddressBean before filling the
            // form.
            mPresenter.addressEdit(id, result -> form.fill((AddressBean) result));
        }
    }

    @OnClick({R.id.back, R.id.activity_single_edit_address_tv, R.id.tv_addressSure, R.id.activity_address_edit_commit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_single_edit_address_tv:
                // Passes the presenter's getRegionList as a method reference, so the form decides
                // when regions are loaded.
                form.pickRegion(mPresenter::getRegionList);
                break;
            case R.id.tv_addressSure:
                String pasted = form.text(R.id.et_address_copy);
                // Null or empty text stops here with a toast, before any request.
                if (TextUtils.isEmpty(pasted)) {
                    ArmsUtils.makeText(this, "请粘贴收货地址");
                    return;
                }
                mPresenter.addressResolve(pasted, result -> form.fill((AddressBean) result));
                break;
            case R.id.activity_address_edit_commit_tv:
                String name = form.text(R.id.activity_single_edit_name_et);
                String mobile = form.text(R.id.activity_single_edit_iphone_et);
                String address = form.text(R.id.activity_single_edit_detailaddress_et);
                // The texts are sent as typed; the screen finishes only when the callback runs.
                if (id == 0) {
                    mPresenter.addressAdd(name, mobile, form.province, form.city, form.district, address, result -> finish());
                } else {
                    mPresenter.addressSaveEdit(id, name, mobile, form.province, form.city, form.district, address, result -> finish());
                }
                break;
        }
    }

    @Override
    public void load(Object data) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
