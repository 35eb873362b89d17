/*
 * Tests GoodsActivity, a goods page with a detail tab, a comments tab and a bottom bar. The tests
 * cover what the detail shows for goods with and without a sale end, the bar's sample, order,
 * one-key and share actions, the comments tab's list and its own copy of the bar, and the interest
 * dialog for members' goods. Goods 1, 2 and 3 come from the server's data, and an order carrying a
 * comment is seeded through OrderTest.order. The helpers reach the comments page through
 * goods_content, click there and drain the main looper so queued work runs before the assertions.
 */
package com.veltanix.kxs.purchaser.goods;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.SingleListActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.GoodsActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SupplySampleActivity;
import com.veltanix.kxs.purchaser.order.OrderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest extends AppTestBase {

    private static GoodsActivity open(int goodsId) {
        return start(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goods_id", goodsId));
    }

    private static int shown(GoodsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void theGoodsPageShowsTheDetailAndStoresThePricesForTheSpecPicker() {
        login();
        GoodsActivity activity = open(1);
        View page = activity.getWindow().getDecorView();
        assertEquals("高山绿茶", text(page, R.id.tv_good_name));
        assertEquals("¥90.00", text(page, R.id.tv_good_price));
        assertEquals("起批量：10斤", text(page, R.id.tv_good_qpl));
        // For goods 1 the detail block, countdown, one-key row and two-button bar are visible and
        // the rl_jgzx block is gone.
        assertEquals(View.VISIBLE, shown(activity, R.id.rl_good_detail));
        assertEquals(View.GONE, shown(activity, R.id.rl_jgzx));
        assertEquals(View.VISIBLE, shown(activity, R.id.rl_countDown));
        assertEquals(View.VISIBLE, shown(activity, R.id.ll_onkeyshow));
        assertEquals(View.VISIBLE, shown(activity, R.id.ll_two_button));
        // Opening the page stores the goods' spec price list in the DemoBeansList preference for
        // the spec picker; the check only looks for the "2,4" combination.
        assertTrue(activity.getSharedPreferences("DemoBeansList", Context.MODE_PRIVATE).getString("demoBeanJson", "").contains("\"2,4\""));

        // The selling image reveals the ll_selling panel.
        click(activity, R.id.img_selling);
        assertEquals(View.VISIBLE, shown(activity, R.id.ll_selling));
        // The collect icon switches its selected state on each tap.
        click(activity, R.id.iv_goods_collect);
        assertTrue(activity.findViewById(R.id.iv_goods_collect).isSelected());
        click(activity, R.id.iv_goods_collect);
        assertFalse(activity.findViewById(R.id.iv_goods_collect).isSelected());

        GoodsActivity withoutSaleEnd = open(2);
        assertEquals("红心猕猴桃", text(withoutSaleEnd.getWindow().getDecorView(), R.id.tv_good_name));
        assertEquals("¥68.00", text(withoutSaleEnd.getWindow().getDecorView(), R.id.tv_good_price));
        // Goods 2 has no sale end, so its countdown row is gone.
        assertEquals(View.GONE, shown(withoutSaleEnd, R.id.rl_countDown));
    }

    @Test
    public void theBarOpensSampleOrderAndOneKeySigning() {
        login();
        GoodsActivity activity = open(1);
        click(activity, R.id.tv_see_product);
        // The sample button starts a screen with the goods id under "id".
        assertEquals(1, nextStarted(activity).getIntExtra("id", 0));
        click(activity, R.id.tv_order_order);
        Intent order = nextStarted(activity);
        assertEquals(SingleListActivity.class.getName(), order.getComponent().getClassName());
        // Ordering from the page opens SingleListActivity with is_from_goods true and a cart bean
        // built from the goods, carrying its name.
        assertTrue(order.getBooleanExtra("is_from_goods", false));
        assertEquals("高山绿茶", ((CartSingleBean) order.getSerializableExtra("objext")).getGoods_name());
        click(activity, R.id.tv_order_onkey);
        Intent oneKey = nextStarted(activity);
        assertEquals(ManyAddressMultipleActivity.class.getName(), oneKey.getComponent().getClassName());
        assertEquals(1, oneKey.getIntExtra("goods_id", 0));
        click(activity, R.id.iv_goods_share);
        // Share opens the system chooser rather than starting a specific app.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());
    }

    @Test
    public void theCommentsTabPagesCommentsAndSharesTheBar() {
        String token = login();
        Map<String, Object> order = OrderTest.order(token, "张三");
        // Attaches a comment map to the seeded order, so the comments tab has exactly one item to
        // show.
        order.put("comment", com.veltanix.kxs.stubserver.State.map("content", "茶香浓郁", "create_time", "2026-12-01 10:00", "user", "13800138000"));
        GoodsActivity activity = open(1);
        ((TabLayout) activity.findViewById(R.id.goods_tab)).getTabAt(1).select();
        RecyclerView comments = activity.findViewById(R.id.rv_goods_evaluate);
        assertEquals(1, comments.getAdapter().getItemCount());
        // The comments page has no share button but carries its own one-key and interest buttons,
        // so those clicks go through commentsTab.
        assertNull(commentsTab(activity).findViewById(R.id.iv_goods_share));
        clickOnCommentsTab(activity, R.id.tv_order_onekey);
        assertEquals(ManyAddressMultipleActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void membersGoodsTakeAnInterestWithANote() {
        login();
        GoodsActivity activity = open(3);
        // Goods 3 hides the two-button bar and offers an interest button instead.
        assertEquals(View.GONE, shown(activity, R.id.ll_two_button));
        click(activity, R.id.tv_order_interest);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The note field is found by searching the dialog's views for the first EditText, not by
        // id.
        findEdit(dialog.getWindow().getDecorView()).setText("想订500袋");
        confirmDialog();
        // The confirmed note is stored in an interests list on goods 3's server map.
        List<?> interests = (List<?>) server.state.goods(3).get("interests");
        assertEquals("想订500袋", ((Map<?, ?>) interests.get(0)).get("content"));

        ((TabLayout) activity.findViewById(R.id.goods_tab)).getTabAt(1).select();
        clickOnCommentsTab(activity, R.id.tv_order_interest);
        // The comments tab's interest button must open a new dialog, different from the first and
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The 评价 tab's page: the second page in goods_content, behind the hidden goods tab. */
    private static View commentsTab(GoodsActivity activity) {
        // Searching from this page keeps ids that the detail bar also uses, such as
        // tv_order_interest, from resolving to the detail bar's view.
        return ((android.view.ViewGroup) activity.findViewById(R.id.goods_content)).getChildAt(1);
    }

    private static void clickOnCommentsTab(GoodsActivity activity, int id) {
        commentsTab(activity).findViewById(id).performClick();
        // idle runs the tasks the click queued on the main looper, such as showing a dialog,
        // before the caller asserts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText findEdit(View view) {
        // A depth-first search that returns the first EditText in child order, or null when the
        // tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
