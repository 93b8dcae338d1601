/*
 * Each activity comes back already through create, start and resume. runUntil advances the main
 * looper's clock in small steps and sleeps in real time between them, so delayed posts fire and
 * background network threads get time to finish and post back.
 */
package com.valvatec.newfor.picsart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The system's part: starts activities and lets the main looper, the clock and the network run. */
class Screens {

    /** Creates the launcher activity that the manifest names, as the home screen does. */
    static Activity launch() throws ClassNotFoundException {
        // Null when the manifest names no launcher activity, and start then fails on it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate and resume, and makes the window visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper 10 ms at a time until done, for at most 10 s of real time. */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Example: a task posted with a 3000 ms delay runs after 300 steps, which take at
            // least 1.5 s of real time through the sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        return true;
    }
}
