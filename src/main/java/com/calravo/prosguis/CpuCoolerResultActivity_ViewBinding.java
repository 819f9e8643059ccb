/*
 * Connects CpuCoolerResultActivity's eleven annotated fields to views found by id in the given
 * root view, and wires four buttons to onViewClicked. Each click listener passes the clicked view
 * through, so the activity's switch on view id decides the action. The constructor fills every
 * bound field. unbind nulls those fields, detaches each listener, and may run only once per
 * binding.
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

public class CpuCoolerResultActivity_ViewBinding implements Unbinder {
  private CpuCoolerResultActivity target;

  /**
   * The four click views are kept here because the activity has no fields for them, and unbind
   * still needs them to remove their listeners.
   */
  private View simpleCleanView;

  private View detailSimpleView;

  private View closeSmartCleanView;

  private View detailCleanView;

  /**
   * Annotated for the UI thread. It reads from source and assigns straight into the target's
   * fields, so those fields cannot be private.
   */
  @UiThread
  public CpuCoolerResultActivity_ViewBinding(final CpuCoolerResultActivity target, View source) {
    this.target = target;

    View view;
    target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tilteBar = ViewFinder.findRequiredViewAsType(source, R.id.tilte_bar, "field 'tilteBar'", TitleBarView.class);
    target.llResultFiles = ViewFinder.findRequiredViewAsType(source, R.id.ll_result_files, "field 'llResultFiles'", LinearLayout.class);
    target.llCpuCoolerTop = ViewFinder.findRequiredViewAsType(source, R.id.ll_cpu_cooler_top, "field 'llCpuCoolerTop'", LinearLayout.class);
    target.ivCooler = ViewFinder.findRequiredViewAsType(source, R.id.iv_cooler, "field 'ivCooler'", ImageView.class);
    target.mScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.tvVideoSize = ViewFinder.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.tvAudioSize = ViewFinder.findRequiredViewAsType(source, R.id.tv_audio_size, "field 'tvAudioSize'", TextView.class);
    target.tvPictureSize = ViewFinder.findRequiredViewAsType(source, R.id.tv_picture_size, "field 'tvPictureSize'", TextView.class);
    target.advertContainer = ViewFinder.findRequiredViewAsType(source, R.id.advert_container, "field 'advertContainer'", LinearLayout.class);
    target.llSmartClean = ViewFinder.findRequiredViewAsType(source, R.id.llSmartClean, "field 'llSmartClean'", RelativeLayout.class);
    // These four ids are bound only for clicks, so each one is fetched with findRequiredView and
    // is never cast or stored on the target.
    view = ViewFinder.findRequiredView(source, R.id.tv_detail_clean, "method 'onViewClicked'");
    detailCleanView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_simple_clean, "method 'onViewClicked'");
    simpleCleanView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_detail_simple, "method 'onViewClicked'");
    detailSimpleView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // iv_close_smart_clean leads to the fade-out branch in onViewClicked rather than opening a
    // screen.
    view = ViewFinder.findRequiredView(source, R.id.iv_close_smart_clean, "method 'onViewClicked'");
    closeSmartCleanView = view;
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
    CpuCoolerResultActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.tilteBar = null;
    target.llResultFiles = null;
    target.llCpuCoolerTop = null;
    target.ivCooler = null;
    target.mScrollView = null;
    target.tvVideoSize = null;
    target.tvAudioSize = null;
    target.tvPictureSize = null;
    target.advertContainer = null;
    target.llSmartClean = null;

    // Each listener is removed because the anonymous handlers hold the activity as target. The
    // view fields are then set to null so this binding no longer refers to them.
    detailCleanView.setOnClickListener(null);
    detailCleanView = null;
    simpleCleanView.setOnClickListener(null);
    simpleCleanView = null;
    detailSimpleView.setOnClickListener(null);
    detailSimpleView = null;
    closeSmartCleanView.setOnClickListener(null);
    closeSmartCleanView = null;
  }
}
