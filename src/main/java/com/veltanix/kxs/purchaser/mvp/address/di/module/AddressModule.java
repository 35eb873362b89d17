/*
 * Gives the address presenter its view and its model. The view is the object passed in at
 * construction; the model is the AddressModel that Dagger supplies, exposed as the contract type.
 */
package com.veltanix.kxs.purchaser.mvp.address.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.address.contract.AddressContract;
import com.veltanix.kxs.purchaser.mvp.address.model.AddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressModule {
    /**
     * The address screens pass themselves in here.
     */
    private final AddressContract.View view;

    public AddressModule(AddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressContract.View provideCartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressContract.Model provideCartModel(AddressModel model) {
        return model;
    }
}
