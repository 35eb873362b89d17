/*
 * Supplies SupplySampleActivity's presenter: each injectMembers call asks the stored provider for
 * a GoodsPresenter and sets it through BaseActivity's presenter injector, so lookSample and
 * applySample in initData and onClick depend on this having run first.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplySampleActivity_MembersInjector implements MembersInjector<SupplySampleActivity> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public SupplySampleActivity_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplySampleActivity> create(Provider<GoodsPresenter> mPresenterProvider) {
      return new SupplySampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplySampleActivity instance) {
    // Calls get() on each injection and does not cache the result in this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
