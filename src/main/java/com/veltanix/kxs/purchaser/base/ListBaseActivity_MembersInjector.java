/*
 * Assigns ListBaseActivity's presenter field directly, so it works for any subclass; the private
 * constructor keeps the class static-only.
 */
package com.veltanix.kxs.purchaser.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stores the presenter in the field ListBaseActivity declares itself.
 */
public final class ListBaseActivity_MembersInjector {
  private ListBaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(ListBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
