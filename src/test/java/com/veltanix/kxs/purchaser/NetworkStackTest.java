/*
 * Checks the app's Retrofit stack against the stub server without any screen. A login through
 * MainService issues a token, and an AddressModel built on the app's repository manager uses it to
 * fetch the address list. The same model gets the token-expired code for an unknown token, and a
 * wrong password brings back the server's message.
 */
package com.veltanix.kxs.purchaser;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.address.model.AddressModel;
import com.veltanix.kxs.purchaser.mvp.address.model.AddressModel_Factory;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.api.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest extends AppTestBase {

    @Test
    public void theApplicationsStackCarriesTheIssuedTokenAndTheExpiredCode() {
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        MainService service = app.repositoryManager().obtainRetrofitService(MainService.class);
        String token = service.login(Api.KEY, "13800138000", "123456", "1").blockingFirst().getData().getToken();
        // The factory takes a provider, so the method reference hands over the app's repository
        // manager and builds the model the way injection would.
        AddressModel model = AddressModel_Factory.create(app::repositoryManager).get();

        BaseResponse<?> answer = model.addressList(Api.KEY, token).blockingFirst();
        assertEquals(Api.SUCCESS, answer.getCode());
        // Success here means code SUCCESS and an empty list, the state of a server started fresh
        // for this test.
        assertTrue(((java.util.List<?>) answer.getData()).isEmpty());
        // A token the server never issued comes back as TOKEN_OVERDUE inside a normal response, so
        // the answer still parses and carries that code.
        assertEquals(Api.TOKEN_OVERDUE, model.addressList(Api.KEY, "unknown").blockingFirst().getCode());
        assertEquals("用户名或密码错误", service.login(Api.KEY, "13800138000", "wrong", "1").blockingFirst().getMsg());
    }
}
