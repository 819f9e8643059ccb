/*
 * Subclasses supply a layout, and each page stays subscribed to MessageBus from view creation
 * until view destruction. This matches the span in which textView has a view to search.
 */
package com.calravo.prosguis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page of the home pager: shows its layout and takes MessageBus events while its view exists.
 */
public abstract class HomePageFragment extends Fragment {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessageBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageBus.getInstance().unregister(this);
    }

    protected TextView textView(int id) {
        // getView is null before onCreateView returns and after onDestroyView, so call this only
        // in between.
        return getView().findViewById(id);
    }
}
