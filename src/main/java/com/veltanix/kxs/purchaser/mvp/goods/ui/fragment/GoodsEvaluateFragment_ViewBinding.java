/*
 * Connects GoodsEvaluateFragment's view fields to views in its inflated layout, routes taps on
 * four of those views to the fragment's onClick, and undoes both in unbind. The constructor looks
 * up each view by resource id, writes it into the fragment, and keeps every clickable view in a
 * private field of its own. unbind relies on those private copies to detach listeners after it has
 * nulled the fragment's fields, and it may run only once after construction.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.frame.library.refreshloadmore.RefreshLoadMoreLayout;
import com.veltanix.kxs.purchaser.R;

public class GoodsEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private GoodsEvaluateFragment target;

  private View tvSeeProductView;

  private View tvOrderOrderView;

  private View tvOrderOnekeyView;

  /**
   * Only a listener is bound for iv_goods_process_cart and the fragment gets no field for it, so
   * this is the one reference unbind can use to detach it.
   */
  private View ivGoodsProcessCartView;

  /**
   * Every lookup throws IllegalStateException if its id is absent from source or the view is not
   * of the requested class, so the layout must contain all the ids listed here; the quoted
   * descriptions only feed that error message.
   */
  @UiThread
  public GoodsEvaluateFragment_ViewBinding(final GoodsEvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_goods_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLoadMoreLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_product, "field 'tvSeeProduct' and method 'onClick'");
    target.tvSeeProduct = Utils.castView(view, R.id.tv_see_product, "field 'tvSeeProduct'", TextView.class);
    tvSeeProductView = view;
    // ButterKnife's DebouncingOnClickListener blocks further clicks until a re-enable posted to
    // the main thread runs, so a quick double tap reaches onClick once; all four listeners call
    // the same onClick, which must tell them apart by the view it receives.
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
    view = Utils.findRequiredView(source, R.id.tv_order_onekey, "field 'tvOrderOnkey' and method 'onClick'");
    target.tvOrderOnkey = Utils.castView(view, R.id.tv_order_onekey, "field 'tvOrderOnkey'", TextView.class);
    tvOrderOnekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get fields only, with no click handling.
    target.llTwoButton = Utils.findRequiredViewAsType(source, R.id.ll_two_button, "field 'llTwoButton'", LinearLayout.class);
    target.llTwoButtonInterest = Utils.findRequiredViewAsType(source, R.id.ll_two_button_interest, "field 'llTwoButtonInterest'", LinearLayout.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_order_interest, "field 'tvInterest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_process_cart, "method 'onClick'");
    ivGoodsProcessCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluateFragment target = this.target;
    // Reading target and nulling it before anything else makes a second unbind fail fast here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluate = null;
    target.refreshLayout = null;
    target.tvSeeProduct = null;
    target.tvOrderOrder = null;
    target.tvOrderOnkey = null;
    target.llTwoButton = null;
    target.llTwoButtonInterest = null;
    target.tvInterest = null;

    // Listeners are removed through the private copies because the fragment's fields were just
    // nulled, and the cart view never had a field at all.
    tvSeeProductView.setOnClickListener(null);
    tvSeeProductView = null;
    tvOrderOrderView.setOnClickListener(null);
    tvOrderOrderView = null;
    tvOrderOnekeyView.setOnClickListener(null);
    tvOrderOnekeyView = null;
    ivGoodsProcessCartView.setOnClickListener(null);
    ivGoodsProcessCartView = null;
  }
}
