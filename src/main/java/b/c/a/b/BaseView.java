package b.c.a.b;

/**
 * Marks a view (activity or fragment) that a presenter serves.
 */
public interface BaseView {
}
