/*
 * Holds one grade or format choice of a goods. format_id and format_name are read-only; only
 * selected and disabled have setters, so the screen can mark a choice as picked or unavailable.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * A grade or format of a goods. selected (1 = chosen) and disabled are also set on the client.
 */
public class GoodsFormatBean {

    private int format_id;
    private String format_name;
    /**
     * selected is an int flag, so compare it with 1 rather than treating it as true.
     */
    private int selected;
    private boolean disabled;

    public int getFormat_id() {
        return format_id;
    }

    public String getFormat_name() {
        return format_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
