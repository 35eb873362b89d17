/*
 * Shows the buyer's personal-center screen. Once the view exists and is visible, and a saved token
 * is present, it asks the presenter for authentication data and order counts. Order counts arrive
 * through a callback that fills three counters. load takes an AuthBean, fills the avatar, name,
 * status badge, buyer type and VIP row, and keeps the bean for later authentication clicks. Clicks
 * open other screens. Tapping the avatar picks a photo, compresses it, uploads it and then
 * re-requests authentication data; the photo result returns through onActivityResult into
 * PhotoUtils.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.utils.SPUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.common.PhotoUtils;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.VipListActivity;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AuthBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.BuyerCountBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.MyCollectActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleListActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<UserPresenter> implements UserContract.View {
    private SVProgressHUD svProgressHUD;
    @BindView(R.id.fragment_mine_payNum_tv)
    TextView tvPayNum;
    @BindView(R.id.fragment_mine_sendnum_tv)
    TextView tvSendnum;
    @BindView(R.id.fragment_mine_hold_receive_tv)
    TextView tvHoldReceive;
    @BindView(R.id.fragment_mine_received_tv)
    TextView tvReceived;
    @BindView(R.id.fragment_mine_head_iv)
    RoundedImageView ivHead;
    @BindView(R.id.fragment_mine_name_tv)
    TextView tvName;
    @BindView(R.id.fragment_mine_auth_tv)
    TextView tvAuth;
    @BindView(R.id.fragment_mine_type_tv)
    TextView tvType;
    @BindView(R.id.fragment_mine_products_tv)
    TextView tvVip;
    @BindView(R.id.fragment_mine_products_rl)
    RelativeLayout rlVip;

    /**
     * Set in initView. setUserVisibleHint does nothing while this is false, so a visibility hint
     * that arrives before inflation never starts a request.
     */
    private boolean isPrepared = false;//视图已创建，用于懒加载控制
    /**
     * File name handed to the photo dialog for the avatar image.
     */
    private final String IMAGE_NAME_ICON = "icon" + ".jpg";
    /**
     * Null until load receives data. onClick treats null like an unauthenticated status and opens
     * the authentication screen with argument 1.
     */
    private AuthBean bean;//实名认证数据

    /**
     * Builds the user component with a UserModule that wraps this fragment as the contract view,
     * then injects it. mPresenter stays null until this has run, so every presenter call below
     * depends on it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    /**
     * Marks the view as prepared before returning the inflated layout. attachToRoot is false
     * because the container adds the returned view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isPrepared = true;
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    /**
     * Forces a visible hint once the activity exists. isPrepared is already true by then, so the
     * first data load runs here without relying on an outside call to setUserVisibleHint.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }

    /**
     * Every hint of true after inflation reloads both requests, so the screen refreshes each time
     * it becomes visible. A false hint, or any hint before initView, only updates the base state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isPrepared || !isVisibleToUser) {
            return;
        }
        // With no saved token neither request is sent, and the counters and header keep whatever
        // they showed before.
        if (!TextUtils.isEmpty(SPUtils.get(getActivity(), "token", "").toString())) {
            mPresenter.getAuthentication();
            // The callback casts its argument to BuyerCountBean, so any other type would throw
            // ClassCastException. Appending "" turns each count into text before it is set.
            mPresenter.buyerCount(new RequestCallBack() {
                @Override
                public void callBack(Object object) {
                    BuyerCountBean bean = (BuyerCountBean) object;
                    tvSendnum.setText(bean.getShipping() + ""); //待发货
                    tvHoldReceive.setText(bean.getShipped() + "");//待收货
                    tvReceived.setText(bean.getReceived() + "");//已收货
                }
            });
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void load(Object data) {
        // Null data is ignored, which leaves the previous header content and the stored bean
        // unchanged.
        if (data != null) {
            bean = (AuthBean) data;
            // The status is saved as a string under "status_register" before any view is touched.
            SPUtils.put(getActivity(), "status_register", bean.getStatus_register() + "");
            // The image URL is a fixed host prefix plus getImg(). If loading fails, the default
            // header drawable is shown instead.
            GlideArms.with(getActivity())
                    .load("http://www.mall.example" + bean.getImg())
                    .error(R.drawable.ic_default_header)
                    .into(ivHead);
            // type_person 1 displays the person's name. Every other value displays the company
            // name.
            if (bean.getType_person() == 1) {
                // Cutting starts at 7 characters and keeps the first 5, so an 8-character name
                // ABCDEFGH shows as ABCDE... while a 6-character name is shown whole.
                if (bean.getName().length() > 6) { //名字超过6个字时截断
                    tvName.setText(bean.getName().substring(0, 5) + "...");
                } else {
                    tvName.setText(bean.getName());
                }
            } else {
                if (bean.getCompany().length() > 6) { //名字超过6个字时截断
                    tvName.setText(bean.getCompany().substring(0, 5) + "...");
                } else {
                    tvName.setText(bean.getCompany());
                }
            }
            LogUtils.debugInfo("====1====", bean.getStatus_register() + "");
            // Statuses 1 to 6 each set their own label and background. Any other value leaves the
            // badge as it was.
            if (bean.getStatus_register() == 1) {
                tvAuth.setText("未认证");
                tvAuth.setBackgroundResource(R.drawable.conners_8_red);
            } else if (bean.getStatus_register() == 2) {
                tvAuth.setText("认证中");
                tvAuth.setBackgroundResource(R.drawable.conners_8_orange);
            } else if (bean.getStatus_register() == 3) { //已经认证
                tvAuth.setText("认证通过");
                tvAuth.setBackgroundResource(R.drawable.conners_8_green);
            } else if (bean.getStatus_register() == 4) { //审核失败
                tvAuth.setText("未通过");
                tvAuth.setBackgroundResource(R.drawable.conners_8_gray);
            } else if (bean.getStatus_register() == 5) {
                tvAuth.setText("实名认证未通过");
                tvAuth.setBackgroundResource(R.drawable.conners_8_gray);
            } else if (bean.getStatus_register() == 6) {
                tvAuth.setText("征信认证未通过");
                tvAuth.setBackgroundResource(R.drawable.conners_8_gray);
            }

            // Level 2 shows the individual-buyer label, and any other level shows the
            // enterprise-buyer label.
            if (bean.getLevel() == 2) {
                tvType.setText("个人采购商");
            } else {
                tvType.setText("企业采购商");
            }

            // The VIP row is shown only when vip is 1. GONE also removes the space the row takes
            // up.
            rlVip.setVisibility(bean.getVip() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One handler serves the thirteen clickable ids. The switch routes each id to its screen or
     * action, and an unlisted id does nothing.
     */
    @OnClick({R.id.fragment_mine_head_iv, R.id.fragment_mine_auth_rl,
            R.id.fragment_mine_allorder_tv, R.id.fragment_mine_sendnum_ll, R.id.fragment_mine_payNum_ll,
            R.id.fragment_mine_hold_received_ll, R.id.fragment_mine_received_ll, R.id.fragment_mine_contract_tv,
            R.id.fragment_mine_record_tv, R.id.fragment_mine_collect_tv, R.id.fragment_mine_address_tv, R.id.fragment_mine_products_tv, R.id.fragment_mine_set_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_mine_head_iv: //头像
                // The dialog saves the picked photo under IMAGE_NAME_ICON and reports its path
                // through onSuccessListener.
                PhotoUtils.getInstance().photoDialogShow(getActivity(), IMAGE_NAME_ICON, new PhotoUtils.PhotoCallBack() {
                    @Override
                    public void onSuccessListener(String path) {
                        // Files under the 100 KB ignoreBy threshold skip compression.
                        Luban.with(getActivity())
                                .load(path)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and paths ending in .gif, in any letter
                                        // case, are excluded from compression.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用，可以在方法内启动 loading UI
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The compressed file is uploaded, and only the upload
                                        // callback triggers a fresh getAuthentication.
                                        mPresenter.uploadImg(file, new RequestCallBack() {
                                            @Override
                                            public void callBack(Object object) { //回调
                                                mPresenter.getAuthentication();//头像上传成功，重新跟新数据
                                            }
                                        });
                                    }

                                    // A compression error is swallowed. Nothing is uploaded and
                                    // the avatar stays unchanged.
                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                    }
                                }).launch();//启动压缩
                    }

                    @Override
                    public void onFailListener() {

                    }
                });
                break;
            case R.id.fragment_mine_auth_rl: //认证
                // Statuses 2, 3, 5 and 6 open authentication with argument 3. Statuses 1 and 4,
                // any other value, or a bean that has not loaded yet open it with argument 1.
                if (bean != null && (bean.getStatus_register() == 2 || bean.getStatus_register() == 3 || bean.getStatus_register() == 5 || bean.getStatus_register() == 6)) {
                    AuthenticationActivity.startActivity(getActivity(), 3);
                } else {
                    AuthenticationActivity.startActivity(getActivity(), 1);
                }
                break;
            case R.id.fragment_mine_allorder_tv: //查看更多
                // Every order entry passes 3 together with a string that differs per entry, from
                // "0" for the full list through "4" for received orders.
                MainActivity.startActivityForOrder(getActivity(), 3, "0");
                break;
            case R.id.fragment_mine_payNum_ll: //待支付
                MainActivity.startActivityForOrder(getActivity(), 3, "1");
                break;
            case R.id.fragment_mine_sendnum_ll: //待发货
                MainActivity.startActivityForOrder(getActivity(), 3, "2");
                break;
            case R.id.fragment_mine_hold_received_ll: //待收货
                MainActivity.startActivityForOrder(getActivity(), 3, "3");
                break;
            case R.id.fragment_mine_received_ll://已收货
                MainActivity.startActivityForOrder(getActivity(), 3, "4");
                break;
            case R.id.fragment_mine_contract_tv: //合同
                ContractActivity.startActivity(getActivity());
                break;
            case R.id.fragment_mine_address_tv: //地址管理
                Intent intent = new Intent(getActivity(), ManyAddressMultipleActivity.class);
                // The same string serves as both key and value, so the address screen can detect
                // that it was opened from here.
                intent.putExtra("fromMine", "fromMine");
                startActivity(intent);
                break;
            case R.id.fragment_mine_collect_tv: //我的收藏
                MyCollectActivity.startActivity(getActivity());
                break;
            case R.id.fragment_mine_products_tv: //会员
                VipListActivity.startActivity(getActivity());
                break;
            case R.id.fragment_mine_record_tv: //购样记录
                SampleListActivity.startActivity(getActivity());
                break;
            case R.id.fragment_mine_set_tv: //设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded to PhotoUtils, so a cancelled or failed pick is
        // dropped here.
        if (resultCode == Activity.RESULT_OK) {
            PhotoUtils.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);//照片选择结果回调
        }
    }

    /**
     * This and the remaining view callbacks are empty, so calls to them have no visible effect on
     * this screen.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
