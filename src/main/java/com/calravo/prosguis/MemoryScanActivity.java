/*
 * Shows the memory scan screen. setupViews sets up the title bar, the booster show and hide
 * animations and the recycler list for the chosen mode, then starts the presenter. The MemoryView
 * callbacks fill the list, hide the spinner and show the total. They also drive the ratio text,
 * which animates and is then swapped for the size layout in onAnimationEnd. The boost button
 * appears while anything is selected. Tapping it opens MemoryResultActivity with the selected size
 * and closes this screen, and the cool-down text opens CpuCoolerActivity the same way.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bazze.tuber.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Memory scan screen in one of two modes, fixed in setupViews by presenter.isAppInfoList(): an app
 * list or an installed-app list. Only the list and adapter for the chosen mode are created; the
 * other pair stays null.
 */
public class MemoryScanActivity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener, MemoryView {

    /**
     * Reloaded on each startRotiaAnimation, and compared by identity in onAnimationEnd.
     */
    private Animation rotiaAnim;
    /**
     * Created only when the ratio animation ends, to bring in the size layout.
     */
    private Animation sizeLayoutAnim;
    /**
     * Loaded once in setupViews. Until then it is null, which is the guard updateBoosterState
     * checks.
     */
    private Animation boosterShowAnim;
    private Animation boosterHideAnim;
    /**
     * Only one of appItems and memoryItems is non-null; each backs the adapter created beside it.
     */
    private List<AppInfo> appItems;
    private ArrayList<MemoryItem> memoryItems;
    private AppAdapter appAdapter;
    private MemoryAdapter memoryAdapter;

    @BindView(R.id.rj)
    TitleBarView tilteBar;
    @BindView(R.id.lu)
    TextView tvCoolDown;
    @BindView(R.id.og)
    TextView tvMemoryRotia;
    @BindView(R.id.bx)
    TextView tvMemorySize;
    @BindView(R.id.o7)
    TextView tvBooster;
    @BindView(R.id.cy)
    ProgressSpinWheel pbJunk;
    @BindView(R.id.fb)
    RecyclerView mRecycView;
    @BindView(R.id.fi)
    LinearLayout llMemoryRotiaLayout;
    @BindView(R.id.fl)
    LinearLayout llMemorySizeLayout;
    @BindView(R.id.c8)
    TextView tvSelectMemorySize;

    @Override
    protected int getLayoutId() {
        return R.layout.af;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MemoryPresenter newPresenter() {
        return new MemoryPresenter(this);
    }

    @Override
    protected void setupViews() {
        // The title bar's back click comes back to this activity's onClick.
        tilteBar.setTitle(getResources().getString(R.string.da), R.drawable.fc);
        tilteBar.setOnBackClickListener(this);
        tilteBar.show();
        boosterShowAnim = AnimationUtils.loadAnimation(this, R.anim.a4);
        boosterHideAnim = AnimationUtils.loadAnimation(this, R.anim.a5);

        mRecycView.setLayoutManager(new LinearLayoutManager(this));
        // openMemorySize reads this flag again and uses appAdapter when it is true, so the
        // presenter must keep giving the same answer.
        boolean isAppInfoList = ((MemoryPresenter) presenter).isAppInfoList();
        if (isAppInfoList) {
            appItems = new ArrayList<>();
            appAdapter = new AppAdapter(this, appItems, getResources().getString(R.string.da));
            mRecycView.setAdapter(appAdapter);
        } else {
            memoryItems = new ArrayList<>();
            memoryAdapter = new MemoryAdapter(this, memoryItems, getResources().getString(R.string.da));
            mRecycView.setAdapter(memoryAdapter);
        }
        ((MemoryPresenter) presenter).start();
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back id finishes the screen; any other id passed here is ignored.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    private void playLayoutAnimation() {
        // The item animation is set again on every load, and scheduleLayoutAnimation runs it on
        // the list's next layout pass.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.a1);
        mRecycView.setLayoutAnimation(controller);
        mRecycView.scheduleLayoutAnimation();
    }

    /**
     * App-list mode only: appItems and appAdapter exist only when isAppInfoList() was true in
     * setupViews.
     */
    @Override
    public void onMemoryLoaded(List<AppInfo> items, double totalSize) {
        pbJunk.setVisibility(View.GONE);
        // The list object is cleared and refilled in place instead of replaced, because the
        // adapter was built around this same instance.
        appItems.clear();
        appItems.addAll(items);
        appAdapter.setLoaded(true);
        playLayoutAnimation();
        // Concatenation prints the double as is, so 512.0 shows as "512.0" and 12000000.0 as
        // "1.2E7".
        tvMemorySize.setText(totalSize + "");
    }

    @Override
    public void showMemoryRatio(String ratio) {
        tvMemoryRotia.setText(ratio);
    }

    @Override
    public void startRotiaAnimation() {
        rotiaAnim = AnimationUtils.loadAnimation(this, R.anim.af);
        // Registering this activity as listener is what lets onAnimationEnd swap layouts when the
        // ratio animation finishes.
        rotiaAnim.setAnimationListener(this);
        tvMemoryRotia.startAnimation(rotiaAnim);
    }

    @Override
    public void showSelectedSize(String memorySize) {
        tvSelectMemorySize.setText(memorySize);
    }

    // Shows the boost button while anything is checked and hides it otherwise
    @Override
    public void updateBoosterState(BoosterState state) {
        // The animations are loaded in setupViews, so any earlier call is ignored. The visibility
        // checks keep an animation from replaying when the state has not changed.
        if (boosterShowAnim == null)
            return;
        // Example: the first checked app or item while the button is GONE shows it. Clearing every
        // check while it is VISIBLE hides it. A new check while the button is already visible
        // matches neither branch.
        if ((state.hasCheckedApps() && tvBooster.getVisibility() == View.GONE)
                || (state.hasCheckedItems() && tvBooster.getVisibility() == View.GONE)) {
            tvBooster.setVisibility(View.VISIBLE);
            tvBooster.startAnimation(boosterShowAnim);
        } else if (!state.hasCheckedApps() && !state.hasCheckedItems()
                && tvBooster.getVisibility() == View.VISIBLE) {
            tvBooster.startAnimation(boosterHideAnim);
            tvBooster.setVisibility(View.GONE);
        }
    }

    /**
     * Installed-app mode only: memoryItems and memoryAdapter exist only when isAppInfoList() was
     * false.
     */
    @Override
    public void onInstallMemoryLoaded(ArrayList<MemoryItem> items, double totalSize) {
        pbJunk.setVisibility(View.GONE);
        // The same in-place refresh as onMemoryLoaded, for the installed-app list and its adapter.
        memoryItems.clear();
        memoryItems.addAll(items);
        memoryAdapter.setLoaded(true);
        playLayoutAnimation();
        tvMemorySize.setText(totalSize + "");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The identity check limits the swap to the ratio animation; only that animation has this
        // listener.
        if (animation == rotiaAnim) {
            llMemoryRotiaLayout.setVisibility(View.GONE);
            llMemorySizeLayout.setVisibility(View.VISIBLE);
            sizeLayoutAnim = AnimationUtils.loadAnimation(this, R.anim.ag);
            llMemorySizeLayout.startAnimation(sizeLayoutAnim);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @OnClick({R.id.b0, R.id.lu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // R.id.b0 is the boost button; R.id.lu is the cool-down text bound to tvCoolDown.
            case R.id.b0:
                openMemorySize();
                break;
            case R.id.lu:
                openCpuCooler();
                break;
            default:
                break;
        }
    }

    private void openMemorySize() {
        // A GONE button means nothing is selected, as set by updateBoosterState, so the click does
        // nothing.
        if (tvBooster.getVisibility() == View.GONE)
            return;
        Intent intent = new Intent(this, MemoryResultActivity.class);
        boolean isAppInfoList = ((MemoryPresenter) presenter).isAppInfoList();
        // App-list mode passes the adapter's selected size; installed-app mode passes the text
        // currently shown.
        if (isAppInfoList)
            intent.putExtra("selectMemorySize", appAdapter.getSelectedSize());
        else
            intent.putExtra("selectInstallMemorySize", tvSelectMemorySize.getText().toString());
        // The mode goes along with the size so both key names stay paired with the mode.
        intent.putExtra("isAppInfoList", isAppInfoList);
        launchActivity(intent);
        // Finishing removes this scan screen from the back stack, so going back from the result
        // does not return here.
        finish();
    }

    private void openCpuCooler() {
        // Unlike the home screen's CPU cooler opener, this one sends no extras and checks no
        // CacheStore flag.
        Intent intent = new Intent(this, CpuCoolerActivity.class);
        launchActivity(intent);
        finish();
    }

   @Override
    public Activity getActivity(){
        // Returns this activity itself for the MemoryView contract.
        return this;
    }
}
