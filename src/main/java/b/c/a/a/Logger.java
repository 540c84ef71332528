package b.c.a.a;

/**
 * The same debug log as {@link a_2}, under the name the media picker uses.
 */
public class Logger {

    public static void log(Object msg) {
        a_2.a(String.valueOf(msg));
    }
}
