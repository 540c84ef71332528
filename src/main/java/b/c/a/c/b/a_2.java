package b.c.a.c.b;

/**
 * Receives the answer of a request, with the tag it was sent with.
 */
public interface a_2 {

    <T> void onSuccess(int requestCode, T response);

    void onFail(int requestCode, b.c.a.c.a_2.a_3 error);
}
