/*
 * Dagger factory that supplies the contract's model by passing an AddressModel from its provider
 * to the module's provideCartModel. Both get and the static proxy apply the same non-null check.
 */
package com.veltanix.kxs.purchaser.mvp.address.di.module;

import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.address.model.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_ProvideCartModelFactory implements Factory<AddressContract.Model> {
  private final AddressModule module;

  private final Provider<AddressModel> modelProvider;

  public AddressModule_ProvideCartModelFactory(AddressModule module, Provider<AddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.Model get() {
    // Asks modelProvider on every call, so whether AddressModel instances are shared depends on
    // that provider; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_ProvideCartModelFactory create(
      AddressModule module, Provider<AddressModel> modelProvider) {
    return new AddressModule_ProvideCartModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddressModule#provideCartModel(AddressModel)}. */
  public static AddressContract.Model proxyProvideCartModel(AddressModule instance, AddressModel model) {
    // Lets callers skip the provider by handing in the model directly.
    return Preconditions.checkNotNull(
        instance.provideCartModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
