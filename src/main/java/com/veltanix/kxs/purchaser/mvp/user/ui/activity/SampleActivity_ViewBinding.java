/*
 * Connects a SampleActivity to its views. The constructor looks up nine text views by id and
 * writes them straight into the activity's fields. It also attaches a click handler to the back
 * view that forwards to OnCLick. unbind undoes all of this and may run only once; afterwards the
 * activity holds none of these view references.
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

public class SampleActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; a null here means the bindings are already cleared.
   */
  private SampleActivity target;

  /**
   * Held only so that unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public SampleActivity_ViewBinding(SampleActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleActivity_ViewBinding(final SampleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView; the quoted
    // name is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.activity_sample_channel_tv, "field 'tvChannel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.activity_sample_num_tv, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_sample_name_tv, "field 'tvName'", TextView.class);
    target.tvIphone = Utils.findRequiredViewAsType(source, R.id.activity_sample_iphone_tv, "field 'tvIphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.activity_sample_address_tv, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.activity_sample_remark_tv, "field 'tvRemark'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.activity_sample_state_tv, "field 'tvState'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.activity_sample_logistics_tv, "field 'tvLogistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnCLick'");
    backView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has been
    // handled, so a fast double tap on back reaches OnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleActivity target = this.target;
    // A second unbind stops here, before it would dereference the already-cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChannel = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvIphone = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvState = null;
    target.tvLogistics = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
