/*
 * Hosts the orders and mine tabs as fragments in one container, adding each on first use and
 * hiding the other, plus a search entry. The Intent's tab and type extras pick the tab at creation
 * and whenever a running instance receives a new Intent. The event bus can also switch to orders
 * filtered by a contract number. If no token is stored, LoginActivity is opened for a result, and
 * a result code of 1 reselects the current tab so it reloads.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.SPUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SearchActivity;
import com.veltanix.kxs.purchaser.mvp.main.ui.fragment.MineFragment;
import com.veltanix.kxs.purchaser.mvp.order.ui.fragment.OrderFragment;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

import org.simple.eventbus.Subscriber;

/**
 * @desc 首页: the goods search, the orders tab (3) and the mine tab (4, the default). Without a
 * stored token it asks for a login first and reloads once that is done.
 */
public class MainActivity extends BaseActivity<IPresenter> {
    public static final int TAB_ORDER = 3;
    public static final int TAB_MINE = 4;
    private static final int REQUEST_LOGIN = 1;

    @BindView(R.id.main_order_tv)
    TextView tvOrder;
    @BindView(R.id.main_mine_tv)
    TextView tvMine;
    /**
     * The last selected tab, reused to reload after login.
     */
    private int tab;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;

    /** Opens the tab (3: orders) on an order type, "0" all … "4" received. */
    public static void startActivityForOrder(Activity activity, int tab, String type) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("type", type);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance, which then gets onNewIntent instead
        // of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab is shown before the token check, so the login screen opens over it.
        showTab(getIntent());
        if (TextUtils.isEmpty(SPUtils.get(this, "token", "").toString())) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("code", "mainActivity");
            startActivityForResult(intent, REQUEST_LOGIN);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so later getIntent calls see the new extras.
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        String type = intent.getStringExtra("type");
        // Defaults are the mine tab and type "0". For example, tab 3 with type "4" opens orders on
        // type 4 with an empty keyword.
        select(intent.getIntExtra("tab", TAB_MINE), type == null ? "0" : type, "");
    }

    /** Shows a tab; the orders tab on type and keyword, or as it was when type is null. */
    private void select(int tab, String type, String keyword) {
        this.tab = tab;
        tvOrder.setSelected(tab == TAB_ORDER);
        tvMine.setSelected(tab == TAB_MINE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are created only on first selection; an existing orders fragment is reloaded
        // only when a type is given.
        if (tab == TAB_ORDER && orderFragment == null) {
            orderFragment = OrderFragment.newInstance(type == null ? "0" : type, keyword);
            transaction.add(R.id.main_content, orderFragment);
        } else if (tab == TAB_ORDER && type != null) {
            orderFragment.show(type, keyword);
        }
        if (tab == TAB_MINE && mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.main_content, mineFragment);
        } else if (tab == TAB_MINE) {
            // An existing mine fragment is told it is visible again each time it is reselected.
            mineFragment.setUserVisibleHint(true);
        }
        Fragment current = tab == TAB_ORDER ? orderFragment : mineFragment;
        // Shows the chosen fragment and hides the other; a fragment not yet created is skipped.
        for (Fragment fragment : new Fragment[]{orderFragment, mineFragment}) {
            if (fragment == current) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow runs the transaction synchronously before returning.
        transaction.commitNow();
    }

    /** A contract's "to order" shows the orders of that contract number. */
    @Subscriber(tag = "contractToOrder")
    public void contractToOrder(String contractSn) {
        // Passing type "0" with the contract number as keyword reloads the orders fragment even if
        // it already exists.
        select(TAB_ORDER, "0", contractSn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reselecting with type "0" reloads the orders tab if it is current; on the mine tab it
        // re-marks the fragment as visible.
        if (requestCode == REQUEST_LOGIN && resultCode == 1) {
            select(tab, "0", "");
        } else if (mineFragment != null) {
            // The avatar's photo is taken or picked for a result on this activity.
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.main_search_tv, R.id.main_order_tv, R.id.main_mine_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.main_search_tv) {
            SearchActivity.startActivity(this);
            return;
        }
        // A null type leaves an existing orders fragment's filter as it was; a new one starts on
        // "0".
        select(v.getId() == R.id.main_order_tv ? TAB_ORDER : TAB_MINE, null, "");
    }
}
