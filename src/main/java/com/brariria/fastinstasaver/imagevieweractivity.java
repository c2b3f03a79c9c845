/*
 * Shows a post's pictures full screen in a horizontal paging list, starting at a requested page.
 * The Android lifecycle methods drive the event subs. onCreate waits until the layout has a width;
 * afterFirstLayout then builds the activity context and raises globals, activity_create and
 * activity_resume. onPause and onResume raise the matching events. Input arrives through the
 * static _post, _startindex and _scrollposition, which callers set before starting the activity,
 * and the RVI subs feed the pager from _images.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import android.widget.ImageView;

import com.sylavio.rv.Amir_RecyclerView;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Image viewer: the post's picture(s) (each node's display_url, else the thumbnail) in a pager, from the given index.
 */
public class imagevieweractivity extends AppCompatActivity implements B4AActivity{
	public static imagevieweractivity mostCurrent;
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
		// processBA is static and is built on the first creation in the process. A later creation
		// instead finishes the instance remembered by the last pause, so only one copy stays
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.imagevieweractivity");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (imagevieweractivity).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Cleared here and set again in afterFirstLayout once the new activity context exists.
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
			// Width stays 0 until Android has measured the layout, so the check repeats every 5
			// ms. The measured size is then pinned into the layout params.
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
		activityBA = new BA(this, layout, processBA, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.imagevieweractivity");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (imagevieweractivity) Create, isFirst = " + isFirst + " **");
		// isFirst is true only for the first activity_create in this process and stays false for
		// later instances.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, this one raises no resume
		// event.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (imagevieweractivity) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public static Class<?> getObject() {
		return imagevieweractivity.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (imagevieweractivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// With dontPause set, the instance stays current and processBA is not marked paused.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only an instance paused without finishing is remembered, so the next onCreate can finish
		// it.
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
			// Skips the event if another instance became current, or this one was paused, between
			// posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (imagevieweractivity) Resume **");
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
public static instagramdownloader._post _post = null;
public static int _startindex = 0;
public static int _scrollposition = 0;
public Amir_RecyclerView _pager = null;
public Amir_Glide _imageloader = null;
public List _images = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _index = 0;
mostCurrent._images.Initialize();
// a carousel shows every node's picture, a single post its thumbnail
if (_post.Nodes.IsInitialized() && _post.Nodes.getSize()>0) {
for (int _i = 0; _i < _post.Nodes.getSize(); _i++) {
// Each node is a map, and its display_url is added in node order, so page i shows node i.
Map _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_post.Nodes.Get(_i)));
mostCurrent._images.Add(_mp.Get("display_url"));
}
}else {
mostCurrent._images.Add((Object)(_post.Thumbnail));
}
mostCurrent._activity.setColor(Colors.Black);
mostCurrent._imageloader.Initializer(processBA).Default();
// The event prefix RVI routes the pager's callbacks to the _rvi_ subs below.
mostCurrent._pager.Initializer(mostCurrent.activityBA,"RVI").ViewPager().Horizontal().Build();
mostCurrent._pager.DefaultAdapter();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
// main gives _startindex; postinfoactivity gives the page its pager is on in _scrollposition
_index = _startindex;
// A _startindex of 0 falls back to _scrollposition, and the result is then clamped to the last
// page. Example: _startindex 0, _scrollposition 3 and two images give 3, which is clamped to 1.
// _images always holds at least one entry, so the last page index is 0 or more.
if (_index==0) {
_index = _scrollposition;}
if (_index>mostCurrent._images.getSize()-1) {
_index = mostCurrent._images.getSize()-1;}
// Writing the chosen page back keeps _scrollposition in step before any page-change event arrives.
_scrollposition = _index;
mostCurrent._pager.ScrollToPosition(_index);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static int  _rvi_getitemcount() throws Exception{
// The item count is the size of _images, so the pager has exactly one page per collected URL.
return mostCurrent._images.getSize();
}
public static String  _rvi_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// Each holder gets a single ImageView that fills it; _rvi_onbindviewholder relies on it being view
// 0.
_holder.AddView((android.view.View)(_img.getObject()),0,0,_holder.getWidth(),_holder.getHeight());
return "";
}
public static String  _rvi_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_holder.GetView(0).getObject()));
// The page's entry is converted to a string and handed to the image loader, which loads it into
// the holder's ImageView.
mostCurrent._imageloader.Load(BA.ObjectToString(mostCurrent._images.Get(_position))).Into(_img.getObject());
return "";
}
public static String  _rvi_onpagechanged(int _oldposition,int _position) throws Exception{
// _scrollposition is static, so the page last shown stays available after the activity closes.
_scrollposition = _position;
return "";
}
public static String  _globals() throws Exception{
// Per-instance objects, created fresh for every activity instance before activity_create runs.
mostCurrent._pager = new Amir_RecyclerView();
mostCurrent._imageloader = new Amir_Glide();
mostCurrent._images = new List();
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide defaults are an empty post and page 0, until a caller sets them.
_post = new instagramdownloader._post();
_startindex = 0;
_scrollposition = 0;
return "";
}
}
