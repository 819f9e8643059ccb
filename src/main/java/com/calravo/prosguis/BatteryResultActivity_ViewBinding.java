/*
 * Finds each field's view in the source view through ViewFinder, with a text naming the field, and
 * points the five clickable ids at the activity's onViewClicked. The click views are kept in
 * fields only so unbind() can remove their listeners, and the ids match the activity's @OnClick
 * list. unbind() nulls every field it set on the activity and may run only once; a second call
 * throws.
 */
package com.calravo.prosguis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bazze.tuber.cleaner.R;

/**
 * Binds the views and click handlers of BatteryResultActivity.
 */
public class BatteryResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null to detect a repeated call.
     */
    private BatteryResultActivity target;

    /**
     * Held only so unbind() can clear their click listeners.
     */
    private View saverView;
    private View otherView;
    private View smartCleanView;
    private View simpleView;
    private View coolerView;

    @UiThread
    public BatteryResultActivity_ViewBinding(BatteryResultActivity target, View source) {
        this.target = target;

        // The id, a text naming the target field and the expected type are passed together; if any
        // lookup throws, the constructor stops before the click listeners below are set.
        target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.l3, "field 'tilteBar'", TitleBarView.class);
        target.llResultFiles = ViewFinder.findRequiredViewAsType(source, R.id.fs, "field 'llResultFiles'", LinearLayout.class);
        target.llBatterySaverTop = ViewFinder.findRequiredViewAsType(source, R.id.f8, "field 'llBatterySaverTop'", LinearLayout.class);
        target.ivCooler = ViewFinder.findRequiredViewAsType(source, R.id.ei, "field 'ivCooler'", ImageView.class);
        // This id is resolved from the design support library's R, not the app's R.
        target.mScrollView = ViewFinder.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.tvVideoSize = ViewFinder.findRequiredViewAsType(source, R.id.mq, "field 'tvVideoSize'", TextView.class);
        target.tvAudioSize = ViewFinder.findRequiredViewAsType(source, R.id.lo, "field 'tvAudioSize'", TextView.class);
        target.tvPictureSize = ViewFinder.findRequiredViewAsType(source, R.id.m_, "field 'tvPictureSize'", TextView.class);
        target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.g0, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.advertContainer = ViewFinder.findRequiredViewAsType(source, R.id.a_, "field 'advertContainer'", LinearLayout.class);
        target.llSmartClean = ViewFinder.findRequiredViewAsType(source, R.id.fx, "field 'llSmartClean'", RelativeLayout.class);
        // All five ids share one handler, and onViewClicked picks the action from view.getId().
        saverView = ViewFinder.findRequiredView(source, R.id.mp, "method 'onViewClicked'");
        // Each listener calls the constructor parameter target, not the field, so it does not read
        // the field that unbind() clears.
        saverView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        simpleView = ViewFinder.findRequiredView(source, R.id.ln, "method 'onViewClicked'");
        simpleView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        otherView = ViewFinder.findRequiredView(source, R.id.m9, "method 'onViewClicked'");
        otherView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        coolerView = ViewFinder.findRequiredView(source, R.id.lu, "method 'onViewClicked'");
        coolerView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        smartCleanView = ViewFinder.findRequiredView(source, R.id.mj, "method 'onViewClicked'");
        smartCleanView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field is cleared right away, which makes a second call fail the
        // null check above.
        BatteryResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the activity's delayed callbacks test for, such as the
        // llBatterySaverTop check in onAnimationEnd.
        target.tilteBar = null;
        target.llResultFiles = null;
        target.llBatterySaverTop = null;
        target.ivCooler = null;
        target.mScrollView = null;
        target.tvVideoSize = null;
        target.tvAudioSize = null;
        target.tvPictureSize = null;
        target.lottieAnimationView = null;
        target.advertContainer = null;
        target.llSmartClean = null;

        // Listeners are removed before the references are dropped; the views themselves stay in
        // the layout.
        saverView.setOnClickListener(null);
        saverView = null;
        simpleView.setOnClickListener(null);
        simpleView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        coolerView.setOnClickListener(null);
        coolerView = null;
        smartCleanView.setOnClickListener(null);
        smartCleanView = null;
    }
}
