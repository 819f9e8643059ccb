/*
 * Connects MainHomeActivity to its layout. The constructor finds the views behind the activity's
 * seven bound fields and gives thirteen clickable views a listener that forwards to onViewClicked.
 * Those views are kept in fields so that unbind can remove every listener, null the activity's
 * fields and mark the binding as cleared. A binding can be unbound only once.
 */
package com.calravo.prosguis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bazze.tuber.cleaner.R;

public class MainHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is what makes a second unbind fail.
   */
  private MainHomeActivity target;

  /**
   * This and the view fields below hold the click targets only so unbind can detach their
   * listeners.
   */
  private View viewAboutUs;

  private View viewFeedback;

  private View viewMenu;

  private View viewTrigger;

  private View viewMemoryBooster;

  private View viewJunkFiles;

  private View viewAdvance;

  private View viewBooSimple;

  private View viewAppList;

  private View viewBooDetail;

  private View viewSimple;

  private View viewCpuCooler;

  private View viewBatterySaver;

  @UiThread
  public MainHomeActivity_ViewBinding(MainHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mNavigationView = ViewFinder.findRequiredViewAsType(source, R.id.hc, "field 'mNavigationView'", FrameLayout.class);
    target.mDrawerLayout = ViewFinder.findRequiredViewAsType(source, R.id.ce, "field 'mDrawerLayout'", DrawerLayout.class);
    // R.id.ie is both a field and a click target, so it is found once as a plain View and then
    // cast to RelativeLayout. The description string names both uses.
    view = ViewFinder.findRequiredView(source, R.id.ie, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = ViewFinder.castView(view, R.id.ie, "field 'rlAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    // Every listener in this constructor forwards the clicked view, and onViewClicked then
    // switches on its id to choose the action.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        // Uses the constructor parameter, not the field, so nulling this.target in unbind does not
        // affect it. Stopping clicks relies on unbind removing the listener.
        target.onViewClicked(view);
      }
    });
    target.ivRed = ViewFinder.findRequiredViewAsType(source, R.id.md, "field 'ivRed'", TextView.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.g5, "field 'mViewPager'", ViewPager.class);
    target.llLeft = ViewFinder.findRequiredViewAsType(source, R.id.fj, "field 'llLeft'", LinearLayout.class);
    target.llRight = ViewFinder.findRequiredViewAsType(source, R.id.ft, "field 'llRight'", LinearLayout.class);
    // R.id.ii has no field on the activity. It is looked up only so its click can reach
    // onViewClicked.
    view = ViewFinder.findRequiredView(source, R.id.ii, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The rest of the constructor repeats the same find, store and listen steps for each remaining
    // clickable id.
    view = ViewFinder.findRequiredView(source, R.id.am, "method 'onViewClicked'");
    viewMenu = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.l7, "method 'onViewClicked'");
    viewTrigger = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fl, "method 'onViewClicked'");
    viewMemoryBooster = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fg, "method 'onViewClicked'");
    viewJunkFiles = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.f6, "method 'onViewClicked'");
    viewAdvance = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.gw, "method 'onViewClicked'");
    viewBooSimple = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ms, "method 'onViewClicked'");
    viewAppList = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.gx, "method 'onViewClicked'");
    viewBooDetail = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.gv, "method 'onViewClicked'");
    viewSimple = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fd, "method 'onViewClicked'");
    viewCpuCooler = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.f7, "method 'onViewClicked'");
    viewBatterySaver = view;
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
    MainHomeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views so they do not outlive the binding.
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.rlAboutUs = null;
    target.ivRed = null;
    target.mViewPager = null;
    target.llLeft = null;
    target.llRight = null;

    // Each listener is removed before its view reference is dropped. That breaks the link from the
    // view back to the activity through target.
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewTrigger.setOnClickListener(null);
    viewTrigger = null;
    viewMemoryBooster.setOnClickListener(null);
    viewMemoryBooster = null;
    viewJunkFiles.setOnClickListener(null);
    viewJunkFiles = null;
    viewAdvance.setOnClickListener(null);
    viewAdvance = null;
    viewBooSimple.setOnClickListener(null);
    viewBooSimple = null;
    viewAppList.setOnClickListener(null);
    viewAppList = null;
    viewBooDetail.setOnClickListener(null);
    viewBooDetail = null;
    viewSimple.setOnClickListener(null);
    viewSimple = null;
    viewCpuCooler.setOnClickListener(null);
    viewCpuCooler = null;
    viewBatterySaver.setOnClickListener(null);
    viewBatterySaver = null;
  }
}
