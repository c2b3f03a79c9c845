/*
 * Drives the app's components from test code. open resets static state and starts the launcher
 * intent. until then repeatedly idles the main looper, starts every intent the app queued and
 * destroys finishing activities. The live, stopped and controllers lists model the back stack:
 * front() is the newest live controller that is not stopped, start pauses and stops it around a
 * new activity, and end brings the one below back. All state is static, so every test begins with
 * launch or open, which clear it.
 */
package com.brariria.fastinstasaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric, and no more: launches main as the launcher does, creates the
 * services and activities that the app asks Android to start, grants permissions and runs the looper.
 * As Android does, a started activity comes to the front (the one there is paused, then stopped) and a
 * finished one is destroyed, the one under it coming back to the front.
 */
final class AppHost {
    /**
     * Every activity ever started, in start order, kept after it is destroyed; index i matches
     * controllers at i, which leave and returnTo rely on.
     */
    static final ArrayList<Activity> activities = new ArrayList<Activity>();
    /** The controllers of the started activities (the host pauses, resumes and ends them), in the same order. */
    static final ArrayList<ActivityController<Activity>> controllers = new ArrayList<ActivityController<Activity>>();
    /** The activities not yet destroyed, in start order, and those of them that are stopped (not in front). */
    private static final ArrayList<ActivityController<Activity>> live = new ArrayList<ActivityController<Activity>>();
    private static final HashSet<ActivityController<Activity>> stopped = new HashSet<ActivityController<Activity>>();
    /** Running services: a second start of one only delivers onStartCommand, as Android does. */
    static final HashMap<Class<?>, ServiceController<Service>> services = new HashMap<Class<?>, ServiceController<Service>>();
    /** Intents for other apps (store, share, Instagram): the host does not open them; tests read them here. */
    static final ArrayList<Intent> outside = new ArrayList<Intent>();

    private AppHost() {
    }

    /** Starts the app from the launcher intent, then whatever it starts, until it is idle. */
    static main launch() throws Exception {
        open();
        settle();
        // Index 0 is main because fresh cleared the list and the launcher intent was the first one
        // started.
        return (main) activities.get(0);
    }

    /** The launcher's start of main (its onCreate has run), with nothing run after it yet. */
    static void open() throws Exception {
        fresh();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the first start so main's create already has
        // them.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The user leaves the activity (another app comes to the front): Android pauses and stops it. */
    static void leave(Activity a) {
        // Finds the controller by position in activities, so a must have been started by this
        // host; an unknown a gives index -1 and get throws.
        ActivityController<Activity> c = controllers.get(activities.indexOf(a));
        c.pause().stop();
        stopped.add(c);
    }

    /** The user comes back to the activity. */
    static void returnTo(Activity a) {
        ActivityController<Activity> c = controllers.get(activities.indexOf(a));
        // restart then resume follows Android's order for a stopped activity coming back.
        c.restart().resume();
        stopped.remove(c);
    }

    /** Runs the looper and the host's part for a while (the app waits with Sleep and network calls). */
    static void settle() throws Exception {
        // The condition never holds, so settle always runs the full 600 ms; until only throws
        // above 600 ms, so settle never fails.
        until(() -> false, 600);
    }

    /** Runs the looper and the host's part until cond holds; fails after the given milliseconds. */
    static void until(BooleanSupplier cond, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        do {
            // Advances the looper clock by 20 ms and runs the posts due in that span, such as 5 ms
            // layout retries and delayed calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent i;
            // Each pass prefers a queued service over an activity; components started here can
            // queue more intents, and the same loop picks those up.
            while ((i = shadowOf(app).getNextStartedService()) != null || (i = shadowOf(app).getNextStartedActivity()) != null)
                start(i);
            // Iterates over a copy because end removes from live.
            for (ActivityController<Activity> c : new ArrayList<ActivityController<Activity>>(live))
                if (c.get().isFinishing()) end(c);
            if (cond.getAsBoolean()) return;
            // Lets real time pass for work on other threads, such as network calls to the local
            // server.
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
        // Timeouts of 600 ms or less end quietly, so settle's fixed run is not reported as a
        // failure.
        if (millis > 600) throw new AssertionError("the app did not get there in " + millis + " ms");
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent i) throws Exception {
        ComponentName cn = i.getComponent();
        // An intent with no component, or one for another package, is only recorded in outside.
        if (cn == null || !cn.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(i);
            return;
        }
        Class<?> c = Class.forName(cn.getClassName());
        if (Service.class.isAssignableFrom(c)) {
            ServiceController<Service> sc = services.get(c);
            if (sc == null) services.put(c, sc = Robolectric.buildService((Class<Service>) c, i).create());
            // Every start, first or repeated, delivers flags 0 and startId 1.
            sc.withIntent(i).startCommand(0, 1);
        } else {
            // The front activity is paused before the new one is set up, created and resumed, and
            // stopped only afterwards, as Android orders it.
            ActivityController<Activity> front = front();
            if (front != null) front.pause();
            ActivityController<Activity> ac = Robolectric.buildActivity((Class<Activity>) c, i).setup();
            activities.add(ac.get());
            controllers.add(ac);
            live.add(ac);
            if (front != null) {
                front.stop();
                stopped.add(front);
            }
        }
    }

    /** The activity in front: the last live one that is not stopped. */
    private static ActivityController<Activity> front() {
        // Walks from the newest live controller back, skipping stopped ones.
        for (int k = live.size() - 1; k >= 0; k--)
            if (!stopped.contains(live.get(k))) return live.get(k);
        return null;
    }

    /** A finished activity: the one under it comes to the front again if it was in front; then it is destroyed. */
    private static void end(ActivityController<Activity> c) {
        live.remove(c);
        // A finished activity that was stopped is only destroyed. One that was in front is paused,
        // and the newest remaining live activity is restarted and resumed if it was stopped; then
        // the finished one is stopped and destroyed. Example: live [main, post], post finishes:
        // post pauses, main restarts and resumes, post stops and is destroyed.
        if (!stopped.remove(c)) {
            c.pause();
            if (!live.isEmpty() && stopped.remove(live.get(live.size() - 1))) live.get(live.size() - 1).restart().resume();
            c.stop();
        }
        c.destroy();
    }

    /** A new process: the modules' static state as Android would have it after a cold start. */
    private static void fresh() throws Exception {
        activities.clear();
        controllers.clear();
        live.clear();
        stopped.clear();
        services.clear();
        outside.clear();
        for (Class<?> c : new Class<?>[]{main.class, postinfoactivity.class, imagevieweractivity.class, settingsactivity.class,
                videoplayeractivity.class, privacyact.class, starter.class, autolaunchsrv.class, firebasemessaging.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only mutable statics are reset; finals such as fullScreen keep their values.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                f.setAccessible(true);
                switch (f.getName()) {
                    // isFirst goes back to true so the next create reports a first run.
                    case "isFirst": f.set(null, true); break;
                    case "processBA": case "mostCurrent": case "previousOne": case "processGlobalsRun": case "afterFirstLayout":
                        // Booleans go to false and references to null; other static fields keep
                        // whatever earlier tests left in them.
                        f.set(null, f.getType() == boolean.class ? (Object) false : null);
                        break;
                    default:
                }
            }
        }
        anywheresoftware.b4a.BA.pendingCalls.clear();
        // FileProvider keeps the roots it read, and each test has its own data folder
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }
}
