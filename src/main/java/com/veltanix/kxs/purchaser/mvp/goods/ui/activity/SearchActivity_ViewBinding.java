/*
 * Wires SearchActivity's views by id and sends clicks on the search text, the delete icon and the
 * back button into its OnCLick method through debouncing listeners. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. The three click views are
 * kept in fields so that unbind can detach their listeners. unbind also nulls the activity's bound
 * fields and can run only once.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View rightView;

  private View activitySearchDeleteIvView;

  private View backView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once with the quoted field name if the id is missing from the
    // layout.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_tfl, "field 'tagFlowLayout'", TagFlowLayout.class);
    // The same view is both the tvSearch field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.right, "field 'tvSearch' and method 'OnCLick'");
    target.tvSearch = Utils.castView(view, R.id.right, "field 'tvSearch'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_et, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_search_delete_iv, "method 'OnCLick'");
    activitySearchDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnCLick'");
    backView = view;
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
    SearchActivity target = this.target;
    // The target is nulled first, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvSearch = null;
    target.etSearch = null;

    // Detaching the listeners drops their references to the activity through target.
    rightView.setOnClickListener(null);
    rightView = null;
    activitySearchDeleteIvView.setOnClickListener(null);
    activitySearchDeleteIvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
