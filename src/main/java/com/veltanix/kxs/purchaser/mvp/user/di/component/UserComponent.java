/*
 * Declares the account component. UserModule supplies the view and UserModel, AppComponent
 * supplies app-wide services, and each inject overload fills one screen's presenter. It serves the
 * login, register, settings, authentication, contract and sample screens plus MineFragment. A new
 * screen needs an overload here before the component can inject it.
 */
package com.veltanix.kxs.purchaser.mvp.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.veltanix.kxs.purchaser.mvp.main.ui.fragment.MineFragment;
import com.veltanix.kxs.purchaser.mvp.user.di.module.UserModule;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.RegisterActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleListActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(SetActivity activity);

    void inject(MineFragment fragment);

    void inject(AuthenticationActivity activity);

    void inject(ContractActivity activity);

    void inject(SampleListActivity activity);

    void inject(SampleActivity activity);
}
