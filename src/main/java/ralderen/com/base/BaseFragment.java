/*
 * Splits the set-up over the fragment lifecycle: the presenter exists from onCreate, the views
 * from onCreateView, and initViewData runs only once the view exists, with the host activity's
 * intent, since fragments read the same extras.
 */
package ralderen.com.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.c.a.b.BasePresenter;
import b.c.a.b.BaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: makes and attaches the presenter, inflates and binds the content
 * layout, and once the view is made lets the fragment fill it and wire its listeners.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView {

    protected P persenter;
    private Unbinder unbinder;

    public abstract int getContentLayoutId();

    public abstract void initViewData(Intent intent, Bundle savedInstanceState);

    public abstract P newPresenter();

    public abstract boolean isBindEventBus();

    public void setEventListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, once per fragment instance, not each time the view is rebuilt.
        persenter = newPresenter();
        if (persenter instanceof BasePresenter) {
            ((BasePresenter) persenter).attachV(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the fragment manager adds the view to the container itself.
        View view = inflater.inflate(getContentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewData(getActivity().getIntent(), savedInstanceState);
        setEventListener();
    }

    @Override
    public void onDestroyView() {
        // Only the views are released here; the presenter stays attached until onDestroy, so it
        // outlives a view that is torn down and made again.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (persenter instanceof BasePresenter) {
            ((BasePresenter) persenter).detachV();
        }
        super.onDestroy();
    }
}
