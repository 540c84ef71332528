// Stand-in for zhy okhttputils' OkHttpRequestBuilder (library not served): the request's URL.
package b.g.a.a.a;

public abstract class c_2 {

    protected String url;

    public c_2 a(String url) {
        this.url = url;
        return this;
    }
}
