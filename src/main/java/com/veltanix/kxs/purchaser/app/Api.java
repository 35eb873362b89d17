package com.veltanix.kxs.purchaser.app;

/**
 * Constants every request shares.
 */
public interface Api {
    /** Sent as "key" with every request. */
    String KEY = "kxs_purchaser_app";
    /** The answer's code when the call went through. */
    int SUCCESS = 1;
    /** The answer's code when the token is missing or no longer known. */
    int TOKEN_OVERDUE = 3000;
}
