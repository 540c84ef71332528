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
    public static void getLunBoTu(a_2 baseFragment, int tag, String query,
                                  int id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getLunBoTu(query, id), httpCallBack);
    }

    public static void getfavorites(a_2 baseFragment, int tag, String query,
                                    int id, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getfavorites(query, id), httpCallBack);
    }

    public static void duihuanGoods(a_2 baseFragment, int tag,
                                    int scoreGoodsId, int sentType, String phoneNo,
                                    String address, String orderRemark,
                                    b.c.a.c.b.a_2 httpCallBack) {
        // phoneNo, address and orderRemark are all Strings. If two of them are swapped at the call
        // site, the code still compiles but each value goes out under the wrong field.
        e_2.a(baseFragment, tag,
                g_2.a(HttpService.class).duihuanGoods(scoreGoodsId, sentType,
                        phoneNo, address, orderRemark),
                httpCallBack);
    }

    public static void setindeximg(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setindeximg(), httpCallBack);
    }

    public static void getActivityList(a_2 baseFragment, int tag, String type,
                                       b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getActivityList(type), httpCallBack);
    }

    public static void getgoodscollient(a_2 baseFragment, int tag, int activeTimeId,
                                       int pageSize, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getgoodscollient(activeTimeId, pageSize),
                httpCallBack);
    }
    public static void getserchinfo(a_2 baseFragment, int tag, int pageNo, int pageSize, String keywords,
                                        b.c.a.c.b.a_2 httpCallBack) {
                e_2.a(baseFragment, tag, g_2.a(HttpService.class).getserchinfo(pageNo, pageSize),
                        httpCallBack);
            }

    public static void addShopCar(a_2 baseFragment, int tag, int goodsId,
                                  String goodsName, String picturePath1,
                                  float factPrice, String standardsInfo,
                                  b.c.a.c.b.a_2 httpCallBack) {
        // factPrice goes out as a float and is not rounded or converted here.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).addShopCar(goodsId, goodsName, picturePath1, factPrice, standardsInfo),
                httpCallBack);
    }

    public static void addShopCarlist(a_2 baseFragment, int tag,
                                      int pageSize, String str,
                                      b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).addShopCarlist(pageSize, str), httpCallBack);
    }

    public static void getShopCarList(a_2 baseFragment, int tag, String str,
                                      b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShopCarList(str), httpCallBack);
    }

    public static void getGoodsList(a_2 baseFragment, int tag, String goodsName,
                                    int id, String equalType, Boolean hasHot,
                                    b.c.a.c.b.a_2 httpCallBack) {
        // The user id is not a parameter. It is read from Modelhandler each time this runs, so the
        // request carries whoever is logged in at that moment, and a changed login shows up on the
        // next call.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getGoodsList(goodsName, id, equalType, hasHot, Modelhandler.getInstance().getUserId()),
                httpCallBack);
    }
    public static void DeteleGoodsCar(a_2 baseFragment, int tag, String id, b.c.a.c.b.a_2 httpCallBack) {
            e_2.a(baseFragment, tag, g_2.a(HttpService.class).DeteleGoodsCar(id), httpCallBack);
    }

    public static void getSpecieGoodsList(a_2 baseFragment, int tag,
                                          String goodsType, String goodsTypeCode,
                                          int allHot, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getSpecieGoodsList(goodsType, goodsTypeCode, allHot),
                httpCallBack);
    }

    public static void getWxPayInfo(a_2 baseFragment, int tag, int goodsPrice,
                                    int GoodsPriceTypo, String orderType,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getWxPayInfo(goodsPrice, GoodsPriceTypo), httpCallBack);
    }

    public static void setCommnetInfo(a_2 baseFragment, int tag,
                                      String content, int goodsId,
                                      int orderId, int orderItemId,
                                      String retCode, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setCommnetInfo(content, goodsId, orderId, orderItemId, retCode),
                httpCallBack);
    }

    /**
     * Userid is a String here, while most other wrappers take user ids as int. Callers must
     * convert before calling.
     */
    public static void getMyOrderList(a_2 baseFragment, int tag,
                                      String Userid, String Orderstatus,
                                      int pageSize, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getMyOrderList(Userid, Orderstatus, pageSize),
                httpCallBack);
    }
    public static void getMyMessage(a_2 baseFragment, int tag,
                                    int signNo, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getMyMessage(signNo),
                httpCallBack);
    }
    public static void getQianDaoDay(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getQianDaoDay(), httpCallBack);
    }
    public static void setBnadAccount(a_2 baseFragment, int tag, int _bankaccountid,
                                      String bankusername, String bankcard, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setBnadAccount(_bankaccountid, bankusername, bankcard),
                httpCallBack);
    }

    public static void setMyOrder(a_2 baseFragment, int tag, int state,
                                  int id, int pageSize,
                                  String goodstype, b.c.a.c.b.a_2 httpCallBack) {
        // The four values are positional: state, id, pageSize, then goodstype. The three ints can
        // be reordered by mistake without a compile error.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setMyOrder(state, id, pageSize, goodstype), httpCallBack);
    }

    public static void setTiXian(a_2 baseFragment, int tag, int tageSize, int totlinte,
                                 String freeze, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setTiXian(tageSize, totlinte, freeze),
                httpCallBack);
    }

    public static void getAbouturl(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getAbouturl(), httpCallBack);
    }

    public static void setChongInfo(a_2 baseFragment, int tag,
                                    int pageSize, int totlinte,
                                    String info,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setChongInfo(pageSize, totlinte, info),
                httpCallBack);
    }

    public static void getScoreGoods(a_2 baseFragment, int tag, int scoreGoodsId,
                                     b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getScoreGoods(scoreGoodsId), httpCallBack);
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



    public static void up_myavater(a_2 baseFragment, int tag, String units,
                                   int pageSize, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).up_myavater(units, pageSize), httpCallBack);
    }

    public static void getShangXin(a_2 baseFragment, int tag, int channelId,
                                   String channleCode, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShangXin(channelId, channleCode), httpCallBack);
    }

    public static void setAddress(a_2 baseFragment, int tag, String delStatus,
                                  int id, int pageSize, String addressDetail,
                                  String contactTel, String contactId,
                                  String contactId1, String phoneNumber,
                                  String postcode, String province,
                                  b.c.a.c.b.a_2 httpCallBack) {
        // Ten positional arguments, eight of them Strings. contactId and contactId1 in particular
        // are easy to swap, and the compiler will not catch it, so keep the order exactly as
        // HttpService.setAddress declares it.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setAddress(delStatus, id, pageSize, addressDetail, contactTel, contactId, contactId1, phoneNumber, postcode, province),
                httpCallBack);
    }

    // 账户变动的数据
    public static void getUserScoreDetile(a_2 baseFragment, int tag,
                                          int userId, int pageSize,
                                          int status, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).getUserScoreDetile(userId, pageSize, status),
                httpCallBack);
    }

    public static void setSamePayPsd(a_2 baseFragment, int tag, int userId,
                                     String time, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setSamePayPsd(userId, time), httpCallBack);
    }

    public static void setAddressnew(a_2 baseFragment, int tag,
                                     String addressDetail,String contactTel,
                                     String contactId1,String phoneNumber,
                                     String postcode,String province, String linkman,
                                     String userId,
                                     int defaultId,b.c.a.c.b.a_2 httpCallBack) {
        // userId is passed as a String and defaultId as an int. The String arguments must stay in
        // the order HttpService.setAddressnew declares, since mixing them up still compiles.
        e_2.a(
                baseFragment,
                tag,
                g_2.a(HttpService.class).setAddressnew(addressDetail, contactTel, contactId1, phoneNumber,postcode,province,linkman,userId,defaultId),
                httpCallBack);
    }
    public static void getMyReceivingAddress(a_2 baseFragment, int tag, String query, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyReceivingAddress(query), httpCallBack);
    }

    public static void getOrderInfo(a_2 baseFragment, int tag, int id, int sss, b.c.a.c.b.a_2 httpCallBack) {
        // Both ints go through in order, id first and sss second.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getOrderInfo(id, sss), httpCallBack);
    }
    //查询物流信息
    public static void getWuliuInfo(a_2 baseFragment, int tag, int secrar, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getWuliuInfo(secrar), httpCallBack);
    }


    public static void setSignScore(a_2 baseFragment, int tag, int id, int quanxee, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setSignScore(id, quanxee), httpCallBack);
    }

    public static void getGoodsNum(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodsNum(), httpCallBack);
    }

    public static void getadsDetile(a_2 baseFragment, int tag, String whatfreom, int pageNo, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getadsDetile(whatfreom, pageNo), httpCallBack);
    }



    public static void getJuanList(a_2 baseFragment, int tag, String type, int pageSize, String chanleCode, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getJuanList(type, pageSize, chanleCode), httpCallBack);
    }


    public static void getGuiZeScroe(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGuiZeScroe(), httpCallBack);
    }

    public static void getFoodsList(a_2 baseFragment, int tag, int channelId, int goodstype, int pagesize, int type,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getFoodsList(channelId, goodstype, pagesize, type), httpCallBack);
    }

    public static void getShareInfo(a_2 baseFragment, int tag, int type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShareInfo(type), httpCallBack);
    }

    public static void getTuanPinList(a_2 baseFragment, int tag, String phone, int pageSize, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getTuanPinList(phone, pageSize), httpCallBack);
    }
    public static void getYuGao(a_2 baseFragment, int tag, int pageSize,int previewId,String followType, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getYuGao(pageSize,previewId,followType), httpCallBack);
    }

    public static void getUserIsLingqu(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserIsLingqu(), httpCallBack);
    }

    public static void getLingQianList(a_2 baseFragment, int tag, int pageSize, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getLingQianList(pageSize), httpCallBack);
    }
    public static void getCouponGoods(a_2 baseFragment, int tag, int couponid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getCouponGoods(couponid), httpCallBack);
    }

    public static void getAllMongey(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getAllMongey(), httpCallBack);
    }

    public static void setRefundOrder(a_2 baseFragment, int tag,int orderId,int type,String buyerName,
                                      String orderRemark,String reason, String refuseReason,
                                      String userId, b.c.a.c.b.a_2 httpCallBack) {
        // orderId and type are the only ints. The five Strings after them, ending with userId,
        // must stay in declared order.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setRefundOrder(orderId,type,buyerName,orderRemark,reason,refuseReason,userId), httpCallBack);
    }
    public static void getMyAdders(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyAdders(), httpCallBack);
    }

    public static void getGoodsComment(a_2 baseFragment, int tag, int goodsId, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodsComment(goodsId), httpCallBack);
    }

    public static void getTabDate(a_2 baseFragment, int tag, String type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getTabDate(type), httpCallBack);
    }

    public static void getOrderDetiel(a_2 baseFragment, int tag, int id, int userid, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getOrderDetiel(id, userid), httpCallBack);
    }

    public static void getGoosdList(a_2 baseFragment, int tag, int channelId, String channleCode, int refresh, String updatetime, b.c.a.c.b.a_2 httpCallBack) {
        // The last argument is always the literal 2, whatever the caller passes. getGoodstyList
        // uses its own separate literal 2, so changing one does not change the other.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoosdList(channelId, channleCode, refresh, updatetime, 2), httpCallBack);
    }

    public static void getMyRedPactet(a_2 baseFragment, int tag, int id, int status, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getMyRedPactet(id, status), httpCallBack);
    }

    public static void getShareNum(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        // The user id is taken from Modelhandler at call time, so it reflects the current login
        // rather than anything the caller holds.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getShareNum(Modelhandler.getInstance().getUserId()), httpCallBack);
    }

    public static void setPayPas(a_2 baseFragment,int tag, String name,String card,String pass,
                                 int id, b.c.a.c.b.a_2 httpCallBack) {
        // name, card and pass are all Strings and go through in that order, followed by id.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setPayPas( name, card, pass, id), httpCallBack);
    }

    public static void setXianShi(a_2 baseFragment, int tag, int id, String str,b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setXianShi( id, str), httpCallBack);
    }

    public static void getZhuce(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getZhuce(), httpCallBack);
    }

    public static void ReceiveCoupon(a_2 baseFragment, int tag, int id, String status, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).ReceiveCoupon( id, status), httpCallBack);
    }
    public static void hasreadpack(a_2 baseFragment, int tag, int id, String status, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).hasreadpack( id, status), httpCallBack);
    }


    public static void getUserCoupon(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserCoupon(), httpCallBack);
    }
    public static void getUserCouponList(a_2 baseFragment, int tag, int id,int type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUserCouponList( id, type), httpCallBack);
    }
    public static void setConFirmOrder(a_2 baseFragment, int tag, int addressid, String deliveryTime,String computing,
                                       String courier, int id, String orderremark, int number,
                                       String paymentCode,String status, String c, String spec, String userId,
                                       b.c.a.c.b.a_2 httpCallBack) {
        // Twelve positional arguments, most of them Strings. The ints addressid, id and number sit
        // at positions 1, 5 and 7, and every String between them must keep HttpService's declared
        // order.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setConFirmOrder(addressid, deliveryTime, computing, courier,id,
                orderremark, number,paymentCode,status,c, spec,userId), httpCallBack);
    }


    /**
     * 获取微信回调
     */
    public static void setWxCallBack(a_2 baseFragment, int tag, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setWxCallBack(), httpCallBack);
    }

    public static void setWxLogin(a_2 baseFragment, int tag, String openid, String loginName,
                                  int type, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setWxLogin(openid, loginName, type), httpCallBack);
    }
    public static void setShoucang(a_2 baseFragment, int tag, int userId, String sugneNo,
                                   int networkItemId, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setShoucang(userId, sugneNo, networkItemId), httpCallBack);
    }
    public static void setYueZhifu(a_2 baseFragment, int tag, int userId, int goodsPrice,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setYueZhifu(userId, goodsPrice), httpCallBack);
    }
    public static void setShoucangdate(a_2 baseFragment, int tag, String id, String status,
                                       b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setShoucangdate(id, status), httpCallBack);
    }

    public static void getUseRegist(a_2 baseFragment, int tag, String moblim,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getUseRegist(moblim), httpCallBack);
    }

    public static void setUserMsgInfo(a_2 baseFragment, int tag, int id, String titlename, String newmsg,
                                    b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserMsgInfo(id, titlename, newmsg), httpCallBack);
    }

    public static void setUserLogin(a_2 baseFragment, int tag, String image, String nickName,
                                   String uid, int sex,
                                   b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserLogin(image, nickName, uid, sex), httpCallBack);
    }

    /**
     * setUserregist and setUserRegist differ only by the case of one letter. Java treats them as
     * two separate methods, so check the casing when calling either one.
     */
    public static void setUserregist(a_2 baseFragment, int tag, String banme,String caree,String mole,String passd,
                                     b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserregist(banme, caree, mole, passd), httpCallBack);
    }


    public static void setUserRegist(a_2 baseFragment, int tag, String Email, String IDCard, String identityValidate,
                                     String licenseImg, String mobile,
                                     String moneyPwd,String pwd,
                                     int sex,String uid,String unit,
                                     String userName,b.c.a.c.b.a_2 httpCallBack) {
        // Eleven positional arguments: ten Strings and sex as the single int in the eighth place.
        // A swap among the Strings, such as moneyPwd and pwd, compiles without complaint.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).setUserRegist(Email, IDCard,identityValidate,
                licenseImg,mobile,moneyPwd,pwd,sex,uid,unit,userName), httpCallBack);
    }

    public static void loginout(a_2 baseFragment, int tag,  b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).loginout(), httpCallBack);
    }

    public static void getSmsCode(a_2 baseFragment, int tag, String peopleName, String linkTel, b.c.a.c.b.a_2 httpCallBack) {
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getSmsCode(peopleName, linkTel), httpCallBack);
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

    public static void getGoodstyList(a_2 baseFragment, int tag, String goodsCode, String goodsName, int priceTop,
                                      String shotDes, String shotIs, b.c.a.c.b.a_2 httpCallBack) {
        // The trailing 2 is fixed here, and callers cannot override it.
        e_2.a(baseFragment, tag, g_2.a(HttpService.class).getGoodstyList(goodsCode, goodsName, priceTop, shotDes, shotIs, 2), httpCallBack);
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
