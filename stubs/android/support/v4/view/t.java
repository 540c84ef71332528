package android.support.v4.view;

/**
 * Stands in for the support library's PagerAdapter under its shortened name: the real
 * android.support.v4.view.PagerAdapter (viewpager 28.0.0).
 */
public abstract class t extends PagerAdapter {
}
