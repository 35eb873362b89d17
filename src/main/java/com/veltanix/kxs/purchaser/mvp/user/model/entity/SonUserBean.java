/*
 * Wraps the data list of sub-accounts. UserPresenter.getSubUserList renders each entry as user
 * followed by group in full-width parentheses.
 */
package com.veltanix.kxs.purchaser.mvp.user.model.entity;

import java.util.List;

/**
 * The sub-accounts of a user, a page at a time.
 */
public class SonUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One sub-account: its login name and group. */
    public static class DataBean {
        /**
         * Both values are joined into one dialog line.
         */
        private String user;
        private String group;

        public String getUser() {
            return user;
        }

        public String getGroup() {
            return group;
        }
    }
}
