/*
 * Dagger component for the three cart screens. It needs the app component for shared services and
 * CartModule for the view and the model, all in activity scope.
 */
package com.veltanix.kxs.purchaser.mvp.cart.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.cart.di.module.CartModule;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleEditActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartComponent {
    void inject(ExtraTypeSelActivity activity);

    void inject(SingleListActivity activity);

    void inject(SingleEditActivity activity);
}
