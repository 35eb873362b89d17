/*
 * Connects LoginActivity to its layout. The constructor looks up each bound view in the source
 * view, stores it in the activity's fields, and routes clicks on five views to the activity's
 * single OnClick handler, which tells them apart by view id. It keeps its own references to the
 * clickable views so that unbind can detach their listeners and clear the activity's fields.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View imgLookView;

  private View activityLoginForgetTvView;

  private View activityLoginLoginTvView;

  private View activityLoginRegisterTvView;

  private View backView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when a view id is absent or has the wrong type, so the layout
    // must contain every one of these ids.
    target.etIphone = Utils.findRequiredViewAsType(source, R.id.activity_login_iphone_et, "field 'etIphone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_pwd_et, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_look, "field 'imgLook' and method 'OnClick'");
    target.imgLook = Utils.castView(view, R.id.img_look, "field 'imgLook'", ImageView.class);
    imgLookView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.back, "field 'imgBack'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forget_tv, "method 'OnClick'");
    activityLoginForgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_login_tv, "method 'OnClick'");
    activityLoginLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_register_tv, "method 'OnClick'");
    activityLoginRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIphone = null;
    target.etPwd = null;
    target.imgLook = null;
    target.imgBack = null;

    // Removing the listeners releases the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    imgLookView.setOnClickListener(null);
    imgLookView = null;
    backView.setOnClickListener(null);
    backView = null;
    activityLoginForgetTvView.setOnClickListener(null);
    activityLoginForgetTvView = null;
    activityLoginLoginTvView.setOnClickListener(null);
    activityLoginLoginTvView = null;
    activityLoginRegisterTvView.setOnClickListener(null);
    activityLoginRegisterTvView = null;
  }
}
