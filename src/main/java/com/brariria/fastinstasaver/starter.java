/*
 * Runs the app's process-wide background service: it hands Android service callbacks to handler
 * methods and holds state shared across screens. Service_Create sets up the shared helpers, waits
 * for the consent info update and then for Main to resume, and only then notifies Main and the
 * messaging service. Loading trends runs in stages. LoadTrends asks for the post list,
 * ApiRetrofit_OnNext stores each post in trendsmap and requests its page, and Retrofit_OnDone
 * moves each finished post into trendslist. When the map is empty, NotifyTrendsLoaded tells Main.
 * Download and video-link callbacks are passed on to PostInfoActivity and VideoPlayerActivity, but
 * only while those screens are not paused.
 */
package com.brariria.fastinstasaver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
	/**
	 * Wakes the service from a broadcast. The received intent is wrapped as an extra under
	 * "b4a_internal_intent" so the start handling can still read it; a null intent starts the
	 * service without that extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
    /**
     * Set on every onCreate. The static handlers reach per-service objects such as _service and
     * the module references through this field.
     */
    static starter mostCurrent;
	/**
	 * Created once per process and reused when the service is created again. Every static handler
	 * raises events and checks pause state through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only while processBA is still null, so a second onCreate in the
        // same process skips the global init and only rebinds the service objects below.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Runs the main module's initializeProcessGlobals by reflection before any handler
                // runs. Any failure is rethrown as a RuntimeException, which aborts service
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's handler methods; handleStart later looks up
            // "service_start" there.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brariria.fastinstasaver.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raises service_create, which runs _service_create and starts its state machine.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Forwards the older callback to onStartCommand with zero flags and startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper.onStartCommand returns true, the runnable handles the start right
        // away. When it returns false, the start is queued instead; that runnable raises
        // service_create again before handleStart and then clears the wait with
        // removeWaitForLayout.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: Android does not recreate the service by itself after killing it; the
        // next start call or broadcast creates it again.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count decides the call. A one-argument Service_Start
    		// receives the start intent wrapped by handleStartIntent; a handler with no parameters
    		// is raised without arguments; if no handler is registered, nothing is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set in Service_Create from GetSafeDirDefaultExternal; it is empty until then.
 */
public static String _storagedir = "";
public com.sylavio.emoji.EmojiManager _emojimanager = null;
public static com.brariria.fastinstasaver.crashlytics _crashreporter = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consentmanager = null;
public static ariagp.sharedprefrences.AriaSharedPreferences _prefs = null;
public static anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _adswrapper = null;
/**
 * Trends whose page fetch succeeded, in completion order; Main reads them after TrandsLoaded.
 */
public static anywheresoftware.b4a.objects.collections.List _trendslist = null;
public com.brariria.fastinstasaver.main _main = null;
public com.brariria.fastinstasaver.postinfoactivity _postinfoactivity = null;
public static com.brariria.fastinstasaver.fileprovider _fileprovider = null;
public com.brariria.fastinstasaver.api _api = null;
public com.brariria.fastinstasaver.autolaunchsrv _autolaunchsrv = null;
public com.brariria.fastinstasaver.firebasemessaging _firebasemessaging = null;
/**
 * Trends whose page requests are still pending, keyed by PostLink. Entries are removed as each
 * request completes, so an empty map means the batch is finished.
 */
public static anywheresoftware.b4a.objects.collections.Map _trendsmap = null;
public com.brariria.fastinstasaver.utils _utils = null;
public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivity = null;
public com.brariria.fastinstasaver.settingsactivity _settingsactivity = null;
public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivity = null;
public com.brariria.fastinstasaver.privacyact _privacyact = null;
/**
 * True from the moment LoadTrends sends the list request until the batch ends, fails or the
 * service is destroyed; it stops a second load from overlapping.
 */
public static boolean _loadingtrends = false;
public static boolean _trandsloaded = false;
/**
 * Set outside this file. When true, the next successful video-link lookup is also sent to
 * PostInfoActivity for download, and the flag is cleared.
 */
public static boolean _pendingigtdownload = false;

public static void  _service_create() throws Exception{
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
// State machine: initialises the shared services, waits for the consent info update and for Main to resume.
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(com.brariria.fastinstasaver.starter parent) {
this.parent = parent;
}
com.brariria.fastinstasaver.starter parent;
anywheresoftware.b4j.object.JavaObject _context = null;
boolean _success = false;

/**
 * Each case is a step. The loop runs steps until one returns, to wait for an event or a sleep, and
 * resume() re-enters at the stored state. Exceptions raised while catchState is 40 jump to case
 * 40, which logs them and ends the sequence.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// The assignment to 3 overrides 41 straight away, so setup always runs first.
this.state = 41;
this.catchState = 40;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 40;
// Every shared helper is initialized before the consent request. An exception here skips to the
// logging step, so the consent wait and the Main notification never happen.
parent._fileprovider._initialize(processBA);
parent._adswrapper.Initialize();
parent._prefs.Initialize("");
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
parent._crashreporter._initialize(processBA,_context);
parent._storagedir = parent._permissions.GetSafeDirDefaultExternal("");
parent._analytics.Initialize();
parent._consentmanager.Initialize(processBA,"consent");
parent._consentmanager.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("pub-0000000000000000")}));
// Suspends until consent_infoupdated fires. Case 42 then reads its boolean argument from
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 42;
return;
case 42:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = 13;
// A failed update is only logged when debug logging is on; the state still continues to the
// consent-state logging and the rest of startup.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._utils._isdebuglogging(processBA)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("85832720","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._utils._isdebuglogging(processBA)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("85832722","Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._consentmanager.getConsentState()),0);
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (parent.mostCurrent._utils._isdebuglogging(processBA)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("85832723","EU: "+BA.ObjectToString(parent._consentmanager.getIsRequestLocationInEeaOrUnknown()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
// loops through case 27 until Main is no longer paused
this.state = 28;
// Checks every 100 ms whether Main is paused, alternating between case 27 (sleep) and case 43
// (resume), so ConsentStateAvailable is not delayed into a paused activity.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent._main.getObject())) {
this.state = 27;
}
if (true) break;

case 27:
this.state = 25;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 43;
return;
case 43:
this.state = 25;
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,parent.mostCurrent._main.getObject(),"ConsentStateAvailable");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,parent.mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics");
if (true) break;

case 29:
this.state = 38;
// Auto launch is off unless the "auto_launch" preference is true. Even then, the service is
// started only if autolaunchsrv is currently paused; StartServiceAt with the current time starts
// it immediately.
if (parent._prefs.GetBoolean("auto_launch",anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent._autolaunchsrv.getObject())) {
this.state = 34;
}
if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(parent.mostCurrent._autolaunchsrv.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
this.state = 41;
 if (true) break;

case 40:
this.state = 41;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("85832736",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 41:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception escapes resume().
            // Otherwise execution continues at the handler state, with the exception stored for
            // LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _service_destroy() throws Exception{
// Clearing the flag makes any Retrofit_OnDone that arrives later return early instead of updating
// the trend collections.
_loadingtrends = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Called on each start, so the service does not stay in the foreground after handling a start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
// The result is consumed by the Wait For in Service_Create.
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static String  _notifytrendsloaded() throws Exception{
// Marks the batch as complete even when trendslist is empty. Main is called only when it is
// active; a paused Main gets the notification through OnActivityResume → LoadTrends, because
// _trandsloaded stays true.
_loadingtrends = anywheresoftware.b4a.keywords.Common.False;
_trandsloaded = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._main.getObject(),"TrandsLoaded");
 };
return "";
}
public static String  _onactivityresume() throws Exception{
// Main calls this on every resume; LoadTrends only notifies again once trends are loaded.
_loadtrends();
return "";
}
public static String  _queuetrend(String _itemlink,com.brariria.fastinstasaver.main._trends _adata) throws Exception{
// Requests the trend's page from its PostLink with the trend object passed as the second argument,
// the same call ApiRetrofit_OnNext makes for each pending trend.
mostCurrent._api._getrequest(processBA,_adata.PostLink,_adata);
return "";
}
public static String  _apiretrofit_onerror(String _errormsg,int _errorcode) throws Exception{
// Only a failed GetTrendsPost request changes state: both flags reset so that the next LoadTrends
// starts over. Errors from any other sender are ignored.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(processBA),"GetTrendsPost")) {
case 0: {
_trandsloaded = anywheresoftware.b4a.keywords.Common.False;
_loadingtrends = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return "";
}
public static String  _loadtrends() throws Exception{
// Three cases: already loaded → notify again; load in progress → do nothing; otherwise start a new
// load. Two quick calls therefore send only one GetTrendsPost request.
if (_trandsloaded) { 
_notifytrendsloaded();
 }else {
if (_loadingtrends==anywheresoftware.b4a.keywords.Common.False) { 
_loadingtrends = anywheresoftware.b4a.keywords.Common.True;
_trandsloaded = anywheresoftware.b4a.keywords.Common.False;
// The wrappers are created in Process_Globals but not initialized; they are initialized on the
// first load and cleared on every new load, so stale trends never mix with a new batch.
if (_trendsmap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_trendsmap.Initialize();
 };
if (_trendslist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_trendslist.Initialize();};
_trendsmap.Clear();
_trendslist.Clear();
// Page size comes from utils.pageSize. The reply arrives in ApiRetrofit_OnNext with the sender
// GetTrendsPost.
mostCurrent._api._gettrendspost(processBA,mostCurrent._utils.pageSize);
 };
 };
return "";
}
public static String  _apiretrofit_onnext(sylavio.retrofit.Amir_ResponseBody _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
String _response = "";
anywheresoftware.b4a.objects.collections.List _posts = null;
anywheresoftware.b4a.objects.collections.Map _pmap = null;
int _result = 0;
int _size = 0;
int _i = 0;
String _preview = "";
int _repeat = 0;
String _posttype = "";
String _postlink = "";
String _postid = "";
com.brariria.fastinstasaver.main._trends _trend = null;
int _j = 0;
com.brariria.fastinstasaver.main._historyitem _iitem = null;
// The JSON payload is wrapped in a "string" XML element; only that element's content is parsed,
// and its top level must be a map holding "Result".
_response = mostCurrent._utils._extractxmltagcontent(processBA,_data.getString(),"string");
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jparser.Initialize(_response);
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_resultmap = _jparser.NextObject();
_result = (int)(BA.ObjectToNumber(_resultmap.Get((Object)("Result"))));
// Branches by the name of the API call that produced the reply: 0 GetTrendsPost, 1 AddPost, 2
// GetTenRandomDownloads. Replies from any other sender are parsed but otherwise ignored.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(processBA),"GetTrendsPost","AddPost","GetTenRandomDownloads")) {
case 0: {
// Result is the status inside the payload. Anything other than 200 leaves the collections
// untouched and ends the load.
if (_result==200) { 
_posts = new anywheresoftware.b4a.objects.collections.List();
_posts = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_resultmap.Get((Object)("Posts"))));
_pmap = new anywheresoftware.b4a.objects.collections.Map();
_size = _posts.getSize();
{
final int step15 = 1;
final int limit15 = (int) (_size-1);
for (_i = (int) (0); (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_pmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_posts.Get(_i)));
_preview = BA.ObjectToString(_pmap.Get((Object)("postPreview")));
_posttype = BA.ObjectToString(_pmap.Get((Object)("postType")));
_repeat = (int)(BA.ObjectToNumber(_pmap.Get((Object)("repeat"))));
_postid = BA.ObjectToString(_pmap.Get((Object)("postId")));
_postlink = BA.ObjectToString(_pmap.Get((Object)("postLink")));
_trend = new com.brariria.fastinstasaver.main._trends();
_trend.Initialize();
_trend.PostId = _postid;
_trend.Preview = _preview;
_trend.repeat = _repeat;
_trend.PostType = _posttype;
_trend.PostLink = _postlink;
// Keyed by PostLink, so posts sharing a link collapse into one entry, the later one winning.
// Example: five posts with two equal links give four map entries and four page requests.
_trendsmap.Put((Object)(_trend.PostLink),(Object)(_trend));
 }
};
{
final int step43 = 1;
final int limit43 = (int) (_trendsmap.getSize()-1);
for (_j = (int) (0); (step43 > 0 && _j <= limit43) || (step43 < 0 && _j >= limit43); _j = ((int)(0 + _j + step43)) ) {
// Each pending trend's page is requested with the trend object attached. If _size is above 0,
// _loadingtrends stays true until Retrofit_OnDone has emptied the map.
mostCurrent._api._getrequest(processBA,BA.ObjectToString(_trendsmap.GetKeyAt(_j)),_trendsmap.GetValueAt(_j));
 }
};
// An empty list sends no page request, so the load ends here.
if (_size==0) { 
_notifytrendsloaded();
 };
 }else {
// As after a failed request, the next LoadTrends call fetches again.
_loadingtrends = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
if (mostCurrent._utils._isdebuglogging(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("86881314",_response,0);};
 break; }
case 2: {
if (_result==200) { 
_posts = new anywheresoftware.b4a.objects.collections.List();
_posts = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_resultmap.Get((Object)("Posts"))));
_pmap = new anywheresoftware.b4a.objects.collections.Map();
_size = _posts.getSize();
{
final int step67 = 1;
final int limit67 = (int) (_size-1);
for (_i = (int) (0); (step67 > 0 && _i <= limit67) || (step67 < 0 && _i >= limit67); _i = ((int)(0 + _i + step67)) ) {
_pmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_posts.Get(_i)));
_postlink = BA.ObjectToString(_pmap.Get((Object)("postLink")));
_preview = BA.ObjectToString(_pmap.Get((Object)("postPreview")));
_posttype = BA.ObjectToString(_pmap.Get((Object)("postType")));
_postid = BA.ObjectToString(_pmap.Get((Object)("postId")));
_iitem = new com.brariria.fastinstasaver.main._historyitem();
_iitem.Initialize();
_iitem.PostLink = _postlink;
// Removing "amp;" turns each "&amp;" in the preview link into "&".
_iitem.PreviewLink = _preview.replace("amp;","");
_iitem.PostType = _posttype;
_iitem.ItemTag = _postid;
// Keyed by postId, so a post already in Main's history map is replaced rather than duplicated.
mostCurrent._main._historymap.Put((Object)(_postid),(Object)(_iitem));
 }
};
// RefreshHistory is sent only when the history map is non-empty and Main is not paused; otherwise
// the new entries wait in the map.
if (mostCurrent._main._historymap.getSize()>0) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._main.getObject(),"RefreshHistory");
 };
 };
 };
 break; }
}
;
return "";
}
public static String  _retrofit_ondone(boolean _success,String _errormsg,sylavio.retrofit.Amir_ResponseBody _data) throws Exception{
com.brariria.fastinstasaver.main._trends _currenttrend = null;
String _extractedurl = "";
int _start = 0;
// Page replies that arrive when no load is running, for example after Service_Destroy, are dropped
// without changing the collections.
if (_loadingtrends==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_currenttrend = (com.brariria.fastinstasaver.main._trends)(anywheresoftware.b4a.keywords.Common.Sender(processBA));
// The trend leaves the pending map whether or not its fetch succeeded, so a failed page cannot
// keep the batch open. Example: three pending, one fails → trendslist gets two entries and the
// notification fires after the third reply.
_trendsmap.Remove((Object)(_currenttrend.PostLink));
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_extractedurl = _data.getString();
_start = _extractedurl.indexOf("<meta property=\"og:image\" content=\"");
// the image URL runs from the end of the tag prefix to the next quote
_currenttrend.Preview = _extractedurl.substring((int) (_start+"<meta property=\"og:image\" content=\"".length()),_extractedurl.indexOf("\"",(int) (_start+BA.ObjectToNumber(("<meta property=\"og:image\" content=\"").length()+2))));
_trendslist.Add((Object)(_currenttrend));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("86619149",_errormsg,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_trendsmap.getSize()==0) { 
_notifytrendsloaded();
 };
return "";
}
public static String  _retrofit_onerror(String _errormsg,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("86291457",_errormsg,0);
// Download callbacks reach PostInfoActivity only while it is active; events that arrive while it
// is paused are logged (errors) or dropped.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._postinfoactivity.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._postinfoactivity.getObject(),"FileDownloadError");};
return "";
}
public static String  _retrofit_onprogress(String _url,int _progress,long _currentsize,long _totalsize) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._postinfoactivity.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._postinfoactivity.getObject(),"FileDownloadProgressEvent",(Object)(_progress));};
return "";
}
public static String  _retrofit_onsucess(String _url,String _fullpath,String _filename,long _fid) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._postinfoactivity.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._postinfoactivity.getObject(),"FileDownloadFinishEvent",(Object)(_filename));};
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns True for every error without inspecting it.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _getigt(String _link) throws Exception{
// The reply arrives in RetIGT_OnDone.
mostCurrent._api._getigt_videolink(processBA,_link);
return "";
}
public static String  _retigt_ondone(boolean _success,String _errormsg,sylavio.retrofit.Amir_ResponseBody _data) throws Exception{
String _extractedurl = "";
int _start = 0;
// A failed lookup does nothing: no screen is told, and _pendingigtdownload keeps its value for the
// next lookup.
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_extractedurl = _data.getString();
_start = _extractedurl.indexOf("<meta property=\"og:video\" content=\"");
// the video URL runs from the end of the tag prefix to the next quote
_extractedurl = _extractedurl.substring((int) (_start+"<meta property=\"og:video\" content=\"".length()),_extractedurl.indexOf("\"",(int) (_start+BA.ObjectToNumber(("<meta property=\"og:video\" content=\"").length()+2))));
// The video player and the post info screen are checked separately, so one link can go to both.
// Only the post info hand-off depends on, and clears, the pending download flag.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._videoplayeractivity.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._videoplayeractivity.getObject(),"PlayIGT",(Object)(_extractedurl));};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._postinfoactivity.getObject())==anywheresoftware.b4a.keywords.Common.False && _pendingigtdownload) { 
_pendingigtdownload = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._postinfoactivity.getObject(),"DownloadIGT",(Object)(_extractedurl));
 };
 };
return "";
}
public static String  _downloadmedia(String _link) throws Exception{
mostCurrent._api._downloadmedia(processBA,_link);
return "";
}
public static String  _process_globals() throws Exception{
// Creates fresh wrapper objects without initializing them. Service_Create initializes the helpers,
// and LoadTrends initializes the trend collections, both checking that setup has not already been
// done.
_storagedir = "";
_crashreporter = new com.brariria.fastinstasaver.crashlytics();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_prefs = new ariagp.sharedprefrences.AriaSharedPreferences();
_adswrapper = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_trendslist = new anywheresoftware.b4a.objects.collections.List();
_fileprovider = new com.brariria.fastinstasaver.fileprovider();
_trendsmap = new anywheresoftware.b4a.objects.collections.Map();
_loadingtrends = anywheresoftware.b4a.keywords.Common.False;
_trandsloaded = anywheresoftware.b4a.keywords.Common.False;
_pendingigtdownload = false;
return "";
}
}
