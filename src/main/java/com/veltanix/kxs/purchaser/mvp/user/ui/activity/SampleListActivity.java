/*
 * Shows a paged list of sample records. Dagger injects a UserPresenter, and initData builds an
 * adapter over sampleBeans and asks for the current page. The presenter sends each page back
 * through load, which fills that same list and advances the inherited page counter. loadData and
 * loadMore both ask for whatever page currently holds, and hideLoading stops both indicators of
 * the inherited layout. Tapping a row opens SampleActivity for that record's id.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.commonadapter.QuickTypeAdapter;
import com.frame.library.commonadapter.ViewHolder;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SampleBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

public class SampleListActivity extends ListBaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    private List<SampleBean> sampleBeans;

    private QuickTypeAdapter<SampleBean> adapter;
    private SVProgressHUD svProgressHUD;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to UserModule as the view and then injects, which fills the
        // mPresenter that initData and both load hooks dereference.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_listview_nopading;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter keeps this exact list instance, so load must change it in place rather than
        // replace it for notifyDataSetChanged to show the new rows.
        sampleBeans = new ArrayList<>();
        StatusBarUtil.init(getActivity());
        tvTitle.setText("样品申请记录");
        adapter = new QuickTypeAdapter<SampleBean>(getActivity(), sampleBeans, R.layout.item_sample) {
            @Override
            public void bindData4View(ViewHolder holder, final SampleBean data, int position, int itemType) {
                holder.setText(R.id.item_sample_name_tv, data.getGoods_name());
                holder.setText(R.id.item_sample_iphone_tv, data.getUser_all());
                holder.setText(R.id.item_sample_time_tv, data.getCreate_time());
                // A new listener is set on every bind because row views are recycled; capturing
                // data each time keeps a tap tied to the record now shown in that row.
                holder.getParentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An id of 0 is treated as no record, so such a row ignores taps.
                        if (data.getId() != 0) {
                            SampleActivity.startActivity(SampleListActivity.this.getActivity(), data.getId());
                        }
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        // Asks for the page held by the inherited page field; the response comes back through
        // load.
        mPresenter.sampleLogs(page);
    }

    @Override
    public void load(Object data) {
        // On page 1 the old rows are dropped, so reloading the first page replaces the list
        // instead of appending duplicates.
        if (page == 1) {
            sampleBeans.clear();
        }
        // page advances only when a response arrives: a response to page 1 moves page to 2, so the
        // next request asks for page 2. A null response leaves page unchanged, so the same page is
        // asked for again. total_page takes last_page from the response.
        if (data != null) {
            ListBean listBean = (ListBean) data;
            if (listBean.getData() != null) {
                sampleBeans.addAll(listBean.getData());
            }
            page++;
            total_page = listBean.getLast_page();
        }
        // Notifies even when data was null, so a list cleared for page 1 is still redrawn as
        // empty.
        adapter.notifyDataSetChanged();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // The HUD is created on first use and reused after that.
        if (svProgressHUD == null) {
            svProgressHUD = new SVProgressHUD(getActivity());
        }
        svProgressHUD.showGifLoading();
    }

    @Override
    public void hideLoading() {
        // Dismisses the HUD only if it is showing, then stops both the refresh and load-more
        // indicators, whichever one started the request.
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
        refreshLoadMoreLayout.stopLoadMore();
        refreshLoadMoreLayout.stopRefresh();
    }

    @Override
    public void loadData() {
        // Both hooks send the current page; this class only ever increments page and never resets
        // it.
        mPresenter.sampleLogs(page);
    }

    @Override
    public void loadMore() {
        mPresenter.sampleLogs(page);
    }

    @OnClick(R.id.back)
    public void OnCLick(View v) {
        // Only the back view is wired to this handler, so the id check just guards the finish
        // call.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * The Intent carries no extras; the list loads from the presenter.
     */
    public static void startActivity(Activity activity) {
        Intent intent=new Intent(activity,SampleListActivity.class);
        activity.startActivity(intent);
    }
}
