/*
 * Binds ContractActivity's list, tab layout and back button on top of the base class's bindings:
 * the super constructor binds the inherited views first, then this class fills its own fields and
 * routes back clicks to onClick. unbind clears this class's fields and listener before calling
 * super.unbind, and throws if called twice.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity_ViewBinding;

public class ContractActivity_ViewBinding extends ListBaseActivity_ViewBinding {
  /**
   * Kept apart from the base binding's own target so each level can detect its own repeated
   * unbind.
   */
  private ContractActivity target;

  private View backView;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_contract_tab, "field 'tabLayout'", TabLayout.class);
    View view;
    // The back view's click goes to the activity's onClick, which closes the screen.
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
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
