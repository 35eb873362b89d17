package com.veltanix.kxs.purchaser.mvp.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

/**
 * @desc 首页: the orders tab (3) and the mine tab (4, the default). Without a stored token it asks
 * for a login first and reloads once that is done.
 */
public class MainActivity extends BaseActivity<IPresenter> {
    public static final int TAB_ORDER = 3;
    public static final int TAB_MINE = 4;
    private static final int REQUEST_LOGIN = 1;

    @BindView(R.id.main_order_tv)
    TextView tvOrder;
    @BindView(R.id.main_mine_tv)
    TextView tvMine;
    private int tab;

    /** Opens the tab (3: orders) on an order type, "0" all … "4" received. */
    public static void startActivityForOrder(Activity activity, int tab, String type) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("type", type);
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
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        select(intent.getIntExtra("tab", TAB_MINE), intent.getStringExtra("type"));
    }

    private void select(int tab, String type) {
        this.tab = tab;
        tvOrder.setSelected(tab == TAB_ORDER);
        tvMine.setSelected(tab == TAB_MINE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == 1) {
            select(tab, "0");
        }
    }

    @OnClick({R.id.main_order_tv, R.id.main_mine_tv})
    public void onClick(View v) {
        select(v.getId() == R.id.main_order_tv ? TAB_ORDER : TAB_MINE, "0");
    }
}
