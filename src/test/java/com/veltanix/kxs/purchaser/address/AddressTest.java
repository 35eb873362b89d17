/*
 * Exercises the address screens against the server. The tests cover picking a saved address for a
 * caller, adding and editing through AddressEditActivity, editing and deleting when opened from
 * mine, and signing one goods item to several ticked addresses. addAddress seeds rows straight
 * through the API service, and row builds list items from the adapter so they can be clicked.
 * Outcomes are read from result intents, started intents, toasts and server.state.
 */
package com.veltanix.kxs.purchaser.address;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.NormalEvent;
import com.veltanix.kxs.purchaser.mvp.address.activity.AddressEditActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressActivity;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {

    private static void addAddress(String token, String consignee) {
        // Calls the add-address endpoint directly with fixed region codes and blocks on the first
        // emission, so the row exists before any activity loads the list.
        service().addressAdd(Api.KEY, token, consignee, "13900000000", "12", "1201", "120101", "天河路" + consignee).blockingFirst();
    }

    private static View row(android.app.Activity activity, int position) {
        ListView list = activity.findViewById(R.id.activity_manyaddress_lv);
        // Builds the row through the adapter's getView rather than the ListView's children, so the
        // row exists with its click listener without the list being measured or laid out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void pickingASavedAddressReturnsItsFieldsAndIds() {
        addAddress(login(), "张三");
        ManyAddressActivity activity = start(ManyAddressActivity.class);
        row(activity, 0).performClick();
        Intent data = Shadows.shadowOf(activity).getResultIntent();
        // Choosing a row returns result code 1 and an intent carrying the consignee, the
        // space-separated region names and the numeric district code.
        assertEquals(1, Shadows.shadowOf(activity).getResultCode());
        assertEquals("张三", data.getStringExtra("name"));
        assertEquals("广东省 广州市 天河区", data.getStringExtra("address_name"));
        assertEquals(120101, data.getIntExtra("district", 0));
        click(activity, R.id.right);
        // The title bar's right action starts a screen with an "id" extra of 0. The default of -1
        // makes a missing extra fail the check.
        assertEquals(0, nextStarted(activity).getIntExtra("id", -1));
    }

    @Test
    public void addingAndEditingAnAddress() {
        String token = login();
        AddressEditActivity add = start(AddressEditActivity.class);
        // Submitting the empty form is refused with the consignee prompt.
        click(add, R.id.activity_address_edit_commit_tv);
        assertEquals("请输入收货人", toast());
        // The pasted free text is split when tv_addressSure is tapped. The saved consignee and
        // district show what the parser took out of it.
        type(add, R.id.et_address_copy, "浙江杭州余杭区文一西路9号，李四，13912345678");
        click(add, R.id.tv_addressSure);
        click(add, R.id.activity_address_edit_commit_tv);
        Map<String, Object> saved = server.state.addresses.get(0);
        assertEquals("李四", saved.get("consignee"));
        assertEquals(110102, saved.get("district"));
        assertTrue(add.isFinishing());

        AddressEditActivity edit = start(AddressEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class).putExtra("id", (int) saved.get("id")));
        // Opening with the saved id loads the address. The detail field holds only the part of the
        // paste that follows the region.
        assertEquals("文一西路9号", text(edit.getWindow().getDecorView(), R.id.activity_single_edit_detailaddress_et));
        // Opening the region picker and confirming its dialog replaces the pasted region, which
        // the saved district then shows.
        click(edit, R.id.activity_single_edit_address_tv);
        confirmDialog();
        click(edit, R.id.activity_address_edit_commit_tv);
        assertEquals(110101, server.state.addresses.get(0).get("district"));
    }

    @Test
    public void fromMineATapEditsAndALongPressDeletesAfterConfirming() {
        addAddress(login(), "张三");
        ManyAddressMultipleActivity activity = start(ManyAddressMultipleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManyAddressMultipleActivity.class).putExtra("fromMine", "fromMine"));
        // When opened from mine, the sign button is gone, so a tap on a row edits that address
        // instead of ticking it.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_manyaddress_sign_tv).getVisibility());
        row(activity, 0).performClick();
        assertEquals(AddressEditActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // A long press asks first; the address is removed on the server only after the dialog is
        // confirmed.
        row(activity, 0).performLongClick();
        confirmDialog();
        assertTrue(server.state.addresses.isEmpty());
    }

    @Test
    public void signingAddsTheGoodsToEachTickedAddressAndOpensTheContract() {
        String token = login();
        addAddress(token, "张三");
        addAddress(token, "李四");
        ManyAddressMultipleActivity activity = start(ManyAddressMultipleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManyAddressMultipleActivity.class).putExtra("goods_id", 1));
        click(activity, R.id.activity_manyaddress_sign_tv);
        // Signing with nothing ticked is refused with the choose-address prompt.
        assertEquals("请选择收货地址", toast());
        // Here a tap ticks the row. Both rows are ticked so the goods are added once for each
        // address.
        row(activity, 0).performClick();
        row(activity, 1).performClick();
        click(activity, R.id.activity_manyaddress_sign_tv);
        Intent spec = nextStarted(activity);
        assertEquals(ExtraTypeSelActivity.class.getName(), spec.getComponent().getClassName());
        // goods_id goes in as an int but reaches the spec screen as a String.
        assertEquals("1", spec.getStringExtra("goods_id"));

        // Posts the same kind of event the spec screen sends on the "extraTypeSel" tag, so the
        // activity goes on to add the cart rows and create the contract without that screen
        // running.
        EventBus.getDefault().post(new NormalEvent("2", "1", "3"), "extraTypeSel");
        List<?> rows = (List<?>) server.state.cart.get(0).get("rows");
        assertEquals(2, rows.size());
        Map<String, Object> contract = server.state.contracts.get(0);
        // The cart holds one row per ticked address. The contract's goods_amount is the total with
        // two decimals, and the page that opens loads the contract's viewUrl.
        assertEquals("480.00", contract.get("goods_amount"));
        Intent page = nextStarted(activity);
        assertEquals(WebViewAcivity.class.getName(), page.getComponent().getClassName());
        assertEquals(contract.get("viewUrl"), page.getStringExtra("url"));
    }
}
