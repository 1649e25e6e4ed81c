package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.HomeActivity;
import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity.SplashRTO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.Backend;

// Starts stubs/backend for each test class, and the app through its launcher; waits for network answers while idling the main looper
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * One backend runs for the whole test class and is shared by all of its tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Polls for up to 20 s. Each round idles the main looper so callbacks posted by network
     * answers run, then sleeps 20 ms so background threads can progress.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs work posted by the same callback that just made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the Intent the activity starts next, once it has started one
    public static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Peeking waits without consuming; getting removes the Intent so the next call sees the
        // following one.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // the launcher: fills the remote config, fetches the news, and opens the start screen
    public static HomeActivity launch() {
        SplashRTO splash = Robolectric.buildActivity(SplashRTO.class).setup().get();
        // The splash screen's own Intent is reused, so any extras it set reach HomeActivity.
        return start(HomeActivity.class, nextStarted(splash));
    }
}
