/*
 * Dagger factory that builds an AddressModel by passing the provider's repository manager to its
 * constructor.
 */
package com.veltanix.kxs.purchaser.mvp.address.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressModel get() {
    // Builds a new AddressModel on every get; this factory itself caches nothing.
    return new AddressModel(repositoryManagerProvider.get());
  }

  public static AddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressModel_Factory(repositoryManagerProvider);
  }
}
