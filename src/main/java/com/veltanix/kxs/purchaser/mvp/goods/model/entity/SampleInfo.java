/*
 * Carries one string from lookSample's response: the goods' sample description.
 */
package com.veltanix.kxs.purchaser.mvp.goods.model.entity;

/**
 * The sample description of a goods, an HTML fragment.
 */
public class SampleInfo {

    private String sample_des;

    public String getSample_des() {
        return sample_des;
    }
}
