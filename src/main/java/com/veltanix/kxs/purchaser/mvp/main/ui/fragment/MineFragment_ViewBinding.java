/*
 * Connects the fragment's layout to its fields and click handler. The constructor looks up each
 * required view in source: ten are stored in fragment fields, and thirteen get a listener that
 * forwards to onClick. ivHead and tvVip appear in both groups. The listener views are kept in this
 * object so that unbind can later detach them and clear the fragment's fields. Binding has to
 * happen once the view is inflated, and unbind may run only once.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.veltanix.kxs.purchaser.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the bindings as
   * released.
   */
  private MineFragment target;

  /**
   * This field and the twelve below hold the clicked views only so that unbind can remove their
   * listeners.
   */
  private View fragmentMineHeadIvView;

  private View fragmentMineProductsTvView;

  private View fragmentMineAddressTvView;

  private View fragmentMineAuthRlView;

  private View fragmentMineSetTvView;

  private View fragmentMineRecordTvView;

  private View fragmentMineCollectTvView;

  private View fragmentMineContractTvView;

  private View fragmentMineAllorderTvView;

  private View fragmentMinePayNumLlView;

  private View fragmentMineSendnumLlView;

  private View fragmentMineHoldReceivedLlView;

  private View fragmentMineReceivedLlView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong type. The quoted description names the field or method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_payNum_tv, "field 'tvPayNum'", TextView.class);
    target.tvSendnum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_sendnum_tv, "field 'tvSendnum'", TextView.class);
    target.tvHoldReceive = Utils.findRequiredViewAsType(source, R.id.fragment_mine_hold_receive_tv, "field 'tvHoldReceive'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.fragment_mine_received_tv, "field 'tvReceived'", TextView.class);
    // The avatar is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_iv, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.fragment_mine_head_iv, "field 'ivHead'", RoundedImageView.class);
    fragmentMineHeadIvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name_tv, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.fragment_mine_auth_tv, "field 'tvAuth'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.fragment_mine_type_tv, "field 'tvType'", TextView.class);
    // The VIP label follows the same field-plus-click pattern as the avatar, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.fragment_mine_products_tv, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.fragment_mine_products_tv, "field 'tvVip'", TextView.class);
    fragmentMineProductsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The VIP row is bound only as a field. It has no listener, so tapping outside the label does
    // nothing.
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.fragment_mine_products_rl, "field 'rlVip'", RelativeLayout.class);
    // This view and the ones below are click-only. They are never stored in the fragment, only in
    // this object for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_mine_address_tv, "method 'onClick'");
    fragmentMineAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_auth_rl, "method 'onClick'");
    fragmentMineAuthRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_set_tv, "method 'onClick'");
    fragmentMineSetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_record_tv, "method 'onClick'");
    fragmentMineRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_collect_tv, "method 'onClick'");
    fragmentMineCollectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_contract_tv, "method 'onClick'");
    fragmentMineContractTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_allorder_tv, "method 'onClick'");
    fragmentMineAllorderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_payNum_ll, "method 'onClick'");
    fragmentMinePayNumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_sendnum_ll, "method 'onClick'");
    fragmentMineSendnumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_hold_received_ll, "method 'onClick'");
    fragmentMineHoldReceivedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_received_ll, "method 'onClick'");
    fragmentMineReceivedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws if called twice. The target reference is cleared before anything else, so a repeated
   * call fails fast instead of touching views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are released. Any use
    // of them after this would throw NullPointerException.
    target.tvPayNum = null;
    target.tvSendnum = null;
    target.tvHoldReceive = null;
    target.tvReceived = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAuth = null;
    target.tvType = null;
    target.tvVip = null;
    target.rlVip = null;

    // Each listener holds the fragment, so removing it lets the views drop that reference before
    // the stored view is cleared.
    fragmentMineHeadIvView.setOnClickListener(null);
    fragmentMineHeadIvView = null;
    fragmentMineProductsTvView.setOnClickListener(null);
    fragmentMineProductsTvView = null;
    fragmentMineAddressTvView.setOnClickListener(null);
    fragmentMineAddressTvView = null;
    fragmentMineAuthRlView.setOnClickListener(null);
    fragmentMineAuthRlView = null;
    fragmentMineSetTvView.setOnClickListener(null);
    fragmentMineSetTvView = null;
    fragmentMineRecordTvView.setOnClickListener(null);
    fragmentMineRecordTvView = null;
    fragmentMineCollectTvView.setOnClickListener(null);
    fragmentMineCollectTvView = null;
    fragmentMineContractTvView.setOnClickListener(null);
    fragmentMineContractTvView = null;
    fragmentMineAllorderTvView.setOnClickListener(null);
    fragmentMineAllorderTvView = null;
    fragmentMinePayNumLlView.setOnClickListener(null);
    fragmentMinePayNumLlView = null;
    fragmentMineSendnumLlView.setOnClickListener(null);
    fragmentMineSendnumLlView = null;
    fragmentMineHoldReceivedLlView.setOnClickListener(null);
    fragmentMineHoldReceivedLlView = null;
    fragmentMineReceivedLlView.setOnClickListener(null);
    fragmentMineReceivedLlView = null;
  }
}
