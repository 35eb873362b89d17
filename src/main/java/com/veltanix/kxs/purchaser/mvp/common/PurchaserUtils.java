/*
 * Checks push tags and aliases against one character pattern, and picks the valid tags out of a
 * comma-separated string, keeping them in first-seen order.
 */
package com.veltanix.kxs.purchaser.mvp.common;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Checks push tags and aliases: letters, digits, Chinese characters and _!@#$&*+=.| only.
 */
public class PurchaserUtils {

    public static boolean isValidTagAndAlias(String s) {
        return s != null && s.matches("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }

    /** The valid tags of a comma-separated list. */
    public static Set<String> getInPutTags(Context context, String tags) {
        Set<String> tagSet = new LinkedHashSet<>();
        // tags must not be null. Pieces are not trimmed, so "a, b,a" gives just {"a"}: " b" fails
        // because of its space, and the repeated "a" is dropped by the set.
        for (String tag : tags.split(",")) {
            if (isValidTagAndAlias(tag)) {
                tagSet.add(tag);
            }
        }
        return tagSet;
    }
}
