/*
 * Binds SingleListActivity's title, price and list views to its fields and routes clicks on back,
 * add and order to its OnCLick(View) through debouncing listeners. The three clickable views are
 * kept here only so unbind() can detach them, and target marks whether the binding is still live.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class SingleListActivity_ViewBinding implements Unbinder {
  private SingleListActivity target;

  private View backView;

  private View activitySingleListAddVView;

  private View activitySingleListOrderTvView;

  @UiThread
  public SingleListActivity_ViewBinding(SingleListActivity target) {
    // Searches the whole decor view, so the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleListActivity_ViewBinding(final SingleListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with the quoted field or method name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.activity_single_list_money_tv, "field 'tvMoney'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.activity_single_list_lv, "field 'listView'", ListView.class);
    // None of the clickable views has a field in the activity, so this binding holds the only
    // reference used to remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnCLick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_list_add_v, "method 'OnCLick'");
    activitySingleListAddVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_list_order_tv, "method 'OnCLick'");
    activitySingleListOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
    activitySingleListAddVView.setOnClickListener(null);
    activitySingleListAddVView = null;
    activitySingleListOrderTvView.setOnClickListener(null);
    activitySingleListOrderTvView = null;
  }
}
