/*
 * Fills a MemoryScanActivity's view fields from source and sends two views' clicks to its
 * onViewClicked; unbind() reverses it. Every lookup goes through ViewFinder, which names the field
 * in its failure when an id is missing or has the wrong type. The target field also marks state:
 * unbind works once, and a second call throws.
 */
package com.calravo.prosguis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bazze.tuber.cleaner.R;

/**
 * Binds the views of MemoryScanActivity; the boost and cool-down clicks go to onViewClicked.
 */
public class MemoryScanActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which the guard in unbind checks.
     */
    private MemoryScanActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View coolDownView;
    private View boostView;

    @UiThread
    public MemoryScanActivity_ViewBinding(final MemoryScanActivity target, View source) {
        this.target = target;

        View view;
        target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.rj, "field 'tilteBar'", TitleBarView.class);
        // Needed as a View for the listener and as a TextView for the field, so it is found once
        // and then cast, with one description naming both uses.
        view = ViewFinder.findRequiredView(source, R.id.lu, "field 'tvCoolDown' and method 'onViewClicked'");
        target.tvCoolDown = ViewFinder.castView(view, R.id.lu, "field 'tvCoolDown'", TextView.class);
        coolDownView = view;
        view.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                // Both listeners call the same method with the clicked view.
                target.onViewClicked(view);
            }
        });
        target.tvMemoryRotia = ViewFinder.findRequiredViewAsType(source, R.id.og, "field 'tvMemoryRotia'", TextView.class);
        target.tvMemorySize = ViewFinder.findRequiredViewAsType(source, R.id.bx, "field 'tvMemorySize'", TextView.class);
        target.tvBooster = ViewFinder.findRequiredViewAsType(source, R.id.o7, "field 'tvBooster'", TextView.class);
        target.pbJunk = ViewFinder.findRequiredViewAsType(source, R.id.cy, "field 'pbJunk'", ProgressSpinWheel.class);
        target.mRecycView = ViewFinder.findRequiredViewAsType(source, R.id.fb, "field 'mRecycView'", RecyclerView.class);
        target.llMemoryRotiaLayout = ViewFinder.findRequiredViewAsType(source, R.id.fi, "field 'llMemoryRotiaLayout'", LinearLayout.class);
        target.llMemorySizeLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl, "field 'llMemorySizeLayout'", LinearLayout.class);
        target.tvSelectMemorySize = ViewFinder.findRequiredViewAsType(source, R.id.c8, "field 'tvSelectMemorySize'", TextView.class);
        // Bound to no field: only its click is wired, through boostView.
        view = ViewFinder.findRequiredView(source, R.id.b0, "method 'onViewClicked'");
        boostView = view;
        view.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoryScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind hits the guard.
        this.target = null;

        target.tilteBar = null;
        target.tvCoolDown = null;
        target.tvMemoryRotia = null;
        target.tvMemorySize = null;
        target.tvBooster = null;
        target.pbJunk = null;
        target.mRecycView = null;
        target.llMemoryRotiaLayout = null;
        target.llMemorySizeLayout = null;
        target.tvSelectMemorySize = null;

        // Removing the listeners drops the handlers that hold target.
        coolDownView.setOnClickListener(null);
        coolDownView = null;
        boostView.setOnClickListener(null);
        boostView = null;
    }
}
