/*
 * Dagger component for the address screens, scoped to an activity. It takes app-wide bindings from
 * AppComponent and address bindings from AddressModule, and its inject methods fill the @Inject
 * members of three activities.
 */
package com.veltanix.kxs.purchaser.mvp.address.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.address.activity.AddressEditActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.address.di.module.AddressModule;

import dagger.Component;

@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {
    void inject(ManyAddressActivity activity);

    void inject(AddressEditActivity addressEditActivity);

    void inject(ManyAddressMultipleActivity addressMultipleActivity);
}
