// Stand-in for MVPArms' App (the MVPArms library is not served on any registry).
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
