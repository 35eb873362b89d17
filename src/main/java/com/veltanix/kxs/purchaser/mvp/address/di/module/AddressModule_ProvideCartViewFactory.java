/*
 * Dagger factory that returns the contract's view from the module's provideCartView, with no other
 * inputs.
 */
package com.veltanix.kxs.purchaser.mvp.address.di.module;

import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideCartViewFactory implements Factory<AddressContract.View> {
  private final AddressModule module;

  public AddressModule_ProvideCartViewFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public AddressContract.View get() {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_ProvideCartViewFactory create(AddressModule module) {
    return new AddressModule_ProvideCartViewFactory(module);
  }

  /** Proxies {@link AddressModule#provideCartView()}. */
  public static AddressContract.View proxyProvideCartView(AddressModule instance) {
    // Same check as get, for callers that already hold a module instance.
    return Preconditions.checkNotNull(
        instance.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
