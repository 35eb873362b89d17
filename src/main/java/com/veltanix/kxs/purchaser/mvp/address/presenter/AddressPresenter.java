/*
 * Turns each address screen action into one model request that carries Api.KEY and the current
 * token, then hands the answer to a callback. The base class's request runs the call. The
 * presenter keeps no state of its own, so its methods may be called in any order and repeated.
 */
package com.veltanix.kxs.purchaser.mvp.address.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.base.AppPresenter;
import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;

import javax.inject.Inject;

@ActivityScope
public class AddressPresenter extends AppPresenter<AddressContract.Model, AddressContract.View> {

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView, Application application) {
        super(model, rootView, application);
    }

    /** The saved addresses, to view.load. */
    public void addressList() {
        // The view's load method is the callback here, so the list screen receives the answer
        // directly.
        request(mModel.addressList(Api.KEY, token()), mRootView::load);
    }

    /**
     * Sends the raw text of a pasted address for the server to split into fields.
     */
    public void addressResolve(String address, RequestCallBack callBack) {
        request(mModel.addressResolve(Api.KEY, token(), address), callBack);
    }

    /** Adds the goods in one spec to each address; the data carries the cart_id. */
    public void addrAdd(String goods_id, String number, String grade_id, String format_id, String address_ids, RequestCallBack callBack) {
        request(mModel.addrAdd(Api.KEY, token(), goods_id, number, grade_id, format_id, address_ids), callBack);
    }

    /**
     * Every field goes as text, so the caller must convert region ids first. No id is sent, which
     * is what makes this an add rather than an edit.
     */
    public void addressAdd(String consignee, String mobile, String province, String city, String district, String address, RequestCallBack callBack) {
        request(mModel.addressAdd(Api.KEY, token(), consignee, mobile, province, city, district, address), callBack);
    }

    /**
     * Int ids go out as text, so 5 is sent as "5".
     */
    public void addressEdit(int id, RequestCallBack callBack) {
        request(mModel.addressEdit(Api.KEY, token(), id + ""), callBack);
    }

    /**
     * Takes the same fields as addressAdd, plus the id of the address being replaced.
     */
    public void addressSaveEdit(int id, String consignee, String mobile, String province, String city, String district, String address, RequestCallBack callBack) {
        request(mModel.addressSaveEdit(Api.KEY, token(), id + "", consignee, mobile, province, city, district, address), callBack);
    }

    public void addressDel(int id, RequestCallBack callBack) {
        request(mModel.addressDel(Api.KEY, token(), id + ""), callBack);
    }

    /**
     * In the list screen, cart_id comes from the data of an earlier addrAdd call.
     */
    public void contractCreate(String cart_id, RequestCallBack callBack) {
        request(mModel.contractCreate(Api.KEY, token(), cart_id), callBack);
    }

    /** The region tree, countries first. */
    public void getRegionList(RequestCallBack callBack) {
        // The region type is fixed here, so callers cannot choose it.
        request(mModel.getRegionList(Api.KEY, token(), "3"), callBack);
    }
}
