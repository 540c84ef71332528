// Stand-in for the QQ open SDK's UiError (QQ sign-in service stand-in; SDK not served).
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
