// Stand-in for B4A's runtime core (anywheresoftware.b4a.BA), written from the project's callers:
// subs found by lower-case name, events, Wait For registrations, resumable subs, conversion helpers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide {}
    @Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject {}
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }

    /** Classes that dispatch their own subs; SubNotFound lets BA look the sub up by reflection. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
    /** A compiled resumable sub: resume runs its state machine from `state`. */
    public abstract static class ResumableSub {
        public int state, catchState;
        public boolean completed;
        /** The BA that waits for this sub's Complete event (set by Wait For with this sub as sender filter). */
        public BA waiter;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
    public interface IterableList { int getSize(); Object Get(int index); }
    /** State shared by a module's process BA, its activity BA and the classes created from them. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        /** Events from other threads (network answers, permission results) that came while the activity was paused. */
        public final ArrayList<Runnable> heldWhilePaused = new ArrayList<Runnable>();
    }

    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** CallSubDelayed calls waiting for a module (by class name) to be resumed / created. */
    public static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

    public Context context;
    public Activity activity;
    public Service service;
    public ViewGroup vg;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    public final Object eventsTarget;
    /** Wait For registrations: event -> {ResumableSub, sender filter, BA to resume with}. */
    HashMap<String, ArrayList<Object[]>> waits;

    /** A module's BA: its process BA (processBA == null) or its activity BA. */
    public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
        this.context = context;
        if (context instanceof Activity) activity = (Activity) context;
        applicationContext = (Application) context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        eventsTarget = null;
        if (processBA != null) {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
            waits = processBA.waits;
        } else {
            sharedProcessBA = new SharedProcessBA();
            waits = new HashMap<String, ArrayList<Object[]>>();
        }
    }

    /** A class instance's BA: subs are the instance's methods. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        context = parent.context;
        activity = parent.activity;
        vg = parent.vg;
        processBA = parent.processBA != null ? parent.processBA : parent;
        sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        waits = new HashMap<String, ArrayList<Object[]>>();
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        sub = sub.toLowerCase(cul);
        return (htSubs != null && htSubs.containsKey(sub)) || waits.containsKey(sub);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a Wait For on this event if any; otherwise calls the sub `_event` (ignored while paused unless allowed). */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        senderHolder.set(sender);
        if (resumeWaiting(sender, event, params)) return null;
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() { public void run() { raiseEvent2(sender, false, event, false, params); } });
    }

    /** Raised on the main thread; while the activity is paused the event is held and raised once it resumes. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (isActivityPaused()) sharedProcessBA.heldWhilePaused.add(this);
                else raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        });
    }

    public static RuntimeException rethrow(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /** Arguments as the sub declares them: wrappers made / unwrapped, numbers narrowed. */
    static Object[] convertArgs(Class<?>[] types, Object[] params) throws Exception {
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object o = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (o != null && !t.isPrimitive() && !t.isInstance(o)) {
                if (AbsObjectWrapper.class.isAssignableFrom(t)) {
                    AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                    w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o);
                    o = w;
                } else if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
                else if (t == String.class) o = ObjectToString(o);
            } else if (o instanceof Number && t.isPrimitive()) {
                Number n = (Number) o;
                o = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue() : t == float.class ? (Object) n.floatValue()
                        : t == double.class ? (Object) n.doubleValue() : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue() : o;
            } else if (o == null && t.isPrimitive()) {
                o = t == boolean.class ? (Object) false : t == char.class ? (Object) (char) 0 : convertArgs(new Class<?>[]{t}, new Object[]{0})[0];
            }
            a[i] = o;
        }
        return a;
    }

    /** Registers a Wait For (Common.WaitFor). */
    public void registerWaitFor(String event, ResumableSub rs, Object senderFilter) {
        event = event.toLowerCase(cul);
        ArrayList<Object[]> l = waits.get(event);
        if (l == null) waits.put(event, l = new ArrayList<Object[]>());
        l.add(new Object[]{rs, senderFilter, this});
    }

    private boolean resumeWaiting(Object sender, String event, Object[] params) {
        ArrayList<Object[]> l = waits.get(event);
        if (l == null) return false;
        Object s = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObject() : sender;
        for (Object[] w : l) {
            if (w[1] != null && w[1] != s) continue;
            l.remove(w);
            if (l.isEmpty()) waits.remove(event);
            try {
                ((ResumableSub) w[0]).resume((BA) w[2], params == null ? new Object[0] : params);
            } catch (Exception e) {
                throw rethrow(e);
            }
            return true;
        }
        return false;
    }

    /** Runs `_<name>` on the target if the module defines it with these arguments; true when it returned true. */
    public boolean runHook(String name, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(name);
        if (m == null || m.getParameterTypes().length != (args == null ? 0 : args.length)) return false;
        try {
            return Boolean.TRUE.equals(m.invoke(target, args));
        } catch (Exception e) {
            throw rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            ArrayList<Runnable> l = pendingCalls.remove(className);
            if (l != null) for (Runnable r : l) handler.post(r);
            for (Runnable r : sharedProcessBA.heldWhilePaused) handler.post(r);
            sharedProcessBA.heldWhilePaused.clear();
        }
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    /** No library of this project starts an activity for a result, so there is nothing to hand it to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always false in this stub, whereas the B4A runtime returns true when the app runs in the
     * debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double) return NumberToString((double) (Double) o);
        if (o instanceof Float) return NumberToString((float) (Float) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }
    public static String NumberToString(float f) { return f == Math.rint(f) && Math.abs(f) < 1e15 ? String.valueOf((long) f) : String.valueOf(f); }
    public static String NumberToString(long l) { return String.valueOf(l); }

    /** A type's public fields as "[Name=value, ...]". */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw rethrow(e);
            }
        }
        return sb.append(']').toString();
    }

    /** Index of the first value equal to o (numbers compared by value), -1 if none. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue() : v.equals(o))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
