/*
 * Launches the app from the package manager's launch intent for this package and checks that it
 * opens the home screen. The test collects the text of every visible TextView under the window,
 * prints it and looks for "Memory Booster". It then draws the decor view into a bitmap and writes
 * it as a PNG under target. A second test opens the junk files screen with each value of its
 * result extra and checks its title, its page line and that the back arrow finishes it.
 */
package com.calravo.prosguis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bazze.tuber.cleaner.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, from the manifest's launcher entry; also the README's start
 * command: prints the texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the activity that the manifest marks as launcher. It is null
        // when the package has none, and the next line then fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name. asSubclass throws ClassCastException if the named class is
        // not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Posted and delayed main-thread work due within three seconds of looper time runs before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(MainHomeActivity.class, activity.getClass());
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Texts on screen:\n" + texts);
        assertTrue(texts.toString().contains("Memory Booster"));

        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height, so this depends on setup() having laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    @Test
    public void plainScreenShowsItsLabelAndLineAndBackCloses() {
        // Runs once with the extra set to true and once with it set to false; a fresh activity is
        // built each time.
        for (boolean result : new boolean[]{true, false}) {
            Activity junk = Robolectric.buildActivity(JunkFilesActivity.class,
                    new Intent().putExtra("junkFilesResult", result)).setup().get();
            assertEquals("Junk Files", ((TextView) junk.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(result ? "Junk files: result" : "Junk files: scan",
                    ((TextView) junk.findViewById(R.id.tv_page_line)).getText().toString());
            junk.findViewById(R.id.iv_title_back).performClick();
            assertTrue(junk.isFinishing());
        }
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE is skipped along with its whole
     * subtree. Empty texts are left out, and each text found is followed by a newline.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
