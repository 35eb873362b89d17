/*
 * Supplies the fragment's presenter. create wraps a provider, and each injectMembers call asks
 * that provider for a UserPresenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. Whether repeated calls share one presenter
 * depends on the provider.
 */
package com.veltanix.kxs.purchaser.mvp.main.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
