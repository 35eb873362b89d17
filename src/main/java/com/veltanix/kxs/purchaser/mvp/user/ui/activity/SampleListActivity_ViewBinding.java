/*
 * Binds SampleListActivity's title, list view and back click on top of ListBaseActivity's own
 * bindings. The constructor lets the base bind first. unbind clears this class's fields and
 * listener, then hands off to the base unbind.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.base.ListBaseActivity_ViewBinding;

public class SampleListActivity_ViewBinding extends ListBaseActivity_ViewBinding {
  private SampleListActivity target;

  private View backView;

  @UiThread
  public SampleListActivity_ViewBinding(SampleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleListActivity_ViewBinding(final SampleListActivity target, View source) {
    // The base bindings run first against the same source view, so the base fields are set before
    // this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnCLick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SampleListActivity target = this.target;
    // A second unbind throws here, before anything runs, including super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;

    // Runs last so the base clears its own fields only after this class has finished.
    super.unbind();
  }
}
