/*
 * Declares the purchaser app's backend API as a Retrofit service interface, with no state of its
 * own. Each method binds one relative POST path, resolved against the base URL of the Retrofit
 * instance that creates it, to an RxJava Observable of a BaseResponse envelope. Most calls are
 * form-encoded and send a key field, and most also send a token field. Multipart uploads pass
 * those values inside a params map instead. Requests are lazy: nothing is sent until the returned
 * Observable is subscribed, and each new subscription issues a fresh HTTP call. The same cart_id
 * field name is sent by cart, contract and order calls.
 */
package com.veltanix.kxs.purchaser.mvp.api.service;

import com.frame.library.addresspicker.address.County;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.AddressResolveBean;
import com.veltanix.kxs.purchaser.mvp.address.model.entity.ContractCreateBean;
import com.veltanix.kxs.purchaser.mvp.api.BaseResponse;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartManyBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.CartSingleBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.FormatsBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.GoodsPriceBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleDetialBean;
import com.veltanix.kxs.purchaser.mvp.cart.model.entity.SingleInfo;
import com.veltanix.kxs.purchaser.mvp.common.entity.ListBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.BuyPjInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.GoodsFormatBean;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.ProductInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.SampleApplyInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.SampleInfo;
import com.veltanix.kxs.purchaser.mvp.goods.model.entity.TagBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.AdPageBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.BannerBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.HomeBean;
import com.veltanix.kxs.purchaser.mvp.main.model.entity.MessageBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.AfterSaleBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.CreateOrderBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderContralBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderGoodsDetailBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderInfoBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.OrderPayBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.PayBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.PictureBean;
import com.veltanix.kxs.purchaser.mvp.order.model.entity.ShippingBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AgentBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.AuthBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.BuyerCountBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.ContractBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.Country;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.OneLevelBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SampleBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.SonUserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.UserBean;
import com.veltanix.kxs.purchaser.mvp.user.model.entity.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface MainService {
    /**
     * github 针对版本控制
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**************************** 用户相关 ******************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/loginApp")
    Observable<BaseResponse<UserBean>> login(@Field("key") String key, @Field("username") String username, @Field("password") String password, @Field("login_type") String loginType);

    /**
     * Sends password and password2 exactly as given; nothing in this call compares them. Like
     * login, it sends no token field and parses the payload as a UserBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/registerApp")
    Observable<BaseResponse<UserBean>> register(@Field("key") String key, @Field("username") String username, @Field("code") String code, @Field("password") String password, @Field("password2") String password2, @Field("login_type") String loginType);

    /**
     * Returns a raw BaseResponse, so the converter gets no payload type and callers can rely only
     * on the envelope. The code field goes out as a plain form field next to both password copies.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/forgetPass")
    Observable<BaseResponse> forgetPwd(@Field("key") String key, @Field("username") String username, @Field("code") String code, @Field("password") String password, @Field("password2") String password2);

    /**
     * Has no token field, unlike the account calls that follow it; only key, mobile and a
     * free-form type string are posted, yet the payload is still typed as UserBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/mobileCode")
    Observable<BaseResponse<UserBean>> mobileCode(@Field("key") String key, @Field("mobile") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/logout")
    Observable<BaseResponse> logout(@Field("key") String key, @Field("token") String token);

    /**
     * Reads the current authentication record as an AuthBean using only the two credential fields.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/getAuthentication")
    Observable<BaseResponse<AuthBean>> getAuthentication(@Field("key") String key, @Field("token") String token);

    /**
     * Takes seventeen positional String fields of the same type, so swapping two arguments still
     * compiles and silently posts values under the wrong names. Keep every call site in exactly
     * this order: key, token, level, type_person, category3, name, idcard, mobile, company,
     * company_code, company_file, the three company region fields, company_address, areas2 and
     * agent_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/setAuthentication")
    Observable<BaseResponse> setAuthentication(@Field("key") String key, @Field("token") String token,
                                               @Field("level") String level, @Field("type_person") String type_person,
                                               @Field("category3") String category3, @Field("name") String name,
                                               @Field("idcard") String idcard, @Field("mobile") String mobile,
                                               @Field("company") String company, @Field("company_code") String company_code,
                                               @Field("company_file") String company_file, @Field("company_province") String company_province,
                                               @Field("company_city") String company_city, @Field("company_area") String company_area,
                                               @Field("company_address") String company_address, @Field("areas2") String areas2,
                                               @Field("agent_id") String agent_id);

    @Multipart
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/uploadImg")
    Observable<BaseResponse> uploadImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Like register, it forwards both password copies without comparing them. user and group are
     * free Strings, and the result is only the raw envelope.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/addUserSon")
    Observable<BaseResponse> addSubUser(@Field("key") String key, @Field("token") String token, @Field("user") String user, @Field("group") String group, @Field("password") String password, @Field("password2") String password2);

    /**
     * Its parameter order is token first, then key, which is the reverse of the other form calls
     * in this interface. Field names come from the annotations, so the names sent over the wire
     * are correct. A caller that copies argument order from a neighbouring method would still swap
     * the two values.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/editUser")
    Observable<BaseResponse> editUser(@Field("token") String token, @Field("key") String key, @Field("username") String username, @Field("code") String code);

    /**
     * page and limit are Strings, so callers convert numbers to text, for example page "1" and
     * limit "10". The whole page arrives as one SonUserBean, and its nested DataBean type is what
     * getEditUserSon returns for a single entry.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/getUserList")
    Observable<BaseResponse<SonUserBean>> getSubUserList(@Field("key") String key,
                                                         @Field("token") String token,
                                                         @Field("page") String page,
                                                         @Field("limit") String limit);

    /**
     * The sub-account id goes in the tid field, the same field name that getEditUserSon and
     * setEditUserSon use.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/delUserSon")
    Observable<BaseResponse> delSubUser(@Field("key") String key,
                                        @Field("token") String token,
                                        @Field("tid") String tid);

    /**
     * Returns SonUserBean.DataBean directly instead of the page wrapper from getSubUserList. The
     * tid it takes is the same field that setEditUserSon posts back.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/getEditUserSon")
    Observable<BaseResponse<SonUserBean.DataBean>> getEditUserSon(@Field("key") String key,
                                                                  @Field("token") String token,
                                                                  @Field("tid") String tid);

    /**
     * Sends group together with both password copies for the given tid. Like addSubUser, nothing
     * here checks that password and password2 agree.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/setEditUserSon")
    Observable<BaseResponse> setEditUserSon(@Field("key") String key,
                                            @Field("token") String token,
                                            @Field("tid") String tid,
                                            @Field("group") String group,
                                            @Field("password") String password,
                                            @Field("password2") String password2);

    /**
     * Takes the same seventeen fields in the same order as setAuthentication and only posts to a
     * different path. A field added to one list is not sent by the other unless it is added there
     * too.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("buyuser/waitAuthentication")
    Observable<BaseResponse> waitAuthentication(@Field("key") String key, @Field("token") String token,
                                                @Field("level") String level, @Field("type_person") String type_person,
                                                @Field("category3") String category3, @Field("name") String name,
                                                @Field("idcard") String idcard, @Field("mobile") String mobile,
                                                @Field("company") String company, @Field("company_code") String company_code,
                                                @Field("company_file") String company_file, @Field("company_province") String company_province,
                                                @Field("company_city") String company_city, @Field("company_area") String company_area,
                                                @Field("company_address") String company_address, @Field("areas2") String areas2,
                                                @Field("agent_id") String agent_id);

    /**************************** 首页 ******************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("index/index")
    Observable<BaseResponse<HomeBean>> homeIndex(@Field("key") String key);

    /**
     * Returns the paged ListBean<GoodsBean> type that getGoodsList, myCollect and getVipGoodsList
     * also return. page and limit travel as text.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("index/getGoodsList")
    Observable<BaseResponse<ListBean<GoodsBean>>> newestGoodsList(
            @Field("key") String key, @Field("token") String token,
            @Field("page") String page, @Field("limit") String limit);

    /**************************** 广告页 ******************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("adpage/index")
    Observable<BaseResponse<AdPageBean>> getAdImage(@Field("key") String key);

    /**
     * Sends only the credential fields; the payload is parsed as a VersionBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("common/getVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("key") String key, @Field("token") String token);

    /***************************** 轮播图 ********************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("banner/getBannerList")
    Observable<BaseResponse<List<BannerBean>>> getBannerList(@Field("key") String key, @Field("token") String token);

    /**************************** 商品分类 ******************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goodstype/getList")
    Observable<BaseResponse<List<OneLevelBean>>> getGoodsCategory(@Field("key") String key, @Field("token") String token);

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getgoodslist")
    Observable<BaseResponse<ListBean<GoodsBean>>> getGoodsList(@FieldMap Map<String, String> map);

    /**
     * Returns a list of TagBean using only key and token.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getTasteTagList")
    Observable<BaseResponse<List<TagBean>>> getTagList(@Field("key") String key, @Field("token") String token);

    /**
     * Parses the payload as County from the address picker library, not as an app entity, so the
     * JSON must match that library's type.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getDefaultPlace")
    Observable<BaseResponse<List<County>>> getDefaultPlace(@Field("key") String key, @Field("token") String token);

    /**
     * Pages with page and limit, the same pattern as newestGoodsList, and returns the same
     * ListBean<GoodsBean> type.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getCollectList")
    Observable<BaseResponse<ListBean<GoodsBean>>> myCollect(
            @Field("key") String key, @Field("token") String token,
            @Field("page") String page, @Field("limit") String limit);

    /**
     * Takes eight positional String fields. A null filter such as keyword or city_id is dropped
     * from the body, while an empty String is sent as an empty field, so the two are not the same
     * request.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getVipGoodsList")
    Observable<BaseResponse<ListBean<GoodsBean>>> getVipGoodsList(@Field("key") String key, @Field("token") String token, @Field("keyword") String keyword, @Field("type_id") String type_id, @Field("city_id") String city_id, @Field("is_taste") String is_taste, @Field("page") String page, @Field("limit") String limit);

    /**
     * Sends only goods_id besides the credentials, so no add-or-remove flag goes with the request,
     * and the result is an untyped envelope.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/collectGoods")
    Observable<BaseResponse> collectOrCancel(@Field("key") String key, @Field("token") String token, @Field("goods_id") String goods_id);


    /**************************** 商品详情 ************************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/getGoodsInfo")
    Observable<BaseResponse<ProductInfo>> getProductDetail(@Field("key") String key,
                                                           @Field("token") String token,
                                                           @Field("goods_id") String id,
                                                           @Field("select_type") String type);

    /**
     * Takes twelve positional fields mixing ids, a count and address parts; sale_num is text like
     * the rest. province, city and district go as separate fields, the same split used by
     * singleAdd and the address calls.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("sample/apply")
    Observable<BaseResponse<SampleApplyInfo>> applySample(@Field("key") String key, @Field("token") String token,
                                                          @Field("goods_id") String goods_id, @Field("channel") String channel,
                                                          @Field("sale_num") String sale_num,
                                                          @Field("contact") String contact, @Field("mobile") String mobile,
                                                          @Field("province") String province, @Field("city") String city,
                                                          @Field("district") String district,
                                                          @Field("address") String address, @Field("intro") String intro);

    /**
     * Looks up sample data by goods_id alone and parses it as SampleInfo.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("sample/look")
    Observable<BaseResponse<SampleInfo>> lookSample(@Field("key") String key, @Field("token") String token,
                                                    @Field("goods_id") String goods_id);

    /**
     * The Java parameter region_id is posted under the name region_id_list. Whatever list format
     * that field needs must be built by the caller into one String.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("goods/tasteVipGoods")
    Observable<BaseResponse> applyVipGoods(@Field("key") String key, @Field("token") String token,
                                           @Field("goods_id") String goods_id, @Field("content") String content,
                                           @Field("region_id_list") String region_id, @Field("by_type") String by_type);

    /**
     * Pages comments for one goods_id with both page and limit, returning ListBean<BuyPjInfo>.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("comment/index")
    Observable<BaseResponse<ListBean<BuyPjInfo>>> getGoodsComment(@Field("key") String key, @Field("token") String token,
                                                                  @Field("goods_id") String goods_id, @Field("page") String page,
                                                                  @Field("limit") String limit);

    /************************** 购物车 ********************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/getFormats")
    Observable<BaseResponse<FormatsBean>> getFormats(@Field("key") String key, @Field("token") String token,
                                                     @Field("goods_id") String goods_id);

    /**
     * The order here is goods_id, grade_id, format_id, number. The add calls that follow put
     * number before grade_id, so arguments cannot be forwarded between them position by position.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/changePrice")
    Observable<BaseResponse<GoodsPriceBean>> changePrice(@Field("key") String key, @Field("token") String token,
                                                         @Field("goods_id") String goods_id, @Field("grade_id") String grade_id,
                                                         @Field("format_id") String format_id, @Field("number") String number);

    /**
     * The order is goods_id, number, grade_id, format_id. Passing arguments in changePrice's order
     * would send the grade id as number, the format id as grade_id and the number as format_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/manyAdd")
    Observable<BaseResponse> manyAdd(@Field("key") String key, @Field("token") String token,
                                     @Field("goods_id") String goods_id, @Field("number") String number,
                                     @Field("grade_id") String grade_id, @Field("format_id") String format_id);

    /**
     * Returns a list of CartManyBean using only the credential fields.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/manyList")
    Observable<BaseResponse<List<CartManyBean>>> manyList(@Field("key") String key, @Field("token") String token);

    /**
     * address_ids is one String, so whatever set of ids the caller sends must already be packed
     * into a single value. Retrofit posts it as one field.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/addrAdd")
    Observable<BaseResponse> addrAdd(@Field("key") String key,
                                     @Field("token") String token,
                                     @Field("goods_id") String goods_id,
                                     @Field("number") String number,
                                     @Field("grade_id") String grade_id,
                                     @Field("format_id") String format_id,
                                     @Field("address_ids") String address_ids);


    /**
     * Carries the delivery address inline as consignee, mobile and four location fields, instead
     * of an id from addressList.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/singleAdd")
    Observable<BaseResponse> singleAdd(@Field("key") String key, @Field("token") String token,
                                       @Field("goods_id") String goods_id, @Field("number") String number,
                                       @Field("grade_id") String grade_id, @Field("format_id") String format_id,
                                       @Field("consignee") String consignee, @Field("mobile") String mobile,
                                       @Field("province") String province, @Field("city") String city,
                                       @Field("district") String district, @Field("address") String address);

    /**
     * Returns a list of CartSingleBean using only the credential fields.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/singleList")
    Observable<BaseResponse<List<CartSingleBean>>> singleList(@Field("key") String key, @Field("token") String token);

    /**
     * Needs both cart_id and goods_id to select the record, which is parsed as SingleInfo.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/singleInfo")
    Observable<BaseResponse<SingleInfo>> singleInfo(@Field("key") String key, @Field("token") String token,
                                                    @Field("cart_id") String cart_id, @Field("goods_id") String goods_id);

    /**
     * The cart_id and info_id pair selects one entry. saveEdit, cartRemove and changeNum send the
     * same pair.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/singleEdit")
    Observable<BaseResponse<SingleDetialBean>> singleEdit(@Field("key") String key, @Field("token") String token,
                                                          @Field("cart_id") String cart_id, @Field("info_id") String info_id);

    /**
     * Takes thirteen positional Strings. After cart_id and info_id, the order is grade_id,
     * format_id, number, which differs from singleAdd's number, grade_id, format_id. Check
     * positions when reusing values from an add call.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/saveEdit")
    Observable<BaseResponse> saveEdit(@Field("key") String key, @Field("token") String token,
                                      @Field("cart_id") String cart_id, @Field("info_id") String info_id,
                                      @Field("grade_id") String grade_id, @Field("format_id") String format_id,
                                      @Field("number") String number, @Field("consignee") String consignee,
                                      @Field("mobile") String mobile, @Field("province") String province,
                                      @Field("city") String city, @Field("district") String district,
                                      @Field("address") String address);

    /**
     * Uses the same cart_id and info_id pair as singleEdit, and the result is only the raw
     * envelope.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/remove")
    Observable<BaseResponse> cartRemove(@Field("key") String key, @Field("token") String token,
                                        @Field("cart_id") String cart_id, @Field("info_id") String info_id);


    /**
     * type and number are both free Strings, and nothing here checks them; both are posted with
     * the cart_id and info_id pair.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/changeNum")
    Observable<BaseResponse> changeNum(@Field("key") String key, @Field("token") String token,
                                       @Field("cart_id") String cart_id, @Field("info_id") String info_id,
                                       @Field("type") String type, @Field("number") String number);

    /**
     * Sends the currently chosen format_id with the goods_id and returns a list of
     * GoodsFormatBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("cart/otherFormats")
    Observable<BaseResponse<List<GoodsFormatBean>>> getOtherFormats(@Field("key") String key, @Field("token") String token,
                                                                    @Field("goods_id") String goods_id, @Field("format_id") String format_id);

    /******************************** 合同 *********************************/
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("contract/create")
    Observable<BaseResponse<ContractCreateBean>> contractCreate(@Field("key") String key, @Field("token") String token,
                                                                @Field("cart_id") String cart_id);

    /**
     * docId is camel case, unlike the snake_case names elsewhere, so the form name must stay
     * exactly docId. The call sends cart_id and address_id alongside it.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("contract/sign")
    Observable<BaseResponse> contractSign(@Field("key") String key, @Field("token") String token,
                                          @Field("cart_id") String cart_id, @Field("docId") String docId,
                                          @Field("address_id") String address_id);

    /*********************************收货地址******************************/
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/index")
    Observable<BaseResponse<List<AddressBean>>> addressList(@Field("key") String key, @Field("token") String token);

    /**
     * Returns only the raw envelope, so no new address id is typed in the result.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/add")
    Observable<BaseResponse> addressAdd(@Field("key") String key, @Field("token") String token,
                                        @Field("consignee") String consignee, @Field("mobile") String mobile,
                                        @Field("province") String province, @Field("city") String city,
                                        @Field("district") String district, @Field("address") String address);

    /**
     * Returns one AddressBean for the given id. The changed values are sent separately by
     * addressSaveEdit under the same id field.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/edit")
    Observable<BaseResponse<AddressBean>> addressEdit(@Field("key") String key, @Field("token") String token,
                                                      @Field("id") String id);

    /**
     * Takes the same location fields as addressAdd, preceded by id. Keep the id first when calling
     * it positionally.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/saveEdit")
    Observable<BaseResponse> addressSaveEdit(@Field("key") String key, @Field("token") String token,
                                             @Field("id") String id, @Field("consignee") String consignee,
                                             @Field("mobile") String mobile, @Field("province") String province,
                                             @Field("city") String city, @Field("district") String district,
                                             @Field("address") String address);

    /**
     * Removes by id alone, the same id field used by addressEdit and addressSaveEdit.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/remove")
    Observable<BaseResponse> addressDel(@Field("key") String key, @Field("token") String token,
                                        @Field("id") String id);

    /**
     * Sends one free-text address string and parses the reply as an AddressResolveBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("address/resolve")
    Observable<BaseResponse<AddressResolveBean>> addressResolve(@Field("key") String key, @Field("token") String token,
                                                                @Field("address") String address);

    @Multipart
    @POST("common/upload")
    Observable<BaseResponse> upload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /*********************************** 样品记录 *************************/
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("sample/logs")
    Observable<BaseResponse<ListBean<SampleBean>>> sampleLogs(@Field("key") String key,
                                                              @Field("token") String token,
                                                              @Field("page") String page);

    /**
     * Fetches one SampleBean by id, the same type that sampleLogs returns in pages.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("sample/info")
    Observable<BaseResponse<SampleBean>> sampleInfo(@Field("key") String key, @Field("token") String token, @Field("id") String id);

    /*********************************** 其他 *******************************/
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("article/index")
    Observable<BaseResponse<MessageBean>> articleInfo(@Field("key") String key, @Field("token") String token,
                                                      @Field("id") String id);

    /**
     * Pages with page only; no limit field is sent.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("msg/index")
    Observable<BaseResponse<ListBean<MessageBean>>> msgList(@Field("key") String key, @Field("token") String token,
                                                            @Field("page") String page);

    /**
     * Returns a raw BaseResponse, so any count in the reply reaches callers untyped.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("msg/count")
    Observable<BaseResponse> msgCount(@Field("key") String key, @Field("token") String token);

    /**
     * Sends only key, like homeIndex and getAdImage, and returns a list of AgentBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("common/getAgentList")
    Observable<BaseResponse<List<AgentBean>>> getAgent(@Field("key") String key);

    /**
     * Parses into the app's own Country entity, not the picker library County type that
     * getDefaultPlace uses.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("common/getRegionList")
    Observable<BaseResponse<List<Country>>> getRegionList(@Field("key") String key, @Field("token") String token, @Field("region_type") String region_type);

    /**
     * Removes a message by id alone, with the two credential fields.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("msg/remove")
    Observable<BaseResponse> deleteMsg(@Field("key") String key, @Field("token") String token,
                                       @Field("id") String id);

    /************************** 订单 **************************************/

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("paylog/buyerLogs")
    Observable<BaseResponse<OrderPayBean>> getPayLogs(@Field("key") String key, @Field("token") String token,
                                                      @Field("order_id") String order_id);

    /**
     * Filters by type and keyword and pages with page only; a null keyword is left out of the
     * body.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/buyerList")
    Observable<BaseResponse<ListBean<OrderBean>>> getOrderList(@Field("key") String key, @Field("token") String token,
                                                               @Field("type") String type, @Field("keyword") String keyword, @Field("page") String page);

    /**
     * Reads a single order by order_id and parses it as OrderInfoBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/buyerInfo")
    Observable<BaseResponse<OrderInfoBean>> getOrderInfo(@Field("key") String key, @Field("token") String token,
                                                         @Field("order_id") String order_id);

    /**
     * Returns a list of OrderGoodsDetailBean for one order_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/goodsDetail")
    Observable<BaseResponse<List<OrderGoodsDetailBean>>> getOrderGoodsDetail(@Field("key") String key,
                                                                             @Field("token") String token, @Field("order_id") String order_id);

    /**
     * Returns a list of ShippingBean for one order_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/shipping")
    Observable<BaseResponse<List<ShippingBean>>> getShipping(@Field("key") String key, @Field("token") String token,
                                                             @Field("order_id") String order_id);

    /**
     * Returns a list of OrderContralBean for one order_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("ordercontral/buyer")
    Observable<BaseResponse<List<OrderContralBean>>> getOrderContral(@Field("key") String key, @Field("token") String token,
                                                                     @Field("order_id") String order_id);

    /**
     * Unlike getOrderList, paging sends both page and limit, and the results are scoped by
     * order_id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("aftersale/index")
    Observable<BaseResponse<ListBean<AfterSaleBean>>> getAfterSale(@Field("key") String key,
                                                                   @Field("token") String token,
                                                                   @Field("order_id") String order_id,
                                                                   @Field("page") String page,
                                                                   @Field("limit") String limit);

    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("comment/clear_img ")
    Observable<BaseResponse> clearCommentImage(@Field("key") String key, @Field("token") String token, @Field("order_id") String order_id);

    /**
     * Clears by order_id only. A single image is removed with deleteAfterSalePicture, which also
     * sends the picture id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("aftersale/clear_img")
    Observable<BaseResponse> clearAfterSaleImage(@Field("key") String key, @Field("token") String token, @Field("order_id") String order_id);

    /**
     * Carries text fields only, with no file parts, so pictures travel in separate requests
     * through uploadAfterSaleImage.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("aftersale/add")
    Observable<BaseResponse> createAfterSale(@Field("key") String key,
                                             @Field("token") String token,
                                             @Field("og_id") String og_id,
                                             @Field("order_id") String order_id,
                                             @Field("content") String content);

    /**
     * Posts content for an order_id as text; images go through uploadCommentImage in their own
     * requests.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("comment/add")
    Observable<BaseResponse> createComment(@Field("key") String key,
                                           @Field("token") String token,
                                           @Field("order_id") String order_id,
                                           @Field("content") String content);

    /**
     * Takes the same cart_id field as contractCreate and contractSign and parses the reply as a
     * CreateOrderBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/create")
    Observable<BaseResponse<CreateOrderBean>> orderCreate(@Field("key") String key,
                                                          @Field("token") String token,
                                                          @Field("cart_id") String cart_id);

    /**
     * Sends only the credential fields; the payload is a BuyerCountBean.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/buyerCount")
    Observable<BaseResponse<BuyerCountBean>> buyerCount(@Field("key") String key, @Field("token") String token);

    /**
     * Posts order_id with the credentials and returns only the raw envelope.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("order/receive")
    Observable<BaseResponse> orderReceive(@Field("key") String key, @Field("token") String token, @Field("order_id") String order_id);

    @Multipart
    @Headers(HEADER_API_VERSION)
    @POST("paylog/pay")
    Observable<BaseResponse<PayBean>> pay(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Returns a list of PictureBean rather than a single entry, with part names coming from params
     * and the file part.
     */
    @Multipart
    @Headers(HEADER_API_VERSION)
    @POST("comment/add_img")
    Observable<BaseResponse<List<PictureBean>>> uploadCommentImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Needs both order_id and the picture id to remove one comment image.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("comment/del_img")
    Observable<BaseResponse> deleteCommentPicture(@Field("key") String key, @Field("token") String token, @Field("order_id") String order_id, @Field("id") String id);

    /**
     * Built the same way as uploadCommentImage, with its own path, and also returns a list of
     * PictureBean.
     */
    @Multipart
    @Headers(HEADER_API_VERSION)
    @POST("aftersale/add_img")
    Observable<BaseResponse<List<PictureBean>>> uploadAfterSaleImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Like deleteCommentPicture, it needs both order_id and the picture id.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("aftersale/del_img")
    Observable<BaseResponse> deleteAfterSalePicture(@Field("key") String key, @Field("token") String token, @Field("order_id") String order_id, @Field("id") String id);

    /****************************** 合同 *********************/
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("contract/index")
    Observable<BaseResponse<ListBean<ContractBean>>> getContracts(@Field("key") String key,
                                                                  @Field("token") String token,
                                                                  @Field("status") String status, @Field("page") String page);

    /**
     * Returns a raw BaseResponse, so unlike getContracts no entity type reaches the converter and
     * callers read the payload untyped.
     */
    @FormUrlEncoded
    @Headers(HEADER_API_VERSION)
    @POST("contract/detail")
    Observable<BaseResponse> getContractDetail(@Field("key") String key,
                                               @Field("token") String token,
                                               @Field("id") String id);
}
