// Stand-in for zhy okhttputils' StringCallback (library not served): the answer of a request as text.
package b.g.a.a.b;

public abstract class c_2 {

    public abstract void onError(okhttp3.Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
