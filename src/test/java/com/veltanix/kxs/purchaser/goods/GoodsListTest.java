/*
 * Drives the search, members' list and collects screens against the stub server's state. Each test
 * asserts on two things: the rows the list adapters build and the intents that each click starts.
 * The helpers row and rows both read the shared listView id: row gets the view for one position
 * and rows counts the adapter. Every test logs in first. The collects test also changes server
 * state through service() before it opens its screen, and after a delete it checks the server's
 * own record.
 */
package com.veltanix.kxs.purchaser.goods;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.frame.library.utils.SPUtils;
import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.GoodsActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.SearchActivity;
import com.veltanix.kxs.purchaser.mvp.goods.ui.activity.VipListActivity;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.FindActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.MyCollectActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest extends AppTestBase {

    /**
     * Calls getView with a null convertView, so it gets a view for that position that is separate
     * from the one on screen; assertions and clicks act on that copy.
     */
    private static View row(android.app.Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    private static int rows(android.app.Activity activity) {
        return ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount();
    }

    @Test
    public void searchKeepsEachKeywordOnceAndOpensTheListOnIt() {
        login();
        SearchActivity search = start(SearchActivity.class);
        // With an empty field, the search button must start nothing, so a blank keyword is refused
        // before any screen opens.
        click(search, R.id.right);
        assertNull(nextStarted(search));
        type(search, R.id.title_search_et, "绿茶");
        // The keyword is submitted twice, once by the button and once by the IME search action.
        // The stored history must still read just "绿茶", so a repeated keyword is not appended.
        click(search, R.id.right);
        ((EditText) search.findViewById(R.id.title_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("绿茶", SPUtils.get(search, "search", "").toString());
        // Each submit queued a start; the first is discarded so that the second is the one
        // inspected.
        nextStarted(search);
        Intent found = nextStarted(search);
        assertEquals(FindActivity.class.getName(), found.getComponent().getClassName());

        FindActivity list = start(FindActivity.class, found);
        // The stub server answers this keyword with a single row, and tapping it opens goods 1.
        assertEquals(1, rows(list));
        row(list, 0).performClick();
        assertEquals(1, nextStarted(list).getIntExtra("goods_id", 0));

        search = start(SearchActivity.class);
        TagFlowLayout tags = search.findViewById(R.id.activity_search_tfl);
        // The reopened search shows the saved keyword as a tag, and tapping that tag opens the
        // list again.
        tags.getChildAt(0).performClick();
        assertEquals(FindActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        // The delete icon must clear both the tags on screen and the saved "search" preference,
        // leaving it as an empty string.
        click(search, R.id.activity_search_delete_iv);
        assertEquals(0, tags.getChildCount());
        assertEquals("", SPUtils.get(search, "search", "").toString());
    }

    @Test
    public void theMembersListShowsOnlyMembersGoods() {
        login();
        VipListActivity vip = start(VipListActivity.class);
        assertEquals(1, rows(vip));
        row(vip, 0).performClick();
        assertEquals(3, nextStarted(vip).getIntExtra("goods_id", 0));
    }

    @Test
    public void collectsShowTheOffSaleMarkerAndADeleteCancelsTheCollect() {
        String token = login();
        // Two collects are placed through the service, so the list starts with goods 1 and 2 and
        // their sale state comes from the server.
        service().collectOrCancel(Api.KEY, token, "1").blockingFirst();
        service().collectOrCancel(Api.KEY, token, "2").blockingFirst();
        MyCollectActivity collects = start(MyCollectActivity.class);
        assertEquals(2, rows(collects));
        // Only the first collect carries the off-sale marker; the second is on sale and opens its
        // goods page.
        assertEquals(View.VISIBLE, row(collects, 0).findViewById(R.id.item_collect_under_tv).getVisibility());
        assertEquals(View.GONE, row(collects, 1).findViewById(R.id.item_collect_under_tv).getVisibility());
        row(collects, 1).performClick();
        assertEquals(GoodsActivity.class.getName(), nextStarted(collects).getComponent().getClassName());

        row(collects, 0).findViewById(R.id.item_collect_del_iv).performClick();
        // The delete takes effect only after the dialog is confirmed, and the server's collects
        // list must shrink from 2 to 1 along with the rows.
        confirmDialog();
        assertEquals(1, rows(collects));
        assertEquals(1, ((java.util.List<?>) server.state.users.get("13800138000").get("collects")).size());
    }
}
