package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * The detail of a goods; is_on_sale 1 means on sale.
 */
public class ProductInfo {

    private int is_on_sale;

    public int getIs_on_sale() {
        return is_on_sale;
    }

    /** The price of one "gradeId,formatId" pair; "0" means out of stock. */
    public static class FormatInfoListBean {
        private String format_id_list;
        private String format_price;

        public String getFormat_id_list() {
            return format_id_list;
        }

        public String getFormat_price() {
            return format_price;
        }
    }
}
