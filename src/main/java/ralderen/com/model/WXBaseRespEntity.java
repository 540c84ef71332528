package ralderen.com.model;

/**
 * The WeChat sign-in answer, read back from its JSON form: code is the authorisation code that
 * is exchanged for an access token.
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
