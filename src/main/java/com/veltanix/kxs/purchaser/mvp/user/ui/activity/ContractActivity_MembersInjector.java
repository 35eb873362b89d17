/*
 * Supplies a ContractActivity with its UserPresenter: the Provider captured at construction is
 * asked for a presenter on each injectMembers call, and the list base activity's injector stores
 * it in the inherited mPresenter field.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import com.veltanix.kxs.purchaser.base.ListBaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.user.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ContractActivity}.
 */
public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ContractActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new ContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    // Delegates to the list base class injector, since mPresenter is declared on ListBaseActivity;
    // a new get() runs on each injection.
    ListBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
