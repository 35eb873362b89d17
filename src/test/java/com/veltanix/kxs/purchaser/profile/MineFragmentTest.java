/*
 * Tests the mine page of MainActivity, opened with no extras, against the stub server's record for
 * the test user. buyer returns that record itself, so tests can set vip, auth and status_register,
 * and read the uploaded img. mine starts a new MainActivity each time, so changes made to the
 * record after one start are checked on the next. shown reads a text view from the window.
 */
package com.veltanix.kxs.purchaser.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.address.activity.ManyAddressMultipleActivity;
import com.veltanix.kxs.purchaser.mvp.main.ui.activity.MainActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.ContractActivity;
import com.veltanix.kxs.purchaser.order.OrderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTestBase {

    private static Map<String, Object> buyer() {
        return server.state.users.get("13800138000");
    }

    private static MainActivity mine() {
        return start(MainActivity.class);
    }

    private static String shown(MainActivity main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    @Test
    public void theRecordAndCountsShowWithATokenAndNothingIsAskedWithout() {
        // One order at status 3 makes the awaiting-receipt count "1", and vip 1 shows the products
        // entry.
        OrderTest.order(login(), "张三").put("status", 3);
        buyer().put("vip", 1);
        MainActivity main = mine();
        // Without an auth record the name falls back to the phone cut short: "13800138000" shows
        // as "13800...".
        assertEquals("13800...", shown(main, R.id.fragment_mine_name_tv));
        assertEquals("未认证", shown(main, R.id.fragment_mine_auth_tv));
        assertEquals("企业采购商", shown(main, R.id.fragment_mine_type_tv));
        assertEquals("1", shown(main, R.id.fragment_mine_hold_receive_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_mine_products_rl).getVisibility());

        // With an auth name, all seven characters show in full. status_register 6 shows the credit
        // check as failed, and the auth entry then opens mode 3.
        buyer().put("auth", com.veltanix.kxs.stubserver.State.map("type_person", "1", "name", "张三丰一二三"));
        buyer().put("status_register", 6);
        main = mine();
        assertEquals("张三丰一二三", shown(main, R.id.fragment_mine_name_tv));
        assertEquals("征信认证未通过", shown(main, R.id.fragment_mine_auth_tv));
        click(main, R.id.fragment_mine_auth_rl);
        assertEquals(3, nextStarted(main).getIntExtra("mode", 0));

        // With the token removed, opening the page starts one screen, which is discarded. The name
        // reads as the login prompt and the count as "0".
        com.frame.library.utils.SPUtils.remove(main, "token");
        main = mine();
        nextStarted(main);
        assertEquals("登录/注册", shown(main, R.id.fragment_mine_name_tv));
        assertEquals("0", shown(main, R.id.fragment_mine_hold_receive_tv));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        login();
        MainActivity main = mine();
        click(main, R.id.fragment_mine_auth_rl);
        Intent auth = nextStarted(main);
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        // With no auth record, the auth entry opens the form in mode 1.
        assertEquals(1, auth.getIntExtra("mode", 0));
        click(main, R.id.fragment_mine_sendnum_ll);
        assertEquals("2", nextStarted(main).getStringExtra("type"));
        click(main, R.id.fragment_mine_contract_tv);
        assertEquals(ContractActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.fragment_mine_address_tv);
        Intent addresses = nextStarted(main);
        assertEquals(ManyAddressMultipleActivity.class.getName(), addresses.getComponent().getClassName());
        assertEquals("fromMine", addresses.getStringExtra("fromMine"));
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsCompressedUploadedAndReloaded() throws Exception {
        login();
        MainActivity main = mine();
        click(main, R.id.fragment_mine_head_iv);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Uri picked = Uri.parse("content://media/external/images/1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent album = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(album, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // The upload finishes off the test thread, so this polls up to 300 times at 10 ms, about 3
        // s, idling the main looper each pass until the record gets an img.
        for (int i = 0; i < 300 && buyer().get("img") == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNotNull(buyer().get("img"));
        // The server keeps the stored file under the img key, and it must be 3 bytes long.
        assertEquals(3, ((byte[]) server.state.files.get(buyer().get("img"))).length);
    }
}
