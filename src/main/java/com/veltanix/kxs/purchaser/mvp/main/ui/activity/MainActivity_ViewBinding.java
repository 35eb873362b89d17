/*
 * Binds three views of MainActivity's layout to the activity. Each view is looked up by id. The
 * order and mine views are also stored in the activity's tvOrder and tvMine fields. All three get
 * a debouncing click listener that forwards to MainActivity.onClick. The one-argument constructor
 * binds against the window's decor view, so the activity's content view must already be set.
 * unbind undoes all of this and may run only once.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These three views are kept so that unbind can detach the listeners set on them.
   */
  private View mainSearchTvView;
  private View mainOrderTvView;
  private View mainMineTvView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.main_search_tv, "method 'onClick'");
    mainSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_order_tv, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.main_order_tv, "field 'tvOrder'", TextView.class);
    mainOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_tv, "field 'tvMine' and method 'onClick'");
    target.tvMine = Utils.castView(view, R.id.main_mine_tv, "field 'tvMine'", TextView.class);
    mainMineTvView = view;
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
    MainActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvMine = null;

    mainSearchTvView.setOnClickListener(null);
    mainSearchTvView = null;
    mainOrderTvView.setOnClickListener(null);
    mainOrderTvView = null;
    mainMineTvView.setOnClickListener(null);
    mainMineTvView = null;
  }
}
