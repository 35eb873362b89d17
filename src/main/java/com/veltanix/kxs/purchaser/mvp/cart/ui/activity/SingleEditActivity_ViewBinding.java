/*
 * Wires SingleEditActivity's views to its fields and to its click handling. The two-argument
 * constructor looks up each view by id in the given root and assigns the typed views to the
 * activity's fields. It attaches a debouncing listener to every clickable view, and each of these
 * listeners forwards to the activity's single OnClick(View). Clickable views are also kept in
 * fields of this binding so unbind() can detach the listeners later. The target reference is the
 * bound/unbound state: the constructor sets it and unbind() clears it, so unbind() may run once.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class SingleEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind(), which
   * checks it to reject a second call.
   */
  private SingleEditActivity target;

  /**
   * Kept only so unbind() can remove this view's listener; the other View fields below follow the
   * same pattern.
   */
  private View activitySingleEditLevelTvView;

  private View activitySingleEditFormatTvView;

  private View activitySingleEditAddressTvView;

  private View tvChooseAddressView;

  private View activitySingleEditCommitTvView;

  private View tvAddressSureView;

  private View backView;

  private View activitySingleEditSubtractTvView;

  private View activitySingleEditAddIvView;

  @UiThread
  public SingleEditActivity_ViewBinding(SingleEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleEditActivity_ViewBinding(final SingleEditActivity target, View source) {
    // Each lookup below throws an IllegalStateException naming the quoted field or method when its
    // id is absent from source, so a layout missing any of these ids fails here instead of leaving
    // a null field.
    this.target = target;

    // Reused holder for the view being wired; each clickable view is copied into its own field
    // before this is overwritten.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast, and also kept
    // in activitySingleEditLevelTvView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_single_edit_level_tv, "field 'tvLevel' and method 'OnClick'");
    target.tvLevel = Utils.castView(view, R.id.activity_single_edit_level_tv, "field 'tvLevel'", TextView.class);
    activitySingleEditLevelTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any view
    // using it is still waiting for its re-enable to run on the main thread, so a fast double tap
    // runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so OnClick must tell them apart by the id of
        // the view passed in.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_edit_format_tv, "field 'tvFormat' and method 'OnClick'");
    target.tvFormat = Utils.castView(view, R.id.activity_single_edit_format_tv, "field 'tvFormat'", TextView.class);
    activitySingleEditFormatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that take no clicks are only cast and stored in the activity; unbind() just nulls
    // those fields.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.activity_single_edit_money_tv, "field 'tvMoney'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.activity_single_edit_num_et, "field 'etNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activity_single_edit_name_et, "field 'etName'", EditText.class);
    target.etIphone = Utils.findRequiredViewAsType(source, R.id.activity_single_edit_iphone_et, "field 'etIphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_single_edit_address_tv, "field 'tvAddress' and method 'OnClick'");
    target.tvAddress = Utils.castView(view, R.id.activity_single_edit_address_tv, "field 'tvAddress'", TextView.class);
    activitySingleEditAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.activity_single_edit_detailaddress_et, "field 'etDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_single_edit_commit_tv, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.activity_single_edit_commit_tv, "field 'tvSubmit'", TextView.class);
    activitySingleEditCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseAddress, "field 'tvChooseAddress' and method 'OnClick'");
    target.tvChooseAddress = Utils.castView(view, R.id.tv_chooseAddress, "field 'tvChooseAddress'", TextView.class);
    tvChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvAddMany = Utils.findRequiredViewAsType(source, R.id.rv_add_many, "field 'rvAddMany'", RecyclerView.class);
    target.etAddressCopy = Utils.findRequiredViewAsType(source, R.id.et_address_copy, "field 'etAddressCopy'", EditText.class);
    // From here on, views are bound for clicks only: the activity has no field for them, so the
    // binding's own field is the only reference kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_addressSure, "method 'OnClick'");
    tvAddressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_edit_subtract_tv, "method 'OnClick'");
    activitySingleEditSubtractTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_edit_add_iv, "method 'OnClick'");
    activitySingleEditAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLevel = null;
    target.tvFormat = null;
    target.tvMoney = null;
    target.etNum = null;
    target.etName = null;
    target.etIphone = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.tvSubmit = null;
    target.tvChooseAddress = null;
    target.rvAddMany = null;
    target.etAddressCopy = null;

    // The listeners are anonymous classes that hold the activity, so removing them drops each
    // view's reference back to it; nulling the field then drops this binding's reference to the
    // view.
    activitySingleEditLevelTvView.setOnClickListener(null);
    activitySingleEditLevelTvView = null;
    activitySingleEditFormatTvView.setOnClickListener(null);
    activitySingleEditFormatTvView = null;
    activitySingleEditAddressTvView.setOnClickListener(null);
    activitySingleEditAddressTvView = null;
    activitySingleEditCommitTvView.setOnClickListener(null);
    activitySingleEditCommitTvView = null;
    tvChooseAddressView.setOnClickListener(null);
    tvChooseAddressView = null;
    tvAddressSureView.setOnClickListener(null);
    tvAddressSureView = null;
    backView.setOnClickListener(null);
    backView = null;
    activitySingleEditSubtractTvView.setOnClickListener(null);
    activitySingleEditSubtractTvView = null;
    activitySingleEditAddIvView.setOnClickListener(null);
    activitySingleEditAddIvView = null;
  }
}
