/*
 * Connects an AuthenticationActivity to its views. The constructor looks up each required view by
 * resource id in the source tree, stores it in the activity's fields, and attaches debouncing
 * click listeners that all forward to the activity's single OnClick method. The ten clickable
 * views are also kept in private fields so unbind can detach their listeners later. unbind is
 * meant to run once after binding; it clears the activity's fields and the listeners, and a second
 * call throws IllegalStateException.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltanix.kxs.purchaser.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private AuthenticationActivity target;

  /**
   * Of the ten retained clickable views, only the license image is also stored on the activity;
   * the rest are kept here solely so unbind can remove their listeners.
   */
  private View activityAuthEnterpriseLicenseIvView;

  private View activityAuthAgentLlView;

  private View backView;

  private View activityAuthIdentityLlView;

  private View activityAuthWayLlView;

  private View activityAuthEnterpriseAddressLlView;

  private View activityAuthCatogeryLlView;

  private View activityAuthAreaLlView;

  private View activityAuthAfterTvView;

  private View activityAuthCommitTvView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description string that appears in the exception message if the id is
    // absent or the view has the wrong type.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.activity_auth_msg_tv, "field 'tvMsg'", TextView.class);
    target.RgIdentity = Utils.findRequiredViewAsType(source, R.id.rg_identity, "field 'RgIdentity'", RadioGroup.class);
    target.tvIdentity0 = Utils.findRequiredViewAsType(source, R.id.rb_identity0, "field 'tvIdentity0'", RadioButton.class);
    target.tvIdentity1 = Utils.findRequiredViewAsType(source, R.id.rb_identity1, "field 'tvIdentity1'", RadioButton.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.activity_auth_way_tv, "field 'tvWay'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.vPeraonal = Utils.findRequiredView(source, R.id.activity_auth_personal_ll, "field 'vPeraonal'");
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.activity_auth_personal_name_et, "field 'etPersonalName'", EditText.class);
    target.etPersonalIdcard = Utils.findRequiredViewAsType(source, R.id.activity_auth_personal_idcard_et, "field 'etPersonalIdcard'", EditText.class);
    target.etPersonalIphone = Utils.findRequiredViewAsType(source, R.id.activity_auth_personal_iphone_et, "field 'etPersonalIphone'", EditText.class);
    target.vEnterprise = Utils.findRequiredView(source, R.id.activity_auth_enterprise_ll, "field 'vEnterprise'");
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_name_et, "field 'etEnterpriseName'", EditText.class);
    target.etEnterpriseNum = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_num_et, "field 'etEnterpriseNum'", EditText.class);
    target.etEnterprisePerson = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_person_et, "field 'etEnterprisePerson'", EditText.class);
    target.etEnterpriseIdcard = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_idcard_et, "field 'etEnterpriseIdcard'", EditText.class);
    target.etEnterpriseIphone = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_iphone_et, "field 'etEnterpriseIphone'", EditText.class);
    target.vEnterpriseLicense = Utils.findRequiredView(source, R.id.activity_auth_enterprise_license_rl, "field 'vEnterpriseLicense'");
    // The license image is both a field and a click target, so it is found once, cast to ImageView
    // for the field, and the same view instance receives the listener.
    view = Utils.findRequiredView(source, R.id.activity_auth_enterprise_license_iv, "field 'ivEnterpriseLicense' and method 'OnClick'");
    target.ivEnterpriseLicense = Utils.castView(view, R.id.activity_auth_enterprise_license_iv, "field 'ivEnterpriseLicense'", ImageView.class);
    // Kept so unbind can remove this listener.
    activityAuthEnterpriseLicenseIvView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so OnClick must tell its ten sources apart by the
        // view's id.
        target.OnClick(p0);
      }
    });
    target.tvEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_address_tv, "field 'tvEnterpriseAddress'", TextView.class);
    target.etEnterpriseDetialAddress = Utils.findRequiredViewAsType(source, R.id.activity_auth_enterprise_detialaddress_et, "field 'etEnterpriseDetialAddress'", EditText.class);
    target.tvCatogery = Utils.findRequiredViewAsType(source, R.id.activity_auth_catogery_tv, "field 'tvCatogery'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.activity_auth_agent_tv, "field 'tvAgent'", TextView.class);
    target.tvSaleArea = Utils.findRequiredViewAsType(source, R.id.activity_auth_sale_area_tv, "field 'tvSaleArea'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    // Bound only for its click; the activity holds no field for this row.
    view = Utils.findRequiredView(source, R.id.activity_auth_agent_ll, "method 'OnClick'");
    activityAuthAgentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view shares the same OnClick handler as the form rows and buttons.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_identity_ll, "method 'OnClick'");
    activityAuthIdentityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_way_ll, "method 'OnClick'");
    activityAuthWayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_enterprise_address_ll, "method 'OnClick'");
    activityAuthEnterpriseAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_catogery_ll, "method 'OnClick'");
    activityAuthCatogeryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_area_ll, "method 'OnClick'");
    activityAuthAreaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_auth_after_tv, "method 'OnClick'");
    activityAuthAfterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Commit button, the last click target; like the others it only forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.activity_auth_commit_tv, "method 'OnClick'");
    activityAuthCommitTvView = view;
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
    // The target is copied to a local and the field cleared first, so a second call fails at the
    // null check instead of touching already cleared views.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these activity fields sees null, so code running after unbind
    // must not use them.
    target.tvMsg = null;
    target.RgIdentity = null;
    target.tvIdentity0 = null;
    target.tvIdentity1 = null;
    target.tvWay = null;
    target.vPeraonal = null;
    target.etPersonalName = null;
    target.etPersonalIdcard = null;
    target.etPersonalIphone = null;
    target.vEnterprise = null;
    target.etEnterpriseName = null;
    target.etEnterpriseNum = null;
    target.etEnterprisePerson = null;
    target.etEnterpriseIdcard = null;
    target.etEnterpriseIphone = null;
    target.vEnterpriseLicense = null;
    target.ivEnterpriseLicense = null;
    target.tvEnterpriseAddress = null;
    target.etEnterpriseDetialAddress = null;
    target.tvCatogery = null;
    target.tvAgent = null;
    target.tvSaleArea = null;
    target.tvTitle = null;
    target.llBottom = null;
    target.llAgent = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity and would otherwise keep it reachable through its view.
    activityAuthEnterpriseLicenseIvView.setOnClickListener(null);
    activityAuthEnterpriseLicenseIvView = null;
    activityAuthAgentLlView.setOnClickListener(null);
    activityAuthAgentLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    activityAuthIdentityLlView.setOnClickListener(null);
    activityAuthIdentityLlView = null;
    activityAuthWayLlView.setOnClickListener(null);
    activityAuthWayLlView = null;
    activityAuthEnterpriseAddressLlView.setOnClickListener(null);
    activityAuthEnterpriseAddressLlView = null;
    activityAuthCatogeryLlView.setOnClickListener(null);
    activityAuthCatogeryLlView = null;
    activityAuthAreaLlView.setOnClickListener(null);
    activityAuthAreaLlView = null;
    activityAuthAfterTvView.setOnClickListener(null);
    activityAuthAfterTvView = null;
    activityAuthCommitTvView.setOnClickListener(null);
    activityAuthCommitTvView = null;
  }
}
