// Stand-in for the QQ open SDK's IUiListener (QQ sign-in service stand-in; SDK not served).
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
