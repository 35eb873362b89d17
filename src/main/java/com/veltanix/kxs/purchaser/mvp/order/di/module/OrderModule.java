/*
 * Gives the order component the screen the module was built for, as OrderContract.View, and
 * exposes OrderModel as OrderContract.Model. The view is fixed at construction, so each screen
 * creates its own module.
 */
package com.veltanix.kxs.purchaser.mvp.order.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.order.contract.OrderContract;
import com.veltanix.kxs.purchaser.mvp.order.model.OrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    private final OrderContract.View view;

    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderContract.View provideOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public OrderContract.Model provideOrderModel(OrderModel model) {
        return model;
    }
}
