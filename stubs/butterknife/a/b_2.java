package butterknife.a;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stands in for butterknife.internal.DebouncingOnClickListener (butterknife 8.8.1) under its
 * shortened name: the real listener, whose doClick the view bindings implement.
 */
public abstract class b_2 extends DebouncingOnClickListener {
}
