/*
 * Supplies an AuthenticationActivity with its UserPresenter: a Provider is captured at
 * construction, and each injectMembers call fetches a presenter from it and passes it to the base
 * activity's injector, which sets the inherited mPresenter field.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AuthenticationActivity}.
 */
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public AuthenticationActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new AuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // get() is called on every injection, so the Provider's scoping decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
