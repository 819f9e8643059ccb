/*
 * Robolectric tests of the CPU cooler: the scan in both list modes, its back handling, and the
 * result with its delayed reveal, single ad request, buttons and exit home. setUp feeds a battery
 * temperature and one running process that the scan lists and the result stops. scan() starts the
 * screen in the given mode, waits for the cool-down button and drains the main looper, so tests
 * begin from a loaded list.
 */
package com.calravo.prosguis;

import static com.calravo.prosguis.Screens.click;
import static com.calravo.prosguis.Screens.start;
import static com.calravo.prosguis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.bazze.tuber.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/**
 * The CPU cooler: its scan and its result, as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuCoolerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Temperature in tenths of a degree: 415 shows as 41.5.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.other.app", 42, null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private CpuCoolerActivity scan(boolean isAppInfoList) {
        final CpuCoolerActivity activity = start(CpuCoolerActivity.class,
                new Intent().putExtra("isAppInfoList", isAppInfoList));
        // The button shows once loading is done; idling then runs what the load left queued.
        waitUntil(() -> activity.coolerDown.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void scanShowsTemperatureAndAppsThenCoolDownOpensResult() {
        CpuCoolerActivity activity = scan(true);
        assertEquals("41.5", activity.tvCoolerRotia.getText().toString());
        assertEquals(View.GONE, activity.pbJunk.getVisibility());
        assertEquals(View.GONE, activity.lottieAnimationView.getVisibility());
        assertEquals(2, activity.mRecycView.getAdapter().getItemCount());

        click(activity.coolerDown);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CpuCoolerResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAppInfoList", false));
        // No sizes are faked, so the selected size formats as "0 B".
        assertEquals("0 B", next.getStringExtra("selectMemorySize"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uncheckingAllHidesCoolDownWhoseTapThenDoesNothing() {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.installed.app";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = info.packageName;
        pkg.applicationInfo = info;
        // Gives installed mode exactly one row to uncheck.
        shadowOf(app.getPackageManager()).installPackage(pkg);
        CpuCoolerActivity activity = scan(false);

        View row = activity.mRecycView.getChildAt(1);
        // Unchecking the only row leaves nothing checked, which hides cool down.
        row.performClick();
        assertEquals(View.GONE, activity.coolerDown.getVisibility());
        // Tapping the hidden button starts nothing and keeps the screen open.
        click(activity.coolerDown);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        row.performClick();
        // Checking the row again brings the button back.
        assertEquals(View.VISIBLE, activity.coolerDown.getVisibility());
    }

    @Test
    public void backStopsTheAnimationAndCloses() {
        // Under Robolectric the animation reaches its end at once, so each back replays it first.
        CpuCoolerActivity byTitle = scan(false);
        byTitle.lottieAnimationView.playAnimation();
        assertTrue(byTitle.lottieAnimationView.isAnimating());
        // The title back must stop the animation just as the system back does below.
        byTitle.findViewById(R.id.iv_title_back).performClick();
        assertFalse(byTitle.lottieAnimationView.isAnimating());
        assertTrue(byTitle.isFinishing());

        CpuCoolerActivity bySystem = scan(false);
        bySystem.lottieAnimationView.playAnimation();
        assertTrue(bySystem.lottieAnimationView.isAnimating());
        bySystem.onBackPressed();
        assertFalse(bySystem.lottieAnimationView.isAnimating());
        assertTrue(bySystem.isFinishing());
    }

    @Test
    public void resultRevealsPanelsStartsItsAdOnceShowsBannerAndStopsApps() {
        CacheStore.put("videoSize", "3 MB");
        CpuCoolerResultActivity activity = start(CpuCoolerResultActivity.class, new Intent());
        View back = activity.findViewById(R.id.iv_title_back);
        // The result disables its title back at first; the wait confirms that state is reached.
        waitUntil(() -> !back.isEnabled());
        assertEquals(View.GONE, activity.llResultFiles.getVisibility());
        // The result stopped the faked process before its panels appear.
        assertEquals("com.other.app", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());

        // A second of main-looper time lets the animation end and the panels show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(back.isEnabled());
        assertEquals(View.VISIBLE, activity.llCpuCoolerTop.getVisibility());
        assertEquals(View.VISIBLE, activity.llResultFiles.getVisibility());
        assertEquals("3 MB", activity.tvVideoSize.getText().toString());
        // The ad's view has been added by now.
        assertTrue(activity.advertContainer.getChildCount() > 0);
        // A second end of the animation does not start the ad again.
        activity.onAnimationEnd(null);
        assertEquals(1, app.getSharedPreferences("ad_stats", 0).getInt("requests600008", 0));
    }

    @Test
    public void resultButtonsOpenTheirScreensAndBackLeavesTheFlow() {
        CpuCoolerResultActivity activity = start(CpuCoolerResultActivity.class, new Intent());
        // Buttons and expected screens pair by index.
        int[] ids = {R.id.tv_detail_clean, R.id.tv_simple_clean, R.id.tv_detail_simple};
        Class<?>[] screens = {BooDetailActivity.class, SimpleCleanActivity.class, BooDetailSimple.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Closing the smart-clean panel hides it once the looper has run a second.
        click(activity.findViewById(R.id.iv_close_smart_clean));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.llSmartClean.getVisibility());

        // System back leaves the flow by opening home.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), home.getComponent().getClassName());
        // Only the clear-top bit is checked here.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
