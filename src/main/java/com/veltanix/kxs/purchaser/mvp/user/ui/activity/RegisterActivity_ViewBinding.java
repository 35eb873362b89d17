/*
 * Wires a RegisterActivity to its layout. The constructor looks up the five form views into the
 * activity's fields and gives the back, code and commit views listeners that forward each tap to
 * OnClick, keeping those three views so unbind can detach them. Each lookup throws if its id is
 * missing or of the wrong type, so the layout must contain all eight views. unbind clears the
 * fields and listeners and can run only once.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veltanix.kxs.purchaser.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View backView;
  private View activityRegisterCodeTvView;
  private View activityRegisterCommitTvView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.activity_register_mobile_et, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.activity_register_code_et, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.activity_register_pwd_et, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.activity_register_pwd2_et, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap on commit reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_code_tv, "method 'OnClick'");
    activityRegisterCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_commit_tv, "method 'OnClick'");
    activityRegisterCommitTvView = view;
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
    // Reading and then nulling target first makes a second call fail with IllegalStateException
    // instead of clearing twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;
    target.etCode = null;
    target.etPwd = null;
    target.etPwd2 = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    activityRegisterCodeTvView.setOnClickListener(null);
    activityRegisterCodeTvView = null;
    activityRegisterCommitTvView.setOnClickListener(null);
    activityRegisterCommitTvView = null;
  }
}
