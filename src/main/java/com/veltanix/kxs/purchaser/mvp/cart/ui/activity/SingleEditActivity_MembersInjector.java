/*
 * Hands SingleEditActivity its presenter: create wraps a CartPresenter provider, and injectMembers
 * takes one presenter from it and passes it to the base activity's presenter injection.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleEditActivity_MembersInjector implements MembersInjector<SingleEditActivity> {
  private final Provider<CartPresenter> mPresenterProvider;

  public SingleEditActivity_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleEditActivity> create(
      Provider<CartPresenter> mPresenterProvider) {
        return new SingleEditActivity_MembersInjector(mPresenterProvider);
      }

  @Override
  public void injectMembers(SingleEditActivity instance) {
    // The provider is queried on every call, so instance sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
