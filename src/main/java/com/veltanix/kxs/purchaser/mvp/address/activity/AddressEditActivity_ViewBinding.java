/*
 * Binds the address edit screen's views to the activity it serves. The constructor looks up the
 * title text and four clickable views in the given root, and sends every click from them to the
 * activity's single onClick, which must tell them apart by view id. unbind undoes this and may run
 * only once, after the constructor; a second call throws.
 */
package com.veltanix.kxs.purchaser.mvp.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeat call is detected.
   */
  private AddressEditActivity target;

  private View backView;
  private View activitySingleEditAddressTvView;
  private View tvAddressSureView;
  private View activityAddressEditCommitTvView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once with a message naming the field or method, so a layout that
    // drops any of these ids fails as soon as binding starts.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_single_edit_address_tv, "method 'onClick'");
    activitySingleEditAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addressSure, "method 'onClick'");
    tvAddressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_address_edit_commit_tv, "method 'onClick'");
    activityAddressEditCommitTvView = view;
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
    AddressEditActivity target = this.target;
    // This check runs before anything is nulled, so a repeat call fails here and not on the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each listener is cleared before its field is nulled, so the view no longer holds a path back
    // to the activity.
    backView.setOnClickListener(null);
    backView = null;
    activitySingleEditAddressTvView.setOnClickListener(null);
    activitySingleEditAddressTvView = null;
    tvAddressSureView.setOnClickListener(null);
    tvAddressSureView = null;
    activityAddressEditCommitTvView.setOnClickListener(null);
    activityAddressEditCommitTvView = null;
  }
}
