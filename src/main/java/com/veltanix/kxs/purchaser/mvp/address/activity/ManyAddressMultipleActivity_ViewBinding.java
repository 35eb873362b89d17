/*
 * Connects an activity's views to its fields and click handling for Butter Knife. The constructor
 * finds a list, a title and two text views under a source view, stores them on the activity, and
 * routes clicks on both text views and on a back view to the activity's OnClic through debouncing
 * listeners; unbind undoes all of this once.
 */
package com.veltanix.kxs.purchaser.mvp.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class ManyAddressMultipleActivity_ViewBinding implements Unbinder {
  private ManyAddressMultipleActivity target;

  /**
   * Kept only so unbind can detach the listeners; the back view has no field on the activity.
   */
  private View tvRightView;
  private View tvSignView;
  private View backView;

  @UiThread
  public ManyAddressMultipleActivity_ViewBinding(ManyAddressMultipleActivity target) {
    // Searches the window's decor view, so every bound id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManyAddressMultipleActivity_ViewBinding(final ManyAddressMultipleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has another type; the quoted text names the member
    // in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_manyaddress_lv, "field 'listView'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'tvRight' and method 'OnClic'");
    target.tvRight = Utils.castView(view, R.id.right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All three listeners call the same OnClic, which must tell the cases apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_manyaddress_sign_tv, "field 'tvSign' and method 'OnClic'");
    target.tvSign = Utils.castView(view, R.id.activity_manyaddress_sign_tv, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClic'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManyAddressMultipleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSign = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
