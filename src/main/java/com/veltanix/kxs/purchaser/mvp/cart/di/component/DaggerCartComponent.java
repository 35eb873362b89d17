/*
 * Dagger's wiring for the cart screens. The builder requires both CartModule and the app
 * component. Each inject call hands a presenter provider to the activity's members injector, which
 * calls it to fill the activity's fields. Every presenter is new and gets a new CartModel built on
 * the app's repository manager, the module's view, and the application.
 */
package com.veltanix.kxs.purchaser.mvp.cart.di.component;

import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.mvp.cart.di.module.CartModule;
import com.veltanix.kxs.purchaser.mvp.cart.model.CartModel;
import com.veltanix.kxs.purchaser.mvp.cart.presenter.CartPresenter;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleEditActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleEditActivity_MembersInjector;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCartComponent implements CartComponent {
  private final CartModule cartModule;

  private final AppComponent appComponent;

  private DaggerCartComponent(CartModule cartModuleParam, AppComponent appComponentParam) {
    this.cartModule = cartModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CartPresenter getCartPresenter() {
    // Both the repository manager and the application are checked: a null from the app component
    // throws a NullPointerException with this message.
    return new CartPresenter(
        cartModule.provideCartModel(new CartModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))),
        cartModule.provideCartView(),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ExtraTypeSelActivity activity) {
    // this::getCartPresenter is a provider, so the presenter is built only when the injector asks
    // for it.
    ExtraTypeSelActivity_MembersInjector.create(this::getCartPresenter).injectMembers(activity);
  }

  @Override
  public void inject(SingleListActivity activity) {
    SingleListActivity_MembersInjector.create(this::getCartPresenter).injectMembers(activity);
  }

  @Override
  public void inject(SingleEditActivity activity) {
    SingleEditActivity_MembersInjector.create(this::getCartPresenter).injectMembers(activity);
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModule) {
      // Null is rejected here, at the setter.
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CartComponent build() {
      // build throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(cartModule, CartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartComponent(cartModule, appComponent);
    }
  }
}
