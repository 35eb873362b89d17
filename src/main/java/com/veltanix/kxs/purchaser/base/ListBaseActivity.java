/*
 * Runs the IActivity steps itself in onCreate: inject, set the layout from initView, bind views,
 * hook the refresh layout, register with EventBus, then call initData. onDestroy undoes them. The
 * page counters are shared with subclasses and with the listener set here.
 */
package com.veltanix.kxs.purchaser.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.refreshloadmore.RefreshLoadMoreLayout;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseActivity's pattern for paged lists: its own injected presenter, the page counters and the
 * refresh/load-more layout. A refresh starts again at page 1; load-more asks for the next page
 * while there is one. Subclasses advance page in load() and stop both indicators in hideLoading().
 */
public abstract class ListBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    @Inject
    protected P mPresenter;
    protected int page = 1;
    protected int page_size = 10;
    protected int total_page = 1;
    protected RefreshLoadMoreLayout refreshLoadMoreLayout;
    protected SVProgressHUD svProgressHUD;
    private Unbinder mUnbinder;

    public abstract void loadData();

    public abstract void loadMore();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so mPresenter is set before initData can use it.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setContentView(initView(savedInstanceState));
        // Binding must follow setContentView, and the listener below needs the bound
        // refreshLoadMoreLayout; in the wrong order it is still null.
        mUnbinder = ButterKnife.bind(this);
        refreshLoadMoreLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // page is the next page to fetch: with total_page 2, page 3 only stops the
                // indicator, with no request.
                if (page <= total_page) {
                    loadMore();
                } else {
                    refreshLoadMoreLayout.stopLoadMore();
                }
            }
        });
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views; the presenter is destroyed and dropped afterwards.
        mUnbinder.unbind();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
