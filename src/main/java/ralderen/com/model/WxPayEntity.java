/*
 * Holds the seven fields of a WeChat Pay request as the server returns them; the sign covers the
 * others, so each must reach the PayReq unchanged.
 */
package ralderen.com.model;

/**
 * WeChat Pay parameters for one order, copied as they are into the WeChat PayReq.
 */
public class WxPayEntity {
    private String appid;
    private String partnerid;
    /**
     * Named packagevalue because package is a Java keyword; fastjson reads it from a key of the
     * same name.
     */
    private String packagevalue;
    private String noncestr;
    /**
     * Kept as a String, the type that PayReq's own fields use.
     */
    private String timestamp;
    private String prepayid;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
