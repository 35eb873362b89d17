/*
 * Reuses the FindActivity list screen for members' goods. It keeps the base set-up, puts a fixed
 * title over it, and loads each page through GoodsPresenter.getVipGoodsList with the inherited
 * page number.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.veltanix.kxs.purchaser.mvp.main.ui.activity.FindActivity;

/**
 * @desc 会员商品: the members' goods, a page at a time.
 */
public class VipListActivity extends FindActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VipListActivity.class));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("会员商品");
    }

    @Override
    public void loadData() {
        // page is the base list's current page; FindActivity decides which page comes next.
        mPresenter.getVipGoodsList(page);
    }
}
