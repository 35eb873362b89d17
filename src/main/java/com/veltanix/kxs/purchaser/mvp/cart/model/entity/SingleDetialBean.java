package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import java.util.List;

/**
 * A cart entry opened for editing: its amount and the grades and formats to pick from.
 */
public class SingleDetialBean {

    private CartBean cart;
    private List<GoodsFormatBean> grade;
    private List<GoodsFormatBean> format;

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
