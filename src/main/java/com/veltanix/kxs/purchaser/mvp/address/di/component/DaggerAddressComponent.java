/*
 * Dagger's wiring for the three address screens. The builder needs both the address module and the
 * app component. Each inject call then builds a fresh presenter and stores it in the activity's
 * mPresenter field. That presenter gets an address model backed by the app's repository manager,
 * the module's view, and the application. Nothing is cached, so two inject calls give two
 * presenters and two models.
 */
package com.veltanix.kxs.purchaser.mvp.address.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.veltanix.kxs.purchaser.mvp.address.activity.AddressEditActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule_ProvideCartModelFactory;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule_ProvideCartViewFactory;
import com.veltanix.kxs.purchaser.mvp.address.model.AddressModel_Factory;
import com.veltanix.kxs.purchaser.mvp.address.presenter.AddressPresenter;

import dagger.internal.Preconditions;

public final class DaggerAddressComponent implements AddressComponent {
  /**
   * Holds the view the activity passed in; it goes to every presenter built here.
   */
  private final AddressModule addressModule;

  private final AppComponent appComponent;

  private DaggerAddressComponent(AddressModule addressModuleParam, AppComponent appComponentParam) {
    this.addressModule = addressModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * repositoryManager is passed as a supplier, so the app component is asked for it only when the
   * factory makes the model.
   */
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(
        AddressModule_ProvideCartModelFactory.create(addressModule, AddressModel_Factory.create(appComponent::repositoryManager)).get(),
        AddressModule_ProvideCartViewFactory.create(addressModule).get(),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ManyAddressActivity activity) {
    // All three screens take the same presenter type; the overloads differ only in the activity
    // class.
    BaseActivity_MembersInjector.injectMPresenter(activity, getAddressPresenter());
  }

  @Override
  public void inject(AddressEditActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAddressPresenter());
  }

  @Override
  public void inject(ManyAddressMultipleActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getAddressPresenter());
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addressModule(AddressModule addressModule) {
      // checkNotNull rejects null here, at the setter, rather than waiting for build.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(addressModule, AddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(addressModule, appComponent);
    }
  }
}
