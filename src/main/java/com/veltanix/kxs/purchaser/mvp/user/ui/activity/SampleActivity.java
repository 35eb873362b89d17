/*
 * Shows the details of one sample application. initData sets the title and passes the id from the
 * intent to the presenter's sampleInfo. load, the View method that receives data, casts its
 * argument to SampleBean and fills eight labelled text views, each label followed by one of the
 * bean's values. The back button only finishes the screen.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SampleBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

/**
 * @desc 样品申请详情: one sample application.
 */
public class SampleActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.activity_sample_channel_tv)
    TextView tvChannel;
    @BindView(R.id.activity_sample_num_tv)
    TextView tvNum;
    @BindView(R.id.activity_sample_name_tv)
    TextView tvName;
    @BindView(R.id.activity_sample_iphone_tv)
    TextView tvIphone;
    @BindView(R.id.activity_sample_address_tv)
    TextView tvAddress;
    @BindView(R.id.activity_sample_remark_tv)
    TextView tvRemark;
    @BindView(R.id.activity_sample_state_tv)
    TextView tvState;
    @BindView(R.id.activity_sample_logistics_tv)
    TextView tvLogistics;

    /**
     * The id travels as an int extra under "id"; initData reads it back with 0 as the default.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, SampleActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sample;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        tvTitle.setText("样品申请详情");
        // An intent without the extra requests id 0.
        mPresenter.sampleInfo(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void load(Object data) {
        // Data of any other type throws ClassCastException here; each line is the label plus the
        // bean's value by string concatenation, so a null value shows as the text "null", for
        // example "备注：null".
        SampleBean sample = (SampleBean) data;
        tvChannel.setText("销售渠道：" + sample.getChannel());
        tvNum.setText("预估销量：" + sample.getSale_num());
        tvName.setText("联系人：" + sample.getContact());
        tvIphone.setText("联系电话：" + sample.getMobile());
        tvAddress.setText("寄送地址：" + sample.getAddress());
        tvRemark.setText("备注：" + sample.getIntro());
        tvState.setText("状态：" + sample.getState());
        tvLogistics.setText("物流：" + sample.getLogistics());
    }

    /**
     * Bound only to back, so it finishes the screen whatever view it is given.
     */
    @OnClick(R.id.back)
    public void OnCLick(View v) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
