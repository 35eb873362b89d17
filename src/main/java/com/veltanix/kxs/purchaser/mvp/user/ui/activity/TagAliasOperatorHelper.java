/*
 * Forwards one alias or tag request to JPushInterface through a single shared instance, labelled
 * with the sequence number the caller supplies.
 */
package com.veltanix.kxs.purchaser.mvp.user.ui.activity;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands alias and tag settings to the push service, numbered by sequence.
 */
public class TagAliasOperatorHelper {
    /**
     * The only action value handleAction acts on; a bean carrying any other action is dropped
     * without a call.
     */
    public static final int ACTION_SET = 2;
    public static int sequence = 1;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /** Sets the bean's alias (isAliasAction) or its tags; only ACTION_SET is sent. */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean.action != ACTION_SET) {
            return;
        }
        // Exactly one call is made per bean, so setting both alias and tags takes two beans.
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    /**
     * Plain holder filled by the caller: alias is read only when isAliasAction is true, and tags
     * only when it is false.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
