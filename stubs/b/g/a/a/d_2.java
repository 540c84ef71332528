// Stand-in for zhy okhttputils' OkHttpUtils (library not served): entry point of GET requests.
package b.g.a.a;

import b.g.a.a.a.a_2;
import b.g.a.a.a.c_2;

public class d_2 {

    /** A new GET request builder. */
    public static c_2 a() {
        return new a_2();
    }
}
