/*
 * Lists the goods matching the GoodsListArgs passed in the Intent, one page per request, in a
 * ListView that reuses the collect row layout. page, total_page and the refresh layout come from
 * ListBaseActivity. loadData asks the presenter for the current page, and load appends the reply
 * and advances page, so the next loadMore asks for the page after. A row click opens that goods'
 * detail.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.activity;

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

import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsListArgs;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.GoodsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 商品列表: the goods its GoodsListArgs narrow to, a page at a time; a row opens the goods.
 */
public class FindActivity extends ListBaseActivity<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.title)
    protected TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Backing list for the adapter; load changes it and then notifies.
     */
    private final List<GoodsBean> goods = new ArrayList<>();
    private QuickTypeAdapter<GoodsBean> adapter;

    /**
     * args must be Serializable, because loadData reads it back with getSerializableExtra.
     */
    public static void startActivity(Activity activity, GoodsListArgs args) {
        Intent intent = new Intent(activity, FindActivity.class);
        intent.putExtra("args", args);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder().appComponent(appComponent).goodsModule(new GoodsModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_listview_nopading;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        tvTitle.setText("商品列表");
        adapter = new QuickTypeAdapter<GoodsBean>(this, goods, R.layout.item_collect) {
            @Override
            protected void bindData4View(ViewHolder holder, GoodsBean data, int position, int viewType) {
                holder.setText(R.id.item_collect_name_tv, data.getGoods_name());
                holder.setText(R.id.item_collect_address_tv, data.getPlace());
                // The under tag shows only when is_on_sale is 2; the delete icon of the shared row
                // layout is always hidden here.
                holder.setVisibility(R.id.item_collect_under_tv, data.getIs_on_sale() == 2 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.item_collect_del_iv, View.GONE);
                // A failed image leaves a transparent thumbnail rather than an error icon.
                GlideArms.with(context).load(data.getGoods_img()).error(android.R.color.transparent).into((ImageView) holder.getView(R.id.item_collect_thumb_iv));
                holder.getParentView().setOnClickListener(v -> GoodsActivity.startActivity(getActivity(), data.getGoods_id()));
            }
        };
        listView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void loadData() {
        // The args are read from the Intent on every call, so each page uses the same filters.
        mPresenter.getGoodsList((GoodsListArgs) getIntent().getSerializableExtra("args"), page);
    }

    @Override
    public void loadMore() {
        // page was already advanced by the last load, so this requests the next page.
        loadData();
    }

    @Override
    public void load(Object data) {
        // Page 1, from the first load or a refresh, replaces the list; later pages append.
        if (page == 1) {
            goods.clear();
        }
        ListBean<GoodsBean> listBean = (ListBean<GoodsBean>) data;
        goods.addAll(listBean.getData());
        page++;
        // Stored into the base class's total_page; this class never reads it itself.
        total_page = listBean.getLast_page();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadList(Object data) {

    }

    @Override
    public void hideLoading() {
        // Stops both indicators, whichever one was running.
        refreshLoadMoreLayout.stopRefresh();
        refreshLoadMoreLayout.stopLoadMore();
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
