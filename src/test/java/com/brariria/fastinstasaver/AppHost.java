package com.brariria.fastinstasaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric, and no more: launches main as the launcher does, creates the
 * services and activities that the app asks Android to start, grants permissions and runs the looper.
 */
final class AppHost {
    static final ArrayList<Activity> activities = new ArrayList<Activity>();

    private AppHost() {
    }

    /** Starts the app from the launcher intent, then whatever it starts, until it is idle. */
    static main launch() throws Exception {
        fresh();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        settle();
        return (main) activities.get(0);
    }

    /** Runs the looper and the host's part for a while (the app waits with Sleep and network calls). */
    static void settle() throws Exception {
        until(() -> false, 600);
    }

    /** Runs the looper and the host's part until cond holds; fails after the given milliseconds. */
    static void until(BooleanSupplier cond, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent i;
            while ((i = shadowOf(app).getNextStartedService()) != null || (i = shadowOf(app).getNextStartedActivity()) != null)
                start(i);
            if (cond.getAsBoolean()) return;
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
        if (millis > 600) throw new AssertionError("the app did not get there in " + millis + " ms");
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent i) throws Exception {
        Class<?> c = Class.forName(i.getComponent().getClassName());
        if (Service.class.isAssignableFrom(c)) {
            Robolectric.buildService((Class<Service>) c, i).create().startCommand(0, 1);
        } else {
            ActivityController<Activity> ac = Robolectric.buildActivity((Class<Activity>) c, i).setup();
            activities.add(ac.get());
        }
    }

    /** A new process: the modules' static state as Android would have it after a cold start. */
    private static void fresh() throws Exception {
        activities.clear();
        for (Class<?> c : new Class<?>[]{main.class, postinfoactivity.class, imagevieweractivity.class, settingsactivity.class,
                videoplayeractivity.class, privacyact.class, starter.class, autolaunchsrv.class, firebasemessaging.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                f.setAccessible(true);
                switch (f.getName()) {
                    case "isFirst": f.set(null, true); break;
                    case "processBA": case "mostCurrent": case "previousOne": case "processGlobalsRun": case "afterFirstLayout":
                        f.set(null, f.getType() == boolean.class ? (Object) false : null);
                        break;
                    default:
                }
            }
        }
        anywheresoftware.b4a.BA.pendingCalls.clear();
    }
}
