/*
 * Turns screen actions on goods into Model calls. Each method adds Api.KEY and the user token,
 * turns ints into strings, and passes the Observable to the inherited request along with the
 * consumer that gets the data. That consumer is the view's load for goods pages, loadList for
 * comments, or the caller's RequestCallBack for one-off results. List pages use PAGE_SIZE as their
 * limit, except myCollect, which takes its own.
 */
package com.veltanix.kxs.purchaser.mvp.goods.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.base.AppPresenter;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsListArgs;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GoodsPresenter extends AppPresenter<GoodsContract.Model, GoodsContract.View> {
    private static final int PAGE_SIZE = 10;

    @Inject
    public GoodsPresenter(GoodsContract.Model model, GoodsContract.View rootView, Application application) {
        super(model, rootView, application);
    }

    /** One page of the goods the args narrow to, to view.load. */
    public void getGoodsList(GoodsListArgs args, int page) {
        // args.fields() is a fresh map, so adding the paging keys leaves args unchanged. For page
        // 2 the map gets page "2" and limit "10" beside the non-empty filters, and these names
        // never clash with the six filter names.
        Map<String, String> map = args.fields();
        map.put("key", Api.KEY);
        map.put("token", token());
        map.put("page", page + "");
        map.put("limit", PAGE_SIZE + "");
        request(mModel.getGoodsList(map), mRootView::load);
    }

    /** One page of members' goods, to view.load. */
    public void getVipGoodsList(int page) {
        // The four filters (keyword, type, city, is_taste) are sent empty; only page changes
        // between calls.
        request(mModel.getVipGoodsList(Api.KEY, token(), "", "", "", "", page + "", PAGE_SIZE + ""), mRootView::load);
    }

    /** One page of the collected goods, to view.load. */
    public void myCollect(int page, int limit) {
        request(mModel.myCollect(Api.KEY, token(), page + "", limit + ""), mRootView::load);
    }

    /** Collects the goods, or cancels its collect; the data tells which it now is. */
    public void collectOrCancel(int goods_id, RequestCallBack callBack) {
        request(mModel.collectOrCancel(Api.KEY, token(), goods_id + ""), callBack);
    }

    public void getProductDetail(int goods_id, RequestCallBack callBack) {
        // select_type is always "1" when sent from here.
        request(mModel.getProductDetail(Api.KEY, token(), goods_id + "", "1"), callBack);
    }

    public void applySample(int goods_id, String channel, String sale_num, String contact, String mobile, int province, int city,
                            int district, String address, String intro, RequestCallBack callBack) {
        // province, city and district go as their decimal text, so an unset 0 is sent as "0", not
        // left out.
        request(mModel.applySample(Api.KEY, token(), goods_id + "", channel, sale_num, contact, mobile, province + "", city + "",
                district + "", address, intro), callBack);
    }

    public void lookSample(int goods_id, RequestCallBack callBack) {
        request(mModel.lookSample(Api.KEY, token(), goods_id + ""), callBack);
    }

    /** Tells the seller of the buyer's interest in members' goods, with a note. */
    public void applyVipGoods(int goods_id, String content, RequestCallBack callBack) {
        // region_id is always empty and by_type is always "1" when sent from here.
        request(mModel.applyVipGoods(Api.KEY, token(), goods_id + "", content, "", "1"), callBack);
    }

    /** One page of the goods' comments, to view.loadList. */
    public void getGoodsComment(int goods_id, int page) {
        request(mModel.getGoodsComment(Api.KEY, token(), goods_id + "", page + "", PAGE_SIZE + ""), mRootView::loadList);
    }

    public void getRegionList(String region_type, RequestCallBack callBack) {
        request(mModel.getRegionList(Api.KEY, token(), region_type), callBack);
    }
}
