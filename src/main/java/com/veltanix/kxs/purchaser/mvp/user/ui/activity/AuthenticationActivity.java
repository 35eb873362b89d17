/*
 * Shows and edits the buyer's authentication record. initData reads the mode from the intent and
 * asks the presenter for the current record, whose reply arrives in load. load fills the radio
 * buttons and text fields, plus the hidden values level, category, agent, saleArea and licence.
 * Picker taps fetch lists through the presenter and show them via the two pick helpers, and each
 * choice updates both a hidden value and its label. The bottom buttons assemble all this state
 * into one ordered fields array for setAuthentication; in mode 3, load disables every view except
 * back.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.addresspicker.address.Province;
import com.frame.library.utils.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.common.AddressForm;
import com.veltanix.kxs.purchaser.mvp.common.PhotoUtils;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.di.component.DaggerUserComponent;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AgentBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AuthBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.OneLevelBean;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @desc 实名认证: mode 1 is the form (person or company, how they buy, category, region, licence,
 * sale area, agent), submitted or saved for later; mode 3 shows the record sent, read only.
 */
public class AuthenticationActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Index i is purchase level i + 1: the form sends "1" for the first entry and "2" for the
     * second, and load maps them back.
     */
    private static final String[] WAYS = {"企业采购商", "个人采购商"};
    /**
     * Indexed directly by status_register; slot 0 is empty so that status 1 maps to the first
     * label.
     */
    private static final String[] STATES = {"", "未认证", "认证审核中", "认证通过", "认证未通过", "实名认证未通过", "征信认证未通过"};
    @BindView(R.id.activity_auth_msg_tv)
    TextView tvMsg;
    @BindView(R.id.rg_identity)
    RadioGroup RgIdentity;
    @BindView(R.id.rb_identity0)
    RadioButton tvIdentity0;
    @BindView(R.id.rb_identity1)
    RadioButton tvIdentity1;
    @BindView(R.id.activity_auth_way_tv)
    TextView tvWay;
    @BindView(R.id.activity_auth_personal_ll)
    View vPeraonal;
    @BindView(R.id.activity_auth_personal_name_et)
    EditText etPersonalName;
    @BindView(R.id.activity_auth_personal_idcard_et)
    EditText etPersonalIdcard;
    @BindView(R.id.activity_auth_personal_iphone_et)
    EditText etPersonalIphone;
    @BindView(R.id.activity_auth_enterprise_ll)
    View vEnterprise;
    @BindView(R.id.activity_auth_enterprise_name_et)
    EditText etEnterpriseName;
    @BindView(R.id.activity_auth_enterprise_num_et)
    EditText etEnterpriseNum;
    @BindView(R.id.activity_auth_enterprise_person_et)
    EditText etEnterprisePerson;
    @BindView(R.id.activity_auth_enterprise_idcard_et)
    EditText etEnterpriseIdcard;
    @BindView(R.id.activity_auth_enterprise_iphone_et)
    EditText etEnterpriseIphone;
    @BindView(R.id.activity_auth_enterprise_license_rl)
    View vEnterpriseLicense;
    @BindView(R.id.activity_auth_enterprise_license_iv)
    ImageView ivEnterpriseLicense;
    @BindView(R.id.activity_auth_enterprise_address_tv)
    TextView tvEnterpriseAddress;
    @BindView(R.id.activity_auth_enterprise_detialaddress_et)
    EditText etEnterpriseDetialAddress;
    @BindView(R.id.activity_auth_catogery_tv)
    TextView tvCatogery;
    @BindView(R.id.activity_auth_agent_tv)
    TextView tvAgent;
    @BindView(R.id.activity_auth_sale_area_tv)
    TextView tvSaleArea;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    /**
     * Keeps the company's province, city and district ids, which load fills and submission reads;
     * it is built with the address TextView's id.
     */
    private final AddressForm region = new AddressForm(this, R.id.activity_auth_enterprise_address_tv);
    /**
     * 1, the default when the extra is absent, is the editable form; 3 makes load lock every view.
     */
    private int mode;
    /**
     * These hidden values are submitted as they stand, with an empty string meaning nothing
     * chosen. For example, level stays "" until a way is picked or load finds a non-zero level.
     */
    private String level = "";
    private String category = "";
    private String agent = "";
    private String saleArea = "";
    /**
     * Holds the server path returned by the licence upload, not the local file path.
     */
    private String licence = "";

    /**
     * Picked, Named and Chosen are the small callbacks used by the pick helpers: the index tapped,
     * an item's label, and the item chosen.
     */
    private interface Picked {
        void at(int index);
    }

    private interface Named<T> {
        String name(T item);
    }

    private interface Chosen<T> {
        void chosen(T item);
    }

    /**
     * mode travels in the "mode" extra that initData reads.
     */
    public static void startActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this activity as the view and injects mPresenter, which
        // initData and the click handler rely on.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(this);
        tvTitle.setText("实名认证");
        mode = getIntent().getIntExtra("mode", 1);
        // The listener is registered before the first setChecked, so checking the person button at
        // once shows the personal section and hides the company one.
        RgIdentity.setOnCheckedChangeListener((group, checkedId) -> {
            vPeraonal.setVisibility(checkedId == R.id.rb_identity0 ? View.VISIBLE : View.GONE);
            vEnterprise.setVisibility(checkedId == R.id.rb_identity0 ? View.GONE : View.VISIBLE);
        });
        tvIdentity0.setChecked(true);
        // The record arrives later in load, which may switch the identity to company.
        mPresenter.getAuthentication();
    }

    /** The record so far fills the form; in mode 3 nothing can be changed. */
    @Override
    public void load(Object data) {
        AuthBean bean = (AuthBean) data;
        (bean.getType_person() == 2 ? tvIdentity1 : tvIdentity0).setChecked(true);
        // Level 0 means unset, leaving level empty and the label blank. For example, level 2 sets
        // level to "2" and shows WAYS[1].
        level = bean.getLevel() == 0 ? "" : bean.getLevel() + "";
        tvWay.setText(bean.getLevel() == 0 ? "" : WAYS[bean.getLevel() - 1]);
        // Name, id card and mobile go into whichever section matches type_person; the other
        // section's fields keep their current text.
        EditText name = bean.getType_person() == 2 ? etEnterprisePerson : etPersonalName;
        name.setText(bean.getName());
        (bean.getType_person() == 2 ? etEnterpriseIdcard : etPersonalIdcard).setText(bean.getIdcard());
        (bean.getType_person() == 2 ? etEnterpriseIphone : etPersonalIphone).setText(bean.getMobile());
        // Company name and code are filled whatever the type, so switching to company later shows
        // them.
        etEnterpriseName.setText(bean.getCompany());
        etEnterpriseNum.setText(bean.getCompany_code());
        // A null licence becomes empty, so submission never puts null in the fields array.
        licence = bean.getCompany_file() == null ? "" : bean.getCompany_file();
        // Region ids are stringified ints, so an id of zero becomes "0" rather than an empty
        // string.
        region.province = bean.getCompany_province() + "";
        region.city = bean.getCompany_city() + "";
        region.district = bean.getCompany_area() + "";
        tvEnterpriseAddress.setText(bean.getCompany_address_name());
        etEnterpriseDetialAddress.setText(bean.getCompany_address());
        // Category and agent follow the same rule: a zero id becomes "0".
        category = bean.getCategory3() + "";
        tvCatogery.setText(bean.getCategory_name());
        saleArea = bean.getAreas2() == null ? "" : bean.getAreas2();
        tvSaleArea.setText(bean.getAreas_name());
        agent = bean.getAgent_id() + "";
        tvAgent.setText(bean.getAgent_name());
        // For example, status 4 with msg "x" shows STATES[4]：x; a null msg shows the label alone.
        tvMsg.setText(STATES[bean.getStatus_register()] + (bean.getMsg() == null ? "" : "：" + bean.getMsg()));
        // Locking comes after filling, so the values are already shown. The bottom bar is hidden,
        // and readOnly walks the whole window.
        if (mode == 3) {
            llBottom.setVisibility(View.GONE);
            readOnly((ViewGroup) getWindow().getDecorView());
        }
    }

    /**
     * Disables every descendant except the view with id back, recursing into groups. OnClick
     * ignores taps on disabled views, so in read-only mode only back still acts.
     */
    private static void readOnly(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(child.getId() == R.id.back);
            if (child instanceof ViewGroup) {
                readOnly((ViewGroup) child);
            }
        }
    }

    private void pick(String title, String[] names, Picked picked) {
        // Shows a plain list dialog and reports the tapped row's index.
        new AlertDialog.Builder(this).setTitle(title).setItems(names, (dialog, which) -> picked.at(which)).show();
    }

    /** A pick list of the items' names; picked gets the item chosen. */
    private <T> void pick(String title, List<T> items, Named<T> named, Chosen<T> picked) {
        // Names are built in list order, so the tapped index maps straight back to
        // items.get(index).
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = named.name(items.get(i));
        }
        pick(title, names, index -> picked.chosen(items.get(index)));
    }

    @OnClick({R.id.activity_auth_enterprise_license_iv, R.id.activity_auth_agent_ll, R.id.back, R.id.activity_auth_identity_ll,
            R.id.activity_auth_way_ll, R.id.activity_auth_enterprise_address_ll, R.id.activity_auth_catogery_ll,
            R.id.activity_auth_area_ll, R.id.activity_auth_after_tv, R.id.activity_auth_commit_tv})
    public void OnClick(View v) {
        // back is handled before the enabled test, so it finishes the screen whatever its enabled
        // state.
        if (v.getId() == R.id.back) {
            finish();
        } else if (!v.isEnabled()) {
            return;
        }
        switch (v.getId()) {
            case R.id.activity_auth_identity_ll:
                // Checking a button also fires the group listener, so index 1 shows the company
                // section.
                pick("身份", new String[]{"个人", "企业"}, index -> (index == 0 ? tvIdentity0 : tvIdentity1).setChecked(true));
                break;
            case R.id.activity_auth_way_ll:
                pick("采购方式", WAYS, index -> {
                    // For example, choosing index 0 stores level "1".
                    level = index + 1 + "";
                    tvWay.setText(WAYS[index]);
                });
                break;
            case R.id.activity_auth_catogery_ll:
                // The category list is fetched on every tap and shown by name; the choice replaces
                // both category and the label.
                mPresenter.getGoodsCategory(result -> pick("经营品类", (List<OneLevelBean>) result, OneLevelBean::getName, picked -> {
                    category = picked.getId() + "";
                    tvCatogery.setText(picked.getName());
                }));
                break;
            case R.id.activity_auth_agent_ll:
                // Agents are fetched on every tap the same way; the chosen id becomes agent and
                // its name fills the label.
                mPresenter.getAgent(result -> pick("代理商", (List<AgentBean>) result, AgentBean::getName, picked -> {
                    agent = picked.getId() + "";
                    tvAgent.setText(picked.getName());
                }));
                break;
            case R.id.activity_auth_area_ll:
                // withProvinces is given the region-list fetch and a callback that lists
                // region.provinces by name; the chosen province's region_id becomes saleArea.
                region.withProvinces(mPresenter::getRegionList, () -> pick("销售区域", region.provinces, Province::getRegion_name, picked -> {
                    saleArea = picked.getRegion_id();
                    tvSaleArea.setText(picked.getRegion_name());
                }));
                break;
            case R.id.activity_auth_enterprise_address_ll:
                // The company address is left to the region form, handed the same region-list
                // fetch.
                region.pickRegion(mPresenter::getRegionList);
                break;
            case R.id.activity_auth_enterprise_license_iv:
                // The photo is saved as license.jpg and uploaded first. Only after the upload
                // reply does licence take the server's "path" and the preview show the local file.
                PhotoUtils.getInstance().photoDialogShow(this, "license.jpg", new PhotoUtils.PhotoCallBack() {
                    @Override
                    public void onSuccessListener(String path) {
                        mPresenter.upload(new File(path), result -> {
                            licence = (String) ((Map<?, ?>) result).get("path");
                            GlideArms.with(getActivity()).load(new File(path)).into(ivEnterpriseLicense);
                        });
                    }

                    @Override
                    public void onFailListener() {
                        ArmsUtils.makeText(getActivity(), "图片读取失败");
                    }
                });
                break;
            case R.id.activity_auth_after_tv:
            case R.id.activity_auth_commit_tv:
                // Both buttons send the same data; only the commit button submits for review,
                // while the other saves.
                boolean submit = v.getId() == R.id.activity_auth_commit_tv;
                boolean personal = tvIdentity0.isChecked();
                // The order must match what setAuthentication expects: level, identity ("1"
                // person, "2" company), category, name, id card and mobile, then company name,
                // code, licence, province, city, district and address, then sale area and agent. A
                // person sends empty strings for the seven company slots, fields[6] to fields[12].
                String[] fields = {level, personal ? "1" : "2", category, text(personal ? etPersonalName : etEnterprisePerson),
                        text(personal ? etPersonalIdcard : etEnterpriseIdcard), text(personal ? etPersonalIphone : etEnterpriseIphone),
                        personal ? "" : text(etEnterpriseName), personal ? "" : text(etEnterpriseNum), personal ? "" : licence,
                        personal ? "" : region.province, personal ? "" : region.city, personal ? "" : region.district,
                        personal ? "" : text(etEnterpriseDetialAddress), saleArea, agent};
                // On success a toast says whether the data was submitted or saved, and the screen
                // closes.
                mPresenter.setAuthentication(submit, fields, result -> {
                    ArmsUtils.makeText(this, submit ? "认证资料已提交，请等待审核" : "认证资料已保存");
                    finish();
                });
                break;
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach PhotoUtils, so a cancelled pick is not passed on.
        if (resultCode == RESULT_OK) {
            PhotoUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
