/*
 * Shows the user's collected goods as a paged list, with a delete button on each row and a tap
 * that opens the goods page. Pages come from mPresenter.myCollect, using the page counters
 * inherited from ListBaseActivity. load appends each result to goodsBeans, which the adapter
 * displays, and then advances page. Deleting asks for confirmation, calls collectOrCancel for that
 * goods id, and removes the row only when the callback fires.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity;
import com.veltanix.kxs.purchaser.mvp.common.DialogUtils;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsBean;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.GoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends ListBaseActivity<GoodsPresenter> implements GoodsContract.View{

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.title)
    TextView tvTitle;
    private SVProgressHUD svProgressHUD;
    private QuickTypeAdapter<GoodsBean> adapter;
    /**
     * load and the delete callback change this same list in place and then notify the adapter
     * built on it.
     */
    private List<GoodsBean> goodsBeans;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyCollectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent
                .builder()
                .appComponent(appComponent)
                .goodsModule(new GoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_listview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        tvTitle.setText("收藏夹");
        // Clears the padding of the shared list layout for this screen.
        listView.setPadding(0,0,0,0);
        goodsBeans=new ArrayList<>();
        adapter = new QuickTypeAdapter<GoodsBean>(getActivity(), goodsBeans, R.layout.item_collect) {
            @Override
            public void bindData4View(ViewHolder holder, final GoodsBean data, int position, int viewType) {
                holder.setText(R.id.item_collect_name_tv,data.getGoods_name());
                holder.setText(R.id.item_collect_address_tv,data.getPlace());
                // The item_collect_under_tv label is shown only when is_on_sale is 2 and is
                // removed from the layout otherwise.
                holder.setVisibility(R.id.item_collect_under_tv, data.getIs_on_sale() == 2 ? View.VISIBLE : View.GONE);
                // A failed image load shows a transparent colour instead of an error image.
                GlideArms.with(context).load(data.getGoods_img()).error(android.R.color.transparent).into((ImageView)holder.getView(R.id.item_collect_thumb_iv));
                holder.setLis(R.id.item_collect_del_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.warnDialog(getActivity(), "确定删除吗？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirm(View view) {
                                // The row is removed only after collectOrCancel calls back, so the
                                // list stays unchanged if that callback never runs.
                                mPresenter.collectOrCancel(data.getGoods_id(), new RequestCallBack() {
                                    @Override
                                    public void callBack(Object object) {
                                        // remove is given the bean bound to this row and drops its
                                        // first matching element from the list.
                                        goodsBeans.remove(data);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    }
                });
                holder.getParentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsActivity.startActivity(getActivity(), data.getGoods_id());
                    }
                });

            }
        };
        listView.setAdapter(adapter);

        // Requests the page currently held in the inherited counter.
        mPresenter.myCollect(page, page_size);
    }

    @Override
    public void showLoading() {
        // The HUD is created on first use and reused for later requests.
        if (svProgressHUD == null) {
            svProgressHUD = new SVProgressHUD(getActivity());
        }
        svProgressHUD.showGifLoading();
    }

    @Override
    public void hideLoading() {
        if (null != svProgressHUD && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
        // Both the refresh and load-more indicators are stopped, since either kind of request ends
        // here.
        refreshLoadMoreLayout.stopRefresh();
        refreshLoadMoreLayout.stopLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void load(Object object) {
        if (object != null) {
            ListBean listBean = (ListBean) object;
            // Page 1 replaces the list and later pages append. For example, page 1 clears and
            // fills the list and moves page to 2; loadMore then asks for page 2, appends it and
            // moves page to 3.
            if (page == 1) {
                goodsBeans.clear();
            }
            goodsBeans.addAll(listBean.getData());
            adapter.notifyDataSetChanged();
            page++;
            // total_page takes the last page number from the response.
            total_page = listBean.getLast_page();
        }
    }
    @Override
    public void loadList(Object object) {

    }

    @Override
    public void loadData() {
        // Both hooks request the current value of page, and the list is cleared only when that
        // value is 1.
        mPresenter.myCollect(page, page_size);
    }

    @Override
    public void loadMore() {
        mPresenter.myCollect(page, page_size);
    }

    @OnClick(R.id.back)
    public void OnCLick(View v) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
