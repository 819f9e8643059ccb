/*
 * Robolectric tests of the battery saver: the scan opened from home, its result, and the rules on
 * low-battery text, the optimize button, result buttons and leaving. setUp fakes two running
 * processes and one installed package, so running mode lists com.run.a and com.run.b and installed
 * mode lists com.inst. Helpers feed a sticky battery broadcast, start a scan or result and wait
 * until it has loaded, and read the labels of checked rows.
 */
package com.calravo.prosguis;

import static com.calravo.prosguis.Screens.click;
import static com.calravo.prosguis.Screens.next;
import static com.calravo.prosguis.Screens.open;
import static com.calravo.prosguis.Screens.start;
import static com.calravo.prosguis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bazze.tuber.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Battery saver: scan from home, result from optimize, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(
                new ActivityManager.RunningAppProcessInfo("com.run.a", 1, null),
                new ActivityManager.RunningAppProcessInfo("com.run.b", 2, null)));
        shadowOf(ctx.getPackageManager()).addPackage("com.inst");
    }

    @Test
    public void scanShowsLevelAndAppsThenOptimizeOpensResult() {
        BatteryScanActivity scan = scanFromHome();
        // Level 60 on a scale of 200 shows as 30, that is 60 × 100 / 200.
        assertEquals("30", scan.tvBatteryRotia.getText().toString());
        assertEquals(ctx.getString(R.string.dy), scan.tvBattery.getText().toString());
        assertEquals("com.run.a;com.run.b;", checkedRows(scan.mRecycView));
        // Formatter writes a zero-byte sum as "0 B", the selected size the faked rows give here.
        assertEquals("0 B", open(scan, R.id.tv_optimize, BatteryResultActivity.class).getStringExtra("selectMemorySize"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void resultStopsAppsThenRevealsCachedSizes() {
        BatteryScanActivity scan = scanFromHome();
        Intent intent = open(scan, R.id.tv_optimize, BatteryResultActivity.class);
        // Cached before the result starts; it shows them unchanged.
        for (String key : new String[]{"videoSize", "imageFolders", "audioSize"}) {
            CacheStore.put(key, key);
        }
        BatteryResultActivity result = start(BatteryResultActivity.class, intent);
        // The shadow reports the last package passed to killBackgroundProcesses: com.run.b, the
        // second process.
        assertEquals("com.run.b", shadowOf(ctx.getSystemService(ActivityManager.class)).getBackgroundPackage());
        assertEquals(View.GONE, result.llResultFiles.getVisibility());
        // The files panel starts hidden and must appear later along with the top panel.
        waitUntil(() -> result.llResultFiles.isShown() && result.llBatterySaverTop.isShown());
        assertEquals(View.GONE, result.lottieAnimationView.getVisibility());
        assertEquals("videoSize imageFolders audioSize", result.tvVideoSize.getText() + " " + result.tvPictureSize.getText() + " " + result.tvAudioSize.getText());
    }

    @Test
    public void messageIsLowUpToLevel20() {
        // Boundary: level 20 of 100 still gives the low text dx, 21 gives dy.
        for (int level = 20; level <= 21; level++) {
            battery(level, 100);
            assertEquals(ctx.getString(level == 20 ? R.string.dx : R.string.dy), scan(new Intent()).tvBatteryMessage.getText().toString());
        }
    }

    @Test
    public void optimizeShowsWhileARowIsCheckedInBothModes() {
        for (boolean appInfo : new boolean[]{true, false}) {
            BatteryScanActivity scan = scan(new Intent().putExtra("isAppInfoList", appInfo));
            ViewGroup list = scan.mRecycView;
            assertEquals(appInfo ? "com.run.a;com.run.b;" : "com.inst;", checkedRows(list));
            // Rows start at child 1, as in checkedRows; unchecking them all hides optimize.
            for (int i = 1; i < list.getChildCount(); i++) {
                click(list.getChildAt(i));
            }
            assertEquals(View.GONE, scan.tvOptimize.getVisibility());
            // A tap on the hidden button must start nothing.
            click(scan.tvOptimize);
            assertNull(shadowOf(scan).getNextStartedActivity());
            click(list.getChildAt(1));
            assertEquals(View.VISIBLE, scan.tvOptimize.getVisibility());
            Intent next = open(scan, R.id.tv_optimize, BatteryResultActivity.class);
            assertEquals(appInfo, next.getBooleanExtra("isAppInfoList", !appInfo));
            // The selected size goes along only in running-apps mode.
            assertEquals(appInfo, next.hasExtra("selectMemorySize"));
        }
    }

    @Test
    public void resultButtonsOpenTheirScreens() {
        BatteryResultActivity result = result();
        open(result, R.id.mp, BooSaverActivity.class);
        open(result, R.id.ln, SimpleListActivity.class);
        open(result, R.id.m9, BooListSimple.class);
        result.findViewById(R.id.mj).performClick();
        assertEquals(View.VISIBLE, result.llSmartClean.getVisibility());
        waitUntil(() -> result.llSmartClean.getVisibility() == View.GONE);
        // This cached mode is passed on as the cooler's extra.
        CacheStore.put("SPisAppInfoList", true);
        assertTrue(open(result, R.id.lu, CpuCoolerActivity.class).getBooleanExtra("isAppInfoList", false));
        assertEquals(1, CacheStore.get("featureUse3"));
        assertTrue(result.isFinishing());

        // With this flag cached, the same button opens the cooler result instead of its scan.
        CacheStore.put("cpuCoolerIntercal", true);
        BatteryResultActivity again = result();
        open(again, R.id.lu, CpuCoolerResultActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void backAndTitleBackLeaveThroughExitFlow() {
        BatteryResultActivity back = result(), title = result();
        back.onBackPressed();
        for (Intent home : new Intent[]{next(back, MainHomeActivity.class), open(title, R.id.iv_title_back, MainHomeActivity.class)}) {
            // Exact match: both flags and no others.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        }
        assertTrue(back.isFinishing() && title.isFinishing());
    }

    private BatteryScanActivity scanFromHome() {
        battery(60, 200);
        // The battery is set before home opens, then the scan is started from the intent that the
        // R.id.f7 click produced.
        return scan(open(start(MainHomeActivity.class, new Intent()), R.id.f7, BatteryScanActivity.class));
    }

    private static BatteryScanActivity scan(Intent intent) {
        BatteryScanActivity scan = start(BatteryScanActivity.class, intent);
        // Waits until optimize shows, that is, the list loaded with a checked row.
        waitUntil(() -> scan.tvOptimize.getVisibility() == View.VISIBLE);
        return scan;
    }

    private static BatteryResultActivity result() {
        BatteryResultActivity result = start(BatteryResultActivity.class, new Intent());
        // Waits for the files panel, so the result's reveal has finished.
        waitUntil(() -> result.llResultFiles.getVisibility() == View.VISIBLE);
        return result;
    }

    private static String checkedRows(ViewGroup list) {
        String rows = "";
        for (int i = 1; i < list.getChildCount(); i++) {
            CheckBox row = (CheckBox) list.getChildAt(i);
            // The label is the text before the double space; checked labels are joined with ';'.
            rows += row.isChecked() ? row.getText().toString().split("  ")[0] + ";" : "";
        }
        return rows;
    }

    private void battery(int level, int scale) {
        // Sticky, so a screen that registers later still reads this level and scale.
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
    }
}
