/*
 * Gives Dagger the two bindings GoodsPresenter needs besides the Application: the view passed to
 * the constructor, returned as is, and GoodsModel as the Model implementation.
 */
package com.veltanix.kxs.purchaser.mvp.goods.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.goods.contract.GoodsContract;
import com.veltanix.kxs.purchaser.mvp.goods.model.GoodsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsModule {
    private final GoodsContract.View view;

    public GoodsModule(GoodsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GoodsContract.View provideGoodsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public GoodsContract.Model provideGoodsModel(GoodsModel model) {
        return model;
    }
}
