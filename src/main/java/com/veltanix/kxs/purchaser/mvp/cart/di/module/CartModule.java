/*
 * Supplies the cart presenter's view, which is the object given at construction, and its model,
 * which is the injected CartModel exposed as the contract type.
 */
package com.veltanix.kxs.purchaser.mvp.cart.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.cart.contract.CartContract;
import com.veltanix.kxs.purchaser.mvp.cart.model.CartModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {
    /**
     * The cart activity that builds the component passes itself in here.
     */
    private final CartContract.View view;

    public CartModule(CartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CartContract.View provideCartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CartContract.Model provideCartModel(CartModel model) {
        return model;
    }
}
