/*
 * Connects SupplySampleActivity to its layout. Ten views go into the activity's fields, and four
 * views (the submit button, back, ll_address and ll_selAddress) all send their clicks to the one
 * onClick method, which has to tell them apart by view id. unbind clears the fields and removes
 * the listeners, and works only once.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class SupplySampleActivity_ViewBinding implements Unbinder {
  private SupplySampleActivity target;

  private View tvSubmitSampleView;
  private View backView;
  private View llAddressView;
  private View llSelAddressView;

  @UiThread
  public SupplySampleActivity_ViewBinding(SupplySampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplySampleActivity_ViewBinding(final SupplySampleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another type, naming the field
    // in the message, so layout and field changes must be made together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flDesContent = Utils.findRequiredViewAsType(source, R.id.fl_des_content, "field 'flDesContent'", FrameLayout.class);
    target.etSaleChannel = Utils.findRequiredViewAsType(source, R.id.et_sale_channel, "field 'etSaleChannel'", EditText.class);
    target.etSaleNum = Utils.findRequiredViewAsType(source, R.id.et_sale_num, "field 'etSaleNum'", EditText.class);
    target.etContactUser = Utils.findRequiredViewAsType(source, R.id.et_contact_user, "field 'etContactUser'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etDesLogs = Utils.findRequiredViewAsType(source, R.id.et_des_logs, "field 'etDesLogs'", EditText.class);
    // The submit view is both a field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_submit_sample, "field 'tvSubmitSample' and method 'onClick'");
    target.tvSubmitSample = Utils.castView(view, R.id.tv_submit_sample, "field 'tvSubmitSample'", TextView.class);
    tvSubmitSampleView = view;
    // Each listener captures target, so the activity stays reachable from these views until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back, ll_address and ll_selAddress are not stored on the activity; only this binding keeps
    // them, so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selAddress, "method 'onClick'");
    llSelAddressView = view;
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
    SupplySampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws instead of running again.
    this.target = null;

    target.title = null;
    target.flDesContent = null;
    target.etSaleChannel = null;
    target.etSaleNum = null;
    target.etContactUser = null;
    target.etContactPhone = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.etDesLogs = null;
    target.tvSubmitSample = null;

    // Listeners are taken off so the views no longer hold the activity through their captured
    // target.
    tvSubmitSampleView.setOnClickListener(null);
    tvSubmitSampleView = null;
    backView.setOnClickListener(null);
    backView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llSelAddressView.setOnClickListener(null);
    llSelAddressView = null;
  }
}
