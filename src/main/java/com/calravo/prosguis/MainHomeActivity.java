/*
 * Runs the app's home screen. setupViews binds a two-page pager and the drawer listener, starts
 * the presenter and requests a banner ad whose view is posted on MessageBus. Each onStart asks the
 * presenter to refresh memory, CPU and app-info figures. The MainView callbacks store the memory
 * ratio and list mode and forward them as events. Those stored values are passed to the scan
 * screens that the click handler opens. For most features, a CacheStore flag decides whether the
 * click goes straight to a result screen or to a fresh scan that is first recorded through the
 * presenter.
 */
package com.calravo.prosguis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bazze.tuber.cleaner.R;

import java.util.ArrayList;

public class MainHomeActivity extends BaseActivity implements DrawerLayout.DrawerListener, MainView {

    /**
     * Built once in setupViewPager; it serves the pre-built instances held in fragments.
     */
    private FragmentPagerAdapter pagerAdapter;
    /**
     * List order fixes the page index: RoundFirstFragment is page 0 and RoundSecondFragment is
     * page 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starting at 0 makes the first back press always show the toast, because currentTime minus 0
     * is far above 2000.
     */
    private long lastBackPressTime = 0L;
    /**
     * Whole percent of used memory, 0 until onMemoryRatioChanged first runs; sent to
     * MemoryScanActivity as "memoryRatio".
     */
    private int memoryRatio = 0;
    /**
     * The last selected page index, compared in onPageSelected to tell forward moves from backward
     * ones.
     */
    private int currentPage = 0;
    /**
     * False until onAppInfoListChanged runs; forwarded as the "isAppInfoList" extra to the
     * battery, CPU and memory scan screens.
     */
    private boolean isAppInfoList;
    private AdHolder bannerAdHolder;

    @BindView(R.id.hc)
    FrameLayout mNavigationView;
    @BindView(R.id.ce)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ie)
    RelativeLayout rlAboutUs;
    @BindView(R.id.md)
    TextView ivRed;
    @BindView(R.id.g5)
    ViewPager mViewPager;
    @BindView(R.id.fj)
    LinearLayout llLeft;
    @BindView(R.id.ft)
    LinearLayout llRight;

    @Override
    protected int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MainPresenter newPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void setupViews() {
        // openTrigger sets this flag, so once the trigger screen has been opened the red marker
        // stays hidden from then on.
        boolean isFirstClickTrigger = CacheStore.getBoolean("isFirstClickTrigger", false);
        if (isFirstClickTrigger) {
            ivRed.setVisibility(View.INVISIBLE);
        }
        setupViewPager();
        // Without this registration onDrawerSlide would never run, and the drawer would open with
        // no scaling or fading.
        mDrawerLayout.addDrawerListener(this);
        ((MainPresenter) presenter).start();
        // Kept so onDestroy can release it. Only a BannerAdItem with a non-null view is posted;
        // any other component is ignored.
        bannerAdHolder = AdManager.getInstance().loadAd(600014, new AdCallback() {
            @Override
            public void onAdLoaded(AdComponent adComponent) {
                // Other component types and null views are dropped without posting anything.
                if (adComponent instanceof BannerAdItem) {
                    View view = adComponent.getView();
                    if (view != null) {
                        MessageBus.getInstance().post(new ViewMessage(view));
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // Refreshing here rather than once in setupViews re-reads the figures every time the screen
        // becomes visible, e.g. when returning from a scan screen.
        super.onStart();
        ((MainPresenter) presenter).refreshMemory();
        ((MainPresenter) presenter).refreshCpu();
        ((MainPresenter) presenter).refreshAppInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-guarded, so a missing holder just skips the release.
        if (bannerAdHolder != null) {
            bannerAdHolder.release();
        }
    }

    /**
     * Every id listed here has its own case below. R.id.ie is also bound to the rlAboutUs field.
     */
    @OnClick({R.id.am, R.id.l7, R.id.fl, R.id.fg, R.id.f6, R.id.gw, R.id.ms, R.id.gx, R.id.ii, R.id.ie, R.id.f7, R.id.gv, R.id.fd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.am:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
            case R.id.l7:
                openTrigger();
                break;
            case R.id.fl:
                openMemoryBooster();
                break;
            case R.id.fg:
                openJunkClean();
                break;
            case R.id.f6:
                openAdvance();
                break;
            case R.id.gw:
                openBooSimplePage();
                break;
            case R.id.ms:
                openAppList();
                break;
            case R.id.gx:
                openBooDetailPage();
                break;
            case R.id.gv:
                openSimplePage();
                break;
            case R.id.ii:
                // ACTION_SENDTO with a mailto URI lets only mail apps handle the intent, with the
                // subject taken from a string resource.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:support@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.cm));
                try{
                    startActivity(intent);
                }catch (Exception ex){
                    ErrorLogger.log(ex);
                }
                break;
            case R.id.ie:
                openAbout();
                break;
            case R.id.f7:
                openBatterySaver();
                break;
            case R.id.fd:
                openCpuCooler();
                break;
            default:
        }
    }

    /**
     * When the flag is set, the result screen opens at once and no use is recorded. Otherwise the
     * presenter records feature code 4 and the scan screen gets the current list mode.
     */
    private void openBatterySaver() {
        boolean needIntercal = CacheStore.getBoolean("batterySaverIntercal", false);
        if (needIntercal) {
            Intent intent = new Intent(this, BatteryResultActivity.class);
            launchActivity(intent);
        } else {
            ((MainPresenter) presenter).recordFeatureUse(4);
            Intent intent = new Intent(this, BatteryScanActivity.class);
            intent.putExtra("isAppInfoList", isAppInfoList);
            launchActivity(intent);
        }
    }

    private void openAppList() {
        Intent intent = new Intent(this, AppListActivity.class);
        launchActivity(intent);
    }

    private void openAbout() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        launchActivity(intent);
    }

    private void openBooDetailPage() {
        Intent intent = new Intent(this, BooDetailActivity.class);
        launchActivity(intent);
    }

    private void openSimplePage() {
        Intent intent = new Intent(this, SimpleModeActivity.class);
        launchActivity(intent);
    }

    private void openBooSimplePage() {
        Intent intent = new Intent(this, BooLiteSimple.class);
        launchActivity(intent);
    }

    /**
     * This follows the battery saver pattern with its own flag key and feature code 3.
     */
    private void openCpuCooler() {
        boolean needIntercal = CacheStore.getBoolean("cpuCoolerIntercal", false);
        if (needIntercal) {
            Intent intent = new Intent(this, CpuCoolerResultActivity.class);
            launchActivity(intent);
        } else {
            ((MainPresenter) presenter).recordFeatureUse(3);
            Intent intent = new Intent(this, CpuCoolerActivity.class);
            intent.putExtra("isAppInfoList", isAppInfoList);
            launchActivity(intent);
        }
    }

    /**
     * This is like the other feature openers, but it uses the "memoryBoosterInterval" key and
     * feature code 2, and it also passes memoryRatio to the scan screen.
     */
    public void openMemoryBooster() {
        boolean needIntercal = CacheStore.getBoolean("memoryBoosterInterval", false);
        if (needIntercal) {
            Intent intent = new Intent(this, MemoryResultActivity.class);
            launchActivity(intent);
        } else {
            ((MainPresenter) presenter).recordFeatureUse(2);
            Intent intent = new Intent(this, MemoryScanActivity.class);
            intent.putExtra("isAppInfoList", isAppInfoList);
            intent.putExtra("memoryRatio", memoryRatio);
            launchActivity(intent);
        }
    }

    private void openTrigger() {
        // Hidden at once and persisted, so setupViews keeps the marker hidden on the next launch.
        ivRed.setVisibility(View.INVISIBLE);
        CacheStore.put("isFirstClickTrigger", true);
        Intent intent = new Intent(this, TriggerSettingsActivity.class);
        launchActivity(intent);
    }

    /**
     * Both branches open JunkFilesActivity. Only the flagged branch adds "junkFilesResult" true,
     * and only the unflagged branch records feature code 5.
     */
    public void openJunkClean() {
        boolean needIntercal = CacheStore.getBoolean("junkFilesIntercal", false);
        if (needIntercal) {
            Intent intent = new Intent(this, JunkFilesActivity.class);
            intent.putExtra("junkFilesResult", true);
            launchActivity(intent);
        } else {
            ((MainPresenter) presenter).recordFeatureUse(5);
            Intent intent = new Intent(this, JunkFilesActivity.class);
            launchActivity(intent);
        }
    }

    private void openAdvance() {
        Intent intent = new Intent(this, AdvanceToolsActivity.class);
        launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onMemoryRatioChanged(double usedSize, double totalSize) {
        // For example, used 3.0 and total 4.0 give 0.75 * 100 = 75. Casting truncates, so 2.99 of
        // 4.0 gives 74. With totalSize 0, the double division yields NaN or Infinity, and the cast
        // turns these into 0 or Integer.MAX_VALUE.
        memoryRatio = (int) ((usedSize / totalSize) * 100);
        // Saved under "SPmemoryRatio", and the raw sizes are then posted so bus subscribers can
        // redraw.
        CacheStore.put("SPmemoryRatio", memoryRatio);
        MessageBus.getInstance().post(new MemoryChangedEvent(usedSize, totalSize));
    }

    @Override
    public void onCpuUsageChanged(double usage, double currentRate) {
        // Stores nothing; the CPU figures are passed straight to bus subscribers.
        MessageBus.getInstance().post(new CpuChangedEvent(usage, currentRate));
    }

    @Override
    public void onAppInfoListChanged(boolean isAppInfoList) {
        this.isAppInfoList = isAppInfoList;
        // The field feeds intents built later in this activity. The CacheStore copy under
        // "SPisAppInfoList" keeps the value beyond this instance.
        CacheStore.put("SPisAppInfoList", isAppInfoList);
    }

    /**
     * It is called once from setupViews. A second call would append the two fragments again and
     * double the page count.
     */
    private void setupViewPager() {
        fragments.add(new RoundFirstFragment());
        fragments.add(new RoundSecondFragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the current page changes nothing. Otherwise the arrow pointing away
                // from the move is hidden. For example, going from page 0 to 1 shows llRight,
                // hides llLeft and sets currentPage to 1.
                if (position == currentPage) {
                    return;
                } else if (position > currentPage) {
                    llRight.setVisibility(View.VISIBLE);
                    llLeft.setVisibility(View.GONE);
                    currentPage = position;
                } else if (position < currentPage) {
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.GONE);
                    currentPage = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
    }

    // Shrinks and fades the drawer while the main content is scaled and pushed aside
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Child 0 of the DrawerLayout is taken as the main content. At slideOffset 0.5, scale is
        // 0.5, content scale 0.9, drawer scale 0.85, alpha 0.8, and the content shifts half the
        // drawer's width. Fully open (offset 1) gives 0.8, 1.0, 1.0 and the full width.
        View mContent = mDrawerLayout.getChildAt(0);
        float scale = 1 - slideOffset;
        float rightScale = 0.8f + scale * 0.2f;

        float leftScale = 1 - 0.3f * scale;
        drawerView.setScaleX(leftScale);
        drawerView.setScaleY(leftScale);
        drawerView.setAlpha(0.6f + 0.4f * (1 - scale));
        // The drawer background is reapplied on every slide event, not once at setup.
        drawerView.setBackgroundColor(getResources().getColor(R.color.bk));
        mContent.setTranslationX(drawerView.getMeasuredWidth() * (1 - scale));
        mContent.invalidate();
        mContent.setScaleX(rightScale);
        mContent.setScaleY(rightScale);
    }

    @Override
    public void registerEventBus() {
        // Adds this activity to the ActivityTracker singleton; nothing is subscribed to MessageBus
        // here.
        ActivityTracker.getInstance().add(this);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    // Closes the drawer first; otherwise a second press within two seconds exits
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            // Example: a press at time t shows the toast and stores t. A press at t+1500 exits. A
            // press at t+2500 instead shows the toast again and restarts the window. Exactly 2000
            // ms counts as inside the window, because the test is strictly greater than.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(this, getString(R.string.an), Toast.LENGTH_LONG).show();
                lastBackPressTime = currentTime;
            } else {
                super.onBackPressed();
            }
        }

    }
}
