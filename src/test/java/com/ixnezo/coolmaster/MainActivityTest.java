/*
 * Drives MainActivity under Robolectric: each test starts it after a sticky battery broadcast of
 * 345 tenths of a degree, then works the Home, Detect, more apps, extra apps and share screens by
 * clicks and menu items and checks what they show. The main looper is advanced by hand through
 * idle, and Back is done by popping the fragment back stack. Lists are read through their adapters
 * rather than their laid-out children, and taps are checked through the intent Robolectric records
 * for the next started activity.
 */
package com.ixnezo.coolmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnezo.coolmaster.utils.TemperatureUtils;
import com.ixnezo.coolmaster.views.ArcProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's screens, started from MainActivity as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final Intent BATTERY = new Intent(Intent.ACTION_BATTERY_CHANGED);
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sent before the activity is built; being sticky, it still reaches a receiver registered
        // later, so Home reads 34.5 at once.
        battery(345);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void homeShowsTheBatteryTemperatureOnBothSidesOf30() {
        ArcProgress arc = activity.findViewById(R.id.progressTempHome);
        View warning = activity.findViewById(R.id.tvDeviceHot);
        assertEquals(34.5f + TemperatureUtils.getTemperatureOffset(), arc.getProgress(), 0.001f);
        assertEquals(View.VISIBLE, warning.getVisibility());

        // Picks the raw reading that shows exactly 30 once the offset is added: with an offset of
        // 0 that is 300 tenths; at 30 the warning must not show.
        battery(300 - Math.round(TemperatureUtils.getTemperatureOffset() * 10));
        idle();
        assertEquals(30f, arc.getProgress(), 0.001f);
        assertEquals(View.INVISIBLE, warning.getVisibility());

        // Hot twice, then leaving Home mid-flicker: nothing keeps animating. Paused, each idle is a frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        battery(345);
        idle(250);
        idle(250);
        battery(345);
        idle(250);
        // Home is replaced while animation frames may still be pending; idle(0) runs only what is
        // already due.
        activity.findViewById(R.id.btnScan).performClick();
        idle(0);
        // Counts the animators still registered for frames, so any left running after Home is gone
        // fails here.
        assertEquals(0, android.animation.AnimationHandler.getAnimationCount());
    }

    @Test
    public void scanShowsDetectAndCleanKillsTheListedApps() {
        // With no app to clean, Detect says the device is cool at once
        scan();
        assertEquals(View.VISIBLE, visibility(R.id.tvDeviceIsCool));
        assertEquals(View.GONE, visibility(R.id.imgClean));
        assertFalse("Home's receiver left with its view", shadowOf(app).hasReceiverForIntent(BATTERY));
        back();
        // Back on Home, its battery receiver is registered again.
        assertTrue(shadowOf(app).hasReceiverForIntent(BATTERY));

        // Neither app is flagged as a system app, so Detect lists both.
        install("com.example.one", "One");
        install("com.example.two", "Two");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB free: (4 - 1) * 100 / 4 gives the 75 expected below.
        memoryInfo.totalMem = 4L << 30;
        memoryInfo.availMem = 1L << 30;
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryInfo(memoryInfo);
        scan();
        assertEquals(34.5f + TemperatureUtils.getTemperatureOffset(),
                ((ArcProgress) activity.findViewById(R.id.progressTemp)).getProgress(), 0.001f);
        assertEquals(75f, ((ArcProgress) activity.findViewById(R.id.progressRam)).getProgress(), 0.001f);
        assertEquals(Arrays.asList("One", "Two"), rows(R.id.recyclerViewDetect));
        assertEquals(View.GONE, visibility(R.id.tvDeviceIsCool));

        activity.findViewById(R.id.imgClean).performClick();
        idle();
        // The shadow keeps the last package killed
        assertEquals("com.example.two", shadowOf(activityManager).getBackgroundPackage());
        // Cleaning empties the list, so the cool text replaces the clean image.
        assertEquals(0, rows(R.id.recyclerViewDetect).size());
        assertEquals(View.VISIBLE, visibility(R.id.tvDeviceIsCool));
        assertEquals(View.GONE, visibility(R.id.imgClean));
    }

    @Test
    public void menuShowsMoreAppsAndExtraApps() {
        shadowOf(activity).clickMenuItem(R.id.menuMoreApps);
        idle();
        // Rows must match the resource array one to one, in order.
        assertEquals(strings(R.array.more_app_names), rows(R.id.recyclerViewMoreApp));
        back();
        assertNotNull(activity.findViewById(R.id.btnScan));

        shadowOf(activity).clickMenuItem(R.id.menuExtraApps);
        idle();
        // The extra apps screen uses the same list id, recyclerViewMoreApp.
        assertEquals(strings(R.array.extra_app_names), rows(R.id.recyclerViewMoreApp));
        Intent store = tap(R.id.recyclerViewMoreApp, 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tapped row's intent names the package at the same index as its name.
        assertEquals("market://details?id=" + strings(R.array.extra_app_packages).get(1), store.getDataString());
    }

    @Test
    public void menuShowsShareAndRate() {
        shadowOf(activity).clickMenuItem(R.id.menuShare);
        idle();
        assertEquals(Arrays.asList("Share", "Rate"), rows(R.id.recyclerViewShare));
        // Index 0 of getCompoundDrawables is the left drawable, where ShareAdapter puts the icon.
        assertNotNull(row(R.id.recyclerViewShare, 0).getCompoundDrawables()[0]);
        assertNotNull(row(R.id.recyclerViewShare, 1).getCompoundDrawables()[0]);

        Intent share = tap(R.id.recyclerViewShare, 0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is fixed: it must end with this app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.ixnezo.coolmaster"));
        Intent rate = tap(R.id.recyclerViewShare, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ixnezo.coolmaster", rate.getDataString());
    }

    private void battery(int tenthsOfADegree) {
        app.sendStickyBroadcast(new Intent(BATTERY).putExtra("temperature", tenthsOfADegree));
    }

    private void idle() {
        // Runs posted work due within three seconds of looper time.
        idle(3000);
    }

    private void idle(long millis) {
        // Advances the main looper's clock and runs each task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Back as the platform's Activity.onBackPressed does it; Robolectric's shadow of it only finishes. */
    private void back() {
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    private void scan() {
        activity.findViewById(R.id.btnScan).performClick();
        idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private List<String> strings(int arrayId) {
        return Arrays.asList(activity.getResources().getStringArray(arrayId));
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The list's row views, as its adapter gives them to the screen, whatever the screen's height. */
    private TextView row(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // A null convertView makes the adapter create and bind a new row on every call, so rows
        // below the screen can be read too.
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    private List<String> rows(int listId) {
        List<String> rows = new ArrayList<>();
        // getCount comes from the adapter, not from the rows laid out.
        for (int i = 0; i < ((ListView) activity.findViewById(listId)).getCount(); i++) {
            rows.add(row(listId, i).getText().toString());
        }
        return rows;
    }

    private Intent tap(int listId, int position) {
        row(listId, position).performClick();
        // Gives the intent of the next activity started since the last such call, or null when the
        // tap started none.
        return shadowOf(activity).getNextStartedActivity();
    }
}
