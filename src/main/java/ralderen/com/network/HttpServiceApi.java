/*
 * Wraps each remote endpoint declared on HttpService in a static method that presenters call
 * directly. A call travels one way. The caller's presenter, an int tag and an HttpCallBack go in,
 * and RetrofitClient.create(HttpService.class) yields a service. The matching HttpService method
 * turns the remaining arguments into a request object, and HttpRequest.send receives all four
 * pieces, so results reach the caller only through the callback. The class holds no fields, so the
 * only shared state is the Modelhandler singleton, which getGoodsList, getSearchtv and getShareNum
 * read for the current user id at call time. uploadFile is the one two-stage path: it waits for
 * ImageCompressUtil to finish before any request is built.
 */
package ralderen.com.network;

import b.c.a.b.BasePresenter;
import b.c.a.c.HttpRequest;
import b.c.a.c.RetrofitClient;

import ralderen.com.preference.Modelhandler;
import ralderen.com.util.ImageCompressUtil;

import okhttp3.MultipartBody;

import java.util.List;
import b.c.a.c.b.HttpCallBack;

/**
 * Http请求接口包装
 */

public class HttpServiceApi {


    /**
     * Every wrapper here has the same shape. It gets an HttpService from RetrofitClient.create, builds one call
     * from the arguments, and passes that call to HttpRequest.send along with the fragment, tag and callback,
     * all unchanged. Arguments go through by position in the order HttpService declares them, so a
     * new wrapper must match that order exactly.
     */
    public static void getLunBoTu(BasePresenter baseFragment, int tag, String cate_id,
                                  int type, HttpCallBack httpCallBack) {
        // cate_id goes first as a String and type second as an int. Nothing is checked here, so a
        // null cate_id reaches HttpService.getLunBoTu as it is.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getLunBoTu(cate_id, type), httpCallBack);
    }

    /**
     * uid is a String and page an int; the page number is whatever the caller supplies, with no
     * default or lower bound applied here.
     */
    public static void getfavorites(BasePresenter baseFragment, int tag, String uid,
                                    int page, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getfavorites(uid, page), httpCallBack);
    }

    /**
     * uid and goodsid are both ints and go first, in that order, ahead of the three String fields.
     */
    public static void duihuanGoods(BasePresenter baseFragment, int tag,
                                    int uid, int goodsid, String name,
                                    String phone, String ads,
                                    HttpCallBack httpCallBack) {
        // name, phone and ads are all Strings. If two of them are swapped at the call
        // site, the code still compiles but each value goes out under the wrong field.
        HttpRequest.send(baseFragment, tag,
                RetrofitClient.create(HttpService.class).duihuanGoods(uid, goodsid,
                        name, phone, ads),
                httpCallBack);
    }

    /**
     * Takes no request arguments, so the call carries only what HttpService.setindeximg builds on
     * its own.
     */
    public static void setindeximg(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setindeximg(), httpCallBack);
    }

    /**
     * id is a String and is forwarded unchanged to HttpService.getActivityList as the single
     * request argument.
     */
    public static void getActivityList(BasePresenter baseFragment, int tag, String id,
                                       HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getActivityList(id), httpCallBack);
    }

    /**
     * uid precedes goodsid; both are ints, so swapping them at the call site compiles and sends
     * each value under the other's parameter.
     */
    public static void getgoodscollient(BasePresenter baseFragment, int tag, int uid,
                                       int goodsid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getgoodscollient(uid, goodsid),
                httpCallBack);
    }
    /**
     * id and orderType go to HttpService.getserchinfo in that order, the same int pair that
     * getWxPayInfo and getOrderInfo send.
     */
    public static void getserchinfo(BasePresenter baseFragment, int tag, int id, int orderType, String goodid,
                                        HttpCallBack httpCallBack) {
                HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getserchinfo(id, orderType),
                        httpCallBack);
            }

    /**
     * goodid is an int while uid and num are Strings, so a count held as an int must be turned
     * into a String before calling.
     */
    public static void addShopCar(BasePresenter baseFragment, int tag, int goodid,
                                  String uid, String num,
                                  float price, String parameters,
                                  HttpCallBack httpCallBack) {
        // price goes out as a float and is not rounded or converted here.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).addShopCar(goodid, uid, num, price, parameters),
                httpCallBack);
    }

    /**
     * gid is an int and uid a String, with gid first as HttpService.addShopCarlist declares.
     */
    public static void addShopCarlist(BasePresenter baseFragment, int tag,
                                      int gid, String uid,
                                      HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).addShopCarlist(gid, uid), httpCallBack);
    }

    /**
     * Looks up by uid alone, passed as a String rather than the int form other wrappers use.
     */
    public static void getShopCarList(BasePresenter baseFragment, int tag, String uid,
                                      HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getShopCarList(uid), httpCallBack);
    }

    /**
     * The caller gives input, page, sort and isgod, but the user id is not a parameter. It is read
     * from Modelhandler at the moment of the call and appended as the fifth argument. isgod is a
     * boxed Boolean, so a null can be passed and goes through unchanged.
     */
    public static void getGoodsList(BasePresenter baseFragment, int tag, String input,
                                    int page, String sort, Boolean isgod,
                                    HttpCallBack httpCallBack) {
        // The Modelhandler lookup runs while the call arguments are evaluated, before
        // HttpRequest.send starts. A change to the stored user after this point does not affect
        // this request.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).getGoodsList(input, page, sort, isgod, Modelhandler.getInstance().getUserId()),
                httpCallBack);
    }
    /**
     * id is a String and is the only request argument.
     */
    public static void DeteleGoodsCar(BasePresenter baseFragment, int tag, String id, HttpCallBack httpCallBack) {
            HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).DeteleGoodsCar(id), httpCallBack);
    }

    /**
     * gid and stor are Strings and page an int, forwarded in the order gid, stor, page.
     */
    public static void getSpecieGoodsList(BasePresenter baseFragment, int tag,
                                          String gid, String stor,
                                          int page, HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).getSpecieGoodsList(gid, stor, page),
                httpCallBack);
    }

    /**
     * Both forwarded values are ints, id first and orderType second, matching
     * HttpService.getWxPayInfo.
     */
    public static void getWxPayInfo(BasePresenter baseFragment, int tag, int id,
                                    int orderType, String goodid,
                                    HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getWxPayInfo(id, orderType), httpCallBack);
    }

    /**
     * info is the leading String, then three ints uid, id and goodsid, then parameters; swapping
     * any two of the ints still compiles.
     */
    public static void setCommnetInfo(BasePresenter baseFragment, int tag,
                                      String info, int uid,
                                      int id, int goodsid,
                                      String parameters, HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setCommnetInfo(info, uid, id, goodsid, parameters),
                httpCallBack);
    }

    /**
     * uid is a String here, while most other wrappers take user ids as int. Callers must
     * convert before calling.
     */
    public static void getMyOrderList(BasePresenter baseFragment, int tag,
                                      String status, String uid,
                                      int p, HttpCallBack httpCallBack) {
        // status leads, then uid, then the page number p, matching HttpService.getMyOrderList.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).getMyOrderList(status, uid, p),
                httpCallBack);
    }
    /**
     * uid is an int here, unlike getMyOrderList and getShopCarList, which take it as a String.
     */
    public static void getMyMessage(BasePresenter baseFragment, int tag,
                                    int uid, HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).getMyMessage(uid),
                httpCallBack);
    }
    /**
     * No arguments beyond presenter, tag and callback reach the request.
     */
    public static void getQianDaoDay(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getQianDaoDay(), httpCallBack);
    }
    /**
     * id is the int key. wx_code and zfb_code are both Strings, and swapping them would still be
     * accepted by the compiler.
     */
    public static void setBnadAccount(BasePresenter baseFragment, int tag, int id,
                                      String wx_code, String zfb_code, HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setBnadAccount(id, wx_code, zfb_code),
                httpCallBack);
    }

    /**
     * goodsid is a String here even though id and uid are ints.
     */
    public static void setMyOrder(BasePresenter baseFragment, int tag, int id,
                                  int operation, int uid,
                                  String goodsid, HttpCallBack httpCallBack) {
        // The four values are positional: id, operation, uid, then goodsid. The three ints can
        // be reordered by mistake without a compile error.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setMyOrder(id, operation, uid, goodsid), httpCallBack);
    }

    /**
     * money is a String, so the amount is forwarded in whatever text form the caller built, with
     * no parsing or rounding here.
     */
    public static void setTiXian(BasePresenter baseFragment, int tag, int uid, int type,
                                 String money, HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setTiXian(uid, type, money),
                httpCallBack);
    }

    /**
     * Carries no request arguments.
     */
    public static void getAbouturl(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getAbouturl(), httpCallBack);
    }

    /**
     * Same argument shape as setTiXian: int uid, int type, then money as a String, each forwarded
     * in that order.
     */
    public static void setChongInfo(BasePresenter baseFragment, int tag,
                                    int uid, int type,
                                    String money,
                                    HttpCallBack httpCallBack) {
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setChongInfo(uid, type, money),
                httpCallBack);
    }

    /**
     * page is the only request argument; no sort value or user id is sent.
     */
    public static void getScoreGoods(BasePresenter baseFragment, int tag, int page,
                                     HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getScoreGoods(page), httpCallBack);
    }

    /**
     * userId is forwarded as an int, as the single argument of HttpService.getUserInfo.
     */
    public static void getUserInfo(BasePresenter baseFragment, int tag, int userId,
                                   HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getUserInfo(userId), httpCallBack);
    }
    /**
     * Has no user parameter. The current user id comes from Modelhandler when the call is built,
     * as in getGoodsList and getShareNum.
     */
    public static void getSearchtv(BasePresenter baseFragment, int tag,
                                       HttpCallBack httpCallBack) {
                HttpRequest.send(
                        baseFragment,
                        tag,
                        RetrofitClient.create(HttpService.class).getSearchtv(Modelhandler.getInstance().getUserId()),
                        httpCallBack);
            }



    /**
     * avater is a String sent ahead of the int uid.
     */
    public static void up_myavater(BasePresenter baseFragment, int tag, String avater,
                                   int uid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).up_myavater(avater, uid), httpCallBack);
    }

    /**
     * page then sort, an int followed by a String.
     */
    public static void getShangXin(BasePresenter baseFragment, int tag, int page,
                                   String sort, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getShangXin(page, sort), httpCallBack);
    }

    /**
     * uid is a String here, while id and status are ints in second and third place.
     */
    public static void setAddress(BasePresenter baseFragment, int tag, String uid,
                                  int id, int status, String province,
                                  String city, String area,
                                  String address, String realname,
                                  String phone, String youbian,
                                  HttpCallBack httpCallBack) {
        // Ten positional arguments, eight of them Strings. city and area in particular
        // are easy to swap, and the compiler will not catch it, so keep the order exactly as
        // HttpService.setAddress declares it.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setAddress(uid, id, status, province, city, area, address, realname, phone, youbian),
                httpCallBack);
    }

    // 账户变动的数据
    public static void getUserScoreDetile(BasePresenter baseFragment, int tag,
                                          int uid, int page,
                                          int type, HttpCallBack httpCallBack) {
        // uid, page and type are all ints, so their order is kept only by matching
        // HttpService.getUserScoreDetile.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).getUserScoreDetile(uid, page, type),
                httpCallBack);
    }

    /**
     * psd is a String forwarded exactly as given; this method does not transform or check it.
     */
    public static void setSamePayPsd(BasePresenter baseFragment, int tag, int uid,
                                     String psd, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setSamePayPsd(uid, psd), httpCallBack);
    }

    /**
     * Compared with setAddress, uid moves from first to second-to-last place and there is no id
     * argument.
     */
    public static void setAddressnew(BasePresenter baseFragment, int tag,
                                     String province,String city,
                                     String area,String address,
                                     String realname,String phone, String youbian,
                                     String uid,
                                     int status,HttpCallBack httpCallBack) {
        // uid is passed as a String and status as an int. The String arguments must stay in
        // the order HttpService.setAddressnew declares, since mixing them up still compiles.
        HttpRequest.send(
                baseFragment,
                tag,
                RetrofitClient.create(HttpService.class).setAddressnew(province, city, area, address,realname,phone,youbian,uid,status),
                httpCallBack);
    }
    /**
     * uid is a String and is the only request argument.
     */
    public static void getMyReceivingAddress(BasePresenter baseFragment, int tag, String uid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getMyReceivingAddress(uid), httpCallBack);
    }

    public static void getOrderInfo(BasePresenter baseFragment, int tag, int id, int orderType, HttpCallBack httpCallBack) {
        // Both ints go through in order, id first and orderType second.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getOrderInfo(id, orderType), httpCallBack);
    }
    //查询物流信息
    public static void getWuliuInfo(BasePresenter baseFragment, int tag, int id, HttpCallBack httpCallBack) {
        // id is an int and is the only request argument.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getWuliuInfo(id), httpCallBack);
    }


    /**
     * uid then action, both ints, so their order must match HttpService.setSignScore.
     */
    public static void setSignScore(BasePresenter baseFragment, int tag, int uid, int action, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setSignScore(uid, action), httpCallBack);
    }

    /**
     * No request arguments.
     */
    public static void getGoodsNum(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getGoodsNum(), httpCallBack);
    }

    /**
     * uid is a String and id an int, with uid first.
     */
    public static void getadsDetile(BasePresenter baseFragment, int tag, String uid, int id, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getadsDetile(uid, id), httpCallBack);
    }



    /**
     * Uses the same input, page, sort trio as getGoodsList, but without isgod and without the
     * Modelhandler user id.
     */
    public static void getJuanList(BasePresenter baseFragment, int tag, String input, int page, String sort, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getJuanList(input, page, sort), httpCallBack);
    }


    /**
     * No request arguments.
     */
    public static void getGuiZeScroe(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getGuiZeScroe(), httpCallBack);
    }

    /**
     * Four ints in a row, uid, p, action and goodsid, go to HttpService.getFoodsList in exactly
     * this order; any reordering still compiles.
     */
    public static void getFoodsList(BasePresenter baseFragment, int tag, int uid, int p, int action, int goodsid,
                                    HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getFoodsList(uid, p, action, goodsid), httpCallBack);
    }

    /**
     * uid as an int is the only request argument.
     */
    public static void getShareInfo(BasePresenter baseFragment, int tag, int uid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getShareInfo(uid), httpCallBack);
    }

    /**
     * id is a String, followed by the page number p.
     */
    public static void getTuanPinList(BasePresenter baseFragment, int tag, String id, int p, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getTuanPinList(id, p), httpCallBack);
    }
    /**
     * cid and page are ints and sort is a String, forwarded as cid, page, sort.
     */
    public static void getYuGao(BasePresenter baseFragment, int tag, int cid,int page,String sort, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getYuGao(cid,page,sort), httpCallBack);
    }

    /**
     * No request arguments, and no user id is added either.
     */
    public static void getUserIsLingqu(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getUserIsLingqu(), httpCallBack);
    }

    /**
     * page is the only request argument.
     */
    public static void getLingQianList(BasePresenter baseFragment, int tag, int page, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getLingQianList(page), httpCallBack);
    }
    /**
     * page is the only request argument, passed as an int.
     */
    public static void getCouponGoods(BasePresenter baseFragment, int tag, int page, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getCouponGoods(page), httpCallBack);
    }

    /**
     * No request arguments.
     */
    public static void getAllMongey(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getAllMongey(), httpCallBack);
    }

    /**
     * money here is a String, as in setTiXian and setChongInfo.
     */
    public static void setRefundOrder(BasePresenter baseFragment, int tag,int orderid,int goodid,String reason,
                                      String yaoqiu,String money, String tuikuan_ordercode,
                                      String zhifubao_account, HttpCallBack httpCallBack) {
        // orderid and goodid are the only ints. The five Strings after them, ending with
        // zhifubao_account, must stay in declared order.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setRefundOrder(orderid,goodid,reason,yaoqiu,money,tuikuan_ordercode,zhifubao_account), httpCallBack);
    }
    /**
     * No request arguments.
     */
    public static void getMyAdders(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getMyAdders(), httpCallBack);
    }

    /**
     * goodsId is an int and is the only request argument.
     */
    public static void getGoodsComment(BasePresenter baseFragment, int tag, int goodsId, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getGoodsComment(goodsId), httpCallBack);
    }

    /**
     * id is a String and is the only request argument.
     */
    public static void getTabDate(BasePresenter baseFragment, int tag, String id, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getTabDate(id), httpCallBack);
    }

    /**
     * id then goodid, both ints.
     */
    public static void getOrderDetiel(BasePresenter baseFragment, int tag, int id, int goodid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getOrderDetiel(id, goodid), httpCallBack);
    }

    /**
     * The caller supplies active_id, cid, p and sort. A fixed 2 is added as the fifth argument, so
     * no caller can choose that value.
     */
    public static void getGoosdList(BasePresenter baseFragment, int tag, int active_id, String cid, int p, String sort, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getGoosdList(active_id, cid, p, sort, 2), httpCallBack);
    }

    /**
     * uid then page, both ints.
     */
    public static void getMyRedPactet(BasePresenter baseFragment, int tag, int uid, int page, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getMyRedPactet(uid, page), httpCallBack);
    }

    /**
     * The only request argument is the user id read from Modelhandler while the call is built;
     * callers pass none.
     */
    public static void getShareNum(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getShareNum(Modelhandler.getInstance().getUserId()), httpCallBack);
    }

    /**
     * tag and tage are separate values. tag goes to HttpRequest.send, while tage is a request
     * argument handed to HttpService.setPayPas.
     */
    public static void setPayPas(BasePresenter baseFragment,int tag, String mobile,String psd,String code,
                                 int tage, HttpCallBack httpCallBack) {
        // mobile, psd and code are all Strings and go through in that order, followed by tage.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setPayPas( mobile, psd, code, tage), httpCallBack);
    }

    /**
     * page is an int and stor a String.
     */
    public static void setXianShi(BasePresenter baseFragment, int tag, int page, String stor,HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setXianShi( page, stor), httpCallBack);
    }

    /**
     * No request arguments.
     */
    public static void getZhuce(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getZhuce(), httpCallBack);
    }

    /**
     * uid is an int and id a String.
     */
    public static void ReceiveCoupon(BasePresenter baseFragment, int tag, int uid, String id, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).ReceiveCoupon( uid, id), httpCallBack);
    }
    /**
     * money is a String and uid, an int, comes first.
     */
    public static void hasreadpack(BasePresenter baseFragment, int tag, int uid, String money, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).hasreadpack( uid, money), httpCallBack);
    }


    /**
     * No request arguments.
     */
    public static void getUserCoupon(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getUserCoupon(), httpCallBack);
    }
    /**
     * uid then page, both ints.
     */
    public static void getUserCouponList(BasePresenter baseFragment, int tag, int uid,int page, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getUserCouponList( uid, page), httpCallBack);
    }
    /**
     * total_money and shi_pay are Strings, so amounts are forwarded as text without parsing here.
     */
    public static void setConFirmOrder(BasePresenter baseFragment, int tag, int uid, String goodsid,String all_num,
                                       String total_money, int adsid, String parameters, int couponid,
                                       String message,String receive_phone, String receive_name, String receive_address, String shi_pay,
                                       HttpCallBack httpCallBack) {
        // Twelve positional arguments, most of them Strings. The ints uid, adsid and couponid sit
        // at positions 1, 5 and 7, and every String between them must keep HttpService's declared
        // order.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setConFirmOrder(uid, goodsid, all_num, total_money,adsid,
                parameters, couponid,message,receive_phone,receive_name, receive_address,shi_pay), httpCallBack);
    }


    /**
     * 获取微信回调
     */
    public static void setWxCallBack(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        // No request arguments.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setWxCallBack(), httpCallBack);
    }

    /**
     * wx_openid and qq_uid are both Strings in that order, followed by the int login_type.
     */
    public static void setWxLogin(BasePresenter baseFragment, int tag, String wx_openid, String qq_uid,
                                  int login_type, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setWxLogin(wx_openid, qq_uid, login_type), httpCallBack);
    }
    /**
     * status is an int, uid a String and goodsid an int, forwarded in that order.
     */
    public static void setShoucang(BasePresenter baseFragment, int tag, int status, String uid,
                                   int goodsid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setShoucang(status, uid, goodsid), httpCallBack);
    }
    /**
     * orderid comes before uid; both are ints.
     */
    public static void setYueZhifu(BasePresenter baseFragment, int tag, int orderid, int uid,
                                   HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setYueZhifu(orderid, uid), httpCallBack);
    }
    /**
     * uid and goodid are both Strings here, while setShoucang takes goodsid as an int.
     */
    public static void setShoucangdate(BasePresenter baseFragment, int tag, String uid, String goodid,
                                       HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setShoucangdate(uid, goodid), httpCallBack);
    }

    /**
     * mobile is a String and is the only request argument.
     */
    public static void getUseRegist(BasePresenter baseFragment, int tag, String mobile,
                                   HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getUseRegist(mobile), httpCallBack);
    }

    /**
     * uid is an int, then title and info as Strings.
     */
    public static void setUserMsgInfo(BasePresenter baseFragment, int tag, int uid, String title, String info,
                                    HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setUserMsgInfo(uid, title, info), httpCallBack);
    }

    /**
     * mobile, password and username are Strings in that order, then the int login_type.
     */
    public static void setUserLogin(BasePresenter baseFragment, int tag, String mobile, String password,
                                   String username, int login_type,
                                   HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setUserLogin(mobile, password, username, login_type), httpCallBack);
    }

    /**
     * Takes four Strings: mobile, password, code, username. The name differs from setUserRegist
     * below only by letter case, yet the two take different arguments, and this one puts password
     * before code where setUserRegist puts code first.
     */
    public static void setUserregist(BasePresenter baseFragment, int tag, String mobile,String password,String code,String username,
                                     HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setUserregist(mobile, password, code, username), httpCallBack);
    }


    public static void setUserRegist(BasePresenter baseFragment, int tag, String mobile, String code, String password,
                                     String wx_nickname, String wx_user_avater,
                                     String wx_openid,String wx_unionid,
                                     int login_type,String qq_uid,String qq_nickname,
                                     String qq_user_avater,HttpCallBack httpCallBack) {
        // Eleven positional arguments: ten Strings and login_type as the single int in the eighth
        // place. A swap among the Strings, such as wx_openid and wx_unionid, compiles without
        // complaint.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setUserRegist(mobile, code,password,
                wx_nickname,wx_user_avater,wx_openid,wx_unionid,login_type,qq_uid,qq_nickname,qq_user_avater), httpCallBack);
    }

    /**
     * No request arguments.
     */
    public static void loginout(BasePresenter baseFragment, int tag,  HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).loginout(), httpCallBack);
    }

    /**
     * mobile then event, both Strings.
     */
    public static void getSmsCode(BasePresenter baseFragment, int tag, String mobile, String event, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getSmsCode(mobile, event), httpCallBack);
    }
    /**
     * version and clientType are both Strings, with version first.
     */
    public static void checkAppUpdate(BasePresenter baseFragment, int tag, String version, String clientType, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).checkAppUpdate(version, clientType), httpCallBack);
    }
    // 签到
    public static void setSignNo(BasePresenter baseFragment, int tag, HttpCallBack httpCallBack) {
        // No request arguments.
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).setSignNo(), httpCallBack);
    }
    /**
     * id is an int and is the only request argument.
     */
    public static void detelAddress(BasePresenter baseFragment, int tag, int id, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).detelAddress(id), httpCallBack);
    }

    /**
     * active_id and cid are Strings here, unlike getGoosdList where active_id is an int. A fixed 2
     * is appended after active_cid as the sixth argument.
     */
    public static void getGoodstyList(BasePresenter baseFragment, int tag, String active_id, String cid, int page,
                                      String sort, String active_cid, HttpCallBack httpCallBack) {
        HttpRequest.send(baseFragment, tag, RetrofitClient.create(HttpService.class).getGoodstyList(active_id, cid, page, sort, active_cid, 2), httpCallBack);
    }

    /**
     * 上传单个图片
     */
    public static void uploadFile(final BasePresenter baseFragment,
                                  final int requestCode, String path, final HttpCallBack httpCallBack) {
        // Nothing is sent until ImageCompressUtil calls onCompressResult, so the request goes out
        // only after compression, on whatever thread that callback runs. requestCode plays the
        // role tag plays elsewhere. baseFragment, requestCode and httpCallBack are captured by the
        // anonymous class, which is why they are final.
        ImageCompressUtil.compressImage(baseFragment, path, "file",
                new ImageCompressUtil.OnCompressCallBack() {
                    @Override
                    public void onCompressResult(List<MultipartBody.Part> photos,
                                                 byte[] sourceBytes) {
                        // The service is created inside the callback, once compressed parts exist.
                        HttpService service = RetrofitClient.create(HttpService.class);
                        // Only the first part is sent. A null or empty list yields a null part,
                        // which is still handed to HttpService.uploadFile rather than skipping the
                        // request.
                        HttpRequest.send(baseFragment, requestCode,
                                service.uploadFile(photos == null || photos.isEmpty() ?
                                        null : photos.get(0)),
                                httpCallBack);
                    }
                });
    }

}
