package android.support.v4.app;

/**
 * Stands in for the support library's Fragment under its shortened name: it is the real
 * android.support.v4.app.Fragment (support-fragment 28.0.0), and the app's fragments extend it.
 */
public class l extends Fragment {
}
