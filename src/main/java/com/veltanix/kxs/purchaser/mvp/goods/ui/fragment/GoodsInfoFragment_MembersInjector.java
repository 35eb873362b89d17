/*
 * Dagger member injector that gives GoodsInfoFragment its presenter: each injectMembers call takes
 * a GoodsPresenter from the provider passed in at construction and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsInfoFragment_MembersInjector implements MembersInjector<GoodsInfoFragment> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public GoodsInfoFragment_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsInfoFragment> create(
      Provider<GoodsPresenter> mPresenterProvider) {
    return new GoodsInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsInfoFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
