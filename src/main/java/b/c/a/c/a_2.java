package b.c.a.c;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Request errors.
 */
public class a_2 {

    /**
     * A failed request: {@code a} is the HTTP status (401 when the login is not known), or -1
     * when no answer came; {@code b} says what went wrong.
     */
    public static class a_3 extends Exception {
        public int a;
        public String b;

        public a_3(Throwable e) {
            super(e);
            if (e instanceof HttpException) {
                a = ((HttpException) e).code();
                b = "服务器错误" + a;
            } else if (e instanceof IOException) {
                a = -1;
                b = "网络连接失败";
            } else {
                a = -2;
                b = "数据解析错误";
            }
        }
    }
}
