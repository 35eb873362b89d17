/*
 * Declares the order component. OrderModule supplies the view and model, AppComponent supplies
 * app-wide services, and each inject fills one screen's presenter. OrderFragment and the cart's
 * ConfirmOrderActivity both use it.
 */
package com.veltanix.kxs.purchaser.mvp.order.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.order.di.module.OrderModule;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ConfirmOrderActivity;
import com.veltanix.kxs.purchaser.mvp.order.ui.fragment.OrderFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);

    void inject(ConfirmOrderActivity activity);
}
