/*
 * Runs the sample-request form for one goods item: it reads the goods id from the intent, loads
 * the sample description through the presenter into a WebView built in code, then checks the form
 * fields and submits them with applySample. The mailing region comes from one of two sources. A
 * saved address returned by ManyAddressActivity fills the id strings and clears the picker
 * selection. A pick in the region dialog is stored as objects that override those ids at submit.
 * The region list is fetched only on the first dialog open. On success, a hint dialog finishes the
 * screen when confirmed.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.library.addresspicker.CityPickerDialog;
import com.frame.library.addresspicker.address.City;
import com.frame.library.addresspicker.address.County;
import com.frame.library.addresspicker.address.Province;
import com.frame.library.utils.StatusBarUtil;
import com.frame.library.utils.ToastUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.common.DialogUtils;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.SampleInfo;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;

import java.util.ArrayList;
import java.util.List;

public class SupplySampleActivity extends BaseActivity<GoodsPresenter> implements GoodsContract.View{
    /**
     * Goods id taken from the "id" extra, or 0 when the extra is absent; it is sent to both
     * lookSample and applySample.
     */
    private int goodsId;
    private String good_img;
    /**
     * Region ids as strings, filled from a saved address; submit parses them with Integer.valueOf.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fl_des_content)
    FrameLayout flDesContent;
    /**
     * Not bound by id; createWebView builds it and adds it to flDesContent.
     */
    WebView webSample;
    @BindView(R.id.et_sale_channel)
    EditText etSaleChannel;
    @BindView(R.id.et_sale_num)
    EditText etSaleNum;
    @BindView(R.id.et_contact_user)
    EditText etContactUser;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_des_logs)
    EditText etDesLogs;
    @BindView(R.id.tv_submit_sample)
    TextView tvSubmitSample;

    /**
     * Empty until getRegionList answers; its size decides whether tapping the address row opens
     * the dialog or fetches first.
     */
    private ArrayList<Province> provinces;
    /**
     * Last region picked in the dialog, passed back as the dialog's starting selection; null after
     * a saved address is applied.
     */
    private Province province;
    private City city;
    private County county;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supply_sample;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder()
                .appComponent(appComponent)
                .goodsModule(new GoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.init(getActivity());
        title.setText("样品申请");
        goodsId=getIntent().getIntExtra("id",0);
        good_img=getIntent().getStringExtra("image.jpg");
        if (provinces==null){
            provinces=new ArrayList<>();
        }
        // Must run before lookSample so the callback finds webSample in place.
        createWebView();
        mPresenter.lookSample(goodsId, new RequestCallBack() {
            @Override
            public void callBack(Object obj) {
                // The callback casts its result to SampleInfo and wraps the description in the
                // page built by getHtmlData.
                SampleInfo sampleInfo = (SampleInfo) obj;
                String des=sampleInfo.getSample_des();
                String htmlData=getHtmlData(des);
                webSample.loadDataWithBaseURL(null,htmlData,"text/html","utf-8",null);
            }
        });
    }
    private void createWebView(){
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        webSample=new WebView(getActivity());
        webSample.setLayoutParams(params);
        flDesContent.addView(webSample);
    }
    /**
     * Wraps a body fragment in a page whose viewport matches the device width and whose images
     * shrink to fit it; "<p>x</p>" becomes the head, then "<p>x</p>", then the closing tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @OnClick({R.id.back,R.id.ll_address,R.id.ll_selAddress,R.id.tv_submit_sample})
    void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_selAddress:
                Intent intent = new Intent(SupplySampleActivity.this, ManyAddressActivity.class);
                intent.putExtra("addresstype","SupplySampleActivity");
                // Request code 7; onActivityResult checks only the result code.
                startActivityForResult(intent, 7);
                break;
            case R.id.ll_address:
                // The first tap fetches the regions and shows the dialog when they arrive; later
                // taps reuse the cached list.
                if (provinces.size()>0){
                    showAddressDialog();
                }else {
                    getAddress(true);
                }
                break;
            case R.id.tv_submit_sample:
                String saleChannel=etSaleChannel.getText().toString();
                String saleNum=etSaleNum.getText().toString();
                String contactUser=etContactUser.getText().toString();
                String contactPhone=etContactPhone.getText().toString();
                String address=tvAddress.getText().toString();
                String addressDetail=etAddressDetail.getText().toString();
                String desLogs=etDesLogs.getText().toString();
                // Checks run in form order and stop at the first failure, so only one message
                // shows at a time.
                if (TextUtils.isEmpty(saleChannel)){
                    ToastUtil.show(this,"请输入销售渠道");
                    return;
                }
                if (TextUtils.isEmpty(saleNum)){
                    ToastUtil.show(this,"请输入预估销量");
                    return;
                }
                if (TextUtils.isEmpty(contactUser)){
                    ToastUtil.show(this,"请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(contactPhone)){
                    ToastUtil.show(this,"请输入联系电话");
                    return;
                }
                // Only the length is checked, and the bounds are inclusive: 8 to 11 characters
                // pass, so "1234567" fails and "13800000000" passes.
                if (contactPhone.length()<8||contactPhone.length()>11){
                    ToastUtil.show(this,"请填写正确的联系电话");
                    return;
                }
                if (TextUtils.isEmpty(address)){
                    ToastUtil.show(this,"请输入寄送地址");
                    return;
                }
                if (TextUtils.isEmpty(addressDetail)){
                    ToastUtil.show(this,"请输入详细地址");
                    return;
                }
                // A region picked in the dialog since the last saved address overrides that address's
                // ids; a level the picked region lacks is sent as 0.
                if (province!=null){
                    provinceId=province.getRegion_id();
                    cityId="0";
                    countyId="0";
                }
                if (city!=null){
                    cityId=city.getRegion_id();
                }
                if (county!=null){
                    countyId=county.getRegion_id();
                }
                // The ids go as ints. After a saved address "11", "0" and "0", or after a picked
                // region, they come from the picker's region ids.
                mPresenter.applySample(goodsId,saleChannel,saleNum,contactUser,contactPhone
                ,Integer.valueOf(provinceId),Integer.valueOf(cityId),Integer.valueOf(countyId),addressDetail
                , desLogs, new RequestCallBack() {
                    @Override
                    public void callBack(Object o) {
                        DialogUtils.hintDialog(SupplySampleActivity.this, "您的样品申请已成功提交\n工作人员会尽快与您联系",new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirm(View view) {
                                finish();
                            }
                        });
                    }
                });

                break;
        }
    }
    /**
     * 获取地址列表
     */
    private void getAddress(final boolean isShow){
        // Takes the children of the first element of the returned list as the provinces; a null
        // result leaves the cached list unchanged, so the next tap fetches again.
        mPresenter.getRegionList("3", new RequestCallBack() {
            @Override
            public void callBack(Object o) {
                if (o!=null){
                    List<Country> countries=(ArrayList<Country>)o;
                    provinces=countries.get(0).getChild();
                    if (isShow){
                        showAddressDialog();
                    }
                }
            }
        });
    }
    /**
     * 显示地址选择dialog
     */
    private void showAddressDialog(){
        // Seeds the dialog with the current picks so it reopens on the previous selection.
        CityPickerDialog dialog=new CityPickerDialog(getActivity(), provinces, province,
                city, county, new CityPickerDialog.onCityPickedListener() {
            @Override
            public void onPicked(Province province, City city, County county) {
                // Joins the names with no separator: province "A", city "B" and county "C" show as
                // "ABC", and a missing level is skipped.
                StringBuilder result = new StringBuilder();
                result.append(province != null ? province.getRegion_name() : "");
                result.append(city != null ? city.getRegion_name() : "");
                if (county != null) {
                    String cty = county.getRegion_name();
                    if (cty != null) {
                        result.append(cty);
                    }
                }
                // Stored so that submit uses these regions' ids in place of any saved address ids.
                SupplySampleActivity.this.province=province;
                SupplySampleActivity.this.city=city;
                SupplySampleActivity.this.county=county;
                tvAddress.setText(result.toString());
            }
        });
        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, and it assumes data is present. The int extras become
        // strings, so a province of 11 becomes "11". The picker fields are cleared so that submit
        // keeps these ids.
        if (resultCode == 1) {
            Bundle bData = data.getExtras();
            etContactUser.setText(bData.getString("name"));
            etContactPhone.setText(bData.getString("mobile"));
            tvAddress.setText(bData.getString("address_name"));
            etAddressDetail.setText(bData.getString("address"));
            provinceId = bData.getInt("province") + "";
            cityId = bData.getInt("city") + "";
            countyId = bData.getInt("district") + "";
            province = null;
            city = null;
            county = null;
        }
    }
    /**
     * Puts the extras "id" and "image.jpg" that initData reads back.
     */
    public static void startActivity(Activity activity,int id,String img){
        Intent intent=new Intent(activity,SupplySampleActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("image.jpg",img);
        activity.startActivity(intent);
    }
    @Override
    public void load(Object obj) {

    }

    @Override
    public void loadList(Object obj) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns this activity for the presenter callbacks, the status bar helper, the WebView and
     * the dialogs.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
