/*
 * Injects a SetActivity. Each injectMembers call takes a UserPresenter from the provider and
 * stores it in mPresenter through BaseActivity's injector, because that field lives on the base
 * class.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SetActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // A fresh get() runs on every call, so any sharing of the presenter comes from the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
