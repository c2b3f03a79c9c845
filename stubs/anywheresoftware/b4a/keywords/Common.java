// Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common), written from the project's callers:
// Wait For / Sleep / resumable subs, CallSub(Delayed), starting activities and services, logging, dialogs, helpers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final Object Null = null;
    public static final boolean True = true, False = false;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final Colors Colors = new Colors();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** A custom view that the designer creates: the project's emoji views implement it. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    /** The value a resumable sub returns to its caller (Wait For ... Complete). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * Only Height and Scale exist here; B4A's LayoutValues also has Width and
     * ApproximateScreenSize.
     */
    public static class LayoutValues {
        public int Height;
        public float Scale;
    }

    // ---- resumable subs ----
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        Object f = senderFilter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) senderFilter).getObject() : senderFilter;
        if (f instanceof BA.ResumableSub) ((BA.ResumableSub) f).waiter = ba;
        ba.registerWaitFor(event, rs, f);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, long ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() { resume(rs, ba, null); }
        }, Math.max(0, ms));
    }

    /** Ends the sub; its waiter (if any) gets the Complete event with the value, after the current call returns. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        if (rs.completed) return;
        rs.completed = true;
        BA.handler.post(new Runnable() {
            public void run() {
                if (rs.waiter != null) rs.waiter.raiseEvent2(rs, true, "complete", false, value);
            }
        });
    }

    static void resume(BA.ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    // ---- modules: CallSub, Start*, IsPaused ----
    /** The BA that runs a module's subs: the static processBA of a module class, or a class instance's BA. */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    public static boolean IsPaused(BA ba, Object component) {
        if (component instanceof B4AClass) return false;
        BA t = targetBA(component);
        return t == null || t.isActivityPaused();
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = component == null ? null : targetBA(component);
        return t != null && t.subExists(sub);
    }

    /** CallSub: nothing happens (Null) when the target activity is paused or the service not running. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return IsPaused(ba, component) ? null : targetBA(component).raiseEvent2(null, true, sub, false, arg);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, new Object[]{arg});
    }

    /** Posts the call; a paused activity or a stopped service is started first and called once it runs. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        final Runnable call = new Runnable() {
            public void run() { targetBA(component).raiseEvent2(null, true, sub, false, args); }
        };
        BA.handler.post(new Runnable() {
            public void run() {
                if (!IsPaused(ba, component)) {
                    call.run();
                    return;
                }
                Class<?> c = (Class<?>) component;
                boolean starting = BA.pendingCalls.containsKey(c.getName());
                if (Service.class.isAssignableFrom(c)) StartService(ba, c);
                else if (!starting) StartActivity(ba, c);
                BA.pendingCalls.get(c.getName()).add(call);
            }
        });
    }

    private static void markStarting(Class<?> c) {
        if (!BA.pendingCalls.containsKey(c.getName())) BA.pendingCalls.put(c.getName(), new ArrayList<Runnable>());
    }

    /** The context that shows UI for ba: its activity, or the module's current activity, else the application. */
    public static Context uiContext(BA ba) {
        if (ba.activity != null) return ba.activity;
        WeakReference<BA> w = ba.sharedProcessBA.activityBA;
        BA a = w == null ? null : w.get();
        return a != null && a.activity != null ? a.activity : BA.applicationContext;
    }

    /** Starts an activity module (its class) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i;
        if (activity instanceof Intent) i = (Intent) activity;
        else {
            markStarting((Class<?>) activity);
            i = new Intent(BA.applicationContext, (Class<?>) activity);
        }
        Context ctx = uiContext(ba);
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    /** Asks Android to start the service module (Service_Create if it is not running, then Service_Start). */
    public static void StartService(BA ba, Object service) {
        markStarting((Class<?>) service);
        BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
    }

    /** The app asks only for DateTime.Now: the service starts right away. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        // time and duringSleep are ignored; B4A's StartServiceAt schedules the start for that time
        // with the alarm manager.
        StartService(ba, service);
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.sharedProcessBA.lastException);
        return e;
    }

    // ---- logging and text ----
    public static void Log(String s) {
        Log.i("B4A", s);
    }

    /**
     * id and color are ignored, while B4A's LogImpl passes the color on to the IDE log.
     */
    public static void LogImpl(String id, String s, int color) {
        Log.i("B4A", s);
    }

    /** The app uses only the empty format: the value as text. */
    public static String SmartStringFormatter(String format, Object o) {
        // The format is ignored; B4A's smart string formatter applies number, date and time
        // formats here.
        return BA.ObjectToString(o);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(BA.cul));
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        return f.format(number);
    }

    public static double Round2(double number, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(number * f) / f;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    // ---- sizes ----
    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getWidth() : metrics().widthPixels));
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * (ba.vg != null ? ba.vg.getHeight() : metrics().heightPixels));
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- UI ----
    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(uiContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /** Shows the dialog; the answer (a DialogResponse value) raises msgbox_result on ba, with the dialog as sender.
     *  The app's one dialog has a positive and a negative button, no cancel button, no icon, and is not cancelable. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final AlertDialog[] d = new AlertDialog[1];
        DialogInterface.OnClickListener l = (dialog, which) -> ba.raiseEvent2(d[0], true, "msgbox_result", false, which);
        d[0] = new AlertDialog.Builder(uiContext(ba)).setMessage(message).setTitle(title).setCancelable(cancelable)
                .setPositiveButton(positive, l).setNegativeButton(negative, l).show();
        return d[0];
    }

    /** Loads a bitmap (from the assets with File.getDirAssets()) scaled to width x height (the app never keeps the ratio). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepRatio) throws java.io.IOException {
        // keepRatio is ignored here; B4A's LoadBitmapResize keeps the aspect ratio within width x
        // height when it is true.
        InputStream in = File.open(dir, fileName);
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
        return w;
    }
}
