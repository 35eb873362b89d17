/*
 * Hands ExtraTypeSelActivity its presenter: create wraps a CartPresenter provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's presenter
 * injection.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraTypeSelActivity_MembersInjector implements MembersInjector<ExtraTypeSelActivity> {
  private final Provider<CartPresenter> mPresenterProvider;

  public ExtraTypeSelActivity_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtraTypeSelActivity> create(
      Provider<CartPresenter> mPresenterProvider) {
        return new ExtraTypeSelActivity_MembersInjector(mPresenterProvider);
      }

  @Override
  public void injectMembers(ExtraTypeSelActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
