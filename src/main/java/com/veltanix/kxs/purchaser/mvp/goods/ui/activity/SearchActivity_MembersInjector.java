/*
 * Supplies SearchActivity's presenter: the provider given to create or to the constructor is asked
 * for a GoodsPresenter on each injectMembers call, and the result is stored through BaseActivity's
 * presenter injector.
 */
package com.veltanix.kxs.purchaser.mvp.goods.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.goods.presenter.GoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<GoodsPresenter> mPresenterProvider) {
      return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Calls get() once per injection, so each activity receives whatever instance the provider
    // hands out at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
