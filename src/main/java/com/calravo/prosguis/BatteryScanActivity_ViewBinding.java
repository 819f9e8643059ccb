/*
 * The constructor looks up each required view of BatteryScanActivity in the source view, assigns
 * it to the activity's field, and wires a debounced click on the optimize view to the activity's
 * onViewClicked. unbind reverses this by clearing the fields and the listener. The binding keeps
 * the target and the clicked view so that unbind can undo both, and a second unbind throws because
 * the target is already null.
 */
package com.calravo.prosguis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bazze.tuber.cleaner.R;

/**
 * Binds the views of BatteryScanActivity and routes the optimize click to onViewClicked.
 */
public class BatteryScanActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private BatteryScanActivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View optimizeView;

    @UiThread
    public BatteryScanActivity_ViewBinding(final BatteryScanActivity target, View source) {
        this.target = target;

        View view;
        target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.tilte_bar, "field 'tilteBar'", TitleBarView.class);
        target.batteryStateScan = ViewFinder.findRequiredViewAsType(source, R.id.battery_state_scan, "field 'batteryStateScan'", BatteryLevelView.class);
        target.tvBattery = ViewFinder.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        target.tvBatteryRotia = ViewFinder.findRequiredViewAsType(source, R.id.tv_battery_rotia, "field 'tvBatteryRotia'", TextView.class);
        target.tvBatteryMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_battery_message, "field 'tvBatteryMessage'", TextView.class);
        target.flBatteryView = ViewFinder.findRequiredViewAsType(source, R.id.fl_battery_view, "field 'flBatteryView'", FrameLayout.class);
        target.pbJunk = ViewFinder.findRequiredViewAsType(source, R.id.pb_junk, "field 'pbJunk'", ProgressSpinWheel.class);
        target.stickyHeaderLayout = ViewFinder.findRequiredViewAsType(source, R.id.stickyHeaderLayout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
        target.llBatteryTop = ViewFinder.findRequiredViewAsType(source, R.id.ll_battery_top, "field 'llBatteryTop'", LinearLayout.class);
        target.mRecycView = ViewFinder.findRequiredViewAsType(source, R.id.mRecycView, "field 'mRecycView'", RecyclerView.class);
        // The optimize view is found untyped once, so the same reference serves both the typed
        // field and the click listener.
        view = ViewFinder.findRequiredView(source, R.id.tv_optimize, "field 'tvOptimize' and method 'onViewClicked'");
        target.tvOptimize = ViewFinder.castView(view, R.id.tv_optimize, "field 'tvOptimize'", TextView.class);
        optimizeView = view;
        // Goes through ClickHandler's debouncing, so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryScanActivity target = this.target;
        // Guards against a second unbind, because target is nulled just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The delayed results check tvBatteryMessage, so nulling it stops them after teardown.
        target.tilteBar = null;
        target.batteryStateScan = null;
        target.tvBattery = null;
        target.tvBatteryRotia = null;
        target.tvBatteryMessage = null;
        target.flBatteryView = null;
        target.pbJunk = null;
        target.stickyHeaderLayout = null;
        target.llBatteryTop = null;
        target.mRecycView = null;
        target.tvOptimize = null;

        // Removing the listener drops the handler, which holds the activity, from the view.
        optimizeView.setOnClickListener(null);
        optimizeView = null;
    }
}
