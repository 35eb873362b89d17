/*
 * Keeps the six list filters as strings and turns the non-empty ones into request parameters for
 * GoodsPresenter.getGoodsList.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a goods list is narrowed to: category, city, place, tag, keyword and taste (members') goods.
 * Serializable: it travels in Intents.
 */
public class GoodsListArgs implements Serializable {
    private final String[] values;
    /**
     * NAMES[i] is the request name of values[i], so the constructor's argument order must match
     * this array.
     */
    private static final String[] NAMES = {"type_id", "city_id", "place", "tag_id", "keyword", "is_taste"};

    public GoodsListArgs(String type_id, String city_id, String place, String tag_id, String keyword, String is_taste) {
        values = new String[]{type_id, city_id, place, tag_id, keyword, is_taste};
    }

    /** The non-empty fields under their request names. */
    public Map<String, String> fields() {
        // Makes a new map on each call, so the caller can add to it. Example: ("3", null, "",
        // null, "tea", "1") gives {type_id=3, keyword=tea, is_taste=1}, since null and "" are both
        // left out.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < NAMES.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) {
                map.put(NAMES[i], values[i]);
            }
        }
        return map;
    }
}
