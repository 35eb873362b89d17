/*
 * Ties GoodsInfoFragment's fields to the views of its inflated layout: a banner, name, address,
 * price and unit text, five WebViews with their container layouts, area and selling panels, and
 * day, hour, minute and second countdown text. Nine of these views also get a click listener that
 * forwards to the fragment's single onClick, which receives the tapped view. The constructor fills
 * the fragment's fields and keeps each clickable view in a private field. unbind, allowed once,
 * nulls the fragment's fields and then uses those private copies to detach the listeners.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.frame.library.bannar.Banner;
import com.veltanix.kxs.purchaser.R;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the bindings as
   * released.
   */
  private GoodsInfoFragment target;

  /**
   * One private reference per clickable view; these survive the nulling of the fragment's fields
   * in unbind so each listener can still be removed.
   */
  private View ivGoodsShareView;

  private View ivGoodsCollectView;

  private View tvSeeProductView;

  private View tvOrderOrderView;

  private View llTwoButtonView;

  private View tvOrderOnkeyView;

  private View ivGoodsProcessCartView;

  private View tvOrderInterestView;

  private View imgSellingView;

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or the found view is
   * not of the class asked for, so the layout must provide all of these ids with matching view
   * types before the fragment can bind. Must run on the UI thread.
   */
  @UiThread
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    View view;
    // The banner comes from the frame library's Banner class; the lookup checks that the view
    // really is one.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product_info, "field 'banner'", Banner.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodAddress = Utils.findRequiredViewAsType(source, R.id.tv_good_address, "field 'tvGoodAddress'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodGyl = Utils.findRequiredViewAsType(source, R.id.tv_good_gyl, "field 'tvGoodGyl'", TextView.class);
    target.tvGoodQpl = Utils.findRequiredViewAsType(source, R.id.tv_good_qpl, "field 'tvGoodQpl'", TextView.class);
    // The five WebViews are bound together; each pairs with an ll-prefixed container bound just
    // below and an rl-prefixed container bound later in the constructor.
    target.webGoodDetail = Utils.findRequiredViewAsType(source, R.id.web_good_detail, "field 'webGoodDetail'", WebView.class);
    target.webPkbz = Utils.findRequiredViewAsType(source, R.id.web_pkbz, "field 'webPkbz'", WebView.class);
    target.webJgzx = Utils.findRequiredViewAsType(source, R.id.web_jgzx, "field 'webJgzx'", WebView.class);
    target.webCczx = Utils.findRequiredViewAsType(source, R.id.web_cczx, "field 'webCczx'", WebView.class);
    target.webWlsm = Utils.findRequiredViewAsType(source, R.id.web_wlsm, "field 'webWlsm'", WebView.class);
    // Fields with the ll prefix here are bound as RelativeLayout, while the rl-prefixed fields
    // further down are bound as LinearLayout, so the layout's view classes must follow these names
    // exactly as they stand.
    target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_good_detail, "field 'llGoodDetail'", RelativeLayout.class);
    target.lljgzx = Utils.findRequiredViewAsType(source, R.id.ll_jgzx, "field 'lljgzx'", RelativeLayout.class);
    target.llCczx = Utils.findRequiredViewAsType(source, R.id.ll_cczx, "field 'llCczx'", RelativeLayout.class);
    target.llWlsm = Utils.findRequiredViewAsType(source, R.id.ll_wlsm, "field 'llWlsm'", RelativeLayout.class);
    target.llPkbz = Utils.findRequiredViewAsType(source, R.id.ll_pkbz, "field 'llPkbz'", RelativeLayout.class);
    // For each clickable view, the one view object is cast into the fragment field, stored
    // privately and given a listener, so field and listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_goods_share, "field 'ivGoodsShare' and method 'onClick'");
    target.ivGoodsShare = Utils.castView(view, R.id.iv_goods_share, "field 'ivGoodsShare'", ImageView.class);
    ivGoodsShareView = view;
    // ButterKnife's DebouncingOnClickListener blocks further clicks until a re-enable posted to
    // the main thread runs, so a fast double tap on any of these views reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlGoodsCollect holds the RelativeLayout from rl_goods_collect and gets no listener. Clicks
    // are taken by the ImageView bound to ivGoodsCollect.
    target.rlGoodsCollect = Utils.findRequiredViewAsType(source, R.id.rl_goods_collect, "field 'rlGoodsCollect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_collect, "field 'ivGoodsCollect' and method 'onClick'");
    target.ivGoodsCollect = Utils.castView(view, R.id.iv_goods_collect, "field 'ivGoodsCollect'", ImageView.class);
    ivGoodsCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_product, "field 'tvSeeProduct' and method 'onClick'");
    target.tvSeeProduct = Utils.castView(view, R.id.tv_see_product, "field 'tvSeeProduct'", TextView.class);
    tvSeeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_order, "field 'tvOrderOrder' and method 'onClick'");
    target.tvOrderOrder = Utils.castView(view, R.id.tv_order_order, "field 'tvOrderOrder'", TextView.class);
    tvOrderOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_good_unit, "field 'tvGoodUnit'", TextView.class);
    // The view found under tv_order_onkey is stored in tvOrderOnkey and its private copy in
    // tvOrderOnkeyView.
    view = Utils.findRequiredView(source, R.id.tv_order_onkey, "field 'tvOrderOnkey' and method 'onClick'");
    target.tvOrderOnkey = Utils.castView(view, R.id.tv_order_onkey, "field 'tvOrderOnkey'", TextView.class);
    tvOrderOnkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the whole ll_two_button container is clickable, unlike llTwoButtonInterest just below,
    // which is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ll_two_button, "field 'llTwoButton' and method 'onClick'");
    target.llTwoButton = Utils.castView(view, R.id.ll_two_button, "field 'llTwoButton'", LinearLayout.class);
    llTwoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTwoButtonInterest = Utils.findRequiredViewAsType(source, R.id.ll_two_button_interest, "field 'llTwoButtonInterest'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_process_cart, "field 'ivGoodsProcessCart' and method 'onClick'");
    target.ivGoodsProcessCart = Utils.castView(view, R.id.iv_goods_process_cart, "field 'ivGoodsProcessCart'", ImageView.class);
    ivGoodsProcessCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five rl-prefixed containers are display-only; none of them gets a listener.
    target.rlGoodDetail = Utils.findRequiredViewAsType(source, R.id.rl_good_detail, "field 'rlGoodDetail'", LinearLayout.class);
    target.rlPkbz = Utils.findRequiredViewAsType(source, R.id.rl_pkbz, "field 'rlPkbz'", LinearLayout.class);
    target.rlJgzx = Utils.findRequiredViewAsType(source, R.id.rl_jgzx, "field 'rlJgzx'", LinearLayout.class);
    target.rlCczx = Utils.findRequiredViewAsType(source, R.id.rl_cczx, "field 'rlCczx'", LinearLayout.class);
    target.rlWlsm = Utils.findRequiredViewAsType(source, R.id.rl_wlsm, "field 'rlWlsm'", LinearLayout.class);
    // tv_order_interest goes into the fragment field tvInterest, while its listener view is kept
    // as tvOrderInterestView, the name unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.tv_order_interest, "field 'tvInterest' and method 'onClick'");
    target.tvInterest = Utils.castView(view, R.id.tv_order_interest, "field 'tvInterest'", TextView.class);
    tvOrderInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area and selling views that follow are display-only, apart from imgSelling, which also
    // forwards taps to onClick.
    target.tvNotAreas = Utils.findRequiredViewAsType(source, R.id.tv_not_areas, "field 'tvNotAreas'", TextView.class);
    target.tvAddAreas = Utils.findRequiredViewAsType(source, R.id.tv_add_areas, "field 'tvAddAreas'", TextView.class);
    target.llNoareas = Utils.findRequiredViewAsType(source, R.id.ll_noareas, "field 'llNoareas'", LinearLayout.class);
    target.llAddareas = Utils.findRequiredViewAsType(source, R.id.ll_addareas, "field 'llAddareas'", LinearLayout.class);
    target.llOnkeyshow = Utils.findRequiredViewAsType(source, R.id.ll_onkeyshow, "field 'llOnkeyshow'", LinearLayout.class);
    target.tvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'tvSelling'", TextView.class);
    target.llSelling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llSelling'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_selling, "field 'imgSelling' and method 'onClick'");
    target.imgSelling = Utils.castView(view, R.id.img_selling, "field 'imgSelling'", ImageView.class);
    imgSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown shows as four separate TextViews inside rlCountDown; this class binds them but
    // never writes their text.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_countDown, "field 'rlCountDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // Fails here on a second call, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment keeps no view references after
    // unbind; views without listeners, such as rlGoodsCollect, need no further step.
    target.banner = null;
    target.tvGoodName = null;
    target.tvGoodAddress = null;
    target.tvGoodPrice = null;
    target.tvGoodGyl = null;
    target.tvGoodQpl = null;
    target.webGoodDetail = null;
    target.webPkbz = null;
    target.webJgzx = null;
    target.webCczx = null;
    target.webWlsm = null;
    target.llGoodDetail = null;
    target.lljgzx = null;
    target.llCczx = null;
    target.llWlsm = null;
    target.llPkbz = null;
    target.ivGoodsShare = null;
    target.rlGoodsCollect = null;
    target.ivGoodsCollect = null;
    target.tvSeeProduct = null;
    target.tvOrderOrder = null;
    target.tvGoodUnit = null;
    target.tvOrderOnkey = null;
    target.llTwoButton = null;
    target.llTwoButtonInterest = null;
    target.llTitle = null;
    target.ivGoodsProcessCart = null;
    target.rlGoodDetail = null;
    target.rlPkbz = null;
    target.rlJgzx = null;
    target.rlCczx = null;
    target.rlWlsm = null;
    target.tvInterest = null;
    target.tvNotAreas = null;
    target.tvAddAreas = null;
    target.llNoareas = null;
    target.llAddareas = null;
    target.llOnkeyshow = null;
    target.tvSelling = null;
    target.llSelling = null;
    target.imgSelling = null;
    target.tvDay = null;
    target.tvHours = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.rlCountDown = null;

    // Listeners are detached through the private copies, one for each setOnClickListener call in
    // the constructor, nine in all, and each copy is then dropped too.
    ivGoodsShareView.setOnClickListener(null);
    ivGoodsShareView = null;
    ivGoodsCollectView.setOnClickListener(null);
    ivGoodsCollectView = null;
    tvSeeProductView.setOnClickListener(null);
    tvSeeProductView = null;
    tvOrderOrderView.setOnClickListener(null);
    tvOrderOrderView = null;
    llTwoButtonView.setOnClickListener(null);
    llTwoButtonView = null;
    tvOrderOnkeyView.setOnClickListener(null);
    tvOrderOnkeyView = null;
    ivGoodsProcessCartView.setOnClickListener(null);
    ivGoodsProcessCartView = null;
    tvOrderInterestView.setOnClickListener(null);
    tvOrderInterestView = null;
    imgSellingView.setOnClickListener(null);
    imgSellingView = null;
  }
}
