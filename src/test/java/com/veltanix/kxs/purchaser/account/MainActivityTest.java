/*
 * Runs MainActivity under Robolectric to check how it routes at start-up. With no token it asks
 * LoginActivity for a result and marks the mine tab. Once logged in, an order-tab request started
 * through the static helper reopens it on the orders tab.
 */
package com.veltanix.kxs.purchaser.account;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void withoutATokenItAsksForALoginForResult() {
        MainActivity activity = start(MainActivity.class);
        ShadowActivity.IntentForResult login = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login request must carry the "code" extra set to "mainActivity", and the mine tab is
        // selected meanwhile.
        assertEquals("mainActivity", login.intent.getStringExtra("code"));
        assertTrue(activity.findViewById(R.id.main_mine_tv).isSelected());
    }

    @Test
    public void startActivityForOrderOpensTheOrdersTab() {
        login();
        MainActivity main = start(MainActivity.class);
        // Once logged in, start-up launches nothing, so the next started intent can only come from
        // startActivityForOrder.
        assertNull(nextStarted(main));
        MainActivity.startActivityForOrder(main, MainActivity.TAB_ORDER, "1");
        // A new MainActivity is started from the intent the helper launched, so the assertion
        // checks how a freshly started instance handles that intent.
        main = start(MainActivity.class, nextStarted(main));
        assertTrue(main.findViewById(R.id.main_order_tv).isSelected());
    }
}
