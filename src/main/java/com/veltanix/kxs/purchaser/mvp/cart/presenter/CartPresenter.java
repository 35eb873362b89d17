/*
 * Turns each cart screen action into one model call and hands the reply to AppPresenter.request.
 * Every call passes Api.KEY and the current token() first. Int ids are turned into Strings with +
 * "" before the call. Most replies go to the caller's RequestCallBack, but singleInfo and
 * singleEdit deliver to the view's load method instead. getFormats, singleInfo and singleEdit pass
 * true as a third argument to request; the others use its two-argument form.
 */
package com.veltanix.kxs.purchaser.mvp.cart.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.base.AppPresenter;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;

import javax.inject.Inject;

/**
 * One instance per activity component, so each screen gets its own presenter.
 */
@ActivityScope
public class CartPresenter extends AppPresenter<CartContract.Model, CartContract.View> {

    /**
     * Dagger supplies the model, the view and the Application.
     */
    @Inject
    public CartPresenter(CartContract.Model model, CartContract.View rootView, Application application) {
        super(model, rootView, application);
    }

    /** The goods' grades and formats, or null when they can't be had. */
    public void getFormats(String goods_id, RequestCallBack callBack) {
        request(mModel.getFormats(Api.KEY, token(), goods_id), callBack, true);
    }

    /**
     * All values go as Strings. SingleEditActivity passes the chosen grade and format ids and the
     * quantity exactly as typed, e.g. "3".
     */
    public void changePrice(String goods_id, String grade_id, String format_id, String number, RequestCallBack callBack) {
        request(mModel.changePrice(Api.KEY, token(), goods_id, grade_id, format_id, number), callBack);
    }

    /** The entries of a cart (cart_id) or of the cart for a goods (goods_id), to view.load. */
    public void singleInfo(int cart_id, int goods_id) {
        request(mModel.singleInfo(Api.KEY, token(), cart_id + "", goods_id + ""), mRootView::load, true);
    }

    /**
     * cart_id is an int sent as text; info_id is passed on exactly as given.
     */
    public void cartRemove(int cart_id, String info_id, RequestCallBack callBack) {
        request(mModel.cartRemove(Api.KEY, token(), cart_id + "", info_id), callBack);
    }

    /**
     * select_type is sent as its decimal text, e.g. 2 becomes "2".
     */
    public void getProductDetail(int goods_id, int select_type, RequestCallBack callBack) {
        request(mModel.getProductDetail(Api.KEY, token(), goods_id + "", select_type + ""), callBack);
    }

    /**
     * Every address part is sent as given. From SingleEditActivity the region ids are empty
     * strings when nothing has filled or picked them.
     */
    public void singleAdd(String goods_id, String number, String grade_id, String format_id, String consignee, String mobile,
                          String province, String city, String district, String address, RequestCallBack callBack) {
        request(mModel.singleAdd(Api.KEY, token(), goods_id, number, grade_id, format_id, consignee, mobile, province, city, district, address), callBack);
    }

    /** One entry of a cart for editing, to view.load. */
    public void singleEdit(int cart_id, int info_id) {
        request(mModel.singleEdit(Api.KEY, token(), cart_id + "", info_id + ""), mRootView::load, true);
    }

    /**
     * Works like singleAdd but is keyed by cart_id and info_id. Watch the order: grade and format
     * come before the quantity here, whereas singleAdd takes the quantity first.
     */
    public void saveEdit(int cart_id, int info_id, String grade_id, String format_id, String number, String consignee, String mobile,
                         String province, String city, String district, String address, RequestCallBack callBack) {
        request(mModel.saveEdit(Api.KEY, token(), cart_id + "", info_id + "", grade_id, format_id, number, consignee, mobile,
                province, city, district, address), callBack);
    }

    /** The region tree, countries first. */
    public void getRegionList(RequestCallBack callBack) {
        request(mModel.getRegionList(Api.KEY, token(), "3"), callBack);
    }

    /**
     * Sends a pasted free-text address. SingleEditActivity casts the reply to AddressBean and
     * fills its form with it.
     */
    public void addressResolve(String address, RequestCallBack callBack) {
        request(mModel.addressResolve(Api.KEY, token(), address), callBack);
    }
}
