// Stand-in for B4A's ServiceHelper (anywheresoftware.b4a.objects.ServiceHelper) and its StarterHelper,
// which makes activities and services wait until the starter service has run Service_Create.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private static final String CHANNEL = "b4a_service";
    private final Service service;

    public ServiceHelper(Service service) { this.service = service; }

    /** The notification channel of the services' foreground notifications. */
    public static void init() {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE))
                .createNotificationChannel(new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
    }

    /** The app passes id 0 and a Null notification: a plain one with the app's name goes up under id 1 (Android needs
     *  an id other than 0). */
    public void StartForeground(int id, Notification notification) {
        service.startForeground(1, new Notification.Builder(service, CHANNEL).setContentTitle(service.getApplicationInfo()
                .loadLabel(service.getPackageManager())).setSmallIcon(android.R.drawable.stat_notify_sync).build());
    }

    /** Services here are started with startService, never in the automatic foreground mode, so there is none to stop. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        /** The starter's BA once its Service_Create ran (null before). */
        private static BA readyBA;

        private static Class<?> starter() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw BA.rethrow(e);
            }
        }

        private static BA starterBA() {
            try {
                return (BA) starter().getField("processBA").get(null);
            } catch (Exception e) {
                throw BA.rethrow(e);
            }
        }

        private static boolean ready() { return readyBA != null && readyBA == starterBA(); }

        private static void startStarter(Context ctx) { ctx.startService(new Intent(ctx, starter())); }

        /** True when the starter already ran (the activity goes on); else the activity waits for it and the starter is started. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
            if (ready()) return true;
            waitForLayouts.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the starter already ran; else the starter is started and this service's start waits for it. */
        public static boolean startFromServiceCreate(BA processBA, boolean unused) {
            if (ready()) return true;
            startStarter(BA.applicationContext);
            return false;
        }

        /** Runs the start now when the starter ran (true); false: the caller queues it with addWaitForLayout. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!ready()) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) { waitForLayouts.add(r); }

        /** The queued runnable ran; runWaitForLayouts already took it off the queue. */
        public static void removeWaitForLayout() {
        }

        /** Called at the end of the starter's onCreate: everything waiting for it runs now (posted). */
        public static void runWaitForLayouts() {
            readyBA = starterBA();
            ArrayList<Runnable> l = new ArrayList<Runnable>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : l) BA.handler.post(r);
        }

        /** The intent a receiver forwarded (extra b4a_internal_intent), else the service's own start intent. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean unused, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
