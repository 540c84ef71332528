package android.support.v4.app;

/**
 * Stands in for the support library's FragmentStatePagerAdapter under its shortened name: the
 * real adapter (support-fragment 28.0.0), whose pages the app's getItem overrides return as l.
 */
public abstract class G extends FragmentStatePagerAdapter {

    public G(FragmentManager fm) {
        super(fm);
    }
}
