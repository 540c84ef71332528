package a.b.f;

import android.support.multidex.MultiDexApplication;

/**
 * Stands in for android.support.multidex.MultiDexApplication (multidex 1.0.3) under its
 * shortened name: the real application class.
 */
public class b_2 extends MultiDexApplication {
}
