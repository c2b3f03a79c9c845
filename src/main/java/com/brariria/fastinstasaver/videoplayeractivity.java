/*
 * Plays one video in a full-screen VideoView with a MediaController. _activity_create picks the
 * source: the copy saved in the app folder, else a link from _filename or _videourl, else it asks
 * starter to resolve _igturl, and starter later calls _playigt. The Android lifecycle methods hand
 * off to the B4A runtime. onCreate builds the process-wide processBA once and then a BALayout.
 * WaitForLayout polls until that layout has a size, and afterFirstLayout then raises
 * activity_create and activity_resume. All fields used by the event subs are static and shared, so
 * only the instance held in mostCurrent raises events or touches the player.
 */
package com.brariria.fastinstasaver;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

import android.widget.MediaController;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Video player: the saved file from the app folder when it is there, else the link (PlayIGT gives the og:video link of /tv/ posts).
 */
public class videoplayeractivity extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front, set in onCreate and onResume and cleared in onPause unless dontPause
	 * is set; every static sub reaches the views and player through it.
	 */
	public static videoplayeractivity mostCurrent;
	/**
	 * Set in onPause for an instance that is not finishing, so a later onCreate can finish that
	 * older instance; onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause leaves mostCurrent in place and does not mark processBA paused.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * Passed to activity_create as FirstTime: true only for the first create in the process, then
	 * set false.
	 */
	static boolean isFirst = true;
	/**
	 * Stops WaitForLayout once the first layout has been handled; each onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Created on the first onCreate of the process with this class's subs loaded; activityBA is
	 * built per instance only after layout.
	 */
	public static BA processBA;
	BA activityBA;
	BALayout layout;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A first create builds processBA. Any later create finishes the older backgrounded
		// instance recorded in previousOne, unless that instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.videoplayeractivity");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (videoplayeractivity).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout clears it after activity_create has run.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Cleared here and set again in afterFirstLayout once this instance's BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is 0. Once the width is known, it pins the
	 * layout params to the measured size and calls afterFirstLayout exactly once. It stops early
	 * if a layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and ActivityWrapper, then runs process globals (through main),
	 * activity globals and activity_create, in that order. The mostCurrent checks matter because a
	 * newer instance can replace this one before the posted layout runs.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.videoplayeractivity");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (videoplayeractivity) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that can make another instance current; resume is then
		// left to that instance.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (videoplayeractivity) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public static Class<?> getObject() {
		return videoplayeractivity.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (videoplayeractivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		// UserClosed is isFinishing(): true when the activity is ending, false when it only goes
		// to the background; _activity_pause stops playback in both cases.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only a backgrounded instance is remembered; a finishing one is not kept for a later
		// onCreate to close.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared on any destroy, whichever instance previousOne pointed to.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Posted from onResume so activity_resume runs after the lifecycle call returns. It holds the
	 * activity weakly and does nothing if no instance is current or another one became current
	 * meanwhile.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (videoplayeractivity) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main's initializeProcessGlobals by reflection; any failure is rethrown unchecked and
	 * ends afterFirstLayout before activity_create.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
/**
 * The three sources are set before this activity starts and reset to empty by _process_globals;
 * _activity_create checks them in the order _filename, _videourl, _igturl.
 */
public static String _filename = "";
public static String _videourl = "";
public static String _igturl = "";
public static instagramdownloader._post _post = null;
public VideoView _player = null;
/**
 * Paints the screen black, fills 100% by 100% with the player, then plays the first source that
 * applies. A link whose name from utils._getfilename exists in the app folder plays the local
 * copy. A link whose file is absent streams the link. A plain name not on disk falls through to
 * _videourl, then _igturl. With all three empty, nothing plays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _name = "";
MediaController _controller = null;
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._player = new VideoView(mostCurrent);
_controller = new MediaController(mostCurrent);
_controller.setAnchorView(mostCurrent._player);
mostCurrent._player.setMediaController(_controller);
mostCurrent._activity.AddView(mostCurrent._player,0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
// _filename is a saved file's name (main) or a media link (postinfoactivity); a link is saved under the name it gives
_name = _filename;
if (_name.startsWith("http")) {
_name = utils._getfilename(mostCurrent.activityBA,_name);}
// An empty name skips the disk check entirely.
if (_name.length()>0 && File.Exists(File.getDirRootExternal()+utils._app_folder,_name)) {
_play(File.Combine(File.getDirRootExternal()+utils._app_folder,_name));
}else if (_filename.startsWith("http")) {
_play(_filename);
}else if (_videourl.length()>0) {
_play(_videourl);
}else if (_igturl.length()>0) {
// starter reads the page's og:video and calls PlayIGT
Common.CallSubDelayed2(processBA,starter.getObject(),"GetIGT",(Object)(_igturl));
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause, backgrounding included; _activity_resume does not start playback again.
mostCurrent._player.stopPlayback();
return "";
}
/**
 * Called back by starter with the resolved link; it plays on whichever instance is current.
 */
public static String  _playigt(String _url) throws Exception{
_play(_url);
return "";
}
/**
 * Takes a local path or a URL alike; it needs _activity_create to have built mostCurrent's player
 * first.
 */
public static String  _play(String _path) throws Exception{
mostCurrent._player.setVideoPath(_path);
mostCurrent._player.start();
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Runs once per process and empties all three sources, so a stale link from an earlier process is
 * never played.
 */
public static String  _process_globals() throws Exception{
_filename = "";
_videourl = "";
_igturl = "";
_post = new instagramdownloader._post();
return "";
}
}
