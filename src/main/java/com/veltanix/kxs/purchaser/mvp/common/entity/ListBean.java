/*
 * Holds one page of a paged list, with its page number, the last page number and the total count,
 * so a list can tell whether more pages follow.
 */
package com.veltanix.kxs.purchaser.mvp.common.entity;

import java.util.List;

/**
 * One page of a paged list.
 */
public class ListBean<T> {

    private List<T> data;
    private int current_page;
    private int last_page;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }
}
