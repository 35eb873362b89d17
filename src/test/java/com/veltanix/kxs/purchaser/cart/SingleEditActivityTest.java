/*
 * Tests SingleEditActivity, which adds or edits one delivery entry of a cart: spec, quantity,
 * consignee and region. On save it posts true on "singleListRefresh". Saved values are read back
 * through the singleInfo API rather than from the screen, and onlyRow asserts the cart holds
 * exactly one entry. Entries for the edit case are seeded with SingleListActivityTest.addEntry,
 * and the spec chips are reached with ExtraTypeSelActivityTest.chip.
 */
package com.veltanix.kxs.purchaser.cart;

import android.app.Activity;
import android.content.Intent;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleInfo;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleEditActivity;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderFormatBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SingleEditActivityTest extends AppTestBase {
    /**
     * Set by onRefresh when the screen posts on "singleListRefresh" while this test is registered.
     */
    private boolean refreshed;

    @Subscriber(tag = "singleListRefresh")
    public void onRefresh(boolean success) {
        refreshed = success;
    }

    /**
     * The caller supplies cart_id, the entry id and the cart bean under "objext"; goods_id is
     * always 1. The add case is opened with cart id 0 and a null bean.
     */
    private SingleEditActivity open(int cartId, int id, CartSingleBean bean) {
        return start(SingleEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), SingleEditActivity.class)
                .putExtra("cart_id", cartId).putExtra("id", id).putExtra("goods_id", 1).putExtra("objext", bean));
    }

    private static OrderFormatBean onlyRow(String token) {
        // Fetches the cart info with "0" and "1" and fails the test unless it lists exactly one
        // entry.
        SingleInfo info = service().singleInfo(Api.KEY, token, "0", "1").blockingFirst().getData();
        assertEquals(1, info.getList().size());
        return info.getList().get(0);
    }

    @Test
    public void addingPicksSpecRegionAndFieldsThenRefreshesTheList() {
        String token = login();
        SingleEditActivity activity = open(0, 1, null);
        ExtraTypeSelActivityTest.chip(activity, 0, 0).performClick();
        ExtraTypeSelActivityTest.chip(activity, 1, 1).performClick();
        click(activity, R.id.activity_single_edit_add_iv);
        // Grade chip 0 and format chip 1, with the quantity raised once to 2, total 460.00.
        assertEquals("¥460.00", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_money_tv));
        type(activity, R.id.activity_single_edit_name_et, "王五");
        type(activity, R.id.activity_single_edit_iphone_et, "13911112222");
        type(activity, R.id.activity_single_edit_detailaddress_et, "天河路2号");
        click(activity, R.id.activity_single_edit_address_tv);
        confirmDialog();
        // Confirming the region picker fills the region view with province, city and district
        // names separated by spaces.
        assertEquals("浙江省 杭州市 西湖区", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_address_tv));

        EventBus.getDefault().register(this);
        click(activity, R.id.activity_single_edit_commit_tv);
        EventBus.getDefault().unregister(this);
        assertTrue(refreshed);
        OrderFormatBean row = onlyRow(token);
        // The saved entry holds the grade and format names together as its spec text, the quantity
        // 2, the consignee and only the district name.
        assertEquals("特级 1kg", row.getFormat_info());
        assertEquals(2, row.getNumber());
        assertEquals("王五", row.getConsignee());
        assertEquals("西湖区", row.getDistrict());
    }

    @Test
    public void editingLoadsTheEntryAndSavesAPastedOrPickedAddress() {
        String token = login();
        CartSingleBean bean = SingleListActivityTest.addEntry(token, "张三", "3");
        // Editing needs both the cart id from the bean and the entry's info_id read from the
        // server.
        SingleEditActivity activity = open(bean.getCart_id(), onlyRow(token).getInfo_id(), bean);
        // The edit screen loads the seeded quantity 3 and shows the grade name of the seeded
        // entry.
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_num_et));
        assertEquals("特级", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_level_tv));

        // This paste gives the name, then the phone, then the full address. The parser still
        // splits it, leaving only the street part as the detail.
        type(activity, R.id.et_address_copy, "赵六 13700001111 广东省广州市天河区体育西路5号");
        click(activity, R.id.tv_addressSure);
        assertEquals("赵六", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_name_et));
        assertEquals("体育西路5号", text(activity.getWindow().getDecorView(), R.id.activity_single_edit_detailaddress_et));
        click(activity, R.id.activity_single_edit_commit_tv);
        // Each onlyRow call checks again that the cart still has a single entry, so the save
        // changed the row instead of adding one.
        assertEquals("天河区", onlyRow(token).getDistrict());
        assertEquals("赵六", onlyRow(token).getConsignee());

        activity = open(bean.getCart_id(), onlyRow(token).getInfo_id(), bean);
        click(activity, R.id.tv_chooseAddress);
        // Choosing an address must start the picker for a result with request code 7.
        assertEquals(7, Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Intent picked = new Intent().putExtra("name", "钱七").putExtra("mobile", "13600000000").putExtra("address_name", "浙江省 宁波市 海曙区")
                .putExtra("address", "中山路7号").putExtra("province", 11).putExtra("city", 1102).putExtra("district", 110201);
        // receiveResult matches the earlier request by this intent, so the extras arrive with
        // request code 7 and result code 1, the same extras ManyAddressActivity returns in
        // AddressTest.
        Shadows.shadowOf(activity).receiveResult(new Intent(activity, com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity.class), 1, picked);
        click(activity, R.id.activity_single_edit_commit_tv);
        assertEquals("海曙区", onlyRow(token).getDistrict());
        assertEquals("钱七", onlyRow(token).getConsignee());
    }
}
