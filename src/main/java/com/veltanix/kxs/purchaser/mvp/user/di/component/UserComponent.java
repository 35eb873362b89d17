package com.veltanix.kxs.purchaser.mvp.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.RegisterActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(SetActivity activity);
}
