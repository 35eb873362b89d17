// Stand-in for MVPArms' IPresenter (the MVPArms library is not served on any registry).
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
