/*
 * Installs two packages, com.a and com.b, whose source files are 512 KiB and 1 MiB. It then drives
 * the memory scan screen three ways: opened from home, opened in both list modes, and through its
 * cool-down and back buttons. The tests check which rows are checked and their labels, the total
 * and selected sizes, when the boost text shows, and the page line of the result screen started
 * from the intent the scan hands over. The Screens helpers idle the main looper after each click,
 * so the checks see the effects of clicks.
 */
package com.calravo.prosguis;

import static com.calravo.prosguis.Screens.click;
import static com.calravo.prosguis.Screens.open;
import static com.calravo.prosguis.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bazze.tuber.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/** Memory booster: scan from home to the result, then its rules. Installed: com.a 512 KiB, com.b 1 MiB. */
@RunWith(RobolectricTestRunner.class)
public class MemoryScanTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ActivityManager am = ctx.getSystemService(ActivityManager.class);

    @Before
    public void setUp() throws IOException {
        // i = 1 gives com.a with 524288 bytes; i = 2 gives com.b with 1048576 bytes.
        for (int i = 1; i <= 2; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = i == 1 ? "com.a" : "com.b";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.sourceDir = new File(ctx.getFilesDir(), info.packageName).getPath();
            try (RandomAccessFile apk = new RandomAccessFile(info.applicationInfo.sourceDir, "rw")) {
                // setLength gives the file its size without writing data. The rows show that size
                // in decimal units: 524288 as "524 kB" and 1048576 as "1.05 MB".
                apk.setLength(i * 512 * 1024);
            }
            shadowOf(ctx.getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void boostFromHomeShowsRatioListAndSelectedSize() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        // 1 GiB free of 4 GiB means 3/4 used, shown as "75%".
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);
        MemoryScanActivity scan = start(MemoryScanActivity.class,
                open(start(MainHomeActivity.class, new Intent()), R.id.fl, MemoryScanActivity.class));
        assertEquals("75%", scan.tvMemoryRotia.getText().toString());
        assertEquals(View.GONE, scan.llMemoryRotiaLayout.getVisibility());
        assertEquals(View.VISIBLE, scan.llMemorySizeLayout.getVisibility());
        // Both sizes sum to 1572864 bytes; 1.572864 rounds to one decimal as "1.6".
        assertEquals("1.6", scan.tvMemorySize.getText().toString());
        // Both installed packages start checked.
        assertEquals("com.a  524 kB;com.b  1.05 MB;", checkedRows(scan.mRecycView));
        assertEquals("1.57 MB", scan.tvSelectMemorySize.getText().toString());
        // The boost button hands the selected size to the result screen and finishes the scan.
        assertEquals("1.57 MB", line(open(scan, R.id.b0, MemoryResultActivity.class)));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void boostShowsWhileARowIsCheckedAndHandsItsSizeInBothModes() {
        // A single running process with the package name com.run.
        shadowOf(am).setProcesses(Arrays.asList(new ActivityManager.RunningAppProcessInfo("com.run", 1, null)));
        for (boolean appInfo : new boolean[]{true, false}) {
            MemoryScanActivity scan = start(MemoryScanActivity.class, new Intent().putExtra("isAppInfoList", appInfo));
            ViewGroup list = scan.mRecycView;
            // In app info mode the list shows the running process with 0 B; otherwise it shows the
            // installed packages.
            assertEquals(appInfo ? "com.run  0 B;" : "com.a  524 kB;com.b  1.05 MB;", checkedRows(list));
            assertEquals(appInfo ? "0.0" : "1.6", scan.tvMemorySize.getText().toString());
            // Every row starts checked, so one click on each unchecks them all.
            for (int i = 1; i < list.getChildCount(); i++) {
                click(list.getChildAt(i));
            }
            assertEquals(View.GONE, scan.tvBooster.getVisibility());
            assertEquals("0 B", scan.tvSelectMemorySize.getText().toString());
            // With nothing checked, the boost button starts no screen.
            click(scan.findViewById(R.id.b0));
            assertNull(shadowOf(scan).getNextStartedActivity());
            // Checking the last row again selects com.run at 0 B in app info mode, or com.b at
            // 1.05 MB otherwise. A 0 B selection still enables the boost, so what gates it is a
            // checked row, not a nonzero size.
            click(list.getChildAt(list.getChildCount() - 1));
            assertEquals(View.VISIBLE, scan.tvBooster.getVisibility());
            String selected = appInfo ? "0 B" : "1.05 MB";
            assertEquals(selected, scan.tvSelectMemorySize.getText().toString());
            assertEquals(selected, line(open(scan, R.id.b0, MemoryResultActivity.class)));
        }
    }

    @Test
    public void coolDownOpensCoolerAndTitleBackCloses() {
        MemoryScanActivity scan = start(MemoryScanActivity.class, new Intent());
        // The cool-down button opens the CPU cooler and finishes the scan.
        open(scan, R.id.lu, CpuCoolerActivity.class);
        assertTrue(scan.isFinishing());
        MemoryScanActivity back = start(MemoryScanActivity.class, new Intent());
        click(back.findViewById(R.id.iv_title_back));
        // The title back arrow starts nothing and only finishes the screen.
        assertNull(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }

    /**
     * Child 0 is skipped. Each checked CheckBox after it adds its label and a semicolon; when
     * nothing is checked the result is "".
     */
    private static String checkedRows(ViewGroup list) {
        String rows = "";
        for (int i = 1; i < list.getChildCount(); i++) {
            CheckBox row = (CheckBox) list.getChildAt(i);
            rows += row.isChecked() ? row.getText() + ";" : "";
        }
        return rows;
    }

    private static String line(Intent intent) {
        // The result screen is built from exactly the intent the scan started, so its page line
        // shows the size that was handed over.
        Activity result = start(MemoryResultActivity.class, intent);
        return ((TextView) result.findViewById(R.id.tv_page_line)).getText().toString();
    }
}
