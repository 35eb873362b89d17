/*
 * Shows a paged list of contracts in two tabs, status "1" for the first and "2" for the second.
 * Selecting a tab resets page to 1 and asks the presenter for that status; load takes a ListBean
 * result, clears the rows on page 1, appends the new items, advances page and records total_page.
 * Each row opens its contract's detail URL in a web view, and on the second tab can post its
 * contract number on the event bus under "contractToOrder" and close the screen. page, total_page,
 * the progress HUD and the refresh layout are shared with the base class.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.utils.StatusBarUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.ContractBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ContractActivity extends ListBaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.activity_contract_tab)
    TabLayout tabLayout;
    private List<ContractBean> contractBeanList;
    private QuickTypeAdapter<ContractBean> adapter;
    /**
     * Status sent with every request; "1" matches tab 0 and "2" tab 1, and it also decides whether
     * rows show the order link.
     */
    private String status = "1";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this activity as the view and injects it; mPresenter
        // stays null until this runs.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contract;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        tabLayout.addTab(tabLayout.newTab().setText("待签订合同"));
        tabLayout.addTab(tabLayout.newTab().setText("已签订合同"));
        contractBeanList = new ArrayList<>();
        adapter = new QuickTypeAdapter<ContractBean>(getActivity(),contractBeanList,R.layout.item_contract) {
            @Override
            public void bindData4View(ViewHolder holder, final ContractBean data, int position, int viewType) {
                holder.setText(R.id.item_contract_sn_tv,data.getContract_sn());
                holder.setText(R.id.item_contract_time_tv,data.getCreate_time());
                holder.setText(R.id.item_contract_goodName_tv,data.getGoods_name());
                holder.setText(R.id.item_contract_goodAmount_tv,data.getGoods_amount()+"元");
                holder.setText(R.id.item_contract_user_tv,data.getUser_all());
                holder.setLis(R.id.item_contract_detailUrl_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail URL is fetched on each tap rather than stored in the row
                        // data.
                        mPresenter.getContractDetail(data.getId(), new RequestCallBack() {
                            @Override
                            public void callBack(Object object) {
                                if(object == null)return;
                               // The response is read as a Gson LinkedTreeMap and its viewUrl
                               // entry turned into a string; the web view opens only when that
                               // string is non-empty.
                               String url = ((LinkedTreeMap)object).get("viewUrl").toString();
                                if(!TextUtils.isEmpty(url)){
                                    WebViewAcivity.startActivity(ContractActivity.this.getActivity(),url);
                                }
                            }
                        });
                    }
                });
                // Rows are recycled, so visibility is set both ways on every bind rather than only
                // when status is "2".
                holder.setVisibility(R.id.item_contract_orderUrl_tv,TextUtils.equals(status,"2")?View.VISIBLE:View.GONE);
                holder.setLis(R.id.item_contract_orderUrl_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only subscribers registered for the "contractToOrder" tag receive the
                        // contract number; this screen then closes.
                        EventBus.getDefault().post(data.getContract_sn(),"contractToOrder");
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: choosing the second tab sets status to "2" and page to 1, so the next
                // load clears the old rows before adding the new ones.
                status = tab.getPosition()==0?"1":"2";
                page = 1;
                mPresenter.getContract(status,page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First request uses the default status "1" and the page value held by the base class.
        mPresenter.getContract(status,page);
    }

    @Override
    public void showLoading() {
        // The HUD is created lazily on first use and reused afterwards.
        if (svProgressHUD == null)
            svProgressHUD = new SVProgressHUD(this);
        svProgressHUD.showGifLoading();
    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
        // Both refresh and load-more indicators are stopped, whichever one started the request.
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
    public void loadData() {
        mPresenter.getContract(status,page);
    }

    @Override
    public void loadMore() {
        // Requests the current page, which load has already advanced past the last page received.
        mPresenter.getContract(status,page);
    }

    @Override
    public void load(Object object) {
        // Page 1 means a fresh query, so old rows are cleared even if the response is null,
        // leaving an empty list.
        if (page == 1) {
            contractBeanList.clear();
        }
        if (object != null) {
            // ListBean is used raw, so its items are added without a type check and are assumed to
            // be ContractBean.
            ListBean bean = (ListBean) object;
            if (bean.getData() != null) {
                contractBeanList.addAll(bean.getData());
            }
            // page advances only when a response arrives, so after a null result the next request
            // asks for the same page again; after page 1 arrives page becomes 2.
            page++;
            total_page = bean.getLast_page();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles only the back button by closing the screen.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Starts this screen from any activity with no extras.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ContractActivity.class));
    }

}
