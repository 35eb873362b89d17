/*
 * Tests SingleListActivity, which lists the delivery entries of one cart. It covers the rows and
 * total money, reloading on the "singleListRefresh" tag, deleting entries, and ordering, which
 * first checks the goods is still on sale. addEntry also serves SingleEditActivityTest: it seeds
 * entries through the API and returns the cart bean the screens take as their "objext" extra.
 */
package com.veltanix.kxs.purchaser.cart;

import android.content.Intent;
import android.widget.ListView;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ConfirmOrderActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleEditActivity;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SingleListActivityTest extends AppTestBase {

    /** Adds a delivery entry of goods 1 (特级 500g) for the seeded buyer; returns its cart. */
    public static CartSingleBean addEntry(String token, String consignee, String number) {
        // Adds an entry with grade "1", format "3" and the given quantity and consignee, then
        // reads the cart back, since singleAdd's response is unused. Repeated calls add rows to
        // the same cart.
        service().singleAdd(Api.KEY, token, "1", number, "1", "3", consignee, "13900000000", "11", "1101", "110101", "文三路1号").blockingFirst();
        return service().singleInfo(Api.KEY, token, "0", "1").blockingFirst().getData().getCart();
    }

    private SingleListActivity open(CartSingleBean bean) {
        // Opens the list for the given cart bean with is_from_goods false and an "id" extra of 0.
        return start(SingleListActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SingleListActivity.class)
                .putExtra("objext", bean).putExtra("is_from_goods", false).putExtra("id", 0));
    }

    private static int rows(SingleListActivity activity) {
        // Counts adapter items, which does not depend on the ListView being laid out.
        return ((ListView) activity.findViewById(R.id.activity_single_list_lv)).getAdapter().getCount();
    }

    @Test
    public void theCartsEntriesShowAndDeletingTheLastSwitchesToGoodsMode() {
        String token = login();
        CartSingleBean bean = addEntry(token, "张三", "2");
        SingleListActivity activity = open(bean);
        assertEquals(1, rows(activity));
        // Two units of goods 1 at this spec total 240.00.
        assertEquals("¥240.00", text(activity.getWindow().getDecorView(), R.id.activity_single_list_money_tv));

        addEntry(token, "李四", "1");
        // Posting true on "singleListRefresh", as SingleEditActivity does after a save, makes the
        // open list reload and show the second entry.
        EventBus.getDefault().post(true, "singleListRefresh");
        assertEquals(2, rows(activity));

        ListView list = activity.findViewById(R.id.activity_single_list_lv);
        // Always deletes position 0: after each delete the remaining entry is expected at position
        // 0. A new row view is built each round so its delete button belongs to the current first
        // entry.
        for (int i = 0; i < 2; i++) {
            android.view.View row = list.getAdapter().getView(0, null, list);
            row.findViewById(R.id.item_single_list_del_tv).performClick();
        }
        assertEquals(0, rows(activity));
        // Deleting the last entry removes the cart itself on the server and sets the total to
        // 0.00.
        assertTrue(server.state.cart.isEmpty());
        assertEquals("¥0.00", text(activity.getWindow().getDecorView(), R.id.activity_single_list_money_tv));

        // With the cart gone, the add action starts SingleEditActivity with cart_id 0 and id 1,
        // the goods' id.
        click(activity, R.id.activity_single_list_add_v);
        Intent add = nextStarted(activity);
        assertEquals(SingleEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("cart_id", -1));
        assertEquals(1, add.getIntExtra("id", 0));
    }

    @Test
    public void orderingChecksTheGoodsIsOnSaleThenConfirmsTheCart() {
        String token = login();
        CartSingleBean bean = addEntry(token, "张三", "1");
        SingleListActivity activity = open(bean);
        click(activity, R.id.activity_single_list_order_tv);
        Intent confirm = nextStarted(activity);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(bean.getCart_id(), confirm.getIntExtra("cart_id", 0));

        // With goods 1's is_on_sale set to 2, the reopened list refuses to order, showing the
        // off-sale toast instead of starting ConfirmOrderActivity.
        server.state.goods(1).put("is_on_sale", 2);
        activity = open(bean);
        click(activity, R.id.activity_single_list_order_tv);
        assertEquals("商品已下架", toast());

        // The list also finishes when true is posted on "singleListFinish".
        EventBus.getDefault().post(true, "singleListFinish");
        assertTrue(activity.isFinishing());
    }
}
