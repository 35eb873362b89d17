/*
 * Lets the user pick a grade and a format for one goods item, set a quantity and send the choice
 * back over the event bus. On start it reads a cached list of per-combination prices from shared
 * preferences, then asks the presenter for the goods' formats and shows them in a RecyclerView.
 * Clicking a grade or format stores it in gradeBean or formatBean, requests a new price and
 * updates the disabled flag of options in the other group whose combined price is 0. Quantity
 * edits, the plus and minus buttons and loss of focus all re-price, and commit posts a NormalEvent
 * tagged "extraTypeSel" and closes the screen.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.frame.library.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.NormalEvent;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.cart.di.component.DaggerCartComponent;
import com.veltanix.kxs.purchaser.mvp.cart.di.module.CartModule;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.GoodsPriceBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleDetialBean;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;
import com.veltanix.kxs.purchaser.mvp.common.entity.RequestCallBack;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.goods.ui.adapter.GoodsFormatAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ExtraTypeSelActivity extends BaseActivity<CartPresenter> implements CartContract.View {

    @BindView(R.id.rv_add_many)
    RecyclerView rvAddMany;
    @BindView(R.id.single_et_num)
    EditText singleEtNum;
    @BindView(R.id.single_tv_money)
    TextView singleTvMoney;
    @BindView(R.id.title)
    TextView tvTitle;

    private SVProgressHUD svProgressHUD;
    private GoodsFormatAdapter adapter;
    private String goods_id;
    private ArrayList<FormatsBean> formatsBeanList;
    /**
     * Detail set by load; only its grade, format and cart amount are read.
     */
    private SingleDetialBean bean;
    /**
     * Currently chosen grade and format; changePrice does nothing and commit is refused while
     * either is null.
     */
    private GoodsFormatBean gradeBean;
    private GoodsFormatBean formatBean;
    private FormatsBean formatsBean;
    /**
     * Index of the grade preselected by load, or -1 for none; setAdapterInfo marks that entry
     * selected before building the adapter.
     */
    private int gradeSel = -1;
    private int formatSel = -1;
    /**
     * Combination prices keyed by format_id_list in the form "gradeId,formatId"; it starts empty,
     * so with no cache the disable checks match nothing.
     */
    private List<ProductInfo.FormatInfoListBean> formatInfoList = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCartComponent
                .builder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_extra_type_sel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("选择商品规格");
        StatusBarUtil.init(getActivity());
        // The cache is read before the formats request so the disable checks have data when the
        // list is built; goods_id must be read before getFormats because it is sent with the
        // request.
        getListFromSP();
        goods_id = getIntent().getStringExtra("goods_id");
        getFormats();

        // Returning false leaves the editor action's default handling in place after clamping and
        // re-pricing.
        singleEtNum.setOnEditorActionListener((v, actionId, event) -> {
            clampNum();
            changePrice();
            return false;
        });
        // Focus is also cleared by onTouchEvent, so tapping outside the field triggers this clamp
        // and re-price.
        singleEtNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                clampNum();
                changePrice();
            }
        });
    }

    /**
     * Empty text counts as 0, and anything below 1 is reset to "1".
     */
    private void clampNum() {
        // For example "" or "0" becomes "1", while "5" is left as it is.
        int num = 0;
        if (singleEtNum.getText().toString().length() > 0) {
            num = Integer.valueOf(singleEtNum.getText().toString());
        }
        if (num < 1) {
            singleEtNum.setText("1");
        }
    }
    /**
     * 获取从SP获取存储的列表
     */
    private void getListFromSP() {
        // If the key is absent, formatInfoList keeps its current value.
        SharedPreferences mPrefs = getSharedPreferences("DemoBeansList", MODE_PRIVATE);
        String demoBeanJson = mPrefs.getString("demoBeanJson", null);
        if (demoBeanJson != null) {
            // The TypeToken gives Gson the element type, so it builds FormatInfoListBean objects
            // for the list.
            formatInfoList = new Gson().fromJson(demoBeanJson, new TypeToken<List<ProductInfo.FormatInfoListBean>>(){}.getType());
        }
    }

    /**
     * 获取商品规格
     */
    private void getFormats() {
        mPresenter.getFormats(goods_id, new RequestCallBack() {
            @Override
            public void callBack(Object obj) {
                // A null result closes the screen, and the return skips building the list.
                if (obj != null) {
                    formatsBean = (FormatsBean) obj;

                } else {
                    finish();
                    return;
                }
                //展示列表
                formatsBeanList = new ArrayList<>();
                formatsBeanList.add(formatsBean);
                setAdapterInfo();
            }
        });
    }

    /**
     * 切换商品规格,获取商品价格
     */
    private void changePrice() {

        if (gradeBean == null || formatBean == null) {
            return;
        }
        // Ids and quantity are sent as strings; the reply's goods_amount is shown with a "¥"
        // prefix.
        mPresenter.changePrice("" + goods_id, "" + gradeBean.getFormat_id(), "" + formatBean.getFormat_id(), singleEtNum.getText().toString(), obj -> {
            GoodsPriceBean bean = (GoodsPriceBean) obj;
            singleTvMoney.setText("¥" + bean.getGoods_amount());
        });
    }

    /**
     * 展示列表
     */
    private void setAdapterInfo() {

        // Selections preset by load are written into the beans before the adapter is created, so
        // it sees selected=1 on them; a preset grade also runs the format disable check.
        if(gradeSel != -1){
            //大类选择
            formatsBeanList.get(0).getGrade().get(gradeSel).setSelected(1);
            checkDisableByGrade(formatsBeanList.get(0).getGrade().get(gradeSel).getFormat_id());
        }
        if(formatSel != -1){
            //具体规格选择
            formatsBeanList.get(0).getFormat().get(formatSel).setSelected(1);
        }
        adapter = new GoodsFormatAdapter(getActivity(), formatsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddMany.setLayoutManager(linearLayoutManager);
        rvAddMany.setAdapter(adapter);
        adapter.setClickGradeOrSpe(new GoodsFormatAdapter.ClickGradeOrSpe() {
            @Override
            public void onClickGrade(int gradePos, int idList) {
                // Positions index the grade or format list of the single entry; the id passed in
                // is the one used to build the combination key.
                gradeBean = formatsBeanList.get(0).getGrade().get(gradePos);
                changePrice();
                checkDisableByGrade(idList);
            }

            @Override
            public void onClickSpe(int formatPos, int idList) {
                formatBean = formatsBeanList.get(0).getFormat().get(formatPos);
                changePrice();
                checkDisableByFormat(idList);
            }
        });
    }

    /**
     * 根据大类判断缺货情况
     */
    private void checkDisableByGrade(int id_list) {
        //0,1
        for (GoodsFormatBean formatBean : formatsBeanList.get(0).getFormat()) {
            // For each format, the entry whose id list is "gradeId,formatId" decides the flag:
            // with grade 3 and format 7 the key is "3,7", a price parsing to 0 such as "0.00" sets
            // disabled, any other price clears it, and formats with no matching entry keep their
            // previous flag.
            int format_id = formatBean.getFormat_id();
            for (ProductInfo.FormatInfoListBean bean : formatInfoList) {
                if(TextUtils.equals(bean.getFormat_id_list(),id_list+","+format_id)){
                    formatBean.setDisabled(Float.valueOf(bean.getFormat_price())==0);
                }
            }
        }
    }
    /**
     * 根据具体型号判断缺货情况
     */
    private void checkDisableByFormat(int id_list) {
        //0,1
        for (GoodsFormatBean gradeBean : formatsBeanList.get(0).getGrade()) {
            // Mirror of the grade check with the grade id first: clicking format 7 tests "3,7" for
            // grade 3 and sets that grade's flag.
            int format_id = gradeBean.getFormat_id();
            for (ProductInfo.FormatInfoListBean bean : formatInfoList) {
                if(TextUtils.equals(bean.getFormat_id_list(),format_id+","+id_list)){
                    gradeBean.setDisabled(Float.valueOf(bean.getFormat_price())==0);
                }
            }
        }
    }
    @Override
    public void load(Object obj) {
        // A null detail closes the screen.
        if (obj!=null) {
            bean = (SingleDetialBean) obj;
            SingleDetialBean.CartBean cartBean = bean.getCart();
            if (bean.getGrade()!=null&&bean.getGrade().size()!=0) {
                gradeBean = bean.getGrade().get(0);
                // The loop does not stop at a match, so the last grade flagged selected wins; with
                // none flagged the first grade is used and gradeSel stays -1.
                int j = -1;
                for (GoodsFormatBean grade:bean.getGrade()) {
                    j++;
                    if (grade.getSelected() == 1) {
                        gradeBean = grade;
                        gradeSel = j;
                    }
                }
                formatBean = bean.getFormat().get(0);
                // Same rule for formats: last flagged wins, otherwise the first entry with
                // formatSel left at -1.
                int k = -1;
                for (GoodsFormatBean format:bean.getFormat()) {
                    k++;
                    if (format.getSelected() == 1) {
                        formatBean = format;
                        formatSel = k;
                    }
                }

                // The initial price comes from the cart bean rather than a price request.
                singleTvMoney.setText("¥" + cartBean.getGoods_amount());
            } else {
                // With no grades in the detail, the formats are fetched from the presenter
                // instead.
                getFormats();
            }
        } else {
            finish();
        }
    }
    @Override
    public void showLoading() {
        // The progress HUD is created on first use and reused afterwards.
        if (svProgressHUD == null) {
            svProgressHUD = new SVProgressHUD(getActivity());
        }
        svProgressHUD.showGifLoading();
    }
    @Override
    public void hideLoading() {
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }
    @Override
    public void showMessage(@NonNull String msg) {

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

    @OnClick({R.id.back, R.id.single_iv_subtract, R.id.single_iv_add, R.id.tv_commit})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.back://返回
                finish();
                break;
            case R.id.single_iv_subtract://数量
                // The text is compared with "1" exactly, and empty text counts as the lower limit.
                // At the lower limit the user sees a notice and the value is not decremented.
                if (singleEtNum.getText().toString().equals("1") || singleEtNum.getText().length() == 0) {
                    ArmsUtils.makeText(getActivity(), "已达下限");
                } else {
                    // For example "3" becomes "2", then the price is requested for the new
                    // quantity.
                    int num = Integer.valueOf(singleEtNum.getText().toString()) - 1;
                    singleEtNum.setText("" + num);
                    changePrice();
                }
                break;
            case R.id.single_iv_add://数量
                // Empty text counts as 0.
                int num = (singleEtNum.getText().length() == 0 ? 0 : Integer.valueOf(singleEtNum.getText().toString())) + 1;
                singleEtNum.setText("" + num);
                changePrice();
                break;
            case R.id.tv_commit://提交
                // Commit needs both a grade and a format; otherwise a toast is shown and nothing
                // is posted.
                if (gradeBean == null || formatBean == null ||
                        "" .equals(gradeBean.getFormat_id() + "") || "" .equals(formatBean.getFormat_id() + "") ) {
                    ArmsUtils.makeText(getActivity(),"请选择规格");
                    return;
                }
                // The same clamp to at least 1 as on losing focus, for a field that still has it.
                clampNum();
                // The event carries quantity, grade id and format id as strings, in that order, to
                // subscribers of the "extraTypeSel" tag; it is built after clamping so the
                // quantity is at least 1.
                NormalEvent normalEvent = new NormalEvent(singleEtNum.getText().toString(), gradeBean.getFormat_id() + "", formatBean.getFormat_id() + "");
                EventBus.getDefault().post(normalEvent,"extraTypeSel");

                finish();
                break;

        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent is only reached when no view consumed the touch, so this runs for
        // taps on empty areas.
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing focus fires the field's focus listener, which clamps and re-prices.
                singleEtNum.clearFocus(); //清除焦点

            }
        }
        return super.onTouchEvent(event);
    }
}
