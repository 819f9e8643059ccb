/*
 * Scan screen that animates a battery gauge to a reported level, shows a status message, and then
 * switches to a list of either apps or memory items with an optimize button. setupViews() asks the
 * presenter for the mode through isAppInfoList() and builds only the matching list and adapter,
 * leaving the other pair null. Once the gauge reaches the level from onProgress, the message
 * animates in; 600 ms after that animation ends the layout swaps to the list area and
 * presenter.showResults() is called, and onAppsLoaded or onMemoryLoaded fills the list.
 * onStateChanged shows or hides the optimize button as checked items change, and clicking it opens
 * BatteryResultActivity and finishes this screen.
 */
package com.calravo.prosguis;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bazze.tuber.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the battery level, then lists the scanned items before optimizing.
 */
public class BatteryScanActivity extends BaseActivity<BatteryScanPresenter> implements ScanView, Animation.AnimationListener {
    @BindView(R.id.tilte_bar)
    TitleBarView tilteBar;
    @BindView(R.id.battery_state_scan)
    BatteryLevelView batteryStateScan;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_battery_rotia)
    TextView tvBatteryRotia;
    @BindView(R.id.tv_battery_message)
    TextView tvBatteryMessage;
    @BindView(R.id.fl_battery_view)
    FrameLayout flBatteryView;
    @BindView(R.id.pb_junk)
    ProgressSpinWheel pbJunk;
    @BindView(R.id.stickyHeaderLayout)
    StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.ll_battery_top)
    LinearLayout llBatteryTop;
    @BindView(R.id.mRecycView)
    RecyclerView mRecycView;
    @BindView(R.id.tv_optimize)
    TextView tvOptimize;
    /**
     * Only the pair for the current mode is created, so onAppsLoaded must be called only in
     * app-info mode and onMemoryLoaded only in the other mode.
     */
    private MemoryAdapter memoryAdapter;
    private AppAdapter appAdapter;
    /**
     * Its identity is compared in onAnimationEnd to decide whether to switch to the list.
     */
    private Animation messageAnimation;
    private ArrayList<MemoryItem> memoryItems;
    private ArrayList<AppInfo> appItems;
    /**
     * One pair of instances, reused for every show and hide of the optimize button.
     */
    private Animation showAnimation, hideAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    protected BatteryScanPresenter createPresenter() {
        return new BatteryScanPresenter(this);
    }

    @Override
    protected void setupViews() {
        tilteBar.setTitle(getResources().getString(R.string.ap), R.drawable.fc);
        tilteBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tilteBar.show();
        showAnimation = AnimationUtils.loadAnimation(BatteryScanActivity.this, R.anim.a4);
        hideAnimation = AnimationUtils.loadAnimation(BatteryScanActivity.this, R.anim.a5);
        mRecycView.setLayoutManager(new LinearLayoutManager(this));
        if (presenter.isAppInfoList()) {
            appItems = new ArrayList<>();
            appAdapter = new AppAdapter(this, appItems, getResources().getString(R.string.ao));
            mRecycView.setAdapter(appAdapter);
        } else {
            memoryItems = new ArrayList<>();
            memoryAdapter = new MemoryAdapter(this, memoryItems, getResources().getString(R.string.ao));
            mRecycView.setAdapter(memoryAdapter);
        }
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (batteryStateScan != null) {
            batteryStateScan.stop();
        }
    }

    @Override
    public void onProgress(final int level) {
        // The level number below is set at once, while the messages are set only after the gauge
        // animation ends.
        batteryStateScan.animateTo(level, false, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(AnimationEvent event) {
                super.onAnimationEnd(event);
                // Levels up to 20 get the dx message and 21 or more get dy: level 20 gives dx and
                // level 21 gives dy. The same text goes into tvBatteryMessage and tvBattery.
                if (level < 21) {
                    tvBatteryMessage.setText(getResources().getString(R.string.dx));
                    tvBattery.setText(getResources().getString(R.string.dx));
                } else {
                    tvBatteryMessage.setText(getResources().getString(R.string.dy));
                    tvBattery.setText(getResources().getString(R.string.dy));
                }
                // A new animation is made and stored on every call, so onAnimationEnd acts only
                // for the most recent one.
                messageAnimation = AnimationUtils.loadAnimation(BatteryScanActivity.this, R.anim.a4);
                messageAnimation.setAnimationListener(BatteryScanActivity.this);
                tvBatteryMessage.startAnimation(messageAnimation);
            }
        });
        // Joining with an empty string turns the int into text; setText(int) would treat the
        // number as a resource id.
        tvBatteryRotia.setText("" + level);
    }

    private void playListAnimation() {
        // scheduleLayoutAnimation makes the rows animate in on the next layout pass.
        LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.a1);
        mRecycView.setLayoutAnimation(layoutAnimation);
        mRecycView.scheduleLayoutAnimation();
    }

    @Override
    public void onAppsLoaded(List<AppInfo> appInfos) {
        pbJunk.setVisibility(View.GONE);
        // The list is cleared first, so a repeated call replaces the items instead of adding to
        // them.
        appItems.clear();
        appItems.addAll(appInfos);
        appAdapter.setLoaded(true);
        playListAnimation();
        tvOptimize.setVisibility(View.VISIBLE);
        tvOptimize.startAnimation(showAnimation);
    }

    @Override
    public void onMemoryLoaded(ArrayList<MemoryItem> data) {
        pbJunk.setVisibility(View.GONE);
        memoryItems.clear();
        memoryItems.addAll(data);
        memoryAdapter.setLoaded(true);
        playListAnimation();
        tvOptimize.setVisibility(View.VISIBLE);
        tvOptimize.startAnimation(showAnimation);
    }

    @Override
    public void onStateChanged(BoosterState state) {
        // && binds tighter than ||. The button is shown when it is hidden and the state has checked
        // apps or items, and hidden when it is visible and the state has neither.
        if (state.hasCheckedApps() && tvOptimize.getVisibility() == View.GONE || state.hasCheckedItems() && tvOptimize.getVisibility() == View.GONE) {
            tvOptimize.setVisibility(View.VISIBLE);
            tvOptimize.startAnimation(showAnimation);
        } else if (!state.hasCheckedApps() && !state.hasCheckedItems() && tvOptimize.getVisibility() == View.VISIBLE) {
            tvOptimize.startAnimation(hideAnimation);
            tvOptimize.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The swap waits 600 ms after the animation ends and returns early if tvBatteryMessage has
        // been cleared in the meantime.
        MainThreadPoster.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvBatteryMessage == null) return;
                // Only the message animation triggers the swap: it hides the message and gauge,
                // shows the spinner, top bar and header list, then calls presenter.showResults().
                if (animation == messageAnimation) {
                    pbJunk.setVisibility(View.VISIBLE);
                    tvBatteryMessage.setVisibility(View.GONE);
                    flBatteryView.setVisibility(View.GONE);
                    llBatteryTop.setVisibility(View.VISIBLE);
                    stickyHeaderLayout.setVisibility(View.VISIBLE);
                    presenter.showResults();
                }
            }
        }, 600);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @OnClick(R.id.tv_optimize)
    public void onViewClicked() {
        // A hidden button ignores clicks, so nothing is launched while nothing is checked.
        if (tvOptimize.getVisibility() == View.GONE) {
            return;
        }
        Intent resultIntent = new Intent(BatteryScanActivity.this, BatteryResultActivity.class);
        if (presenter.isAppInfoList()) {
            // The selected size is sent only in app-info mode, because appAdapter is null
            // otherwise.
            resultIntent.putExtra("selectMemorySize", appAdapter.getSelectedSize());
        }
        // The mode flag is sent in both modes, while the selected size goes only with app-info
        // mode.
        resultIntent.putExtra("isAppInfoList", presenter.isAppInfoList());
        launchActivity(resultIntent);
        // Finishing here means going back from the result screen does not return to the scan.
        finish();

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
