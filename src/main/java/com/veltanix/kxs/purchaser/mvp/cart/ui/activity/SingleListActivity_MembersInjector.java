/*
 * Dagger injector for SingleListActivity: each injectMembers call takes a CartPresenter from the
 * provider and stores it as the activity's presenter through the BaseActivity injector.
 */
package com.veltanix.kxs.purchaser.mvp.cart.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleListActivity_MembersInjector
    implements MembersInjector<SingleListActivity> {
  private final Provider<CartPresenter> mPresenterProvider;

  public SingleListActivity_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleListActivity> create(
      Provider<CartPresenter> mPresenterProvider) {
    return new SingleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleListActivity instance) {
    // A fresh get() runs on each injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
