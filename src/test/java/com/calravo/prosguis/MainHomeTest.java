/*
 * Drives the home screen under Robolectric with seeded memory info, running processes and files.
 * It checks the shown figures, the banner, the values and counters stored in CacheStore, and which
 * screen each button starts. It also covers the page markers, the drawer animation, the feedback
 * mail and the two-press back exit. Before each test, setUp clears sticky EventBus events and
 * fetches the ActivityManager, whose shadow a test must seed before it starts the activity. The
 * click helper idles the looper after each click and returns the next started intent.
 */
package com.calravo.prosguis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bazze.tuber.cleaner.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;

/** Home screen: figures, banner, buttons, pages, drawer, feedback and back. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
    /**
     * Its shadow's memory info and process list are what the activity reads, so memory() and
     * setProcesses must run before start().
     */
    private ActivityManager am;

    @Before
    public void setUp() {
        // Sticky events stay on the default bus between tests in the same JVM; clearing them keeps
        // one test's posts from reaching the next.
        EventBus.getDefault().removeAllStickyEvents();
        am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
    }

    @Test
    public void homeShowsFiguresBannerAndOpensScreens() throws Exception {
        // With 1.5 of 4 GB used the ratio is 0.375. The expected "37%" shows that the percentage
        // is truncated, not rounded.
        memory(1.5, 4);
        var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toPath().resolve("a");
        // A 1500-byte file in a subfolder of Movies. The expected "1.50 kB" shows decimal units:
        // 1500 / 1000 = 1.50.
        Files.write(Files.createDirectories(dir).resolve("v"), new byte[1500]);
        var a = start();
        assertEquals("37%", text(a, R.id.tv_memory_ratio));
        assertEquals("1.5 GB of 4.0 GB used", text(a, R.id.tv_memory));
        var cpu = text(a, R.id.tv_cpu);
        // The percentage must start with a digit from 1 to 9, so it is at least 1% and has no
        // leading zero.
        assertTrue(cpu, cpu.matches("CPU [1-9]\\d*% at \\d+ MHz"));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fl_banner)).getChildCount());
        assertEquals("1.50 kB", CacheStore.get("videoSize"));
        // Each row pairs a view id with the activity class its click must start, checked in order
        // on the same activity.
        for (Object[] s : new Object[][]{{R.id.ie, AboutUsActivity.class}, {R.id.ms, AppListActivity.class},
                {R.id.f6, AdvanceToolsActivity.class}, {R.id.gw, BooLiteSimple.class},
                {R.id.gx, BooDetailActivity.class}, {R.id.gv, SimpleModeActivity.class},
                {R.id.l7, TriggerSettingsActivity.class}}) {
            click(a, (Integer) s[0], s[1]);
        }
        // The red marker stays invisible both after those clicks and on a newly started home
        // screen.
        assertEquals(View.INVISIBLE, a.ivRed.getVisibility());
        assertEquals(View.INVISIBLE, start().ivRed.getVisibility());
        // A null screen skips the class check. The feedback intent must use the mailto scheme and
        // carry the subject.
        var mail = click(a, R.id.ii, null);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Phone Cleaner feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void memoryRatioRefreshesOnEveryReturn() {
        memory(1, 4);
        var c = Robolectric.buildActivity(MainHomeActivity.class).setup();
        memory(3.9, 4);
        // The activity is paused and resumed after the memory shadow changes. The ratio is read
        // again on return: 3.9 / 4 = 0.975, shown as "97%".
        c.pause().stop().restart().start().resume();
        assertEquals("97%", text(c.get(), R.id.tv_memory_ratio));
        // The memory button hands the same truncated percentage to the scan screen as an int
        // extra.
        assertEquals(97, click(c.get(), R.id.fl, MemoryScanActivity.class).getIntExtra("memoryRatio", -1));
    }

    @Test
    public void scanButtonsRecordUseOrOpenResultWhenFlagged() {
        // A single running process, so the screens that list running apps have one row.
        shadowOf(am).setProcesses(java.util.List.of(new ActivityManager.RunningAppProcessInfo("other", 7, null)));
        var a = start();
        // Each row holds the button id, the CacheStore flag key, the feature number, the scan
        // screen and the result screen. For junk files both screens are JunkFilesActivity.
        for (Object[] r : new Object[][]{
                {R.id.fl, "memoryBoosterInterval", 2, MemoryScanActivity.class, MemoryResultActivity.class},
                {R.id.f7, "batterySaverIntercal", 4, BatteryScanActivity.class, BatteryResultActivity.class},
                {R.id.fd, "cpuCoolerIntercal", 3, CpuCoolerActivity.class, CpuCoolerResultActivity.class},
                {R.id.fg, "junkFilesIntercal", 5, JunkFilesActivity.class, JunkFilesActivity.class}}) {
            var junk = r[2].equals(5);
            var scan = click(a, (Integer) r[0], r[3]);
            // The first click stores featureUse plus the feature number as 1.
            assertEquals(1, CacheStore.get("featureUse" + r[2]));
            // Every scan intent except the junk one carries isAppInfoList=true.
            assertEquals(!junk, scan.getBooleanExtra("isAppInfoList", false));
            // With the flag set, the same button opens the result screen instead of the scan.
            CacheStore.put((String) r[1], true);
            var result = click(a, (Integer) r[0], r[4]);
            // The count is still 1, so the result path does not add to it.
            assertEquals(1, CacheStore.get("featureUse" + r[2]));
            // Only the junk row marks its intent with junkFilesResult=true.
            assertEquals(junk, result.getBooleanExtra("junkFilesResult", false));
        }
    }

    @Test
    public void pagesSwitchMarkers() {
        var a = start();
        // Page 1 is selected twice to check that reselecting keeps the markers, then page 0 swaps
        // them back.
        for (int page : new int[]{1, 1, 0}) {
            a.mViewPager.setCurrentItem(page);
            assertEquals(page == 1, a.llRight.getVisibility() == View.VISIBLE);
            assertEquals(page == 0, a.llLeft.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void feedbackWithoutMailAppOnlyLogs() {
        var a = start();
        // With activity checking on, starting an intent that no activity resolves throws. No
        // intent is recorded, and exactly one entry is logged under ErrorLogger.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(a, R.id.ii, null));
        assertEquals(1, ShadowLog.getLogsForTag("ErrorLogger").size());
    }

    @Test
    public void drawerSlidesAndBackClosesItThenLeavesOnSecondPressIn2s() throws Exception {
        var a = start();
        var drawer = a.mNavigationView;
        var content = a.mDrawerLayout.getChildAt(0);
        click(a, R.id.am, null);
        settle(a);
        assertTrue(a.mDrawerLayout.isDrawerOpen(drawer));
        // When the drawer is open, it is at full scale and alpha. The content is scaled to 0.8
        // vertically and shifted right by the drawer's width, within 1e-3.
        assertArrayEquals(new float[]{1, 1, 0.8f, drawer.getMeasuredWidth()}, new float[]{drawer.getScaleX(),
                drawer.getAlpha(), content.getScaleY(), content.getTranslationX()}, 1e-3f);
        a.onBackPressed();
        settle(a);
        assertFalse(a.mDrawerLayout.isDrawerOpen(drawer));
        // The first back press only closes the drawer and shows no toast.
        assertNull(ShadowToast.getLatestToast());
        a.onBackPressed();
        // The next press only warns; it does not finish.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // back presses are timed by the wall clock
        // Looper time is moved on by the same 2.1 s so that delayed work matches the wall clock.
        // The press after it is past the 2 s window, so it toasts again (two toasts in all)
        // instead of finishing.
        idle(2100);
        a.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // A press right after a warning finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private void memory(double used, double total) {
        var info = new ActivityManager.MemoryInfo();
        // One GB here is 1 << 30 bytes, for example 4 → 4294967296. Free memory is total minus
        // used.
        info.totalMem = (long) (total * (1 << 30));
        info.availMem = (long) ((total - used) * (1 << 30));
        shadowOf(am).setMemoryInfo(info);
    }

    private static MainHomeActivity start() {
        return Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks, then idles: the bindings drop clicks until the looper runs. */
    private static Intent click(Activity a, int id, Object screen) {
        a.findViewById(id).performClick();
        // idle(0) runs only the tasks already due, without moving the clock on.
        idle(0);
        // This is null when the click started nothing, which the feedback test relies on.
        var intent = shadowOf(a).getNextStartedActivity();
        if (screen != null) {
            assertEquals(((Class<?>) screen).getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Draws frames so the drawer slide ends. */
    private static void settle(Activity a) {
        // Sixty drawn frames, each followed by 16 ms of looper time, give the drawer animation
        // about 960 ms to end.
        for (int i = 0; i < 60; i++) {
            a.getWindow().getDecorView().draw(new Canvas());
            idle(16);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
