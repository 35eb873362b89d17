/*
 * Shows the buyer's orders under five state tabs, with pull-to-refresh and load-more. show records
 * the type and keyword, resets to page 1 and asks the presenter for that page. load takes the
 * returned ListBean, clears the list while page is still 1, appends the rows, advances page and
 * stores last_page. A tab tap calls show with an empty keyword. show selects its tab with the
 * listener detached, so one call makes one request.
 */
package com.veltanix.kxs.purchaser.mvp.order.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.refreshloadmore.RefreshLoadMoreLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.order.contract.OrderContract;
import com.veltanix.kxs.purchaser.mvp.order.di.component.DaggerOrderComponent;
import com.veltanix.kxs.purchaser.mvp.order.di.module.OrderModule;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderBean;
import com.veltanix.kxs.purchaser.mvp.order.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 订单: the buyer's orders of one type ("0" all … "4" received), a page at a time, narrowed
 * to a keyword such as a contract number when one is given.
 */
public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View, TabLayout.OnTabSelectedListener {
    /**
     * Tab titles in tab order. A tab's position, as a string, is also the type sent to the server,
     * so this order must match the server's types.
     */
    private static final String[] TYPES = {"全部", "待付款", "待发货", "待收货", "已收货"};

    @BindView(R.id.order_tab)
    TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    private final List<OrderBean> orders = new ArrayList<>();
    private QuickTypeAdapter<OrderBean> adapter;
    /**
     * type is the selected tab index as a string; Integer.parseInt in show needs it to be a number
     * that indexes an existing tab.
     */
    private String type = "0";
    private String keyword = "";
    /**
     * page is the next page to request, not the one on screen. load increments it after each page
     * arrives, so page == 1 in load means a fresh first page.
     */
    private int page = 1;
    /**
     * total_page is the server's last page. It starts at 1 so that before the first answer,
     * load-more may request only page 1.
     */
    private int total_page = 1;

    /**
     * Both values go into the arguments Bundle, which initData reads; type must be "0" to "4".
     */
    public static OrderFragment newInstance(String type, String keyword) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This sets mPresenter, which show and the refresh listener rely on; the module binds this
        // fragment as the order view.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        for (String name : TYPES) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        // Each row prefixes the order number with a label and the amount with a currency sign; the
        // other fields are shown as sent.
        adapter = new QuickTypeAdapter<OrderBean>(getActivity(), orders, R.layout.item_order) {
            @Override
            protected void bindData4View(ViewHolder holder, OrderBean data, int position, int viewType) {
                holder.setText(R.id.item_order_sn_tv, "订单号：" + data.getOrder_sn());
                holder.setText(R.id.item_order_status_tv, data.getStatus_name());
                holder.setText(R.id.item_order_goods_tv, data.getGoods_name());
                holder.setText(R.id.item_order_amount_tv, "¥" + data.getOrder_amount());
            }
        };
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so load drops the old rows before adding the new
                // ones.
                page = 1;
                mPresenter.getOrderList(type, keyword, page);
            }

            @Override
            public void onLoadMore() {
                // For example, with total_page 3, pages 2 and 3 are requested in turn; once page 3
                // arrives page becomes 4, and load-more only stops its spinner.
                if (page <= total_page) {
                    mPresenter.getOrderList(type, keyword, page);
                } else {
                    refreshLayout.stopLoadMore();
                }
            }
        });
        // Replays the type and keyword given to newInstance, or those saved by a show call made
        // before the views existed.
        show(getArguments().getString("type"), getArguments().getString("keyword"));
    }

    /** Shows the first page of a type's orders matching keyword ("" for all). */
    public void show(String type, String keyword) {
        this.type = type;
        this.keyword = keyword;
        page = 1;
        // adapter is null until initData runs, so an early call only saves type and keyword in the
        // arguments, and initData shows them later.
        if (adapter == null) {
            getArguments().putString("type", type);
            getArguments().putString("keyword", keyword);
            return;
        }
        // The listener is detached so that select() does not fire onTabSelected, which would call
        // show again with the keyword cleared and send a second request.
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.getTabAt(Integer.parseInt(type)).select();
        tabLayout.addOnTabSelectedListener(this);
        mPresenter.getOrderList(type, keyword, page);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab chosen by hand drops any keyword, so the new type lists all its orders.
        show(tab.getPosition() + "", "");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void load(Object data) {
        // page is still 1 after show or a refresh, so the earlier rows are dropped before the
        // first page is added.
        if (page == 1) {
            orders.clear();
        }
        // On null data, page and total_page stay as they were, so the next load-more asks for the
        // same page again.
        if (data != null) {
            ListBean<OrderBean> listBean = (ListBean<OrderBean>) data;
            orders.addAll(listBean.getData());
            // For example, after page 1 arrives page becomes 2, and total_page takes last_page
            // from the same answer.
            page++;
            total_page = listBean.getLast_page();
        }
        // The adapter is notified even when data is null, so a cleared list redraws empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped, whichever of refresh or load-more started the request.
        refreshLayout.stopRefresh();
        refreshLayout.stopLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
