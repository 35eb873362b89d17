/*
 * Builds OrderPresenter instances for the order screens. OrderModule supplies the view, and
 * AppComponent supplies the repository manager, Gson and Application. Nothing is cached: every
 * inject call constructs a fresh OrderModel and OrderPresenter for that screen. Builder requires
 * both dependencies before build.
 */
package com.veltanix.kxs.purchaser.mvp.order.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.mvp.order.di.module.OrderModule;
import com.veltanix.kxs.purchaser.mvp.order.model.OrderModel_Factory;
import com.veltanix.kxs.purchaser.mvp.order.presenter.OrderPresenter;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ConfirmOrderActivity;
import com.veltanix.kxs.purchaser.mvp.order.ui.fragment.OrderFragment;

import dagger.internal.Preconditions;

public final class DaggerOrderComponent implements OrderComponent {
  private final OrderModule orderModule;

  private final AppComponent appComponent;

  private DaggerOrderComponent(OrderModule orderModuleParam, AppComponent appComponentParam) {
    this.orderModule = orderModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent getters are wrapped as method-reference providers for
   * OrderModel_Factory, and get() builds the model right here. The application passed to the
   * presenter is checked non-null at once.
   */
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(
        orderModule.provideOrderModel(OrderModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get()),
        orderModule.provideOrderView(),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OrderFragment fragment) {
    // Only the fragment's mPresenter field is set, with a presenter built on the spot.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getOrderPresenter());
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    // ConfirmOrderActivity, from the cart screens, gets its own new presenter and model, separate
    // from any fragment's.
    BaseActivity_MembersInjector.injectMPresenter(activity, getOrderPresenter());
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class; the setters themselves reject null immediately.
      Preconditions.checkBuilderRequirement(orderModule, OrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderComponent(orderModule, appComponent);
    }
  }
}
