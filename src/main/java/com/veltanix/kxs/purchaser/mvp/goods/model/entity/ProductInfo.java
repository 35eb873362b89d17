/*
 * Holds the detail of one goods for the goods page. Flags are ints, and prices and quantities are
 * strings, so the screen compares flags with 1 and parses numbers itself. The price shown for a
 * choice comes from format_info_list, whose entries are matched by the chosen grade and format ids
 * joined with a comma.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

import java.util.List;

/**
 * The detail of a goods: what the goods page shows, is_on_sale (1 on sale), is_collect (1 when the
 * buyer collected it), vip (1 members' goods), is_onekey (1 when it can be signed for many
 * addresses at once), end_time (seconds since the epoch when the sale ends, 0 for none) and the
 * price of each grade and format pair.
 */
public class ProductInfo {

    private int is_on_sale;
    private int goods_id;
    private String goods_name;
    private String place;
    /**
     * price, supply_num and min_num are text; nothing here checks that they are numbers.
     */
    private String price;
    private String unit;
    private String supply_num;
    private String min_num;
    private List<String> images;
    private String goods_desc;
    private String pkbz;
    private String jgzx;
    private String cczx;
    private String wlsm;
    private String areas;
    private String not_areas;
    private String add_areas;
    private int is_onekey;
    private int vip;
    private int is_collect;
    private long end_time;
    private List<FormatInfoListBean> format_info_list;

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPlace() {
        return place;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getSupply_num() {
        return supply_num;
    }

    public String getMin_num() {
        return min_num;
    }

    public List<String> getImages() {
        return images;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getPkbz() {
        return pkbz;
    }

    public String getJgzx() {
        return jgzx;
    }

    public String getCczx() {
        return cczx;
    }

    public String getWlsm() {
        return wlsm;
    }

    public String getAreas() {
        return areas;
    }

    public String getNot_areas() {
        return not_areas;
    }

    public String getAdd_areas() {
        return add_areas;
    }

    public int getIs_onekey() {
        return is_onekey;
    }

    public int getVip() {
        return vip;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<FormatInfoListBean> getFormat_info_list() {
        // Returns the object's own list, not a copy, so changes made to it show in later reads.
        return format_info_list;
    }

    /** The price of one "gradeId,formatId" pair; "0" means out of stock. */
    public static class FormatInfoListBean {
        /**
         * Compared as a whole string: with grade 2 and format 5 chosen, the entry whose
         * format_id_list is "2,5" applies, and a format_price of "0" on it marks that pair out of
         * stock.
         */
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
