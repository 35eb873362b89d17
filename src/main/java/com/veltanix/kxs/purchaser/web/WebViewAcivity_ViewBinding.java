/*
 * Binds the title and web view into a WebViewAcivity and routes taps on back to its onClick.
 * unbind clears both fields and the listener, and it fails if called a second time.
 */
package com.veltanix.kxs.purchaser.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class WebViewAcivity_ViewBinding implements Unbinder {
  private WebViewAcivity target;

  private View backView;

  @UiThread
  public WebViewAcivity_ViewBinding(WebViewAcivity target) {
    // The lookup root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAcivity_ViewBinding(final WebViewAcivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Taps that follow too closely are dropped by DebouncingOnClickListener before they reach
    // onClick.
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
    WebViewAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    // Only the back view carries a listener, so it is the only view kept and detached.
    backView.setOnClickListener(null);
    backView = null;
  }
}
