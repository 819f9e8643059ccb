/*
 * Connects CpuCoolerActivity's annotated fields to views found by id in the given root view, and
 * routes clicks on cooler_down to onViewClicked. The constructor fills every bound field. unbind
 * nulls those fields, detaches the click listener, and may run only once per binding.
 */
package com.calravo.prosguis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bazze.tuber.cleaner.R;

public class CpuCoolerActivity_ViewBinding implements Unbinder {
  private CpuCoolerActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's coolerDown field has been
   * set to null.
   */
  private View coolerDownView;

  @UiThread
  public CpuCoolerActivity_ViewBinding(final CpuCoolerActivity target, View source) {
    this.target = target;

    View view;
    target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.tilte_bar, "field 'tilteBar'", TitleBarView.class);
    target.tvCoolerRotia = ViewFinder.findRequiredViewAsType(source, R.id.tv_cooler_rotia, "field 'tvCoolerRotia'", TextView.class);
    target.mRecycView = ViewFinder.findRequiredViewAsType(source, R.id.mRecycView, "field 'mRecycView'", RecyclerView.class);
    // cooler_down is both a bound field and a click target, so the view is fetched once and then
    // cast, rather than looked up twice.
    view = ViewFinder.findRequiredView(source, R.id.cooler_down, "field 'coolerDown' and method 'onViewClicked'");
    target.coolerDown = ViewFinder.castView(view, R.id.cooler_down, "field 'coolerDown'", TextView.class);
    coolerDownView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.cpucoolScanNotification = ViewFinder.findRequiredViewAsType(source, R.id.cpucool_scan_notification, "field 'cpucoolScanNotification'", TextView.class);
    target.llCoolerTop = ViewFinder.findRequiredViewAsType(source, R.id.ll_cooler_top, "field 'llCoolerTop'", LinearLayout.class);
    target.stickyHeaderLayout = ViewFinder.findRequiredViewAsType(source, R.id.stickyHeaderLayout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.pbJunk = ViewFinder.findRequiredViewAsType(source, R.id.pb_junk, "field 'pbJunk'", ProgressSpinWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpuCoolerActivity target = this.target;
    // A second unbind call throws here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilteBar = null;
    target.tvCoolerRotia = null;
    target.mRecycView = null;
    target.coolerDown = null;
    target.lottieAnimationView = null;
    target.cpucoolScanNotification = null;
    target.llCoolerTop = null;
    target.stickyHeaderLayout = null;
    target.pbJunk = null;

    // Removing the listener drops the anonymous handler, which holds the activity as target.
    coolerDownView.setOnClickListener(null);
    coolerDownView = null;
  }
}
