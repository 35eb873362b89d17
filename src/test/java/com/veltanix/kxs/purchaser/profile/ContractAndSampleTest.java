/*
 * Tests the contracts list and the sample record screens against the stub server. The test
 * instance listens on the EventBus tag "contractToOrder" through onToOrder, but only between
 * register and unregister around one click. That captures the contract number the list sends when
 * a signed contract's order link is tapped. row gets a row view from the list adapter, as in the
 * other list tests.
 */
package com.veltanix.kxs.purchaser.profile;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.cart.SingleListActivityTest;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.SampleListActivity;
import com.veltanix.kxs.purchaser.web.WebViewAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContractAndSampleTest extends AppTestBase {
    /**
     * Holds the last contract number received and stays null until an event arrives.
     */
    private String toOrder;

    @Subscriber(tag = "contractToOrder")
    public void onToOrder(String contractSn) {
        toOrder = contractSn;
    }

    private static View row(android.app.Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void contractsToSignOpenTheirPageAndSignedOnesLeadToTheirOrders() {
        String token = login();
        int cartId = SingleListActivityTest.addEntry(token, "张三", "1").getCart_id();
        // A contract is created from a cart entry, and its number is what the first row must show.
        String sn = service().contractCreate(Api.KEY, token, cartId + "").blockingFirst().getData().getContract_sn();
        ContractActivity contracts = start(ContractActivity.class);
        assertEquals(sn, text(row(contracts, 0), R.id.item_contract_sn_tv));
        // An unsigned contract hides the order link. Its detail link opens the web page whose url
        // ends with contract/view/ and the contract's id.
        assertEquals(View.GONE, row(contracts, 0).findViewById(R.id.item_contract_orderUrl_tv).getVisibility());
        row(contracts, 0).findViewById(R.id.item_contract_detailUrl_tv).performClick();
        Intent page = nextStarted(contracts);
        assertEquals(WebViewAcivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("contract/view/" + server.state.contracts.get(0).get("id")));

        // After signing, tab 1 lists the signed contract with its order link.
        service().contractSign(Api.KEY, token, cartId + "", server.state.contracts.get(0).get("id") + "", "").blockingFirst();
        ((TabLayout) contracts.findViewById(R.id.activity_contract_tab)).getTabAt(1).select();
        // Registered only around the click, so toOrder records just the event this tap posts; the
        // activity then finishes.
        EventBus.getDefault().register(this);
        row(contracts, 0).findViewById(R.id.item_contract_orderUrl_tv).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(sn, toOrder);
        assertTrue(contracts.isFinishing());
    }

    @Test
    public void sampleRecordsListAndOneShowsItsDetail() {
        String token = login();
        // The sample is applied through the service with region ids 11, 1101 and 110101, so the
        // list has one record for goods 1.
        service().applySample(Api.KEY, token, "1", "商超", "500", "张三", "13800138000", "11", "1101", "110101", "文三路1号", "尽快").blockingFirst();
        SampleListActivity samples = start(SampleListActivity.class);
        assertEquals("高山绿茶", text(row(samples, 0), R.id.item_sample_name_tv));
        row(samples, 0).performClick();
        SampleActivity sample = start(SampleActivity.class, nextStarted(samples));
        // The detail screen prefixes each value with its label, and a new sample reads as awaiting
        // review.
        assertEquals("销售渠道：商超", text(sample.getWindow().getDecorView(), R.id.activity_sample_channel_tv));
        assertEquals("状态：待审核", text(sample.getWindow().getDecorView(), R.id.activity_sample_state_tv));
    }
}
