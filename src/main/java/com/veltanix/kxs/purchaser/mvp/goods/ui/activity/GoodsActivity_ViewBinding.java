/*
 * Connects GoodsActivity to its layout: it sets the tabLayout field and routes clicks on the back
 * view to onClick, and unbind undoes both. Debouncing listeners ignore a click that comes right
 * after another, so a quick double tap calls onClick once.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  private View backView;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no goods_tab view of type TabLayout, so a renamed id fails at bind
    // time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.goods_tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    GoodsActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
