/*
 * Supplies baseUrl() for BaseApplication; the resource string is read on every call, even when the
 * property overrides it, because it is the default argument.
 */
package com.veltanix.kxs.purchaser.app;

import com.jess.arms.base.BaseApplication;
import com.veltanix.kxs.purchaser.R;

/**
 * The API's address comes from the api_base_url resource; the system property purchaser.api
 * points the app at another server (the stub server in runs and tests).
 */
public class PurchaserApplication extends BaseApplication {
    @Override
    protected String baseUrl() {
        return System.getProperty("purchaser.api", getString(R.string.api_base_url));
    }
}
