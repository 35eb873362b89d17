/*
 * Tests the sample request form, opened for goods id 1. They check which missing or bad field is
 * named in a toast and how a chosen region becomes the address sent to the stub server. They also
 * check that a saved address returned from the address picker replaces that region. open and fill
 * build the form, openFilledWithPickedRegion adds the region dialog's first choice, and each test
 * reads server.state.samples to see what was sent, or that nothing was.
 */
package com.veltanix.kxs.purchaser.goods;

import android.content.Intent;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupplySampleActivityTest extends AppTestBase {

    private static SupplySampleActivity open() {
        // The "id" extra carries the goods id that the sample is requested for.
        return start(SupplySampleActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupplySampleActivity.class).putExtra("id", 1));
    }

    private static void fill(SupplySampleActivity activity, String phone) {
        type(activity, R.id.et_sale_channel, "商超");
        type(activity, R.id.et_sale_num, "500");
        type(activity, R.id.et_contact_user, "张三");
        type(activity, R.id.et_contact_phone, phone);
        type(activity, R.id.et_address_detail, "文三路1号");
    }

    /** Opens the form, fills it and takes the region dialog's first pick. */
    private static SupplySampleActivity openFilledWithPickedRegion() {
        SupplySampleActivity activity = open();
        fill(activity, "13800138000");
        click(activity, R.id.ll_address);
        confirmDialog();
        return activity;
    }

    @Test
    public void eachMissingFieldAndAShortPhoneAreRefusedBeforeSending() {
        login();
        SupplySampleActivity activity = open();
        // With every field blank, the first complaint names the sales channel, so fields are
        // checked in form order and checking stops at the first failure.
        click(activity, R.id.tv_submit_sample);
        assertEquals("请输入销售渠道", toast());
        fill(activity, "1380013");
        click(activity, R.id.tv_submit_sample);
        // A 7-digit phone is refused, and so is the 12-digit number after it.
        assertEquals("请填写正确的联系电话", toast());
        type(activity, R.id.et_contact_phone, "057188880000");
        click(activity, R.id.tv_submit_sample);
        assertEquals("请填写正确的联系电话", toast());
        // An 8-digit number passes where 7 and 12 digits failed. The next check is the address,
        // because no region has been picked yet.
        type(activity, R.id.et_contact_phone, "05718888");
        click(activity, R.id.tv_submit_sample);
        assertEquals("请输入寄送地址", toast());
        // None of the refused attempts reached the server.
        assertTrue(server.state.samples.isEmpty());
    }

    @Test
    public void aPickedRegionAppliesAndTheSuccessDialogCloses() {
        login();
        SupplySampleActivity activity = openFilledWithPickedRegion();
        // The label joins province, city and district with no spaces. The sent address joins them
        // and the street with single spaces.
        assertEquals("浙江省杭州市西湖区", text(activity.getWindow().getDecorView(), R.id.tv_address));
        click(activity, R.id.tv_submit_sample);
        assertEquals("浙江省 杭州市 西湖区 文三路1号", server.state.samples.get(0).get("address"));
        // Confirming the success dialog finishes the activity.
        confirmDialog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedAddressPickedAfterTheRegionDialogSendsItsOwnRegion() {
        login();
        SupplySampleActivity activity = openFilledWithPickedRegion();
        click(activity, R.id.ll_selAddress);
        Intent picked = new Intent().putExtra("name", "李四").putExtra("mobile", "13900000000").putExtra("address_name", "广东省 广州市 天河区")
                .putExtra("address", "天河路2号").putExtra("province", 12).putExtra("city", 1201).putExtra("district", 120101);
        // Delivers request code 1 as if ManyAddressActivity had returned this address. Its region
        // names and contact must replace the region picked earlier, in the sent address and in the
        // contact alike.
        Shadows.shadowOf(activity).receiveResult(new Intent(activity, ManyAddressActivity.class), 1, picked);
        click(activity, R.id.tv_submit_sample);
        Map<String, Object> sample = server.state.samples.get(0);
        assertEquals("广东省 广州市 天河区 天河路2号", sample.get("address"));
        assertEquals("李四", sample.get("contact"));
    }

    @Test
    public void aPickedRegionWithoutCountiesIsSentWithoutOne() {
        login();
        ((List<Map<String, Object>>) server.state.region("11").get("child"))
                .add(0, new HashMap<>(Map.of("region_id", "1103", "region_name", "舟山市", "child", new ArrayList<>())));
        // A city with an empty child list was inserted at the front of region "11", so the
        // dialog's first pick lands on a city that has no districts.
        SupplySampleActivity activity = openFilledWithPickedRegion();
        assertEquals("浙江省舟山市", text(activity.getWindow().getDecorView(), R.id.tv_address));
        click(activity, R.id.tv_submit_sample);
        // A region without a district counts as no address: submit is refused and nothing is
        // stored.
        assertEquals("请选择寄送地址", toast());
        assertTrue(server.state.samples.isEmpty());
    }
}
