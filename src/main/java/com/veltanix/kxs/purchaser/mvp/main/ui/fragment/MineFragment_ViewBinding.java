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

/**
 * ButterKnife binding for MineFragment. It looks up every annotated view in the inflated layout
 * and routes the thirteen clickable views to onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View view2131755601;

  private View view2131755625;

  private View view2131755620;

  private View view2131755604;

  private View view2131755629;

  private View view2131755627;

  private View view2131755622;

  private View view2131755618;

  private View view2131755608;

  private View view2131755609;

  private View view2131755611;

  private View view2131755613;

  private View view2131755615;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must change together.
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_payNum_tv, "field 'tvPayNum'", TextView.class);
    target.tvSendnum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_sendnum_tv, "field 'tvSendnum'", TextView.class);
    target.tvHoldReceive = Utils.findRequiredViewAsType(source, R.id.fragment_mine_hold_receive_tv, "field 'tvHoldReceive'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.fragment_mine_received_tv, "field 'tvReceived'", TextView.class);
    // The head image is both a field and a click target, so a single lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.fragment_mine_head_iv, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.fragment_mine_head_iv, "field 'ivHead'", RoundedImageView.class);
    view2131755601 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name_tv, "field 'tvName'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.fragment_mine_auth_tv, "field 'tvAuth'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.fragment_mine_type_tv, "field 'tvType'", TextView.class);
    // As with the head image, tvVip is both a field and the member-list click target.
    view = Utils.findRequiredView(source, R.id.fragment_mine_products_tv, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.fragment_mine_products_tv, "field 'tvVip'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.fragment_mine_products_rl, "field 'rlVip'", RelativeLayout.class);
    // Views bound only for clicks get no field on the fragment. The lookup still fails if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.fragment_mine_address_tv, "method 'onClick'");
    view2131755620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_auth_rl, "method 'onClick'");
    view2131755604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_set_tv, "method 'onClick'");
    view2131755629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_record_tv, "method 'onClick'");
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_collect_tv, "method 'onClick'");
    view2131755622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_contract_tv, "method 'onClick'");
    view2131755618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_allorder_tv, "method 'onClick'");
    view2131755608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_payNum_ll, "method 'onClick'");
    view2131755609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_sendnum_ll, "method 'onClick'");
    view2131755611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_hold_received_ll, "method 'onClick'");
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_received_ll, "method 'onClick'");
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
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

    // Listeners are removed because each one captures target; without this the views would keep
    // the fragment reachable.
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755620.setOnClickListener(null);
    view2131755620 = null;
    view2131755604.setOnClickListener(null);
    view2131755604 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131755622.setOnClickListener(null);
    view2131755622 = null;
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131755608.setOnClickListener(null);
    view2131755608 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
  }
}
