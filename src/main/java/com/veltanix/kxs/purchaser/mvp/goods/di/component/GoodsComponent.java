/*
 * Declares which goods screens take a GoodsPresenter from this Dagger component, one inject per
 * screen type. It depends on AppComponent for the repository manager and the Application, and its
 * bindings come from GoodsModule. So a screen has to build it with a module that holds its own
 * view, and call inject before it uses its presenter.
 */
package com.veltanix.kxs.purchaser.mvp.goods.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.goods.di.module.GoodsModule;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SearchActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsEvaluateFragment;
import com.veltanix.kxs.purchaser.mvp.goods.ui.fragment.GoodsInfoFragment;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.FindActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.MyCollectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsModule.class, dependencies = AppComponent.class)
public interface GoodsComponent {
    void inject(SearchActivity activity);

    void inject(SupplySampleActivity activity);

    void inject(MyCollectActivity activity);

    void inject(FindActivity activity);

    void inject(GoodsInfoFragment fragment);

    void inject(GoodsEvaluateFragment fragment);
}
