/*
 * Pairs the grade list with the format list of one goods. SingleEditActivity receives it from
 * getFormats, or builds one from a SingleDetialBean with the two-argument constructor, and then
 * reads the selected bean of each list.
 */
package com.veltanix.kxs.purchaser.mvp.cart.model.entity;

import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import java.util.List;

/**
 * The grades and formats a goods can be ordered in.
 */
public class FormatsBean {

    private List<GoodsFormatBean> grade;
    private List<GoodsFormatBean> format;

    public FormatsBean() {
    }

    public FormatsBean(List<GoodsFormatBean> grade, List<GoodsFormatBean> format) {
        this.grade = grade;
        this.format = format;
    }

    public List<GoodsFormatBean> getGrade() {
        return grade;
    }

    public List<GoodsFormatBean> getFormat() {
        return format;
    }
}
