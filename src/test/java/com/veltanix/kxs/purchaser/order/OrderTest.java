/*
 * Tests placing an order from the confirm screen and the orders tab of MainActivity against the
 * stub server. order is shared with other test classes. It adds a cart entry through
 * SingleListActivityTest.addEntry, creates the order through the service and returns the server's
 * record. Callers can then set its status directly before a screen reads it.
 */
package com.veltanix.kxs.purchaser.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.cart.SingleListActivityTest;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ConfirmOrderActivity;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestBase {

    /** An order of goods 1 made through the cart; returns the server's record. */
    public static Map<String, Object> order(String token, String consignee) {
        CartSingleBean cart = SingleListActivityTest.addEntry(token, consignee, "1");
        service().orderCreate(Api.KEY, token, cart.getCart_id() + "").blockingFirst();
        // Takes the last record, relying on new orders being appended to server.state.orders.
        return server.state.orders.get(server.state.orders.size() - 1);
    }

    private static ListView orders(MainActivity main) {
        return main.findViewById(R.id.listView);
    }

    @Test
    public void confirmingCreatesTheOrderAndOpensTheOrdersToPay() {
        String token = login();
        CartSingleBean cart = SingleListActivityTest.addEntry(token, "张三", "2");
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("cart_id", cart.getCart_id()));
        // Committing must both create the order and empty the cart, then open MainActivity with
        // type "1".
        click(confirm, R.id.confirm_order_commit_tv);

        assertEquals(1, server.state.orders.size());
        assertTrue(server.state.cart.isEmpty());
        Intent main = nextStarted(confirm);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("type"));
        MainActivity activity = start(MainActivity.class, main);
        // The first adapter item is the new order, shown as awaiting payment with its amount to
        // two decimals.
        OrderBean shown = (OrderBean) orders(activity).getAdapter().getItem(0);
        assertEquals("待付款", shown.getStatus_name());
        assertEquals("240.00", shown.getOrder_amount());
    }

    @Test
    public void theOrdersTabFiltersByTypeAndByAContractNumber() {
        String token = login();
        // The first order is moved to status 2. Tab 3 with type "0" lists both orders, and
        // selecting tab 2 leaves one.
        order(token, "张三").put("status", 2);
        order(token, "李四");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab", 3).putExtra("type", "0"));
        assertEquals(2, orders(main).getAdapter().getCount());
        ((TabLayout) main.findViewById(R.id.order_tab)).getTabAt(2).select();
        assertEquals(1, orders(main).getAdapter().getCount());

        // Once the second order carries the contract number, posting it under the
        // "contractToOrder" tag must switch back to tab 0 and list just that order.
        server.state.orders.get(1).put("contract_sn", "HT20261216001");
        EventBus.getDefault().post("HT20261216001", "contractToOrder");
        assertEquals(1, orders(main).getAdapter().getCount());
        assertEquals(0, ((TabLayout) main.findViewById(R.id.order_tab)).getSelectedTabPosition());
        assertEquals("待付款", ((OrderBean) orders(main).getAdapter().getItem(0)).getStatus_name());
    }
}
