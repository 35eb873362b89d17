/*
 * Tests ExtraTypeSelActivity, which picks a grade, format and quantity for a goods item, prices
 * the choice, refuses to go below the lower limit and posts the result on the "extraTypeSel"
 * EventBus tag. The test registers itself as a subscriber only around the final commit and keeps
 * the posted event in chosen. chip is shared with SingleEditActivityTest, whose screen shows the
 * same item layout.
 */
package com.veltanix.kxs.purchaser.cart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.NormalEvent;
import com.veltanix.kxs.purchaser.mvp.cart.ui.activity.ExtraTypeSelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExtraTypeSelActivityTest extends AppTestBase {
    /**
     * The last event received on "extraTypeSel". It stays null unless a commit posts while this
     * test is registered.
     */
    private NormalEvent chosen;

    @Subscriber(tag = "extraTypeSel")
    public void onChosen(NormalEvent event) {
        chosen = event;
    }

    private ExtraTypeSelActivity open(String goodsId) {
        return start(ExtraTypeSelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExtraTypeSelActivity.class).putExtra("goods_id", goodsId));
    }

    /** The chip of the grades (row 0) or formats (row 1) of the adapter's item. */
    public static View chip(android.app.Activity activity, int row, int index) {
        // The RecyclerView is measured unspecified and laid out by hand at 1000x1000, so its first
        // item is bound and getChildAt(0) is not null.
        RecyclerView list = activity.findViewById(R.id.rv_add_many);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 0 selects the grade flow layout and any other row the format one; index is the
        // chip's position inside it.
        int id = row == 0 ? R.id.item_format_grade_fl : R.id.item_format_format_fl;
        return ((ViewGroup) list.getChildAt(0).findViewById(id)).getChildAt(index);
    }

    @Test
    public void aChosenSpecAndQuantityArePricedAndPostedToExtraTypeSel() {
        login();
        // Writes the DemoBeansList preference that GoodsActivity stores for this picker before the
        // activity starts. commit() writes synchronously, so the value is in place when the screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("DemoBeansList", Context.MODE_PRIVATE).edit()
                .putString("demoBeanJson", "[{\"format_id_list\":\"2,4\",\"format_price\":\"0\"}]").commit();
        ExtraTypeSelActivity activity = open("1");
        click(activity, R.id.tv_commit);
        // Committing before any spec is chosen is refused with the choose-spec toast.
        assertEquals("请选择规格", toast());

        chip(activity, 0, 1).performClick();
        // Once the second grade is picked, the second format chip is disabled, so that combination
        // cannot be chosen.
        assertFalse(chip(activity, 1, 1).isEnabled());
        chip(activity, 1, 0).performClick();
        // One unit of the chosen grade and format costs 90.00. Minus at one unit is refused with
        // the lower-limit toast, and plus raises the quantity to 2 for 180.00.
        assertEquals("¥90.00", text(activity.getWindow().getDecorView(), R.id.single_tv_money));
        click(activity, R.id.single_iv_subtract);
        assertEquals("已达下限", toast());
        click(activity, R.id.single_iv_add);
        assertEquals("¥180.00", text(activity.getWindow().getDecorView(), R.id.single_tv_money));

        // Registered only around the commit, so events from earlier steps never reach chosen, and
        // unregistered at once so the test object is not left on the default bus.
        EventBus.getDefault().register(this);
        click(activity, R.id.tv_commit);
        EventBus.getDefault().unregister(this);
        // The event carries the quantity 2 and the picked grade id 2 and format id 3, all as
        // strings, and the screen then finishes.
        assertEquals("2", chosen.getNumber());
        assertEquals("2", chosen.getGradeId());
        assertEquals("3", chosen.getFormatId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClearedQuantityCountsAsNoneForPlusAndAsTheLowerLimitForMinus() {
        login();
        ExtraTypeSelActivity activity = open("1");
        // A cleared quantity counts as 0 for plus, giving 1, and as the lower limit for minus,
        // which is refused.
        type(activity, R.id.single_et_num, "");
        click(activity, R.id.single_iv_add);
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.single_et_num));
        type(activity, R.id.single_et_num, "");
        click(activity, R.id.single_iv_subtract);
        assertEquals("已达下限", toast());
    }

    @Test
    public void goodsWithoutFormatsCloseTheScreenWithoutBuildingTheList() {
        login();
        // For goods 99 the screen shows the goods-not-found toast, finishes, and never sets an
        // adapter on the RecyclerView.
        ExtraTypeSelActivity activity = open("99");
        assertEquals("商品不存在", toast());
        assertTrue(activity.isFinishing());
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_add_many)).getAdapter());
    }
}
