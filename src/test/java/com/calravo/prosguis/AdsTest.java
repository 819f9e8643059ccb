/*
 * Robolectric tests of the ad layer: a battery result screen requesting its slot and emptying its
 * banner when destroyed, AdManager giving each slot its component type, and BatteryAdLoader's
 * callback order on success, on an empty unit id, and on release before the answer. loader()
 * writes every listener call into events as words, so a test checks a whole sequence with one
 * string. Answers arrive through the main looper, so tests idle it before asserting.
 */
package com.calravo.prosguis;

import static com.calravo.prosguis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The ad layer: BatteryAdLoader serving the slots that the screens ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Shared by every loader a test makes; cleared with setLength(0) between phases.
     */
    private final StringBuilder events = new StringBuilder();

    private BatteryAdLoader loader(String adUnitId) {
        // The slot stays fixed; only the unit id changes between cases.
        BatteryAdLoader loader = new BatteryAdLoader(new TaskHost(600006, adUnitId));
        loader.adCallback = new ScanTask.Listener() {
            @Override
            public void onStarted() {
                events.append("started ");
            }

            @Override
            public void onLoaded() {
                events.append("loaded ");
            }

            @Override
            public void onFailed(int errorCode) {
                events.append("failed ").append(errorCode).append(' ');
            }

            @Override
            public void onClicked() {
                events.append("clicked ");
            }
        };
        return loader;
    }

    @Test
    public void batteryResultShowsItsBannerStartsItsTaskAndReleasesOnLeaving() {
        ActivityController<BatteryResultActivity> controller = Robolectric.buildActivity(BatteryResultActivity.class).setup();
        SharedPreferences stats = RuntimeEnvironment.getApplication().getSharedPreferences("ad_stats", 0);
        // Waits until the ad_stats preferences count exactly one request for the slot.
        waitUntil(() -> stats.getInt("requests600006", 0) == 1);
        ViewGroup banner = (ViewGroup) controller.get().advertContainer.getChildAt(0);
        assertTrue(banner instanceof AdContainer);
        assertEquals(1, banner.getChildCount());
        assertTrue(AdRegistry.getInstance().get(600006).isStarted());

        // After destroy the banner must be empty, matching release() removing its views.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void eachSlotGetsTheComponentItsScreenExpects() {
        final AdComponent[] got = new AdComponent[3];
        // Slots and expected types pair by index.
        int[] slots = {600005, 600014, 600008};
        for (int i = 0; i < slots.length; i++) {
            final int index = i;
            AdManager.getInstance().loadAd(slots[i], new AdCallback() {
                @Override
                public void onAdLoaded(AdComponent adComponent) {
                    got[index] = adComponent;
                }
            });
        }
        // The callbacks fire only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(BannerAdView.class, got[0].getClass());
        assertSame(BannerAdItem.class, got[1].getClass());
        assertTrue(got[2] instanceof BatteryAdLoader);
        assertTrue(got[0].getView() instanceof AdContainer);
    }

    @Test
    public void loadedAdPassesClicksOnAndEmptyUnitFails() {
        BatteryAdLoader loader = loader("unit");
        loader.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) loader.getView()).getChildAt(0).performClick();
        assertEquals("started loaded clicked ", events.toString());

        events.setLength(0);
        BatteryAdLoader failing = loader("");
        failing.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty unit id is reported as failed with code -5000, and nothing is added to the
        // container.
        assertEquals("started failed -5000 ", events.toString());
        assertEquals(0, ((ViewGroup) failing.getView()).getChildCount());
    }

    @Test
    public void releaseBeforeTheAnswerDropsIt() {
        BatteryAdLoader loader = loader("unit");
        loader.loadAd();
        // release() nulls adCallback and empties the container, so the answer that arrives on
        // idling is reported to no one.
        loader.release();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("started ", events.toString());
        assertEquals(0, ((ViewGroup) loader.getView()).getChildCount());
    }
}
