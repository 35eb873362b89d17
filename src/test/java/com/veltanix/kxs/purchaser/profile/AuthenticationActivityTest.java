/*
 * Tests the buyer authentication form in mode 1, where it can be edited, and mode 3, where it
 * shows a submitted record read-only. The tests work through pick-list dialogs, text fields and a
 * camera result, then check the record that the stub server keeps under the test user. pick opens
 * a list dialog, selects one item and then idles the main looper so that work posted by the choice
 * finishes before the next step. auth reads the saved record.
 */
package com.veltanix.kxs.purchaser.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.R;
import com.veltanix.kxs.purchaser.mvp.user.ui.activity.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest extends AppTestBase {

    private static AuthenticationActivity open(int mode) {
        // "mode" selects how the form opens; the tests use 1 to fill it in and 3 to view a
        // submitted one.
        return start(AuthenticationActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class).putExtra("mode", mode));
    }

    /** Opens the pick list behind id and takes its item. */
    private static void pick(Activity activity, int id, int item) {
        click(activity, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Map<?, ?> auth() {
        return (Map<?, ?>) server.state.users.get("13800138000").get("auth");
    }

    @Test
    public void aPersonSubmitsTheFormAfterTheMissingFieldsAreNamed() {
        login();
        AuthenticationActivity activity = open(1);
        click(activity, R.id.activity_auth_commit_tv);
        // Submitting a blank form first names the purchase way; later submits name the next
        // missing field in turn.
        assertEquals("请选择采购方式", toast());
        pick(activity, R.id.activity_auth_way_ll, 1);
        pick(activity, R.id.activity_auth_catogery_ll, 0);
        // Clears the name so that submitting now stops at the name check, after the two picks have
        // passed.
        type(activity, R.id.activity_auth_personal_name_et, "");
        click(activity, R.id.activity_auth_commit_tv);
        assertEquals("请填写姓名", toast());
        type(activity, R.id.activity_auth_personal_name_et, "王五");
        type(activity, R.id.activity_auth_personal_idcard_et, "33010619900101123X");
        type(activity, R.id.activity_auth_personal_iphone_et, "13911112222");
        click(activity, R.id.activity_auth_commit_tv);
        assertEquals("请选择销售区域", toast());
        // The picks are sent as ids, not positions: the server records level "2", areas2 "12" and
        // agent_id "1".
        pick(activity, R.id.activity_auth_area_ll, 1);
        pick(activity, R.id.activity_auth_agent_ll, 0);
        click(activity, R.id.activity_auth_commit_tv);

        // A full submit sets status_register to 2 and finishes the activity.
        assertEquals(2, server.state.users.get("13800138000").get("status_register"));
        assertEquals("2", auth().get("level"));
        assertEquals("12", auth().get("areas2"));
        assertEquals("1", auth().get("agent_id"));
        assertTrue(activity.isFinishing());

        // Reopening in mode 3 loads the saved record. It shows the review message and the saved
        // values, hides the bottom bar and disables the fields.
        activity = open(3);
        assertEquals("认证审核中", text(activity.getWindow().getDecorView(), R.id.activity_auth_msg_tv));
        assertEquals("王五", text(activity.getWindow().getDecorView(), R.id.activity_auth_personal_name_et));
        assertEquals("广东省", text(activity.getWindow().getDecorView(), R.id.activity_auth_sale_area_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(activity.findViewById(R.id.activity_auth_personal_name_et).isEnabled());
    }

    @Test
    public void aCompanyUploadsItsLicenceAndLaterOnlySavesTheForm() throws Exception {
        login();
        AuthenticationActivity activity = open(1);
        click(activity, R.id.activity_auth_identity_ll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_auth_enterprise_ll).getVisibility());
        type(activity, R.id.activity_auth_enterprise_name_et, "杭州茶业有限公司");
        click(activity, R.id.activity_auth_enterprise_license_iv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        try (FileOutputStream photo = new FileOutputStream(new File(activity.getCacheDir(), "license.jpg"))) {
            photo.write(new byte[]{9, 9});
        }
        Intent camera = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        click(activity, R.id.activity_auth_enterprise_address_ll);
        // Confirming the region dialog takes its first choice, stored as company_area "110101".
        confirmDialog();
        // The save-for-later button stores the form without submitting, so status_register is 1
        // rather than 2.
        click(activity, R.id.activity_auth_after_tv);

        assertEquals(1, server.state.users.get("13800138000").get("status_register"));
        assertEquals("2", auth().get("type_person"));
        assertEquals("杭州茶业有限公司", auth().get("company"));
        assertEquals("110101", auth().get("company_area"));
        assertEquals(2, server.state.files.get(auth().get("company_file")).length);
    }
}
