/*
 * Takes a request's result as a plain Object, which callers must cast.
 */
package com.veltanix.kxs.purchaser.mvp.common.entity;

/**
 * Receives a request's data; which type it is depends on the call.
 */
public interface RequestCallBack {
    void callBack(Object object);
}
