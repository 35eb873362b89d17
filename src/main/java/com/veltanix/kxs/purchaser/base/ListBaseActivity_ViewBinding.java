/*
 * Finds refreshLayout in the given view, or in the activity's decor view, and stores it in
 * refreshLoadMoreLayout; unbind clears that field and the target.
 */
package com.veltanix.kxs.purchaser.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.frame.library.refreshloadmore.RefreshLoadMoreLayout;
import com.veltanix.kxs.purchaser.R;

/**
 * Binds the refresh/load-more layout that every list screen's layout carries.
 */
public class ListBaseActivity_ViewBinding implements Unbinder {
  private ListBaseActivity target;

  @UiThread
  public ListBaseActivity_ViewBinding(ListBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListBaseActivity_ViewBinding(ListBaseActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RefreshLoadMoreLayout, so the failure shows at
    // bind time rather than at first use.
    target.refreshLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLoadMoreLayout'", RefreshLoadMoreLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListBaseActivity target = this.target;
    // Unbinding twice throws; the target is dropped so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadMoreLayout = null;
  }
}
