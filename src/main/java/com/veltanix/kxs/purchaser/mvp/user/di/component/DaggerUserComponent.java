/*
 * Builds UserPresenter instances for the account screens and for MineFragment. UserModule supplies
 * the view, and AppComponent supplies the repository manager and Application. getUserPresenter
 * makes a fresh UserModel and UserPresenter on every call, so nothing is shared between screens or
 * between two injections of one screen. Builder requires both dependencies before build.
 */
package com.veltanix.kxs.purchaser.mvp.user.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.mvp.main.ui.fragment.MineFragment;
import com.veltanix.kxs.purchaser.mvp.main.ui.fragment.MineFragment_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.model.UserModel;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.RegisterActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleListActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleListActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Holds the view of the one screen this component was built for; every presenter made here talks
   * to that view.
   */
  private final UserModule userModule;

  private final AppComponent appComponent;

  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    this.userModule = userModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both AppComponent values are checked non-null at once, so a null repository manager or
   * application throws NullPointerException with the given message before any presenter exists.
   */
  private UserPresenter getUserPresenter() {
    return new UserPresenter(
        userModule.provideUserModel(new UserModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))),
        userModule.provideUserView(),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginActivity activity) {
    // The presenter is passed as a method reference, so it is built only when the injector calls
    // the provider's get, not here.
    LoginActivity_MembersInjector.create(this::getUserPresenter).injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    // RegisterActivity and SampleActivity get only mPresenter set, with a presenter built
    // immediately.
    BaseActivity_MembersInjector.injectMPresenter(activity, getUserPresenter());
  }

  @Override
  public void inject(SetActivity activity) {
    SetActivity_MembersInjector.create(this::getUserPresenter).injectMembers(activity);
  }

  @Override
  public void inject(MineFragment fragment) {
    // MineFragment, from the main screens, goes through its own members injector with the same
    // presenter provider, so it uses the user model and view contract.
    MineFragment_MembersInjector.create(this::getUserPresenter).injectMembers(fragment);
  }

  @Override
  public void inject(AuthenticationActivity activity) {
    AuthenticationActivity_MembersInjector.create(this::getUserPresenter).injectMembers(activity);
  }

  @Override
  public void inject(ContractActivity activity) {
    ContractActivity_MembersInjector.create(this::getUserPresenter).injectMembers(activity);
  }

  @Override
  public void inject(SampleListActivity activity) {
    SampleListActivity_MembersInjector.create(this::getUserPresenter).injectMembers(activity);
  }

  @Override
  public void inject(SampleActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getUserPresenter());
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponent build() {
      // build throws IllegalStateException if userModule or appComponent was never set; the
      // setters already reject null.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }
  }
}
