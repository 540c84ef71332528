package b.c.a.b;

/**
 * The presenter base under the name the media picker uses.
 */
public class BasePresenter<V extends BaseView> extends a_2<V> {
}
