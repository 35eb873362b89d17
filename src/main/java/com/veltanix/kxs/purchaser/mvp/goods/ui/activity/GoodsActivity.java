/*
 * Shows one goods in two tabs that switch between a detail fragment and a comments fragment. The
 * goods id comes in the Intent built by startActivity. The detail fragment is added at once; the
 * comments fragment is built around it and added only when its tab is first chosen, and after that
 * both are hidden and shown rather than replaced. The screen has no presenter of its own, since
 * setupActivityComponent injects nothing.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsEvaluateFragment;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsInfoFragment;

/**
 * @desc 商品详情: the goods (商品) and its comments (评价) as two tabs.
 */
public class GoodsActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.goods_tab)
    TabLayout tabLayout;
    private Fragment[] pages;

    public static void startActivity(Activity activity, int goods_id) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra("goods_id", goods_id);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        // A missing goods_id extra gives 0.
        GoodsInfoFragment info = GoodsInfoFragment.newInstance(getIntent().getIntExtra("goods_id", 0));
        pages = new Fragment[]{info, GoodsEvaluateFragment.newInstance(info)};
        // commitNow makes sure the detail fragment is added before any tab event, so the isAdded
        // check below is current.
        getSupportFragmentManager().beginTransaction().add(R.id.goods_content, info).commitNow();
        // The first addTab selects that tab before the listener exists, so no select event fires
        // for the detail page, which is already shown.
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("评价"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment shown = pages[tab.getPosition()];
                // 1 - position works only while there are exactly two tabs: position 0 hides
                // pages[1], and position 1 hides pages[0].
                Fragment hidden = pages[1 - tab.getPosition()];
                if (shown.isAdded()) {
                    // The fragment is already added, so it is only shown; adding it again would
                    // throw.
                    getSupportFragmentManager().beginTransaction().hide(hidden).show(shown).commitNow();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(hidden).add(R.id.goods_content, shown).commitNow();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        finish();
    }
}
