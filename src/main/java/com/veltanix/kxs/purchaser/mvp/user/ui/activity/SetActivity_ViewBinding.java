/*
 * Connects a SetActivity to its layout. Five text views are stored in the activity's fields, and
 * eight clickable views get listeners that all forward to the single onClick, which receives the
 * tapped view and must tell the ids apart. The subaccount and logout entries are both fields and
 * clickable, so each is found once as a plain View and then cast. Every clickable view is kept
 * here so unbind can remove its listener; unbind nulls the activity's fields and works only once.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the marker that the bindings were already cleared.
   */
  private SetActivity target;

  private View activitySetSubaccountTvView;
  private View activitySetLogoutTvView;
  private View activitySetModifypwdTvView;
  private View activitySetChangenumView;
  private View llUpdateView;
  private View backView;
  private View activitySetYonghufuwuTvView;
  private View activitySetYinsiTvView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view is the lookup root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.activity_set_updapte_tv, "field 'tvUpdate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.activity_set_version_tv, "field 'tvVersion'", TextView.class);
    // Looked up once as a View for the listener and then cast for the field; the cast fails if the
    // layout holds something other than a TextView under this id.
    view = Utils.findRequiredView(source, R.id.activity_set_subaccount_tv, "field 'tvSubaccount' and method 'onClick'");
    target.tvSubaccount = Utils.castView(view, R.id.activity_set_subaccount_tv, "field 'tvSubaccount'", TextView.class);
    activitySetSubaccountTvView = view;
    // All eight listeners call the same onClick, so adding a clickable id means adding a binding
    // here and a matching case in the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_logout_tv, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.activity_set_logout_tv, "field 'tvLogout'", TextView.class);
    activitySetLogoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_modifypwd_tv, "method 'onClick'");
    activitySetModifypwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_changenum, "method 'onClick'");
    activitySetChangenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_update is found only for its listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_yonghufuwu_tv, "method 'onClick'");
    activitySetYonghufuwuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_yinsi_tv, "method 'onClick'");
    activitySetYinsiTvView = view;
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
    SetActivity target = this.target;
    // A second unbind throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvSubaccount = null;
    target.tvLogout = null;

    // Each pair detaches a listener and drops the view, releasing the references from the views
    // back to the activity; the order of the pairs does not matter.
    activitySetSubaccountTvView.setOnClickListener(null);
    activitySetSubaccountTvView = null;
    activitySetLogoutTvView.setOnClickListener(null);
    activitySetLogoutTvView = null;
    activitySetModifypwdTvView.setOnClickListener(null);
    activitySetModifypwdTvView = null;
    activitySetChangenumView.setOnClickListener(null);
    activitySetChangenumView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    backView.setOnClickListener(null);
    backView = null;
    activitySetYonghufuwuTvView.setOnClickListener(null);
    activitySetYonghufuwuTvView = null;
    activitySetYinsiTvView.setOnClickListener(null);
    activitySetYinsiTvView = null;
  }
}
