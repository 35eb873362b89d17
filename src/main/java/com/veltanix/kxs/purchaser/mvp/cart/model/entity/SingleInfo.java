/*
 * Pairs one CartSingleBean with the OrderFormatBean delivery lines that belong to it, each read
 * back through a plain getter.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderFormatBean;
import java.util.List;

/**
 * A cart entry with its delivery lines.
 */
public class SingleInfo {

    private CartSingleBean cart;
    private List<OrderFormatBean> list;

    public CartSingleBean getCart() {
        return cart;
    }

    public List<OrderFormatBean> getList() {
        return list;
    }
}
