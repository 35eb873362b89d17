/*
 * Gives the user component the screen the module was built for, as UserContract.View, and exposes
 * UserModel as UserContract.Model. The view is fixed at construction, so each screen creates its
 * own module.
 */
package com.veltanix.kxs.purchaser.mvp.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.user.contract.UserContract;
import com.veltanix.kxs.purchaser.mvp.user.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private final UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
