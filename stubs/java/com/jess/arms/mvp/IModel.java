// Stand-in for MVPArms' IModel (the MVPArms library is not served on any registry).
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
