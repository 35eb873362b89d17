// Stub server (stand-in for the app's backend, which can't be had): a refused request.
package com.veltanix.kxs.stubserver;

/** Answered as {"code": code, "msg": message, "data": null}. */
public class Fail extends RuntimeException {
    public static final int REFUSED = 0;
    public static final int TOKEN_OVERDUE = 3000;
    final int code;

    public Fail(String message) {
        this(REFUSED, message);
    }

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
