/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit generates the
 * implementation, and each method maps to one server endpoint and returns an RxJava Observable of
 * ResponseEntity wrapping that endpoint's payload type. Most calls are POSTs whose arguments
 * become form fields through @Field. One call sends URL query parameters, one sends a multipart
 * part, and the calls without arguments post with no form fields. The interface holds no state, so
 * any ordering between calls, such as login before user queries, is up to the callers.
 */
package ralderen.com.network;

import ralderen.com.model.BanderGroupEntity;
import ralderen.com.model.CartGoodsEntity;
import ralderen.com.model.CommentGoodsEntity;
import ralderen.com.model.CouponEntity;
import ralderen.com.model.FavoritesEntity;
import ralderen.com.model.FootprintEntity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.IntegralMallEntity;
import ralderen.com.model.LunBuoEntity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.model.MyMessageEntity;
import ralderen.com.model.NewUserCoupon;
import ralderen.com.model.NumEntity;
import ralderen.com.model.OrderDetileEntity;
import ralderen.com.model.OrderEntity;
import ralderen.com.model.RedPacketEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.ScoreEntity;
import ralderen.com.model.SignDateEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.model.TaoBaoGoodsEntity;
import ralderen.com.model.TaoBaoJuanEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.model.TextEntity;
import ralderen.com.model.ThendingSearchEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.model.WuliuEntity;
import ralderen.com.model.WxPayEntity;
import ralderen.com.model.XianShiEntity;
import ralderen.com.model.versionEntity;

import io.reactivex.Observable;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve against the host root of the base URL and drop any path
 * the base URL carries. Paths without one are appended to the base URL's path. Both forms appear
 * here, so a base URL with a path segment changes where the two groups go. Wire keys come from the
 * annotations, not the Java parameter names. Retrofit only accepts the Observable return type when
 * an RxJava call adapter is registered on its builder.
 */
public interface HttpService {
    //TODO 通用接口
    @POST("api/User/about")
    Observable<ResponseEntity<String>> getAbouturl();

    /**
     * As a GET, the two arguments go into the query string rather than a body. For example,
     * version "1.2" and status "1" request /api/Common/checkUpdate?version=1.2&status=1. Retrofit
     * leaves out a query parameter whose value is null.
     */
    @GET("/api/Common/checkUpdate")
    Observable<ResponseEntity<versionEntity>> checkAppUpdate(@Query("version") String version, @Query("status") String status);

    //TODO 首页接口
    @FormUrlEncoded
    @POST("/api/Index/getLunBoInfo")
    Observable<ResponseEntity<List<LunBuoEntity>>> getLunBoTu(@Field("cate_id") String cate_id,@Field("tag") Integer tag);

    /***
     * 得到商品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/index/goods")
    Observable<ResponseEntity<List<GoodsEntity>>> getGoodstyList(@Field("active_id") String active_id, @Field("cid") String cid,
                                                 @Field("page") Integer page, @Field("sort") String sort, @Field("active_cid") String active_cid, @Field("type") Integer type
    );

    /**
     * 获取分类导航
     */
    @FormUrlEncoded
    @POST("api/index/category")
    Observable<ResponseEntity<List<TableEntity>>> getTabDate(@Field("id") String id);


    /**
     * The page arrives as an Integer and is written as decimal text, so page 3 becomes page=3.
     * Each argument that is null is left out of the form body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api/Taobao/getItem")
    Observable<ResponseEntity<TaoBaoJuanEntity>> getJuanList(@Field("input") String input, @Field("page") Integer page, @Field("sort") String sort);


    /**
     * 活动专区
     */

    @FormUrlEncoded
    @POST("api/active/active")
    Observable<ResponseEntity<List<TableEntity>>> getActivityList(@Field("id") String id);


    /**
     * Retrofit converts every field with toString, so the String uid and the Integer goodsid
     * encode the same way. With status 1, uid "12" and goodsid 40, the body is
     * status=1&uid=12&goodsid=40. The key is goodsid whatever the Java parameter is called.
     */
    @FormUrlEncoded
    @POST("api/Index/GoodsCollection")
    Observable<ResponseEntity<JSONObject>> setShoucang(@Field("status") Integer status, @Field("uid") String uid, @Field("goodsid") Integer googsid);


    //TODO 优品会

    @FormUrlEncoded
    @POST("/api/Taobao/getGoodsItem")
    Observable<ResponseEntity<TaoBaoGoodsEntity>> getGoodsList(@Field("input") String input, @Field("page") Integer page, @Field("sort") String sort, @Field("isgod") Boolean isgod, @Field("uid") Integer uid);

    /**
     * This endpoint takes its page number under the key p, while several neighbouring list calls
     * use page. Copying arguments between them means keeping each annotation's key as written.
     */
    @FormUrlEncoded
    @POST("api/Index/youPinGoods")
    Observable<ResponseEntity<List<GoodsEntity>>> getGoosdList(@Field("active_id") Integer active_id, @Field("cid") String cid,
                                               @Field("p") Integer p, @Field("sort") String sort, @Field("type") Integer type);

    /**
     * The sort string is sent under the key stor, exactly as spelled in the annotation. Editing
     * that key changes the request the server receives.
     */
    @FormUrlEncoded
    @POST("/api/taobao/getXianShiShoping")
    Observable<ResponseEntity<XianShiEntity>> setXianShi(@Field("page") Integer page, @Field("stor") String stor);

    /**
     * The uid is a String here but an Integer in other calls. Both produce the same decimal text
     * in the form body, so callers can pass whichever type they hold.
     */
    @FormUrlEncoded
    @POST("api/Index/ShopcarList")
    Observable<ResponseEntity<List<CartGoodsEntity>>> getShopCarList(@Field("uid") String uid);

    /**
     * The response type is fastjson's JSONObject, so callers read the result by key rather than
     * through a model class. The same applies to every other method typed this way.
     */
    @FormUrlEncoded
    @POST("api/Index/deleteShopCar")
    Observable<ResponseEntity<JSONObject>> DeteleGoodsCar(@Field("id") String id);

    /**
     * Numbers are written with their toString form. Goodid 7, uid "12", num "2" and price 19.9f
     * give goodid=7&uid=12&num=2&price=19.9, followed by parameters when it is not null. The
     * quantity is passed as a String, so whatever text the caller supplies is sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/Index/addShopCar")
    Observable<ResponseEntity<JSONObject>> addShopCar(@Field("goodid") Integer goodid, @Field("uid") String uid, @Field("num") String num, @Field("price") Float price, @Field("parameters") String paramerters);

    /**
     * Only the goods id and user id are sent here. Unlike addShopCar, no quantity, price or
     * parameters go with the request.
     */
    @FormUrlEncoded
    @POST("/api/Index/addShopCarList")
    Observable<ResponseEntity<JSONObject>> addShopCarlist(@Field("gid") Integer gid, @Field("uid") String uid);

    /**
     * This call has no user or category argument. The result depends only on the page and the sort
     * string.
     */
    @FormUrlEncoded
    @POST("api/Index/ShangXinPin")
    Observable<ResponseEntity<List<GoodsEntity>>> getShangXin(@Field("page") Integer page, @Field("sort") String sort);

    /**
     * The category id is an Integer here, while getGoodstyList sends its cid as a String. Both
     * encode to the same decimal text.
     */
    @FormUrlEncoded
    @POST("api/Index/JingXuanYuGao")
    Observable<ResponseEntity<List<GoodsEntity>>> getYuGao(@Field("cid") Integer cid, @Field("page") Integer page, @Field("sort") String sort);

    //TODO 我的
    @FormUrlEncoded
    @POST("api/Index/MyReceivingAddress")
    Observable<ResponseEntity<List<MyAddressEntity>>> getMyReceivingAddress(@Field("uid") String uid);

    //获取用户的收货地址
    @POST("/api/User/userTrueAddress")
    Observable<ResponseEntity<MyAddressEntity>> getMyAdders();

    /**
     * Ten fields are sent in parameter order, with uid and id first and the address parts after
     * them. A null argument, such as an empty youbian, is left out of the body rather than sent as
     * an empty value.
     */
    @FormUrlEncoded
    @POST("api/Index/DefaultAddress")
    Observable<ResponseEntity<JSONObject>> setAddress(@Field("uid") String uid, @Field("id") Integer id, @Field("status") Integer status, @Field("province") String province,
                                            @Field("city") String city, @Field("area") String area, @Field("address") String address, @Field("realname") String realname, @Field("phone") String phone,
                                             @Field("youbian") String youbian);

    /**
     * The address parts come first here, and uid and status come last. This is the reverse of
     * setAddress, so arguments passed by position must follow each method's own order.
     */
    @FormUrlEncoded
    @POST("api/Index/addReceivingAddress")
    Observable<ResponseEntity<JSONObject>> setAddressnew(@Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address, @Field("realname") String realname, @Field("phone") String phone,
                                                @Field("youbian") String youbian, @Field("uid") String uid, @Field("status") Integer status);
    /**
     * Although the path is editAddress, this call sends only uid and id and decodes the reply as a
     * single MyAddressEntity. It reads an address rather than submitting changes.
     */
    @FormUrlEncoded
    @POST("api/Index/editAddress")
    Observable<ResponseEntity<MyAddressEntity>> getadsDetile(@Field("uid") String uid, @Field("id") Integer id);



    /**
     * The status filter is a String and the page goes under the key p. The reply is decoded as a
     * list of OrderEntity.
     */
    @FormUrlEncoded
    @POST("api/Index/MyorderList")
    Observable<ResponseEntity<List<OrderEntity>>> getMyOrderList(@Field("status") String status, @Field("uid") String uid, @Field("p") Integer p);

    //获取订单详情
    @FormUrlEncoded
    @POST("/api/Index/OrderDetile")
    Observable<ResponseEntity<OrderDetileEntity>> getOrderDetiel(@Field("id") Integer id,@Field("goodid") Integer goodid);

    //确认订单
    @FormUrlEncoded
    @POST("/api/Index/comFirmOreder")
    Observable<ResponseEntity<OrderEntity>> setConFirmOrder(@Field("uid") Integer uid,@Field("goodsid") String goodsid,@Field("all_num") String all_num,
                                               @Field("total_money") String total_money,@Field("adsid") Integer adsid,@Field("parameters") String parameters,
                                               @Field("couponid") Integer couponid,@Field("message") String message,@Field("receive_phone") String receive_phone,@Field("receive_name") String receive_name,
                                               @Field("receive_address") String receive_address,@Field("shi_pay") String shi_pay);


    //删除收获地址
    @FormUrlEncoded
    @POST("/api/User/userDeteleAddress")
    Observable<ResponseEntity<JSONObject>> detelAddress(@Field("id") Integer id);

    //我的足迹
    @FormUrlEncoded
    @POST("/api/User/userFoodList")
    Observable<ResponseEntity<List<FootprintEntity>>> getFoodsList(@Field("uid") Integer uid, @Field("p") Integer p, @Field("tag") Integer tag, @Field("goodsid") Integer goodsid);

    //发送短信验证码
    @FormUrlEncoded
    @POST("/api/Common/smsbao")
    Observable<ResponseEntity<String>> getSmsCode(@Field("mobile") String mobile, @Field("event") String event);

    //修改支付密码
    @FormUrlEncoded
    @POST("/api/User/setPayPassword")
    Observable<ResponseEntity<JSONObject>> setPayPas(@Field("mobile") String mobile, @Field("psd") String psd, @Field("code") String code, @Field("tage") Integer tage);

    /**
     * This path has no leading slash, so it is appended to the base URL's path. The slash-prefixed
     * endpoints around it resolve from the host root instead.
     */
    @FormUrlEncoded
    @POST("api/User/getUserInfo")
    Observable<ResponseEntity<UserInfoEntity>> getUserInfo(@Field("uid") Integer uid);

    //邀请好友
    @FormUrlEncoded
    @POST("/api/User/userShare")
    Observable<ResponseEntity<JSONObject>> getShareInfo(@Field("uid") Integer uid);

    //用户领取优惠券
    @FormUrlEncoded
    @POST("/api/User/reciveCoupon")
    Observable<ResponseEntity<JSONObject>> ReceiveCoupon(@Field("uid") Integer uid, @Field("id") String id);

    //用户的优惠券
    @FormUrlEncoded
    @POST("/api/User/userCouponList")
    Observable<ResponseEntity<List<CouponEntity>>> getUserCouponList(@Field("uid") Integer uid, @Field("page") Integer page);

    //获取用户消息
    @FormUrlEncoded
    @POST("/api/User/userMessage")
    Observable<ResponseEntity<List<MyMessageEntity>>> getMyMessage(@Field("uid") Integer uid);

    //用户领券中心
    @FormUrlEncoded
    @POST("/api/User/couponList")
    Observable<ResponseEntity<List<IntegralMallEntity>>> getCouponGoods(@Field("page") Integer page);

    //用户领取积分中心
    @FormUrlEncoded
    @POST("api/User/getScoreItem")
    Observable<ResponseEntity<List<IntegralMallEntity>>> getScoreGoods(@Field("page") Integer page);

    //新用户优惠券
    @POST("/api/Index/NewUserCoupon")
    Observable<ResponseEntity<NewUserCoupon>> getUserCoupon();

    //邮寄到家SHangPin
    @FormUrlEncoded
    @POST("api/index/specieGoods")
    Observable<ResponseEntity<TeMaiGoodsEntity>> getSpecieGoodsList(@Field("gid") String gid, @Field("stor") String stor, @Field("page") Integer page);

    //我的红包
    @FormUrlEncoded
    @POST("/api/User/userRedPack")
    Observable<ResponseEntity<List<RedPacketEntity>>> getMyRedPactet(@Field("uid") Integer uid, @Field("page") Integer page);

    //领取红包
    @FormUrlEncoded
    @POST("/api/User/readRedPack")
    Observable<ResponseEntity<JSONObject>> hasreadpack(@Field("uid") Integer uid, @Field("money") String money);

    //用户上传评论
    @FormUrlEncoded
    @POST("/api/User/orderComment")
    Observable<ResponseEntity<JSONObject>> setCommnetInfo(@Field("info") String info, @Field("uid") Integer uid, @Field("id") Integer id, @Field("goodsid") Integer goodsid, @Field("parameters") String parameters);

    //搜索
    @FormUrlEncoded
    @POST("/api/User/userSearch")
    Observable<ResponseEntity<ThendingSearchEntity>> getSearchtv(@Field("uid") Integer uid);

    //获取好友的邀请个数
    @FormUrlEncoded
    @POST("/api/User/userSharenum")
    Observable<ResponseEntity<JSONObject>> getShareNum(@Field("uid") Integer uid);

    //获取签到 签到 用来记录签到
    @POST("/api/User/userqiandao")
    Observable<ResponseEntity<JSONObject>> setSignNo();

    //获取用户是否有收藏此商品
    @FormUrlEncoded
    @POST("/api/Index/usergoodsCollection")
    Observable<ResponseEntity<Integer>> getgoodscollient(@Field("uid") Integer uid,@Field("goodsid")Integer goodsid);
    //获取签到天数
   @POST("/api/User/usernumday")
   Observable<ResponseEntity<Integer>> getQianDaoDay();

    //积分规则
    @POST("api/User/Scorerul")
    Observable<ResponseEntity<String>> getGuiZeScroe();

    //获取签到项目
    @FormUrlEncoded
    @POST("/api/User/ScoreRule")
    Observable<ResponseEntity<List<SignDateEntity>>> setSignScore(@Field("uid") Integer uid,@Field("tag") Integer tag);

    //获取商品详情页面的评论
    @FormUrlEncoded
    @POST("/api/User/goodsCommentList")
    Observable<ResponseEntity<List<CommentGoodsEntity>>> getGoodsComment(@Field("item_id") Integer item_id);

    //用户发送消息
    @FormUrlEncoded
    @POST("/api/Index/userMsgSend")
    Observable<ResponseEntity<JSONObject>> setUserMsgInfo(@Field("uid") Integer uid,@Field("title") String title,@Field("info") String info);

    @POST("/api/User/GoodsNumber")
    Observable<ResponseEntity<NumEntity>> getGoodsNum();


    //上传文件
    @Multipart
    @POST("/api/Common/upload")
    Observable<ResponseEntity<JSONObject>> uploadFile(@Part MultipartBody.Part part);


    /**
     * Both ids are Strings, so a caller can pass any text they hold, including a joined list of
     * ids, and it is sent without conversion.
     */
    @FormUrlEncoded
    @POST("/api/Index/ShopCartoGoodsCollection")
    Observable<ResponseEntity<JSONObject>> setShoucangdate(@Field("uid") String uid, @Field("goodid") String goodid);

    /**
     * The avatar travels as a plain text form field. The multipart part in uploadFile is the only
     * place in this interface that sends raw bytes.
     */
    @FormUrlEncoded
    @POST("/api/User/upload_avatar")
    Observable<ResponseEntity<JSONObject>> up_myavater(@Field("avater") String avater, @Field("uid") Integer uid);

    //绑定登录
    @FormUrlEncoded
    @POST("/api/User/userBandPhone")
    Observable<ResponseEntity<UserInfoEntity>> setUserRegist(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("wx_nickname") String wx_nickname, @Field("wx_user_avater") String wx_user_avater, @Field("wx_openid") String wx_openid, @Field("wx_unionid") String wx_unionid,@Field("login_type") Integer login_type,@Field("qq_uid") String qq_uid,@Field("qq_nickname") String qq_nickname,@Field("qq_user_avater") String qq_user_avater);

    //账号密码登录
    @FormUrlEncoded
    @POST("api/User/userLoginPsd")
    Observable<ResponseEntity<UserInfoEntity>> setUserLogin(@Field("mobile") String mobile, @Field("password") String password, @Field("username") String username, @Field("login_type") Integer login_type);

    //第三方登录
    @FormUrlEncoded
    @POST("/api/User/thirdLogin")
    Observable<ResponseEntity<UserInfoEntity>> setWxLogin(@Field("wx_openid") String wx_openid, @Field("qq_uid") String qq_uid, @Field("login_type") Integer login_type);


    //首页图片
    @POST("/api/Index/indeximg")
    Observable<ResponseEntity<String>> setindeximg();

    /**
     * Like the other argument-free POSTs, this carries no form fields. The reply is decoded as a
     * String payload.
     */
    @POST("/api/Index/Zhuce")
    Observable<ResponseEntity<String>> getZhuce();


    //获取注销接口
    @FormUrlEncoded
    @POST("/api/User/userRegistNo")
    Observable<ResponseEntity<JSONObject>> getUseRegist(@Field("mobile") String mobile);

    //用户注册
    @FormUrlEncoded
    @POST("/api/User/userRegist")
    Observable<ResponseEntity<Integer>> setUserregist(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("username") String username);

    //支付宝微信支付
    @FormUrlEncoded
    @POST("/api/Zhifu/ZhiFuBaoInfo")
    Observable<ResponseEntity<String>> getOrderInfo(@Field("id") Integer id, @Field("tag") Integer tag);

    /**
     * This takes the same id and tag pair as getOrderInfo and getserchinfo. The three endpoints
     * are addressed with identical keys, but each decodes its reply into a different payload type.
     */
    @FormUrlEncoded
    @POST("/api/Zhifu/weChat")
    Observable<ResponseEntity<WxPayEntity>> getWxPayInfo(@Field("id") Integer id, @Field("tag") Integer tag);

    /**
     * The reply is an untyped JSONObject, so the caller reads whatever status keys it needs by
     * name.
     */
    @FormUrlEncoded
    @POST("/api/Zhifu/wxOrderInfoStatu")
    Observable<ResponseEntity<JSONObject>> getserchinfo(@Field("id") Integer id, @Field("tag") Integer tag);

    /**
     * No arguments are sent. Any identification of the order has to come from outside these form
     * fields, for example from headers added where the Retrofit client is built.
     */
    @POST("/api/Zhifu/wxcallback")
    Observable<ResponseEntity<JSONObject>> setWxCallBack();

    /**
     * The order id goes under orderid rather than id, which differs from the other payment calls
     * in this group.
     */
    @FormUrlEncoded
    @POST("/api/Zhifu/userYuePay")
    Observable<ResponseEntity<JSONObject>> setYueZhifu(@Field("orderid") Integer orderid,@Field("uid") Integer uid);

    /**
     * Only the order id is sent. The reply is decoded into a single WuliuEntity.
     */
    @FormUrlEncoded
    @POST("/api/kuaidi/getOrderTracesByJson")
    Observable<ResponseEntity<WuliuEntity>> getWuliuInfo(@Field("id") Integer id);

    /**
     * Goodsid is a String here but an Integer in most other calls. Any text the caller passes is
     * sent unchanged, while the Integer versions always produce a single number.
     */
    @FormUrlEncoded
    @POST("/api/User/userOrderDetile")
    Observable<ResponseEntity<JSONObject>> setMyOrder(@Field("id") Integer id,@Field("tag") Integer tag,@Field("uid") Integer uid,@Field("goodsid") String goodsid);

    //用户充值
    @FormUrlEncoded
    @POST("/api/User/userChongRedPack")
    Observable<ResponseEntity<Integer>> setChongInfo(@Field("uid") Integer uid,@Field("tag") Integer tag,@Field("money") String money);

    //申请退款
    @FormUrlEncoded
    @POST("/api/User/userRefundMoney")
    Observable<ResponseEntity<JSONObject>> setRefundOrder(@Field("orderid") Integer orderid,@Field("goodid") Integer goodid,@Field("reason") String reason,@Field("yaoqiu") String yaoqiu,@Field("money") String money,@Field("tuikuan_ordercode") String tuikuan_ordercode,@Field("zhifubao_account") String zhifubao_account);

    //提现
    @FormUrlEncoded
    @POST("/api/User/userTixian")
    Observable<ResponseEntity<JSONObject>> setTiXian(@Field("uid") Integer uid,@Field("type") Integer type,@Field("money") String money);

    //退出登录
    @POST("/api/User/logout")
    Observable<ResponseEntity<JSONObject>> loginout();

    //修改支付密码
    @FormUrlEncoded
    @POST("/api/User/userPayPsd")
    Observable<ResponseEntity<JSONObject>> setSamePayPsd(@Field("uid") Integer uid,@Field("psd") String psd);

    //绑定微信、支付宝
    @FormUrlEncoded
    @POST("/api/User/BandAccount")
    Observable<ResponseEntity<UserInfoEntity>> setBnadAccount(@Field("id") Integer id,@Field("wx_code") String wx_code,@Field("zfb_code") String zfb_code);

    //查询用户提现列表信息
    @POST("/api/User/userReadMoney")
    Observable<ResponseEntity<List<TextEntity>>> getAllMongey();

    /**
     * This relative path resolves against the base URL's path, and the page goes under the key p.
     * With id "5" and p 2, the body is id=5&p=2.
     */
    @FormUrlEncoded
    @POST("api/index/brandGoods")
    Observable<ResponseEntity<List<BanderGroupEntity>>> getTuanPinList(@Field("id") String id, @Field("p") Integer p);

    //是否领取福利
    @POST("/api/User/userFuli")
    Observable<ResponseEntity<Integer>> getUserIsLingqu();

    //积分明细
    @FormUrlEncoded
    @POST("/api/User/userScore")
    Observable<ResponseEntity<List<ScoreEntity>>> getUserScoreDetile(@Field("uid") Integer uid, @Field("page") Integer page, @Field("type") Integer type);

    //领钱明细
    @FormUrlEncoded
    @POST("/api/User/userReadMoneyList")
    Observable<ResponseEntity<List<MyMessageEntity>>> getLingQianList(@Field("page") Integer page);

    //兑换商品信息
    @FormUrlEncoded
    @POST("/api/User/userScoreDuihuanGoods")
    Observable<ResponseEntity<JSONObject>> duihuanGoods(@Field("uid") Integer uid, @Field("goodsid") Integer goodsid,@Field("name") String name,@Field("phone") String phone,@Field("ads") String ads);

    //收藏列表
    @FormUrlEncoded
    @POST("api/Index/SeeCollection")
    Observable<ResponseEntity<List<FavoritesEntity>>> getfavorites(@Field("uid") String uid, @Field("page") Integer page);
}
