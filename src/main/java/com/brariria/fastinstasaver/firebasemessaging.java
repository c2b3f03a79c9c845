/*
 * Runs the push-messaging service, whose one task is to subscribe the device to the general topic.
 * onCreate sets up the shared process context once per process. The starter helper then decides
 * whether service_create runs now or later. onStartCommand likewise routes each start to
 * handleStart, which raises service_start. The static _fm wrapper is created in _process_globals
 * and used by _subscribetotopics.
 */
package com.brariria.fastinstasaver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

/**
 * Push topics. starter calls SubscribeToTopics (CallSubDelayed) once consent is settled.
 */
public class firebasemessaging extends Service {
	public firebasemessaging() {}
    static firebasemessaging mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first service creation in a process builds it, runs
        // main's process globals and indexes the subs; later creations reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "", "com.brariria.fastinstasaver.firebasemessaging");
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
		processBA.service = this;
        // When this returns false, service_create is not raised here; the delayed runnable in
        // onStartCommand raises it just before the first start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (firebasemessaging) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (firebasemessaging) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, a service killed by the system is not recreated until something
		// starts it again.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
		BA.LogInfo("** Service (firebasemessaging) Start **");
		Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			// The start event gets the intent wrapper only when the service_start sub declares a
			// parameter, so either sub signature works.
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
		BA.LogInfo("** Service (firebasemessaging) Destroy **");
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
public static anywheresoftware.b4a.objects.FirebaseMessagingWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseMessagingWrapper();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Ends the automatic foreground mode the service helper may have entered for this start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
}
