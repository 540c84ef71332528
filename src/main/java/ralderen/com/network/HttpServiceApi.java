package ralderen.com.network;

import b.c.a.b.a_2;
import b.c.a.c.e_2;
import b.c.a.c.g_2;

import ralderen.com.preference.Modelhandler;
import ralderen.com.util.ImageCompressUtil;

import okhttp3.MultipartBody;

import java.util.List;

/**
 * Http请求接口包装
 */

public class HttpServiceApi {


    /**
     * Every wrapper here has the same shape. It gets an HttpService from g_2.a, builds one call
     * from the arguments, and passes that call to e_2.a along with the fragment, tag and callback,
     * all unchanged. Arguments go through by position in the order HttpService declares them, so a
     * new wrapper must match that order exactly.
     */
    public static void getLunBoTu(a_2 baseFragment, int tag, String cate_id,
                                  int type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getLunBoTu(cate_id, type), httpCallBack);
    }

    public static void getfavorites(a_2 baseFragment, int tag, String uid,
                                    int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getfavorites(uid, page), httpCallBack);
    }

    public static void duihuanGoods(a_2 baseFragment, int tag,
                                    int uid, int goodsid, String name,
                                    String phone, String ads,
                                    b.c.a.c.b.a_2 httpCallBack) {
        // name, phone and ads are all Strings. If two of them are swapped at the call
        // site, the code still compiles but each value goes out under the wrong field.
        e_2.a(baseFragment, tag,
                g_2.a(HttpService.class).duihuanGoods(uid, goodsid,
                        name, phone, ads),
                httpCallBack);
    }

    public static void setindeximg(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setindeximg(), httpCallBack);
    }

    public static void getActivityList(a_2 baseFragment, int tag, String id,
                                       b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getActivityList(id), httpCallBack);
    }

    public static void getgoodscollient(a_2 baseFragment, int tag, int uid,
                                       int goodsid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getgoodscollient(uid, goodsid),
                httpCallBack);
    }
    public static void getserchinfo(a_2 baseFragment, int tag, int id, int orderType, String goodid,
                                        b.c.a.c.b.a_2 httpCallBack) {
                e_2.a(baseFragment, tag, g_2.a(HttpService.class).getserchinfo(id, orderType),
                        httpCallBack);
            }

    public static void addShopCar(a_2 baseFragment, int tag, int goodid,
                                  String uid, String num,
                                  float price, String parameters,
                                  b.c.a.c.b.a_2 httpCallBack) {
        // price goes out as a float and is not rounded or converted here.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).addShopCar(goodid, uid, num, price, parameters),
                httpCallBack);
    }

    public static void addShopCarlist(a_2 baseFragment, int tag,
                                      int gid, String uid,
                                      b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).addShopCarlist(gid, uid), httpCallBack);
    }

    public static void getShopCarList(a_2 baseFragment, int tag, String uid,
                                      b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShopCarList(uid), httpCallBack);
    }

    public static void getGoodsList(a_2 baseFragment, int tag, String input,
                                    int page, String sort, Boolean isgod,
                                    b.c.a.c.b.a_2 httpCallBack) {
        // The user id is not a parameter. It is read from Modelhandler each time this runs, so the
        // request carries whoever is logged in at that moment, and a changed login shows up on the
        // next call.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getGoodsList(input, page, sort, isgod, Modelhandler.getInstance().getUserId()),
                httpCallBack);
    }
    public static void DeteleGoodsCar(a_2 baseFragment, int tag, String id, b.c.a.c.b.a_2 httpCallBack) {
            e_2.a(baseFragment, tag, g_2.a(HttpService.class).DeteleGoodsCar(id), httpCallBack);
    }

    public static void getSpecieGoodsList(a_2 baseFragment, int tag,
                                          String gid, String stor,
                                          int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getSpecieGoodsList(gid, stor, page),
                httpCallBack);
    }

    public static void getWxPayInfo(a_2 baseFragment, int tag, int id,
                                    int orderType, String goodid,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getWxPayInfo(id, orderType), httpCallBack);
    }

    public static void setCommnetInfo(a_2 baseFragment, int tag,
                                      String info, int uid,
                                      int id, int goodsid,
                                      String parameters, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setCommnetInfo(info, uid, id, goodsid, parameters),
                httpCallBack);
    }

    /**
     * uid is a String here, while most other wrappers take user ids as int. Callers must
     * convert before calling.
     */
    public static void getMyOrderList(a_2 baseFragment, int tag,
                                      String status, String uid,
                                      int p, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getMyOrderList(status, uid, p),
                httpCallBack);
    }
    public static void getMyMessage(a_2 baseFragment, int tag,
                                    int uid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getMyMessage(uid),
                httpCallBack);
    }
    public static void getQianDaoDay(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getQianDaoDay(), httpCallBack);
    }
    public static void setBnadAccount(a_2 baseFragment, int tag, int id,
                                      String wx_code, String zfb_code, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setBnadAccount(id, wx_code, zfb_code),
                httpCallBack);
    }

    public static void setMyOrder(a_2 baseFragment, int tag, int id,
                                  int operation, int uid,
                                  String goodsid, b.c.a.c.b.a_2 httpCallBack) {
        // The four values are positional: id, operation, uid, then goodsid. The three ints can
        // be reordered by mistake without a compile error.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setMyOrder(id, operation, uid, goodsid), httpCallBack);
    }

    public static void setTiXian(a_2 baseFragment, int tag, int uid, int type,
                                 String money, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setTiXian(uid, type, money),
                httpCallBack);
    }

    public static void getAbouturl(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getAbouturl(), httpCallBack);
    }

    public static void setChongInfo(a_2 baseFragment, int tag,
                                    int uid, int type,
                                    String money,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setChongInfo(uid, type, money),
                httpCallBack);
    }

    public static void getScoreGoods(a_2 baseFragment, int tag, int page,
                                     b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getScoreGoods(page), httpCallBack);
    }

    public static void getUserInfo(a_2 baseFragment, int tag, int userId,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserInfo(userId), httpCallBack);
    }
    public static void getSearchtv(a_2 baseFragment, int tag,
                                       b.c.a.c.b.a_2 httpCallBack) {
                // As in getGoodsList, the user id comes from Modelhandler at call time rather than
                // from the caller.
                e_2.a(
                        baseFragment,
                        tag,
                        g_2.a(HttpService.class).getSearchtv(Modelhandler.getInstance().getUserId()),
                        httpCallBack);
            }



    public static void up_myavater(a_2 baseFragment, int tag, String avater,
                                   int uid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).up_myavater(avater, uid), httpCallBack);
    }

    public static void getShangXin(a_2 baseFragment, int tag, int page,
                                   String sort, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShangXin(page, sort), httpCallBack);
    }

    public static void setAddress(a_2 baseFragment, int tag, String uid,
                                  int id, int status, String province,
                                  String city, String area,
                                  String address, String realname,
                                  String phone, String youbian,
                                  b.c.a.c.b.a_2 httpCallBack) {
        // Ten positional arguments, eight of them Strings. city and area in particular
        // are easy to swap, and the compiler will not catch it, so keep the order exactly as
        // HttpService.setAddress declares it.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setAddress(uid, id, status, province, city, area, address, realname, phone, youbian),
                httpCallBack);
    }

    // 账户变动的数据
    public static void getUserScoreDetile(a_2 baseFragment, int tag,
                                          int uid, int page,
                                          int type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getUserScoreDetile(uid, page, type),
                httpCallBack);
    }

    public static void setSamePayPsd(a_2 baseFragment, int tag, int uid,
                                     String psd, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setSamePayPsd(uid, psd), httpCallBack);
    }

    public static void setAddressnew(a_2 baseFragment, int tag,
                                     String province,String city,
                                     String area,String address,
                                     String realname,String phone, String youbian,
                                     String uid,
                                     int status,b.c.a.c.b.a_2 httpCallBack) {
        // uid is passed as a String and status as an int. The String arguments must stay in
        // the order HttpService.setAddressnew declares, since mixing them up still compiles.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setAddressnew(province, city, area, address,realname,phone,youbian,uid,status),
                httpCallBack);
    }
    public static void getMyReceivingAddress(a_2 baseFragment, int tag, String uid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyReceivingAddress(uid), httpCallBack);
    }

    public static void getOrderInfo(a_2 baseFragment, int tag, int id, int orderType, b.c.a.c.b.a_2 httpCallBack) {
        // Both ints go through in order, id first and orderType second.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getOrderInfo(id, orderType), httpCallBack);
    }
    //查询物流信息
    public static void getWuliuInfo(a_2 baseFragment, int tag, int id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getWuliuInfo(id), httpCallBack);
    }


    public static void setSignScore(a_2 baseFragment, int tag, int uid, int action, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setSignScore(uid, action), httpCallBack);
    }

    public static void getGoodsNum(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodsNum(), httpCallBack);
    }

    public static void getadsDetile(a_2 baseFragment, int tag, String uid, int id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getadsDetile(uid, id), httpCallBack);
    }



    public static void getJuanList(a_2 baseFragment, int tag, String input, int page, String sort, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getJuanList(input, page, sort), httpCallBack);
    }


    public static void getGuiZeScroe(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGuiZeScroe(), httpCallBack);
    }

    public static void getFoodsList(a_2 baseFragment, int tag, int uid, int p, int action, int goodsid,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getFoodsList(uid, p, action, goodsid), httpCallBack);
    }

    public static void getShareInfo(a_2 baseFragment, int tag, int uid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShareInfo(uid), httpCallBack);
    }

    public static void getTuanPinList(a_2 baseFragment, int tag, String id, int p, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getTuanPinList(id, p), httpCallBack);
    }
    public static void getYuGao(a_2 baseFragment, int tag, int cid,int page,String sort, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getYuGao(cid,page,sort), httpCallBack);
    }

    public static void getUserIsLingqu(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserIsLingqu(), httpCallBack);
    }

    public static void getLingQianList(a_2 baseFragment, int tag, int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getLingQianList(page), httpCallBack);
    }
    public static void getCouponGoods(a_2 baseFragment, int tag, int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getCouponGoods(page), httpCallBack);
    }

    public static void getAllMongey(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getAllMongey(), httpCallBack);
    }

    public static void setRefundOrder(a_2 baseFragment, int tag,int orderid,int goodid,String reason,
                                      String yaoqiu,String money, String tuikuan_ordercode,
                                      String zhifubao_account, b.c.a.c.b.a_2 httpCallBack) {
        // orderid and goodid are the only ints. The five Strings after them, ending with
        // zhifubao_account, must stay in declared order.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setRefundOrder(orderid,goodid,reason,yaoqiu,money,tuikuan_ordercode,zhifubao_account), httpCallBack);
    }
    public static void getMyAdders(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyAdders(), httpCallBack);
    }

    public static void getGoodsComment(a_2 baseFragment, int tag, int goodsId, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodsComment(goodsId), httpCallBack);
    }

    public static void getTabDate(a_2 baseFragment, int tag, String id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getTabDate(id), httpCallBack);
    }

    public static void getOrderDetiel(a_2 baseFragment, int tag, int id, int goodid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getOrderDetiel(id, goodid), httpCallBack);
    }

    public static void getGoosdList(a_2 baseFragment, int tag, int active_id, String cid, int p, String sort, b.c.a.c.b.a_2 httpCallBack) {
        // The last argument is always the literal 2, whatever the caller passes. getGoodstyList
        // uses its own separate literal 2, so changing one does not change the other.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoosdList(active_id, cid, p, sort, 2), httpCallBack);
    }

    public static void getMyRedPactet(a_2 baseFragment, int tag, int uid, int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyRedPactet(uid, page), httpCallBack);
    }

    public static void getShareNum(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        // The user id is taken from Modelhandler at call time, so it reflects the current login
        // rather than anything the caller holds.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShareNum(Modelhandler.getInstance().getUserId()), httpCallBack);
    }

    public static void setPayPas(a_2 baseFragment,int tag, String mobile,String psd,String code,
                                 int tage, b.c.a.c.b.a_2 httpCallBack) {
        // mobile, psd and code are all Strings and go through in that order, followed by tage.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setPayPas( mobile, psd, code, tage), httpCallBack);
    }

    public static void setXianShi(a_2 baseFragment, int tag, int page, String stor,b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setXianShi( page, stor), httpCallBack);
    }

    public static void getZhuce(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getZhuce(), httpCallBack);
    }

    public static void ReceiveCoupon(a_2 baseFragment, int tag, int uid, String id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).ReceiveCoupon( uid, id), httpCallBack);
    }
    public static void hasreadpack(a_2 baseFragment, int tag, int uid, String money, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).hasreadpack( uid, money), httpCallBack);
    }


    public static void getUserCoupon(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserCoupon(), httpCallBack);
    }
    public static void getUserCouponList(a_2 baseFragment, int tag, int uid,int page, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserCouponList( uid, page), httpCallBack);
    }
    public static void setConFirmOrder(a_2 baseFragment, int tag, int uid, String goodsid,String all_num,
                                       String total_money, int adsid, String parameters, int couponid,
                                       String message,String receive_phone, String receive_name, String receive_address, String shi_pay,
                                       b.c.a.c.b.a_2 httpCallBack) {
        // Twelve positional arguments, most of them Strings. The ints uid, adsid and couponid sit
        // at positions 1, 5 and 7, and every String between them must keep HttpService's declared
        // order.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setConFirmOrder(uid, goodsid, all_num, total_money,adsid,
                parameters, couponid,message,receive_phone,receive_name, receive_address,shi_pay), httpCallBack);
    }


    /**
     * 获取微信回调
     */
    public static void setWxCallBack(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setWxCallBack(), httpCallBack);
    }

    public static void setWxLogin(a_2 baseFragment, int tag, String wx_openid, String qq_uid,
                                  int login_type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setWxLogin(wx_openid, qq_uid, login_type), httpCallBack);
    }
    public static void setShoucang(a_2 baseFragment, int tag, int status, String uid,
                                   int goodsid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setShoucang(status, uid, goodsid), httpCallBack);
    }
    public static void setYueZhifu(a_2 baseFragment, int tag, int orderid, int uid,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setYueZhifu(orderid, uid), httpCallBack);
    }
    public static void setShoucangdate(a_2 baseFragment, int tag, String uid, String goodid,
                                       b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setShoucangdate(uid, goodid), httpCallBack);
    }

    public static void getUseRegist(a_2 baseFragment, int tag, String mobile,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUseRegist(mobile), httpCallBack);
    }

    public static void setUserMsgInfo(a_2 baseFragment, int tag, int uid, String title, String info,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserMsgInfo(uid, title, info), httpCallBack);
    }

    public static void setUserLogin(a_2 baseFragment, int tag, String mobile, String password,
                                   String username, int login_type,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserLogin(mobile, password, username, login_type), httpCallBack);
    }

    /**
     * setUserregist and setUserRegist differ only by the case of one letter. Java treats them as
     * two separate methods, so check the casing when calling either one.
     */
    public static void setUserregist(a_2 baseFragment, int tag, String mobile,String password,String code,String username,
                                     b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserregist(mobile, password, code, username), httpCallBack);
    }


    public static void setUserRegist(a_2 baseFragment, int tag, String mobile, String code, String password,
                                     String wx_nickname, String wx_user_avater,
                                     String wx_openid,String wx_unionid,
                                     int login_type,String qq_uid,String qq_nickname,
                                     String qq_user_avater,b.c.a.c.b.a_2 httpCallBack) {
        // Eleven positional arguments: ten Strings and login_type as the single int in the eighth
        // place. A swap among the Strings, such as wx_openid and wx_unionid, compiles without
        // complaint.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserRegist(mobile, code,password,
                wx_nickname,wx_user_avater,wx_openid,wx_unionid,login_type,qq_uid,qq_nickname,qq_user_avater), httpCallBack);
    }

    public static void loginout(a_2 baseFragment, int tag,  b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).loginout(), httpCallBack);
    }

    public static void getSmsCode(a_2 baseFragment, int tag, String mobile, String event, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getSmsCode(mobile, event), httpCallBack);
    }
    public static void checkAppUpdate(a_2 baseFragment, int tag, String version, String clientType, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).checkAppUpdate(version, clientType), httpCallBack);
    }
    // 签到
    public static void setSignNo(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setSignNo(), httpCallBack);
    }
    public static void detelAddress(a_2 baseFragment, int tag, int id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).detelAddress(id), httpCallBack);
    }

    public static void getGoodstyList(a_2 baseFragment, int tag, String active_id, String cid, int page,
                                      String sort, String active_cid, b.c.a.c.b.a_2 httpCallBack) {
        // The trailing 2 is fixed here, and callers cannot override it.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodstyList(active_id, cid, page, sort, active_cid, 2), httpCallBack);
    }

    /**
     * 上传单个图片
     */
    public static void uploadFile(final a_2 baseFragment,
                                  final int requestCode, String path, final b.c.a.c.b.a_2 httpCallBack) {
        // The image is compressed before anything is sent. The upload request is built only inside
        // onCompressResult, so if that callback never runs, no request is made and httpCallBack
        // never hears back. baseFragment, requestCode and httpCallBack are captured by the
        // anonymous callback, which is why they are declared final.
        ImageCompressUtil.compressImage(baseFragment, path, "file",
                new ImageCompressUtil.OnCompressCallBack() {
                    @Override
                    public void onCompressResult(List<MultipartBody.Part> photos,
                                                 byte[] sourceBytes) {
                        // The service is obtained inside the callback, once compression has
                        // finished, rather than before compression starts.
                        HttpService service = g_2.a(HttpService.class);
                        // requestCode serves as the tag for this request. Only the first
                        // compressed photo is uploaded, and any others are dropped. If photos is
                        // null or empty, null is passed in its place rather than skipping the
                        // call, so httpCallBack still receives a result either way.
                        e_2.a(baseFragment, requestCode,
                                service.uploadFile(photos == null || photos.isEmpty() ?
                                        null : photos.get(0)),
                                httpCallBack);
                    }
                });
    }

}
