/*
 * Android service that watches the clipboard and brings the main activity forward when an
 * Instagram link is copied. On its first onCreate in the process it builds one shared BA, runs the
 * process globals and loads this class's subs. The lifecycle callbacks then raise service_create,
 * service_start and service_destroy, which reach the underscore methods below by name.
 * Service_Create starts foreground mode and registers a clipboard listener through reflection.
 * Each clip change then runs _clipchanged_event, and Service_Destroy removes the same listener.
 * The nested receiver starts the service from broadcasts.
 */
package com.brariria.fastinstasaver;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import b4a.util.BClipboard;

import com.sylavio.emoji.EmojiManager;

import java.lang.reflect.Method;

public class autolaunchsrv extends Service {
	public autolaunchsrv() {}
    /**
     * The live service instance, set in onCreate and cleared in onDestroy. The static subs reach
     * _service and the main module through it.
     */
    static autolaunchsrv mostCurrent;
	/**
	 * Kept across service restarts. It is built only when still null.
	 */
	public static BA processBA;

	public static Class<?> getObject() {
		return autolaunchsrv.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "", "com.brariria.fastinstasaver.autolaunchsrv");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Calls main's initializeProcessGlobals by reflection so process globals exist
				// before any event is raised. Any failure aborts service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Maps sub names to this class's methods so raiseEvent can find service_create,
			// service_start and the rest.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        // Each onCreate belongs to a new Service object, so the helper is rebuilt every time while
        // processBA is reused.
        _service = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brariria.fastinstasaver.autolaunchsrv", processBA, _service, Common.Density);
		}
        // When this returns false, service_create is not raised here. It is raised later inside
        // the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (autolaunchsrv) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback just forwards to onStartCommand.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If the starter helper takes the runnable, it runs handleStart itself. Otherwise create
        // and start are queued until layout is ready and run in that order.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
						processBA.setActivityPaused(false);
						BA.LogInfo("** Service (autolaunchsrv) Create **");
						processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
    }
    public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
		BA.LogInfo("** Service (autolaunchsrv) Start **");
		// How many parameters the sub declares decides whether an IntentWrapper is passed.
		Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			}
			else {
				processBA.raiseEvent(null, "service_start");
			}
		}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (autolaunchsrv) Destroy **");
	    // Raised before processBA.service and mostCurrent are cleared, so the destroy sub still
	    // runs against a live service.
	    processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
	    mostCurrent = null;
	    processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
public EmojiManager _emojimanager = null;
public static AriaSharedPreferences _sharedpreferences = null;
/**
 * Static so Service_Destroy can remove exactly the listener object that was added.
 */
public static JavaObject _clipboard = null;
public static Object _cliplistener = null;
public com.brariria.fastinstasaver.main _main = null;
public com.brariria.fastinstasaver.postinfoactivity _postinfoactivity = null;
public com.brariria.fastinstasaver.starter _starter = null;
public com.brariria.fastinstasaver.api _api = null;
public com.brariria.fastinstasaver.firebasemessaging _firebasemessaging = null;
public com.brariria.fastinstasaver.utils _utils = null;
public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivity = null;
public com.brariria.fastinstasaver.settingsactivity _settingsactivity = null;
public com.brariria.fastinstasaver.privacyact _privacyact = null;
public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivity = null;
private ServiceHelper _service;
public static String  _clipchanged_event(String _method,Object[] _args) throws Exception{
String _clip_text = "";
if (BClipboard.hasText(processBA)) { 
_clip_text = BClipboard.getText(processBA).trim();
// an Instagram link was copied: bring the main activity up to grab it
if (_clip_text.startsWith("https://www.instagram.com/") || _clip_text.startsWith("https://instagram.com/")) { 
// Only a paused main activity is started. If main is already in front, nothing happens.
if (Common.IsPaused(processBA,(Object)(mostCurrent._main.getObject()))) { 
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
// CallSubDelayed runs Grab_Link once main is running.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"Grab_Link");
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_sharedpreferences = new AriaSharedPreferences();
return "";
}
public static String  _service_create() throws Exception{
_sharedpreferences.Initialize("");
// Foreground mode begins before the clipboard listener is registered.
mostCurrent._service.StartForeground((int) (0),(Notification)(Common.Null));
_setclip_listener();
Common.LogImpl("","------- Auto launch start ----------",(int) (0));
return "";
}
public static String  _service_destroy() throws Exception{
// the listener goes with the service; Service_Create adds a new one
if (_clipboard != null) { 
_clipboard.RunMethod("removePrimaryClipChangedListener",new Object[]{_cliplistener});};
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Fetches the ClipboardManager via getSystemService("clipboard"). It wraps a proxy whose callbacks
 * raise the "ClipChanged" event, which lands in _clipchanged_event. Any failure is only logged.
 */
public static String  _setclip_listener() throws Exception{
Reflection _context = null;
JavaObject _jo = null;
JavaObject _cbm = null;
try {
_context = new Reflection();
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _context.GetContext(processBA));
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getSystemService",new Object[]{(Object)("clipboard")}));
_cbm = _jo;
_cliplistener = _cbm.CreateEvent(processBA,"android.content.ClipboardManager.OnPrimaryClipChangedListener","ClipChanged",(Object)(Common.False));
_cbm.RunMethod("addPrimaryClipChangedListener",new Object[]{_cliplistener});
// Assigned only after registration succeeds. After a failure it keeps its earlier value, which is
// null on the first run, so destroy then skips removal.
_clipboard = _cbm;
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),(int) (0));
 };
return "";
}
public static class autolaunchsrv_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (autolaunchsrv) OnReceive **");
        // The original broadcast, when present, rides along as the extra "b4a_internal_intent" so
        // the start handling can recover it.
        Intent in = new Intent(context, autolaunchsrv.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class);
    }

}
}
