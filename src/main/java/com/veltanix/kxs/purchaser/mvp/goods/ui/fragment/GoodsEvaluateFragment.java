/*
 * Shows the goods' comments in a paged list, with the same order or interest bar as the
 * GoodsInfoFragment it is given. It shares that fragment's argument Bundle to read goods_id, reads
 * its product for the bar, and forwards the interest click to it. page is the next page to request
 * and total_page the last page the server reported. loadList appends each reply and advances page;
 * a refresh resets page to 1, so the next reply replaces the list.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.frame.library.refreshloadmore.RefreshLoadMoreLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.BuyPjInfo;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 评价: the goods' comments, a page at a time, above the same order bar as the goods page.
 */
public class GoodsEvaluateFragment extends BaseFragment<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.rv_goods_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    @BindView(R.id.tv_see_product)
    TextView tvSeeProduct;
    @BindView(R.id.tv_order_order)
    TextView tvOrderOrder;
    @BindView(R.id.tv_order_onekey)
    TextView tvOrderOnkey;
    @BindView(R.id.ll_two_button)
    LinearLayout llTwoButton;
    @BindView(R.id.ll_two_button_interest)
    LinearLayout llTwoButtonInterest;
    @BindView(R.id.tv_order_interest)
    TextView tvInterest;

    private final List<BuyPjInfo> comments = new ArrayList<>();
    /**
     * Set only by newInstance, and needed before initData runs; it supplies the product and the
     * click handling.
     */
    private GoodsInfoFragment info;
    /**
     * Next page to request, 1-based; it advances only when a page arrives.
     */
    private int page = 1;
    /**
     * last_page from the latest reply; it is 1 until a reply arrives.
     */
    private int total_page = 1;

    /** info: the goods page whose product and clicks this bar shares. */
    public static GoodsEvaluateFragment newInstance(GoodsInfoFragment info) {
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        fragment.info = info;
        // The same Bundle as the info page, so goods_id reads the same here.
        fragment.setArguments(info.getArguments());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder().appComponent(appComponent).goodsModule(new GoodsModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_evaluate, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // product stays null until the info page's detail has loaded; until then the bars keep
        // their laid-out visibility.
        if (info.product != null) {
            GoodsInfoFragment.showOrderBar(llTwoButton, llTwoButtonInterest, info.product);
        }
        // The info page's onClick handles this click: it opens the note dialog there, or does
        // nothing while its product is null.
        tvInterest.setOnClickListener(this::onClick);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inline adapter over comments. Each row shows the user and time separated by two spaces,
        // then the content.
        rvEvaluate.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_evaluate, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BuyPjInfo comment = comments.get(position);
                ((TextView) holder.itemView.findViewById(R.id.item_evaluate_user_tv)).setText(comment.getUser() + "  " + comment.getCreate_time());
                ((TextView) holder.itemView.findViewById(R.id.item_evaluate_content_tv)).setText(comment.getContent());
            }

            @Override
            public int getItemCount() {
                return comments.size();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getGoodsComment(getArguments().getInt("goods_id"), page);
            }

            @Override
            public void onLoadMore() {
                // For example, with last_page 3, successive replies leave page at 2, 3 and then 4.
                // At 4 no request is made and load-more just stops.
                if (page <= total_page) {
                    mPresenter.getGoodsComment(getArguments().getInt("goods_id"), page);
                } else {
                    refreshLayout.stopLoadMore();
                }
            }
        });
        mPresenter.getGoodsComment(getArguments().getInt("goods_id"), page);
    }

    @Override
    public void loadList(Object data) {
        // A first page, whether from the start or a refresh, replaces the list; any later page
        // appends.
        if (page == 1) {
            comments.clear();
        }
        // Unchecked cast: the presenter's list reply must be a ListBean of BuyPjInfo.
        ListBean<BuyPjInfo> listBean = (ListBean<BuyPjInfo>) data;
        comments.addAll(listBean.getData());
        page++;
        total_page = listBean.getLast_page();
        rvEvaluate.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped because either a refresh or a load-more may have been
        // running.
        refreshLayout.stopRefresh();
        refreshLayout.stopLoadMore();
    }

    public void onClick(View v) {
        info.onClick(v);
    }

    @Override
    public void load(Object data) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
