package b.c.a.c;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: {@code code} is the HTTP status (401 when the login is not known), or -1
 * when no answer came; {@code msg} says what went wrong.
 */
public class ApiException extends Exception {
    public int code;
    public String msg;

    public ApiException(Throwable e) {
        super(e);
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            msg = "服务器错误" + code;
        } else if (e instanceof IOException) {
            code = -1;
            msg = "网络连接失败";
        } else {
            code = -2;
            msg = "数据解析错误";
        }
    }
}
