/*
 * Injects a SampleListActivity. Each injectMembers call takes a UserPresenter from the provider
 * and writes it into mPresenter through the ListBaseActivity injector, because that field is
 * declared on the base class.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import com.veltanix.kxs.purchaser.base.ListBaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleListActivity_MembersInjector
    implements MembersInjector<SampleListActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SampleListActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleListActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new SampleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleListActivity instance) {
    // Calls get() on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    ListBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
