/*
 * Shows two rows: a switch that stores its state in shared preferences, and a label that opens
 * privacyact when tapped. The lifecycle code follows the same pattern as the other activities,
 * raising globals, activity_create, activity_resume and activity_pause on the current instance.
 * activity_create reads the saved flag to set the switch, and each toggle writes it straight back,
 * so the stored value follows the switch.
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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Settings: the auto-launch switch (pref auto_launch, read by starter) and the privacy policy (privacyact).
 */
public class settingsactivity extends AppCompatActivity implements B4AActivity{
	public static settingsactivity mostCurrent;
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	static boolean isFirst = true;
	static boolean afterFirstLayout;
	public static BA processBA;
	BA activityBA;
	BALayout layout;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The static processBA is built by the first instance only. Later instances close the
		// instance remembered by the last non-finishing pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.settingsactivity");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (settingsactivity).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the layout has not been measured yet. The poll retries every 5
			// ms, then fixes the measured size in the layout params before the activity context is
			// created.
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
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		// Until this runs, onPause returns early because _activity is null, and onResume posts no
		// resume message because activityBA is null.
		activityBA = new BA(this, layout, processBA, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.settingsactivity");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (settingsactivity) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as activity_create's firsttime argument and is true only on the first
		// creation in this process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (settingsactivity) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public static Class<?> getObject() {
		return settingsactivity.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (settingsactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// dontPause keeps this instance current through the pause. Normally mostCurrent is cleared
		// and processBA is marked paused.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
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
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Drops the resume event if this instance is no longer current when the handler gets
			// to it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (settingsactivity) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
public AriaSharedPreferences _prefs = null;
public JavaObject _swautolaunch = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
LabelWrapper _lblautolaunch = null;
LabelWrapper _lblprivacy = null;
JavaObject _ctxt = null;
// the preferences starter reads (name "")
mostCurrent._prefs.Initialize("");
mostCurrent._activity.setColor(Colors.White);
_lblautolaunch = new LabelWrapper();
_lblautolaunch.Initialize(mostCurrent.activityBA,"");
_lblautolaunch.setText(BA.ObjectToCharSequence("Auto launch on a copied Instagram link"));
_lblautolaunch.setTextColor(Colors.Black);
_lblautolaunch.setTextSize(16f);
_lblautolaunch.setGravity(Gravity.CENTER_VERTICAL);
// Row 1 layout: the label starts at 16dip and is 100%x minus 96dip wide, leaving room for the
// switch at 100%x minus 72dip with width 56dip. On a 360dip-wide screen the label spans 16 to 280
// and the switch 288 to 344.
mostCurrent._activity.AddView((android.view.View)(_lblautolaunch.getObject()),Common.DipToCurrent(16),0,Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(96),Common.DipToCurrent(64));
_ctxt = new JavaObject();
_ctxt.InitializeContext(mostCurrent.activityBA);
// The switch is a plain android.widget.Switch, built by reflection with the activity context and
// added as a view below.
mostCurrent._swautolaunch.InitializeNewInstance("android.widget.Switch",new Object[]{_ctxt.getObject()});
// Starts in the saved state; with no saved value it is off.
mostCurrent._swautolaunch.RunMethod("setChecked",new Object[]{(Object)(mostCurrent._prefs.GetBoolean("auto_launch",Common.False))});
// CreateEvent makes a listener proxy whose calls go to _swautolaunch_event under the prefix
// swAutoLaunch. The last argument is the value the proxy returns by default.
mostCurrent._swautolaunch.RunMethod("setOnCheckedChangeListener",new Object[]{mostCurrent._swautolaunch.CreateEvent(processBA,"android.widget.CompoundButton.OnCheckedChangeListener","swAutoLaunch",Common.Null)});
mostCurrent._activity.AddView((android.view.View)(mostCurrent._swautolaunch.getObject()),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(72),0,Common.DipToCurrent(56),Common.DipToCurrent(64));
_lblprivacy = new LabelWrapper();
// The event name lblPrivacy makes a tap on this label run _lblprivacy_click.
_lblprivacy.Initialize(mostCurrent.activityBA,"lblPrivacy");
_lblprivacy.setText(BA.ObjectToCharSequence("Privacy policy"));
_lblprivacy.setTextColor(Colors.Black);
_lblprivacy.setTextSize(16f);
_lblprivacy.setGravity(Gravity.CENTER_VERTICAL);
// Row 2 sits directly under row 1 at 64dip, spans the width less a 16dip margin on each side, and
// is 64dip tall.
mostCurrent._activity.AddView((android.view.View)(_lblprivacy.getObject()),Common.DipToCurrent(16),Common.DipToCurrent(64),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(64));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// onCheckedChanged(button, isChecked)
public static Object  _swautolaunch_event(String _methodname,Object[] _args) throws Exception{
// The second listener argument is saved as auto_launch at once. The sub returns Null because the
// listener method has no result.
mostCurrent._prefs.SaveBoolean("auto_launch",BA.ObjectToBoolean(_args[1]));
return Common.Null;
}
public static String  _lblprivacy_click() throws Exception{
Common.StartActivity(processBA,privacyact.getObject());
return "";
}
public static String  _globals() throws Exception{
// Fresh preference and switch wrappers are made for each instance, and activity_create initializes
// them.
mostCurrent._prefs = new AriaSharedPreferences();
mostCurrent._swautolaunch = new JavaObject();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
