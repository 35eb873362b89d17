/*
 * Loads one goods' detail by the goods_id argument and fills the page from it: banner, name,
 * place, price per unit, quantities, five HTML sections, sale areas and a countdown to the end
 * time. The loaded ProductInfo is kept in product, which gates every click and is also read by
 * GoodsEvaluateFragment through showOrderBar and onClick. The clicks share, toggle collect, ask
 * for a sample, order to one or many addresses, or send an interest note. Each one goes through
 * the presenter or starts another screen with the goods id. The countdown timer is cancelled in
 * onDestroy.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.frame.library.bannar.Banner;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.di.component.DaggerGoodsComponent;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity;

import java.util.Map;

/**
 * @desc 商品: the goods' detail and what can be done with it: collect, share, sample, order to
 * one or many addresses, or, for members' goods, tell the seller of an interest.
 */
public class GoodsInfoFragment extends BaseFragment<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.banner_product_info)
    Banner banner;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_address)
    TextView tvGoodAddress;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_gyl)
    TextView tvGoodGyl;
    @BindView(R.id.tv_good_qpl)
    TextView tvGoodQpl;
    @BindView(R.id.web_good_detail)
    WebView webGoodDetail;
    @BindView(R.id.web_pkbz)
    WebView webPkbz;
    @BindView(R.id.web_jgzx)
    WebView webJgzx;
    @BindView(R.id.web_cczx)
    WebView webCczx;
    @BindView(R.id.web_wlsm)
    WebView webWlsm;
    @BindView(R.id.ll_good_detail)
    RelativeLayout llGoodDetail;
    @BindView(R.id.ll_jgzx)
    RelativeLayout lljgzx;
    @BindView(R.id.ll_cczx)
    RelativeLayout llCczx;
    @BindView(R.id.ll_wlsm)
    RelativeLayout llWlsm;
    @BindView(R.id.ll_pkbz)
    RelativeLayout llPkbz;
    @BindView(R.id.iv_goods_share)
    ImageView ivGoodsShare;
    @BindView(R.id.rl_goods_collect)
    RelativeLayout rlGoodsCollect;
    @BindView(R.id.iv_goods_collect)
    ImageView ivGoodsCollect;
    @BindView(R.id.tv_see_product)
    TextView tvSeeProduct;
    @BindView(R.id.tv_order_order)
    TextView tvOrderOrder;
    @BindView(R.id.tv_good_unit)
    TextView tvGoodUnit;
    @BindView(R.id.tv_order_onkey)
    TextView tvOrderOnkey;
    @BindView(R.id.ll_two_button)
    LinearLayout llTwoButton;
    @BindView(R.id.ll_two_button_interest)
    LinearLayout llTwoButtonInterest;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_goods_process_cart)
    ImageView ivGoodsProcessCart;
    @BindView(R.id.rl_good_detail)
    LinearLayout rlGoodDetail;
    @BindView(R.id.rl_pkbz)
    LinearLayout rlPkbz;
    @BindView(R.id.rl_jgzx)
    LinearLayout rlJgzx;
    @BindView(R.id.rl_cczx)
    LinearLayout rlCczx;
    @BindView(R.id.rl_wlsm)
    LinearLayout rlWlsm;
    @BindView(R.id.tv_order_interest)
    TextView tvInterest;
    @BindView(R.id.tv_not_areas)
    TextView tvNotAreas;
    @BindView(R.id.tv_add_areas)
    TextView tvAddAreas;
    @BindView(R.id.ll_noareas)
    LinearLayout llNoareas;
    @BindView(R.id.ll_addareas)
    LinearLayout llAddareas;
    @BindView(R.id.ll_onkeyshow)
    LinearLayout llOnkeyshow;
    @BindView(R.id.tv_selling)
    TextView tvSelling;
    @BindView(R.id.ll_selling)
    LinearLayout llSelling;
    @BindView(R.id.img_selling)
    ImageView imgSelling;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_minutes)
    TextView tvMinutes;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.rl_countDown)
    RelativeLayout rlCountDown;

    /**
     * Null until load runs; package-visible so the comment page can build the same bar and forward
     * its clicks.
     */
    ProductInfo product;
    /**
     * Created only when the end time was still in the future at load.
     */
    private CountDownTimer countDown;

    /**
     * The id travels in the arguments under goods_id, which initData and the comment page both
     * read.
     */
    public static GoodsInfoFragment newInstance(int goodsId) {
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        Bundle args = new Bundle();
        args.putInt("goods_id", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent.builder().appComponent(appComponent).goodsModule(new GoodsModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info, container, false);
        // tv_order_onekey has no bound field here, so its click is wired by hand; onClick treats
        // it the same as tv_order_onkey.
        view.findViewById(R.id.tv_order_onekey).setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The detail comes back through load, passed here as the callback.
        mPresenter.getProductDetail(getArguments().getInt("goods_id"), this::load);
    }

    @Override
    public void load(Object data) {
        // Unchecked cast: the presenter's detail result must be a ProductInfo.
        product = (ProductInfo) data;
        // ExtraTypeSelActivity reads the prices from here to disable the pairs out of stock.
        getActivity().getSharedPreferences("DemoBeansList", Context.MODE_PRIVATE).edit()
                .putString("demoBeanJson", new Gson().toJson(product.getFormat_info_list())).apply();
        banner.setImages(product.getImages());
        tvGoodName.setText(product.getGoods_name());
        tvGoodAddress.setText(product.getPlace());
        // Price and unit go into two views; for example, price 12.5 and unit kg show ¥12.5 and
        // /kg.
        tvGoodPrice.setText("¥" + product.getPrice());
        tvGoodUnit.setText("/" + product.getUnit());
        // The unit follows the number with no space, for example 供应量：500kg.
        tvGoodGyl.setText("供应量：" + product.getSupply_num() + product.getUnit());
        tvGoodQpl.setText("起批量：" + product.getMin_num() + product.getUnit());
        // Each section's row hides when its HTML is empty, but its WebView is loaded either way.
        section(rlGoodDetail, webGoodDetail, product.getGoods_desc());
        section(rlPkbz, webPkbz, product.getPkbz());
        section(rlJgzx, webJgzx, product.getJgzx());
        section(rlCczx, webCczx, product.getCczx());
        section(rlWlsm, webWlsm, product.getWlsm());
        tvSelling.setText(product.getAreas());
        // The not_areas and add_areas rows hide when their text is empty.
        area(llNoareas, tvNotAreas, product.getNot_areas());
        area(llAddareas, tvAddAreas, product.getAdd_areas());
        // llOnkeyshow shows only when is_onekey is exactly 1.
        llOnkeyshow.setVisibility(product.getIs_onekey() == 1 ? View.VISIBLE : View.GONE);
        showOrderBar(llTwoButton, llTwoButtonInterest, product);
        // Set from is_collect here; afterwards the collect click updates it from the server's
        // reply.
        ivGoodsCollect.setSelected(product.getIs_collect() == 1);
        // end_time is taken as seconds and scaled to milliseconds. Once it has passed, left is 0
        // or below, which hides the countdown and starts no timer.
        long left = product.getEnd_time() * 1000 - System.currentTimeMillis();
        rlCountDown.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        if (left > 0) {
            countDown = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 90,061,000 ms left gives 90061 s, shown as 1天 1时 1分 1秒 (86400 +
                    // 3600 + 60 + 1).
                    long seconds = millisUntilFinished / 1000;
                    tvDay.setText(seconds / 86400 + "天");
                    // Hours wrap at 24 because whole days are shown separately; minutes and
                    // seconds wrap at 60.
                    tvHours.setText(seconds / 3600 % 24 + "时");
                    tvMinutes.setText(seconds / 60 % 60 + "分");
                    tvSeconds.setText(seconds % 60 + "秒");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends it is hidden; nothing else on the page changes.
                    rlCountDown.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    /** Members' goods get the interest bar instead of the order bar. */
    static void showOrderBar(View orderBar, View interestBar, ProductInfo product) {
        // Static and handed the views, so both pages follow one rule: any vip value other than 1
        // shows the order bar.
        orderBar.setVisibility(product.getVip() == 1 ? View.GONE : View.VISIBLE);
        interestBar.setVisibility(product.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    private static void section(View container, WebView web, String html) {
        container.setVisibility(TextUtils.isEmpty(html) ? View.GONE : View.VISIBLE);
        // Loaded as UTF-8 text/html with a null base URL, even when the HTML is empty.
        web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private static void area(View row, TextView text, String areas) {
        row.setVisibility(TextUtils.isEmpty(areas) ? View.GONE : View.VISIBLE);
        text.setText(areas);
    }

    /** Also the bar of GoodsEvaluateFragment, which hands its clicks on to here. */
    public void onClick(View v) {
        // Nothing acts before the detail has loaded; this also covers clicks forwarded from the
        // comment page.
        if (product == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_goods_share:
                // Shares plain text, the name followed by ¥price/unit, through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, product.getGoods_name() + " ¥" + product.getPrice() + "/" + product.getUnit());
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.iv_goods_collect:
                // The reply is read as a map whose is_collect number sets the icon; only 1 shows
                // it as collected.
                mPresenter.collectOrCancel(product.getGoods_id(), result ->
                        ivGoodsCollect.setSelected(((Number) ((Map<?, ?>) result).get("is_collect")).intValue() == 1));
                break;
            case R.id.tv_see_product:
                // The sample screen gets the first image, or an empty string when there are no
                // images.
                SupplySampleActivity.startActivity(getActivity(), product.getGoods_id(),
                        product.getImages().isEmpty() ? "" : product.getImages().get(0));
                break;
            case R.id.tv_order_order:
            case R.id.iv_goods_process_cart:
                // The order button and the cart icon both open the single-address list with a cart
                // item built from the product's id, name and on-sale flag.
                CartSingleBean bean = new CartSingleBean();
                bean.setGoods_id(product.getGoods_id());
                bean.setGoods_name(product.getGoods_name());
                bean.setIs_on_sale(product.getIs_on_sale());
                SingleListActivity.startActivity(getActivity(), bean, true, product.getGoods_id());
                break;
            case R.id.tv_order_onkey:
            // Both ids open the many-address screen with only the goods id.
            case R.id.tv_order_onekey:
                startActivity(new Intent(getActivity(), ManyAddressMultipleActivity.class).putExtra("goods_id", product.getGoods_id()));
                break;
            case R.id.tv_order_interest:
                // The note is sent only on 提交, while 取消 just dismisses; a toast confirms once the
                // presenter calls back.
                EditText note = new EditText(getActivity());
                new AlertDialog.Builder(getActivity()).setTitle("意向说明").setView(note).setNegativeButton("取消", null)
                        .setPositiveButton("提交", (dialog, which) -> mPresenter.applyVipGoods(product.getGoods_id(),
                                note.getText().toString(), result -> ArmsUtils.makeText(getActivity(), "意向已提交"))).show();
                break;
            case R.id.img_selling:
                // Each tap shows or hides the sale-area panel.
                llSelling.setVisibility(llSelling.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadList(Object data) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to this page's views after it is gone.
        if (countDown != null) {
            countDown.cancel();
        }
    }
}
