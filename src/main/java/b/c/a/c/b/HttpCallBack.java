package b.c.a.c.b;

import b.c.a.c.ApiException;

/**
 * Receives the answer of a request, with the tag it was sent with.
 */
public interface HttpCallBack {

    <T> void onSuccess(int requestCode, T response);

    void onFail(int requestCode, ApiException error);
}
