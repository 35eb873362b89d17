/*
 * Supplies MyCollectActivity's presenter: injectMembers takes a GoodsPresenter from
 * mPresenterProvider and passes it to ListBaseActivity_MembersInjector.injectMPresenter for the
 * activity instance.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import com.veltanix.kxs.purchaser.base.ListBaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public MyCollectActivity_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(Provider<GoodsPresenter> mPresenterProvider) {
    return new MyCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    // The provider is consulted on every call, so each injection uses whatever instance it returns
    // at that moment.
    ListBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
