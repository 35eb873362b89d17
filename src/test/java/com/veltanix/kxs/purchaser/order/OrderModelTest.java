/*
 * Tests OrderModel as its generated factory builds it from the app component, calling its network
 * methods directly and blocking on each Observable. The @Before step logs in and places one order
 * through the cart, keeping the server's record of it in the order field. Tests can then set its
 * status directly or read the lists the server adds to it. data asserts success and returns the
 * payload; refused asserts code 0 and returns the message.
 */
package com.veltanix.kxs.purchaser.order;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veltanix.kxs.purchaser.AppTestBase;
import com.veltanix.kxs.purchaser.app.Api;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.order.model.OrderModel;
import com.veltanix.kxs.purchaser.mvp.order.model.OrderModel_Factory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/** OrderModel's calls as the order component builds it, each answered from the server's state. */
@RunWith(RobolectricTestRunner.class)
public class OrderModelTest extends AppTestBase {
    private OrderModel model;
    private String token;
    /**
     * This is the element of server.state.orders itself. Puts here change what the server answers
     * next, and reads see the server's changes after each call.
     */
    private Map<String, Object> order;
    /**
     * The model takes ids as strings, so the id is turned into one by concatenation whatever its
     * stored type.
     */
    private String id;

    @Before
    public void anOrder() {
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        // The factory wants providers, so method references on the component supply the repository
        // manager, Gson and application.
        model = OrderModel_Factory.create(app::repositoryManager, app::gson, app::application).get();
        token = login();
        order = OrderTest.order(token, "张三");
        id = order.get("id") + "";
    }

    private static Object data(Observable<? extends BaseResponse> call) {
        BaseResponse<?> response = call.blockingFirst();
        // The server's message is passed as the assertion text, so a failed call reports why it
        // failed.
        assertEquals(response.getMsg(), Api.SUCCESS, response.getCode());
        return response.getData();
    }

    private static String refused(Observable<? extends BaseResponse> call) {
        BaseResponse<?> response = call.blockingFirst();
        assertEquals(0, response.getCode());
        return response.getMsg();
    }

    private static MultipartBody.Part image() {
        // A three-byte JPEG part, reused for every upload call.
        return MultipartBody.Part.createFormData("file", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
    }

    private static Map<String, Object> first(Map<String, Object> record, String list) {
        // Returns the first element of a list held under the given key of a server record.
        return ((List<Map<String, Object>>) record.get(list)).get(0);
    }

    @Test
    public void detailsOfAnOrder() {
        data(model.getOrderInfo(Api.KEY, token, id));
        assertEquals(1, ((List<?>) data(model.getOrderGoodsDetail(Api.KEY, token, id))).size());
        assertEquals(0, ((List<?>) data(model.getShipping(Api.KEY, token, id))).size());
        assertEquals(1, ((List<?>) data(model.getOrderContral(Api.KEY, token, id))).size());
        data(model.getPayLogs(Api.KEY, token, id));
        // An unknown id such as "9999" is refused with the order-missing message.
        assertEquals("订单不存在", refused(model.getOrderInfo(Api.KEY, token, "9999")));
    }

    @Test
    public void payingWithAVoucherMovesTheOrderToShipping() {
        // A payment of "0" is refused. Paying 100 sets status 1, a further 20 sets status 2, and
        // after that any payment is refused as not needed.
        assertEquals("付款金额不正确", refused(model.pay(Api.KEY, token, image(), id, "1", "0")));
        data(model.pay(Api.KEY, token, image(), id, "1", "100"));
        assertEquals(1, order.get("status"));
        data(model.pay(Api.KEY, token, image(), id, "2", "20"));
        assertEquals(2, order.get("status"));
        assertEquals("订单无需付款", refused(model.pay(Api.KEY, token, image(), id, "3", "1")));
    }

    @Test
    public void afterSaleWithImages() {
        // After-sale is refused while the order is unpaid, so status is forced to 2 before images
        // are added.
        assertEquals("订单未付款，不能申请售后", refused(model.createAfterSale(Api.KEY, token, "1", id, "破损")));
        order.put("status", 2);
        data(model.uploadAfterSaleImage(Api.KEY, token, image(), id));
        // The second upload returns both images stored so far.
        assertEquals(2, ((List<?>) data(model.uploadAfterSaleImage(Api.KEY, token, image(), id))).size());
        data(model.deleteAfterSalePicture(Api.KEY, token, id, first(order, "after_sale_images").get("id") + ""));
        // One of the two images is deleted first. The after-sale then keeps the remaining one, and
        // clearing images afterwards leaves it in place, as the last assertion shows.
        data(model.createAfterSale(Api.KEY, token, first(order, "rows").get("info_id") + "", id, "破损"));
        data(model.clearAfterSaleImage(Api.KEY, token, id));
        assertEquals(1, ((ListBean<?>) data(model.getAfterSale(Api.KEY, token, id, "1", "10"))).getData().size());
        assertEquals(1, ((List<?>) first(order, "after_sales").get("images")).size());
    }

    @Test
    public void receivingThenCommentingWithImages() {
        // Receiving is refused until status is 3 and then moves the order to 4.
        assertEquals("订单不是待收货状态", refused(model.orderReceive(Api.KEY, token, id)));
        order.put("status", 3);
        data(model.orderReceive(Api.KEY, token, id));
        assertEquals(4, order.get("status"));
        data(model.uploadCommentImage(Api.KEY, token, image(), id));
        data(model.clearCommentImage(Api.KEY, token, id));
        data(model.uploadCommentImage(Api.KEY, token, image(), id));
        // Images are uploaded, cleared and uploaded again, then deleted before commenting; a
        // second comment on the same order is refused.
        data(model.deleteCommentPicture(Api.KEY, token, id, first(order, "comment_images").get("id") + ""));
        data(model.createComment(Api.KEY, token, id, "很好"));
        assertEquals("该订单已评价", refused(model.createComment(Api.KEY, token, id, "再评")));
    }
}
