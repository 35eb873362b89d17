/*
 * Extends AddressBean, so AddressForm.fill can take it directly as the address. It adds the
 * quantity, a nested cart amount, and the two lists that SingleEditActivity wraps in a
 * FormatsBean.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import java.util.List;

/**
 * A delivery entry opened for editing: its address and quantity, the cart's amount, and the grades
 * and formats to pick from with the entry's own marked selected.
 */
public class SingleDetialBean extends AddressBean {
    /**
     * The quantity, put into the number field with + "" before the first price request is made.
     */
    private int number;
    private CartBean cart;
    private List<GoodsFormatBean> grade;
    private List<GoodsFormatBean> format;

    public int getNumber() {
        return number;
    }

    public CartBean getCart() {
        return cart;
    }

    public List<GoodsFormatBean> getGrade() {
        return grade;
    }

    public List<GoodsFormatBean> getFormat() {
        return format;
    }

    /** The cart entry's own data. */
    public static class CartBean {
        private String goods_amount;

        public String getGoods_amount() {
            return goods_amount;
        }
    }
}
