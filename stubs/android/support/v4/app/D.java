package android.support.v4.app;

/**
 * Stands in for the support library's FragmentPagerAdapter under its shortened name: the real
 * adapter (support-fragment 28.0.0), whose pages the app's getItem overrides return as l.
 */
public abstract class D extends FragmentPagerAdapter {

    public D(FragmentManager fm) {
        super(fm);
    }
}
