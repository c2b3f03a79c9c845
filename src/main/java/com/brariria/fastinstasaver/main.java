/*
 * Runs the main screen of an Android media saver on the B4A runtime. The lifecycle methods forward
 * to a process-wide BA object, which raises named events such as activity_create, activity_resume
 * and view clicks that land on the static underscore methods further down. Setup builds a top bar,
 * an ad strip, a bottom navigation bar and a three-page pager in that order, because each step
 * sizes its views from the heights the earlier steps left in topPanel, _adviewheight and
 * bottomNav. Instagram links from the field go through a resumable lookup that fetches the post
 * and its author, caches both in downloadedPosts and opens the post info screen. Saved files are
 * read from an SQLite table into _savedfilesmap, which backs a grid and a bottom sheet of open,
 * remove, share and repost actions. Handlers reach the live views through the static mostCurrent,
 * so they expect a current instance when they run.
 */
package com.brariria.fastinstasaver;

import sylavio.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import b4a.util.BClipboard;

import com.ZalviLor.ParsBottomSheet;
import com.sylavio.emoji.EmojiManager;
import com.sylavio.rv.Amir_RecyclerView;
import com.qintong.library.InsLoadingView;

import de.amberhome.objects.BottomNavigationViewWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.SimpleTooltipBuilder;

import flm.b4a.datacollection.KeyValueList;

import ir.sylavio.animation.animation;
import ir.sylavio.retrofitglide.Amir_Glide;
import ir.hitex.insta.ir.hitex.insta.Hitex_InstaLoading;
import ir.hitexroid.lottie.Hitex_LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the screen and implements B4AActivity so the runtime can register menu items and route
 * lifecycle calls. Instance fields hold the views of one screen instance, while static fields
 * belong to the process and survive the screen being recreated.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Points at the live instance; onPause clears it unless dontPause is set, and onResume and
	 * onCreate set it again. The static handlers below dereference it, so they depend on a current
	 * instance.
	 */
	public static main mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing; the next onCreate finishes that
	 * instance, and onDestroy clears the link.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When set, onPause still raises activity_pause but leaves processBA running and mostCurrent
	 * in place.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True only until the first activity_create in this process has been raised; it is passed to
     * that event as the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Guard so initializeProcessGlobals runs each module's process globals once per process, even
     * though afterFirstLayout runs again on every recreation.
     */
    private static boolean processGlobalsRun = false;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static BA processBA;
	BALayout layout;
	/**
	 * Set once WaitForLayout has seen a non-zero width and called afterFirstLayout; onCreate
	 * resets it for each new instance.
	 */
	static boolean afterFirstLayout;
    /**
     * Key cache for decodeString: entries 0 to 2 are filled once per process, entry 3 is rewritten
     * on every call.
     */
    private static byte[][] xorKeys;

    /**
     * Opened by the create routine only when not yet initialized and then kept for the process, so
     * a recreated screen reuses the same database.
     */
    public static SQL _database = null;
    /**
     * Saved posts keyed by their save time; the saved-files grid reads it by position, so the map
     * order is the grid order.
     */
    public static KeyValueList _savedfilesmap = null;
    /**
     * Backs the horizontal history list through the RVHistory adapter callbacks; Initialize in
     * _fill_pnldownload empties it whenever the Download page is built.
     */
    public static KeyValueList _historymap = null;
    public static instagramdownloader._post _lastpost = null;
    /**
     * Set when the saved files change while the screen is away; the next resume clears it and
     * queues one UpdateAdapter call.
     */
    public static boolean _updateadapterpending = false;
    /**
     * Author and post last shown. Links taken from the clipboard, the paste button, a trend or an
     * uncached history item set both to null, which makes btnDownload fetch fresh data instead of
     * reopening this pair.
     */
    public static instagramdownloader._user _currentuser = null;
    public static instagramdownloader._post _currentpost = null;
    /**
     * Pixel height of the ad strip; the pager window and both grids subtract it, and it is set to
     * 0 for the full version so those views take the space.
     */
    public static int _adviewheight = 0;
    public static String _oembedpath = "";

    public mwfirebaseadmobnative nativeAd = null;
    public List listItems = null;
    /**
     * Saved post whose grid cell was tapped last; the bottom sheet routine copies it when an item
     * is chosen.
     */
    public instagramdownloader._post selectedSavedPost = null;
    public SimpleTooltipBuilder getInfoTooltip = null;
    public SimpleTooltipBuilder pasteTooltip = null;
    public animation fadeAnimation = null;
    public LabelWrapper emptyLabel = null;
    public Hitex_LottieAnimationView emptyAnimation = null;
    /**
     * Preference store holding show_info, full_version and download_counter; the create routine
     * and _activity_resume call Initialize before any read.
     */
    public AriaSharedPreferences prefs = null;
    public LabelWrapper downloadCounterLabel = null;
    public AdViewWrapper bannerAd = null;
    public PanelWrapper adPanel = null;
    public Amir_RecyclerView savedFilesList = null;
    public Amir_RecyclerView historyList = null;
    public Amir_RecyclerView trendsList = null;
    public instagramdownloader downloader = null;
    public ProgressBarWrapper progressBar = null;
    public PanelWrapper topPanel = null;
    public AppCompatBase appCompat = null;
    public XmlLayoutBuilder xmlBuilder = null;
    public BottomNavigationViewWrapper bottomNav = null;
    public PanelWrapper downloadPanel = null;
    public PanelWrapper savedFilesPanel = null;
    public PanelWrapper trendsPanel = null;
    public PanelWrapper _pnl_window = null;
    public LabelWrapper appNameLabel = null;
    public AHPageContainer pageContainer = null;
    public AHViewPager pager = null;
    public ACEditTextWrapper linkEditText = null;
    public Amir_Glide imageLoader = null;
    public RuntimePermissions permissions = null;
    /**
     * Fetched post and author pairs keyed by the trimmed link text, letting btnDownload and
     * history taps reopen a post without another fetch. _globals replaces it, so it starts empty
     * for each screen instance.
     */
    public KeyValueList downloadedPosts = null;
    public EmojiManager emojiManager = null;
    public postinfoactivity postInfoActivity = null;
    public starter starterService = null;
    public api apiClient = null;
    public autolaunchsrv autoLaunchService = null;
    public firebasemessaging firebaseMessaging = null;
    public utils utilsModule = null;
    public imagevieweractivity imageViewerActivity = null;
    public settingsactivity settingsActivity = null;
    public videoplayeractivity videoPlayerActivity = null;
    public privacyact privacyActivity = null;
    
	/**
	 * Runs for each new instance; the views are built later, once the root layout has a measured
	 * size, so sizes given as a percent of the screen resolve to real pixels.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process BA is made only on the first create in the process; it loads this class's
        // event subs and records the display density used for dip conversion.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "com.brariria.fastinstasaver.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A newer instance replaces one that paused without finishing, so the older one is
			// finished here and only one screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to the previous screen's BA while the new layout is still pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polls for the first layout pass; the first poll is posted after 5 ms only when the
        // starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a width, then copies the measured size
	 * into the layout params and continues setup exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means no layout pass has run yet, so the check repeats on the next message.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params fixes the root at the size it
			// first got.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-screen BA, raises the globals and create events, then resume. The mostCurrent
	 * checks drop the work if a newer instance took over, including one started from inside
	 * activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "com.brariria.fastinstasaver.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first create and CREATE with the new contexts,
        // then rebinds the activity wrapper to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brariria.fastinstasaver.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create run, since those read
        // _database, the maps and the current post.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The create handler starts a resumable routine, so this call can return before setup
        // finishes when that routine sleeps.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, resume is skipped for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the options menu is rebuilt from menuItems after the create
        // event had its chance to add items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				 Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
				} catch (Exception e) {
		            e.printStackTrace();
		        }
		}
	}

	/**
	 * Called by the runtime when the create code adds a menu item; items only become real menu
	 * entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Each stored item becomes a menu entry whose click raises its lowercased event name plus
	 * _click; with no stored items it returns false and no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the bar
				        // when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener stores the event name; clicks are raised from the UI thread with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    /**
     * The id compared here is handled as the home button: it raises activity_actionbarhomeclick
     * and consumes the tap, while other items get default handling.
     */
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * Raises the focus event only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Lazily cached subExists results, looked up on the first key event of this instance and
     * reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first; without an activity_keypress handler the default runs;
	 * otherwise the handler's result decides whether the key is consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on SDK 18 and later is consumed at once and the handler runs in a later
			// message; its return value then only decides whether finish is called.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously so its result can decide whether the
				// system also sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False for back finishes the activity, and
			// false for any other key lets it pass on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, without the deferred back handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
         if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
             return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before setup finished (_activity null) or for an instance already replaced.
     * Otherwise it dismisses dialogs, raises activity_pause with whether the screen is finishing,
     * and marks the process paused unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen that pauses without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is restored first so handlers work against this instance; the resume event is
     * posted only after the first setup.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for resumes after the first one. It holds the activity weakly and
     * skips the event when another instance became current before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Lets the runtime deliver results to whatever started an activity for result, then runs the
      * hook with the request and result codes.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which lands on _globals and creates fresh objects for this screen
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);

    }
    /**
     * Raises one activity_permissionresult per permission with its name and whether it was
     * granted, where 0 is PERMISSION_GRANTED. The resumable routines waiting on that event read
     * these as result[0] and result[1].
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                            
        }
        
    }

    /**
     * True when any of the six screens has a current instance.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (postinfoactivity.mostCurrent != null);
        vis = vis | (imagevieweractivity.mostCurrent != null);
        vis = vis | (settingsactivity.mostCurrent != null);
        vis = vis | (videoplayeractivity.mostCurrent != null);
        vis = vis | (privacyact.mostCurrent != null);
        return vis;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reads full_version, false when absent; prefs must already be initialized, which the create
 * routine does before _initializeadpanel calls this.
 */
public static boolean _isfull_version() throws Exception{
return mostCurrent.prefs.GetBoolean("full_version",false);
}
/**
 * Tapping the empty-state text moves the pager to the Download page.
 */
public static String  _lblempty_click() throws Exception{
mostCurrent.pager.GotoPage((int) (0),true);
return "";
}
/**
 * Builds an ad request, adds the non-personalized flag when the consent rule requires it, and
 * loads the banner; it runs at the end of the consent routine.
 */
public static String  _loadbannerad() throws Exception{
AdViewWrapper.AdRequestBuilderWrapper _msg = new AdViewWrapper.AdRequestBuilderWrapper();
_msg.Initialize();
ConsentManager _cm = starter._consentmanager;
// non-personalized ads unless the user gave consent inside the EEA
if (_cm.getIsRequestLocationInEeaOrUnknown() && !_cm.getConsentState().equals(_cm.STATE_PERSONALIZED)) {
_msg.NonPersonalizedAds();
}
mostCurrent.bannerAd.LoadAdWithBuilder(_msg);
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("","ConsentState : "+_cm.getConsentState(),Colors.Yellow);
}
return "";
}
/**
 * Rebuilds _savedfilesmap from every row of tblFiles, sorts it, and then either refreshes the grid
 * or shows the empty state. Exceptions are recorded and logged, not rethrown.
 */
public static String  _refreshsavedfiles() throws Exception{
try {
mostCurrent.savedFilesList.DefaultAdapter();
_savedfilesmap.Clear();
// One _post per row; DownloadLink is used both as the download link and as the thumbnail.
SQL.CursorWrapper _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("SELECT * FROM tblFiles"));
final int limit = _cursor1.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
instagramdownloader._post _post = new instagramdownloader._post();
_cursor1.setPosition(_i);
String _filename = _cursor1.GetString("Filename");
String _tiletype = _cursor1.GetString("TileType");
String _postlink = _cursor1.GetString("PostLink");
String _postdownload = _cursor1.GetString("PostDownload");
String _postid = _cursor1.GetString("PostID");
String _posttime = _cursor1.GetString("PostSaveTime");
_post.Initialize();
// The save time is stored as text and parsed through double, e.g. "1600000000000" becomes
// 1600000000000L, which is the map key.
_post.DownloadedTime = (long) (Double.parseDouble(_posttime));
_post.DownloadLink = _postdownload;
_post.pID = _postid;
_post.Filename = _filename;
_post.pType = _tiletype;
_post.pLink = _postlink;
_post.Thumbnail = _postdownload;
// The save time is also the key the bottom sheet routine uses to find and remove this entry.
_savedfilesmap.Put(_post.DownloadedTime,_post);
}
_cursor1.Close();
// Sorting happens before the adapter is notified, so positions asked for in binding match the
// sorted order.
_savedfilesmap.SortKeys(false,false);
// With rows, the animation and label are hidden and the grid scrolls to the first item; with none,
// the empty state is shown and brought in front of the grid.
if (_cursor1.getRowCount()>0) {
mostCurrent.emptyAnimation.setVisible(false);
mostCurrent.emptyLabel.setVisible(false);
mostCurrent.savedFilesList.getAdapter2().NotifyDataSetChanged();
mostCurrent.savedFilesList.ScrollToPosition(0);
}else {
mostCurrent.emptyLabel.setVisible(true);
mostCurrent.emptyAnimation.setVisible(true);
mostCurrent.emptyAnimation.BringToFront();
}
}
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Starts the setup routine as a resumable sub; it may pause on Sleep and continue from the message
 * queue.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _complete(instagramdownloader._post _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Back finishes the screen and ends the application. The handler returns false for every key, so
 * HandleKeyDelayed treats each key as not handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
mostCurrent._activity.Finish();
Common.ExitApplication();
}
return false;
}
/**
 * On each resume it reloads the download counter, prefills the link from the clipboard, and
 * refreshes saved files when another module flagged a change.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent.prefs.Initialize("");
// The counter reads as 1 when it was never stored.
long _download_counter = mostCurrent.prefs.GetLong("download_counter",1L);
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(Long.valueOf(_download_counter)));
// The raw number is written, read back as text, parsed and formatted with no decimals, e.g. 12345
// is shown as 12,345.
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent.downloadCounterLabel.getText()),0,0)));
// Only post and tv links are picked up from the clipboard here; stories links are accepted by
// btnDownload but must be pasted.
if (BClipboard.hasText(mostCurrent.activityBA) && (BClipboard.getText(mostCurrent.activityBA).startsWith("https://www.instagram.com/p/") || BClipboard.getText(mostCurrent.activityBA).startsWith("https://instagram.com/p/") || BClipboard.getText(mostCurrent.activityBA).startsWith("https://www.instagram.com/tv/") || BClipboard.getText(mostCurrent.activityBA).startsWith("https://instagram.com/tv/"))) {
mostCurrent.linkEditText.setText(BA.ObjectToCharSequence(BClipboard.getText(mostCurrent.activityBA)));
// A new link makes the cached post and author stale, so both are cleared.
_currentpost = (instagramdownloader._post)(Common.Null);
_currentuser = (instagramdownloader._user)(Common.Null);
}
// The flag is cleared before the delayed call so a second resume does not queue another refresh.
if (_updateadapterpending) {
_updateadapterpending = false;
Common.CallSubDelayed(processBA,getObject(),"UpdateAdapter");
}
starter._onactivityresume();
}
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Reports a fetched post to the server through api._addpost as JSON of the form {"postinfo":
 * {postid, postlink, postpreview, posttype, deviceid}}. Single posts use their thumbnail as the
 * preview.
 */
public static String  _add_post(instagramdownloader._post _post,instagramdownloader._user _puser) throws Exception{
Map _postinfo = new Map();
Map _map1 = new Map();
JSONParser.JSONGenerator _j = new JSONParser.JSONGenerator();
String _preview;
_postinfo.Initialize();
_map1.Initialize();
if (_post.Nodes.getSize()>0) {
// first item of a carousel
_preview = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_post.Nodes.Get(0)))).Get("display_url"));
}else {
_preview = _post.Thumbnail;
}
_postinfo.Put("postid",_post.pID);
_postinfo.Put("postlink",_post.pLink);
_postinfo.Put("postpreview",_preview);
_postinfo.Put("posttype",_post.pType);
_postinfo.Put("deviceid",utils._getdeviceid(mostCurrent.activityBA));
_map1.Put("postinfo",_postinfo.getObject());
_j.Initialize(_map1);
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("",_j.ToPrettyString(1),0);
}
api._addpost(mostCurrent.activityBA,_j.ToString());
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("","BannerAd_FailedToReceiveAd - ErrorCode : "+_errorcode,Colors.Cyan);
}
return "";
}
public static String  _bannerad_receivead() throws Exception{
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("","BannerAd_ReceiveAd",0);
}
return "";
}
/**
 * Runs the bottom sheet action as a resumable sub because it waits for a permission result and,
 * for removal, a dialog answer.
 */
public static void  _bottomsheet_bottomsheetitemclick(int _id) throws Exception{
ResumableSub_bottomsheet_BottomSheetItemClick rsub = new ResumableSub_bottomsheet_BottomSheetItemClick(null,_id);
rsub.resume(processBA, null);
}
/**
 * Starts the link lookup routine; history and trend taps call it too, after setting the link
 * field.
 */
public static void  _btndownload_click() throws Exception{
ResumableSub_btnDownload_Click rsub = new ResumableSub_btnDownload_Click(null);
rsub.resume(processBA, null);
}
public static String  _btninfo_click() throws Exception{
_openplaystore();
return "";
}
/**
 * Copies any clipboard text, without checking its prefix, and clears the cached post and author.
 * The tooltips are dismissed and show_info turned off either way.
 */
public static String  _btnpaste_click() throws Exception{
try {
if (BClipboard.hasText(mostCurrent.activityBA)) {
mostCurrent.linkEditText.setText(BA.ObjectToCharSequence(BClipboard.getText(mostCurrent.activityBA)));
_currentuser = (instagramdownloader._user)(Common.Null);
_currentpost = (instagramdownloader._post)(Common.Null);
}else {
_showmessage("Clipboard is empty , please first copy your instagram link",14,Colors.White);
}
// The tooltips were only built when show_info was true at page build time.
mostCurrent.getInfoTooltip.dismiss();
mostCurrent.pasteTooltip.dismiss();
mostCurrent.prefs.SaveBoolean("show_info",false);
}
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _btnsettings_click() throws Exception{
Common.StartActivity(processBA,settingsactivity.getObject());
return "";
}
/**
 * Entry of the consent flow; it is resumable because it may wait for the consent form.
 */
public static void  _consentstateavailable() throws Exception{
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
public static void  _consent_formresult(boolean _success,boolean _userprefersadfreeoption) throws Exception{
}
/**
 * Menu ids 1, 2 and 3 map to pages 0, 1 and 2: switchObjectToInt returns the index of the matching
 * value, e.g. id 3 gives 2, and other ids fall to default.
 */
public static String  _dsbmenu_navigationitemselected(ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),1,2,3)) {
case 0: {
mostCurrent.pager.GotoPage((int) (0),true);
 break; }
case 1: {
mostCurrent.pager.GotoPage((int) (1),true);
 break; }
case 2: {
mostCurrent.pager.GotoPage((int) (2),true);
 break; }
default:
 break;
}
return "";
}
/**
 * Builds the Download page top to bottom, placing each view from the previous one's top plus
 * height. At density 1 the tops come out as 16, 41, 151, 191, 266 and 366 for the title, history
 * list, second title, link bar, total panel and native ad panel.
 */
public static String  _fill_pnldownload() throws Exception{
LabelWrapper _fonthistory = new LabelWrapper();
_fonthistory.Initialize(mostCurrent.activityBA,"");
_fonthistory.setText(BA.ObjectToCharSequence("Newest other downloads"));
_fonthistory.setTextColor(Colors.DarkGray);
_fonthistory.setTextSize((float) (13));
_fonthistory.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
_fonthistory.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.downloadPanel.AddView(_fonthistory.getObject(),Common.DipToCurrent(24),Common.DipToCurrent(16),Common.DipToCurrent(280),Common.DipToCurrent(35));
// Empties the history list data each time the Download page is built.
_historymap.Initialize();
mostCurrent.historyList.Initializer(mostCurrent.activityBA,"RVHistory").FixableListView(true).Horizontal().Build();
mostCurrent.historyList.DefaultAdapter();
mostCurrent.downloadPanel.AddView(mostCurrent.historyList.getObject(),0,_fonthistory.getHeight()+_fonthistory.getTop()-Common.DipToCurrent(10),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(100));
mostCurrent.historyList.setColor(Colors.Transparent);
LabelWrapper _lblnewdownload = new LabelWrapper();
_lblnewdownload.Initialize(mostCurrent.activityBA,"");
_lblnewdownload.setText(BA.ObjectToCharSequence("New Download"));
_lblnewdownload.setTextColor(Colors.DarkGray);
_lblnewdownload.setTextSize((float) (13));
_lblnewdownload.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
_lblnewdownload.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.downloadPanel.AddView(_lblnewdownload.getObject(),Common.DipToCurrent(24),mostCurrent.historyList.getTop()+mostCurrent.historyList.getHeight()+Common.DipToCurrent(10),Common.DipToCurrent(200),Common.DipToCurrent(35));
PanelWrapper _selecturl = new PanelWrapper();
_selecturl.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(Colors.RGB(255,255,255),Common.DipToCurrent(30),Common.DipToCurrent(1),Colors.LightGray);
_selecturl.setBackground(_cd.getObject());
mostCurrent.downloadPanel.AddView(_selecturl.getObject(),Common.DipToCurrent(24),_lblnewdownload.getTop()+_lblnewdownload.getHeight()+Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48),Common.DipToCurrent(50));
LabelWrapper _btndownload = new LabelWrapper();
_btndownload.Initialize(mostCurrent.activityBA,"btnDownload");
// Placed from the link bar width, so the bar must be added first; with a 312 dip bar the button's
// left edge is at 267 dip.
_selecturl.AddView(_btndownload.getObject(),_selecturl.getWidth()-Common.DipToCurrent(45),0,Common.DipToCurrent(40),_selecturl.getHeight());
mostCurrent.appCompat.SetClickEffect(mostCurrent.activityBA,_btndownload.getObject(),true);
_btndownload.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5DB))));
_btndownload.setTypeface(TypefaceWrapper.getMATERIALICONS());
_btndownload.setTextSize((float) (28));
_btndownload.setTextColor(Colors.RGB(255,109,41));
_btndownload.setGravity(Gravity.CENTER);
LabelWrapper _btnpaste = new LabelWrapper();
_btnpaste.Initialize(mostCurrent.activityBA,"btnPaste");
_selecturl.AddView(_btnpaste.getObject(),Common.DipToCurrent(5),0,Common.DipToCurrent(40),_selecturl.getHeight());
mostCurrent.appCompat.SetClickEffect(mostCurrent.activityBA,_btnpaste.getObject(),true);
_btnpaste.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE14F))));
_btnpaste.setTypeface(TypefaceWrapper.getMATERIALICONS());
_btnpaste.setTextSize((float) (26));
_btnpaste.setTextColor(Colors.RGB(255,109,41));
_btnpaste.setGravity(Gravity.CENTER);
mostCurrent.linkEditText.Initialize(mostCurrent.activityBA,"txtDownload");
// The field starts at the paste button width minus 1 dip, 39 dip, and is the bar width minus 79
// dip wide, e.g. 233 dip in a 312 dip bar.
_selecturl.AddView(mostCurrent.linkEditText.getObject(),_btnpaste.getWidth()-Common.DipToCurrent(1),Common.DipToCurrent(2),_selecturl.getWidth()-(_btnpaste.getWidth()*2-Common.DipToCurrent(1)),_selecturl.getHeight());
mostCurrent.linkEditText.setSingleLine(true);
_cd.Initialize(Colors.Transparent,0);
mostCurrent.linkEditText.setBackground(_cd.getObject());
mostCurrent.linkEditText.setHint("Paste your instagram link here");
mostCurrent.linkEditText.setHintColor(Colors.LightGray);
mostCurrent.linkEditText.setTextSize((float) (11));
mostCurrent.linkEditText.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.linkEditText.setTextColor(Colors.DarkGray);
// Disabled, so its text comes only from paste, clipboard, history or trend taps.
mostCurrent.linkEditText.setEnabled(false);
PanelWrapper _pnltotal = new PanelWrapper();
_pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent.downloadPanel.AddView(_pnltotal.getObject(),Common.DipToCurrent(24),_selecturl.getTop()+_selecturl.getHeight()+Common.DipToCurrent(25),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48),Common.DipToCurrent(90));
_cd.Initialize2(Colors.White,Common.DipToCurrent(12),Common.DipToCurrent(1),Colors.LightGray);
_pnltotal.setBackground(_cd.getObject());
LabelWrapper _lbltotal = new LabelWrapper();
_lbltotal.Initialize(mostCurrent.activityBA,"");
_pnltotal.AddView(_lbltotal.getObject(),0,Common.DipToCurrent(5),_pnltotal.getWidth(),Common.DipToCurrent(40));
_lbltotal.setText(BA.ObjectToCharSequence("Total Global Download"));
_lbltotal.setTypeface(utils._font_poppins_reqular.getObject());
_lbltotal.setTextColor(Colors.Black);
_lbltotal.setGravity(Gravity.CENTER);
_lbltotal.setTextSize((float) (16));
PanelWrapper _pnladgoogle = new PanelWrapper();
_pnladgoogle.Initialize(mostCurrent.activityBA,"");
// Native ad panel is 150 dip tall and as wide as the total panel, placed 10 dip below it.
mostCurrent.downloadPanel.AddView(_pnladgoogle.getObject(),_pnltotal.getLeft(),_pnltotal.getTop()+_pnltotal.getHeight()+Common.DipToCurrent(10),_pnltotal.getWidth(),Common.DipToCurrent(150));
_pnladgoogle.setColor(Colors.Transparent);
// With debug logging the ad is inset 15 dip left and 10 dip down and 30 dip narrower, and the last
// flag differs; otherwise it fills the panel.
if (utils._isdebuglogging(mostCurrent.activityBA)) {
mostCurrent.nativeAd._initialize(mostCurrent.activityBA,getObject(),"",Common.DipToCurrent(15),Common.DipToCurrent(10),_pnladgoogle.getWidth()-Common.DipToCurrent(30),_pnladgoogle.getHeight(),_pnladgoogle,true);
}else {
mostCurrent.nativeAd._initialize(mostCurrent.activityBA,getObject(),"",0,0,_pnladgoogle.getWidth(),_pnladgoogle.getHeight(),_pnladgoogle,false);
}
mostCurrent.nativeAd._loadunifiednativead();
mostCurrent.downloadCounterLabel.Initialize(mostCurrent.activityBA,"");
_pnltotal.AddView(mostCurrent.downloadCounterLabel.getObject(),0,_lbltotal.getTop()+_lbltotal.getHeight()-Common.DipToCurrent(10),_pnltotal.getWidth(),Common.DipToCurrent(60));
// Counter text goes through the same write-then-reformat steps as in _activity_resume.
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(mostCurrent.prefs.GetLong("download_counter",Long.valueOf(1L))));
mostCurrent.downloadCounterLabel.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.downloadCounterLabel.setTextColor(utils._accentcolor);
mostCurrent.downloadCounterLabel.setGravity(Gravity.CENTER);
mostCurrent.downloadCounterLabel.setTextSize((float) (22));
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent.downloadCounterLabel.getText()),0,0)));
// Tooltips show while show_info holds its default true; the first paste, page change, panel tap or
// download tap stores false, so they are not built again.
if (mostCurrent.prefs.GetBoolean("show_info",true)) {
mostCurrent.getInfoTooltip.Initialize(processBA,"");
mostCurrent.getInfoTooltip.animated(true).animationDuration(500L).arrowColor(Colors.LightGray).dismissOnInsideTouch(true).dismissOnOutsideTouch(true);
mostCurrent.getInfoTooltip.backgroundColor(Colors.LightGray).modal(true).text("Get post info button is here").textColor(Colors.DarkGray);
mostCurrent.getInfoTooltip.anchorView(_btndownload.getObject()).gravityBottom().build();
mostCurrent.getInfoTooltip.show();
mostCurrent.pasteTooltip.Initialize(processBA,"");
mostCurrent.pasteTooltip.animated(true).animationDuration(500L).arrowColor(Colors.LightGray).dismissOnInsideTouch(true).dismissOnOutsideTouch(true);
mostCurrent.pasteTooltip.backgroundColor(Colors.LightGray).modal(true).text("Paste button is here").textColor(Colors.DarkGray);
mostCurrent.pasteTooltip.anchorView(_btnpaste.getObject()).gravityTop().build();
mostCurrent.pasteTooltip.show();
}
return "";
}
/**
 * Saved files grid of three columns, sized to the space left between the top bar with ad strip and
 * the bottom bar, e.g. 1920 - (168 + 150 + 168) = 1434 px for a 150 px strip at density 3.
 */
public static String  _fill_pnlsavedfiles() throws Exception{
_savedfilesmap.Initialize();
mostCurrent.savedFilesList.Initializer(mostCurrent.activityBA,"RVSavedFiles").GridView(3).Vertical().Build();
mostCurrent.savedFilesList.DefaultAdapter();
mostCurrent.savedFilesPanel.AddView(mostCurrent.savedFilesList.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(mostCurrent.topPanel.getHeight()+_adviewheight+mostCurrent.bottomNav.getHeight()));
mostCurrent.savedFilesList.setColor(Colors.Transparent);
mostCurrent.emptyAnimation.Initialize(mostCurrent.activityBA,"");
// The animation is the grid height minus 80 dip tall, and the label below overlaps its last 20
// dip; _refreshsavedfiles and the bottom sheet show or hide both together.
mostCurrent.savedFilesPanel.AddView(mostCurrent.emptyAnimation.getObject(),Common.DipToCurrent(40),Common.DipToCurrent(5),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(80),mostCurrent.savedFilesList.getHeight()-Common.DipToCurrent(80));
mostCurrent.emptyAnimation.SetAnimation(File.getDirAssets(),"data.json");
mostCurrent.emptyAnimation.SetLoop(true);
mostCurrent.emptyAnimation.PlayAnimation();
mostCurrent.emptyLabel.Initialize(mostCurrent.activityBA,"lblEmpty");
mostCurrent.savedFilesPanel.AddView(mostCurrent.emptyLabel.getObject(),Common.DipToCurrent(24),mostCurrent.emptyAnimation.getTop()+mostCurrent.emptyAnimation.getHeight()-Common.DipToCurrent(20),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(48),Common.DipToCurrent(80));
mostCurrent.emptyLabel.setText(BA.ObjectToCharSequence("It looks like you have not started downloading yet !\nWhy waiting start to download your favorite files now!"));
mostCurrent.emptyLabel.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.emptyLabel.setTextColor(Colors.DarkGray);
mostCurrent.emptyLabel.setGravity(Gravity.CENTER);
mostCurrent.emptyLabel.setTextSize((float) (12));
return "";
}
/**
 * Trend grid of three staggered columns with the same height formula as the saved files grid.
 */
public static String  _fill_pnltrends() throws Exception{
mostCurrent.trendsList.Initializer(mostCurrent.activityBA,"RVTrend").StaggeredGridView((int) (3)).Vertical().Build();
mostCurrent.trendsList.DefaultAdapter();
mostCurrent.trendsList.ItemOffsetsListener(true);
mostCurrent.trendsPanel.AddView(mostCurrent.trendsList.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent.topPanel.getHeight()+_adviewheight+mostCurrent.bottomNav.getHeight())));
mostCurrent.trendsList.setColor(Colors.Transparent);
return "";
}
public static String  _gettrendsposts_onerror(String _error,int _errno) throws Exception{
Common.LogImpl("",_error,0);
return "";
}
/**
 * Only logs the response body.
 */
public static String  _gettrendsposts_onnext(Amir_ResponseBody _data) throws Exception{
Common.LogImpl("",_data.getString(),0);
return "";
}
/**
 * Runs for each new screen through the globals event, so every instance gets fresh view wrappers
 * and an empty downloadedPosts. _adviewheight restarts at 0 and _initializeadpanel sets it again.
 */
public static String  _globals() throws Exception{
mostCurrent.nativeAd = new mwfirebaseadmobnative();
mostCurrent.listItems = new List();
mostCurrent.selectedSavedPost = new instagramdownloader._post();
mostCurrent.getInfoTooltip = new SimpleTooltipBuilder();
mostCurrent.pasteTooltip = new SimpleTooltipBuilder();
mostCurrent.fadeAnimation = new animation();
mostCurrent.emptyLabel = new LabelWrapper();
mostCurrent.emptyAnimation = new Hitex_LottieAnimationView();
_adviewheight = 0;
mostCurrent.prefs = new AriaSharedPreferences();
mostCurrent.downloadCounterLabel = new LabelWrapper();
mostCurrent.bannerAd = new AdViewWrapper();
mostCurrent.adPanel = new PanelWrapper();
mostCurrent.savedFilesList = new Amir_RecyclerView();
mostCurrent.historyList = new Amir_RecyclerView();
mostCurrent.trendsList = new Amir_RecyclerView();
mostCurrent.downloader = new instagramdownloader();
_oembedpath = "/oembed/";
mostCurrent.progressBar = new ProgressBarWrapper();
mostCurrent.topPanel = new PanelWrapper();
mostCurrent.appCompat = new AppCompatBase();
mostCurrent.xmlBuilder = new XmlLayoutBuilder();
mostCurrent.bottomNav = new BottomNavigationViewWrapper();
mostCurrent.downloadPanel = new PanelWrapper();
mostCurrent.savedFilesPanel = new PanelWrapper();
mostCurrent.trendsPanel = new PanelWrapper();
mostCurrent._pnl_window = new PanelWrapper();
mostCurrent.appNameLabel = new LabelWrapper();
mostCurrent.pageContainer = new AHPageContainer();
mostCurrent.pager = new AHViewPager();
mostCurrent.linkEditText = new ACEditTextWrapper();
mostCurrent.imageLoader = new Amir_Glide();
mostCurrent.permissions = new RuntimePermissions();
mostCurrent.downloadedPosts = new KeyValueList();
return "";
}
/**
 * Unlike the paste button, this keeps the cached post and author and moves to the Download page.
 */
public static String  _grab_link() throws Exception{
if (BClipboard.hasText(mostCurrent.activityBA)) {
mostCurrent.linkEditText.setText(BA.ObjectToCharSequence(BClipboard.getText(mostCurrent.activityBA)));
mostCurrent.pager.GotoPage((int) (0),true);
}
return "";
}
/**
 * Sender is the history item's loading view, whose tag holds the _historyitem set in binding. A
 * cached entry for that link restores post and author, otherwise both are cleared, then
 * btnDownload runs.
 */
public static String  _ilv_click(Object _sender) throws Exception{
Hitex_InstaLoading _ilv = (Hitex_InstaLoading) AbsObjectWrapper.ConvertToWrapper(new Hitex_InstaLoading(), (InsLoadingView)(Common.Sender(mostCurrent.activityBA)));
_historyitem _item = (_historyitem)(_ilv.getTag());
mostCurrent.linkEditText.setText(BA.ObjectToCharSequence(_item.PostLink));
if (mostCurrent.downloadedPosts.IndexOfKey(_item.PostLink)!=-1) {
_downloadedpost _post = (_downloadedpost)(mostCurrent.downloadedPosts.Get(_item.PostLink));
_currentpost = _post.Post;
_currentuser = _post.user;
}else {
_currentpost = (instagramdownloader._post)(Common.Null);
_currentuser = (instagramdownloader._user)(Common.Null);
}
_btndownload_click();
return "";
}
/**
 * The bar is 56 dip tall and its top is 100%y minus topPanel height; both heights are 56 dip, so
 * e.g. 1920 - 168 = 1752 px at density 3 puts it flush with the bottom.
 */
public static String  _initializebottomnav() throws Exception{
mostCurrent.bottomNav.Initialize(mostCurrent.activityBA,"dsbmenu");
mostCurrent._activity.AddView(mostCurrent.bottomNav.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent.topPanel.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent.bottomNav.setColor(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
// Item ids 1 to 3 are the ids _dsbmenu_navigationitemselected translates to pages and
// _pager_pagechanged checks; Home starts checked to match page 0.
mostCurrent.bottomNav.getMenu().Add2(1,1,BA.ObjectToCharSequence("Home"),mostCurrent.xmlBuilder.GetDrawable("ic_home_black_24dp")).setChecked(true);
mostCurrent.bottomNav.getMenu().Add2(2,2,BA.ObjectToCharSequence("Download"),mostCurrent.xmlBuilder.GetDrawable("ic_download_black_24dp"));
mostCurrent.bottomNav.getMenu().Add2(3,3,BA.ObjectToCharSequence("Trend"),mostCurrent.xmlBuilder.GetDrawable("ic_trend_black_24dp"));
// Icon and text colors are set per item state through the three arguments, with the accent color
// on the icon of the checked item.
mostCurrent.bottomNav.SetItemIconColors(Colors.DarkGray,utils._accentcolor,Colors.LightGray);
mostCurrent.bottomNav.SetItemTextColors(Colors.DarkGray,Colors.DarkGray,Colors.LightGray);
return "";
}
/**
 * Fills the three pages before adding them at indexes 0, 1 and 2, the page numbers the bottom bar
 * uses. The window panel sits between the ad strip and the bottom bar, so both must already be
 * sized.
 */
public static String  _initializepagecontainer() throws Exception{
mostCurrent.downloadPanel.Initialize(mostCurrent.activityBA,"pnlDownload");
mostCurrent.savedFilesPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.trendsPanel.Initialize(mostCurrent.activityBA,"");
_fill_pnldownload();
_fill_pnlsavedfiles();
_fill_pnltrends();
mostCurrent.downloadPanel.setColor(Colors.Transparent);
mostCurrent.savedFilesPanel.setColor(Colors.Transparent);
mostCurrent.trendsPanel.setColor(Colors.Transparent);
mostCurrent.pageContainer.Initialize(mostCurrent.activityBA);
mostCurrent.pageContainer.AddPageAt(mostCurrent.downloadPanel.getObject(),"Download",(int) (0));
mostCurrent.pageContainer.AddPageAt(mostCurrent.savedFilesPanel.getObject(),"Saved Files",(int) (1));
mostCurrent.pageContainer.AddPageAt(mostCurrent.trendsPanel.getObject(),"Tops",(int) (2));
mostCurrent.pager.Initialize2(mostCurrent.activityBA,mostCurrent.pageContainer,"Pager");
mostCurrent._pnl_window.Initialize(mostCurrent.activityBA,"Pnl_Window");
// Window top is the top bar plus ad strip, and its height is whatever remains above the bottom
// bar.
mostCurrent._activity.AddView(mostCurrent._pnl_window.getObject(),(int) (0),(int) (mostCurrent.topPanel.getHeight()+_adviewheight),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_adviewheight+mostCurrent.topPanel.getHeight()+mostCurrent.bottomNav.getHeight())));
mostCurrent._pnl_window.setColor(Colors.Transparent);
// Width and height of -1 make the pager fill the window panel.
mostCurrent._pnl_window.AddView(mostCurrent.pager.getObject(),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),-1,-1);
return "";
}
/**
 * Top bar of 56 dip: the title is centered between a 50 dip info button at the left and a 50 dip
 * settings button at the right, with a hidden 5 dip progress strip along its bottom edge.
 */
public static String  _initializetoppanel() throws Exception{
mostCurrent.appNameLabel.Initialize(mostCurrent.activityBA,"");
mostCurrent.topPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent.topPanel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
// The title starts at 60 dip and is 120 dip narrower than the screen, leaving 60 dip on each side
// for the buttons.
mostCurrent.topPanel.AddView(mostCurrent.appNameLabel.getObject(),Common.DipToCurrent(60),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(120),mostCurrent.topPanel.getHeight());
mostCurrent.topPanel.setColor(Colors.White);
mostCurrent.topPanel.setElevation(Common.DipToCurrent(2));
mostCurrent.appNameLabel.setText(BA.ObjectToCharSequence(utils._app_name));
mostCurrent.appNameLabel.setTextColor(Colors.DarkGray);
mostCurrent.appNameLabel.setTextSize((float) (15));
mostCurrent.appNameLabel.setTypeface(utils._font_poppins_reqular.getObject());
mostCurrent.appNameLabel.setGravity(Gravity.CENTER);
LabelWrapper _btnsettings = new LabelWrapper();
_btnsettings.Initialize(mostCurrent.activityBA,"btnSettings");
mostCurrent.topPanel.AddView(_btnsettings.getObject(),mostCurrent.topPanel.getWidth()-Common.DipToCurrent(50),0,Common.DipToCurrent(50),mostCurrent.topPanel.getHeight());
_btnsettings.setTypeface(TypefaceWrapper.getMATERIALICONS());
_btnsettings.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE8B8))));
_btnsettings.setTextColor(utils._accentcolor);
_btnsettings.setGravity(Gravity.CENTER);
_btnsettings.setTextSize((float) (26));
mostCurrent.appCompat.SetClickEffect(mostCurrent.activityBA,_btnsettings.getObject(),true);
LabelWrapper _btninfo = new LabelWrapper();
_btninfo.Initialize(mostCurrent.activityBA,"btnInfo");
mostCurrent.topPanel.AddView(_btninfo.getObject(),0,0,Common.DipToCurrent(50),mostCurrent.topPanel.getHeight());
_btninfo.setTypeface(TypefaceWrapper.getMATERIALICONS());
_btninfo.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE87F))));
_btninfo.setTextColor(utils._accentcolor);
_btninfo.setGravity(Gravity.CENTER);
_btninfo.setTextSize((float) (26));
mostCurrent.appCompat.SetClickEffect(mostCurrent.activityBA,_btninfo.getObject(),true);
// Fades the title in over 1100 ms each time the top bar is built.
mostCurrent.fadeAnimation.initialize(mostCurrent.fadeAnimation.getAnimations().FadeIn());
mostCurrent.fadeAnimation.duration(1100L);
mostCurrent.fadeAnimation.play(mostCurrent.appNameLabel.getObject());
mostCurrent.progressBar.Initialize(mostCurrent.activityBA,"progressBar");
mostCurrent.topPanel.AddView(mostCurrent.progressBar.getObject(),0,mostCurrent.topPanel.getHeight()-Common.DipToCurrent(5),mostCurrent.topPanel.getWidth(),Common.DipToCurrent(5));
mostCurrent.progressBar.setVisible(false);
return "";
}
/**
 * Logged when the native ad loads.
 */
public static String  _nativead_receivead() throws Exception{
Common.LogImpl("","Native Ad Received",Colors.Green);
return "";
}
/**
 * Opens this package's store listing through a VIEW intent limited to the com.android.vending
 * package; any exception, such as a failed start, is caught and logged.
 */
public static String  _openplaystore() throws Exception{
try {
IntentWrapper _market = new IntentWrapper();
_market.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _market.getObject())).RunMethod("setPackage",new Object[]{"com.android.vending"});
Common.StartActivity(processBA,_market.getObject());
}
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
/**
 * Any page change dismisses the tooltips and turns show_info off, then checks bottom bar item page
 * + 1 so bar and pager stay in step when the user swipes.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
mostCurrent.getInfoTooltip.dismiss();
mostCurrent.pasteTooltip.dismiss();
mostCurrent.prefs.SaveBoolean("show_info",false);
switch (_position) {
case 0:
mostCurrent.bottomNav.setCheckedItem(1);
break;
case 1:
mostCurrent.bottomNav.setCheckedItem(2);
break;
case 2:
mostCurrent.bottomNav.setCheckedItem(3);
break;
default:
break;
}
return "";
}
public static String  _pager_pagecreated(int _position,Object _page) throws Exception{
return "";
}
public static String  _pager_pagedestroyed(int _position,Object _page) throws Exception{
return "";
}
/**
 * A tap on the Download page background also dismisses the tooltips for good.
 */
public static String  _pnldownload_click() throws Exception{
mostCurrent.getInfoTooltip.dismiss();
mostCurrent.pasteTooltip.dismiss();
mostCurrent.prefs.SaveBoolean("show_info",false);
return "";
}
/**
 * Runs _process_globals of each module once per process; a checked exception is wrapped in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
postinfoactivity._process_globals();
starter._process_globals();
api._process_globals();
autolaunchsrv._process_globals();
firebasemessaging._process_globals();
utils._process_globals();
imagevieweractivity._process_globals();
settingsactivity._process_globals();
videoplayeractivity._process_globals();
privacyact._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * XORs the given bytes in place with four keys in turn, each repeated across the array, and
 * returns the result read as UTF-8; the caller's array is changed.
 */
public static String decodeString(final byte[] _b, final int i) throws Exception {
// The work sits in the anonymous class's instance initializer, so it runs when the object is
// constructed; run() is empty and the object is dropped.
new Runnable() {
{
// XOR the bytes with package name, version name, version code and a seed derived from i
int seed = i / 9 + 98341;
// Keys 0 to 2 come from the package name, version name and version code, which stay the same while
// the process runs, so they are built once.
if (main.xorKeys == null) {
main.xorKeys = new byte[4][];
main.xorKeys[0] = BA.packageName.getBytes("UTF8");
main.xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
if (main.xorKeys[1].length == 0)
main.xorKeys[1] = "".getBytes("UTF8");
// The byte cast keeps only the low 8 bits of the version code, e.g. 300 becomes 44.
main.xorKeys[2] = new byte[] {(byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
}
// Big-endian bytes of the seed, rebuilt for each call; with integer division, i = 18 gives seed 18
// / 9 + 98341 = 98343.
main.xorKeys[3] = new byte[] {(byte) (seed >>> 24), (byte) (seed >>> 16), (byte) (seed >>> 8), (byte) seed};
for (int k = 0; k < 4; k++) {
int j = 0;
try {
for (; j < _b.length; j++) {
// Byte j uses key byte j mod key length, e.g. with a 4-byte key, byte 6 uses key byte 2.
_b[j] ^= main.xorKeys[k][j % main.xorKeys[k].length];
}
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
@Override
public void run() {
}
};
// The returned string is built from the array after all four passes.
return new String(_b, "UTF8");
}
/**
 * Recreates the process-wide state; _currentpost and _currentuser start as empty objects, not
 * null.
 */
public static String  _process_globals() throws Exception{
_database = new SQL();
_savedfilesmap = new KeyValueList();
_historymap = new KeyValueList();
_lastpost = new instagramdownloader._post();
_updateadapterpending = false;
_currentuser = new instagramdownloader._user();
_currentpost = new instagramdownloader._post();
return "";
}
/**
 * Redraws the history list from _historymap.
 */
public static String  _refreshhistory() throws Exception{
mostCurrent.historyList.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Adapter callbacks of the history list, found by the RVHistory prefix given in _fill_pnldownload;
 * the count comes from _historymap.
 */
public static int  _rvhistory_getitemcount() throws Exception{
return _historymap.getSize();
}
/**
 * Binds by position in _historymap; holder view 0 is the loading view and view 1 the video glyph,
 * in the order _rvhistory_oncreateviewholder added them.
 */
public static String  _rvhistory_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
_historyitem _item = (_historyitem)(_historymap.GetValueAt(_position));
Hitex_InstaLoading _ilv = (Hitex_InstaLoading) AbsObjectWrapper.ConvertToWrapper(new Hitex_InstaLoading(), (InsLoadingView)(_holder.GetView(0).getObject()));
LabelWrapper _videoicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_holder.GetView(1).getObject()));
// The tag is cleared first and set to the item after the image load is started; ILV_Click reads
// it.
_ilv.setTag(Common.Null);
if (_item.PostType.equals("video")) {
_videoicon.setVisible(true);
}else {
_videoicon.setVisible(false);
}
mostCurrent.imageLoader.As().Bitmap().LoadURL(_item.PreviewLink).Apply(mostCurrent.imageLoader.getRO().CircleCrop()).Into(_ilv.getObject());
_holder.setWidth(Common.DipToCurrent(100));
_holder.setHeight(Common.DipToCurrent(100));
_holder.setTag(_item);
// The last cell is 112 dip wide instead of 100, adding 12 dip of trailing space to match the 12
// dip left inset of each loading view.
if (_position==_historymap.getSize()-1) {
_holder.setWidth(Common.DipToCurrent(112));
}
_ilv.setTag(_item);
Reflection _ref = new Reflection();
_ref.Target = _ilv.getObject();
// A click listener raising ILV_Click with the view as sender is attached through reflection on
// every bind.
_ref.SetOnClickListener(processBA,"ILV_Click");
return "";
}
public static String  _rvhistory_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
Hitex_InstaLoading _ilv = new Hitex_InstaLoading();
_ilv.Initialize(mostCurrent.activityBA);
_ilv.setStatus(_ilv.STATUS_LOADING);
// A 96 dip loading view at 12 and 4 dip; the video glyph is laid over exactly the same bounds.
_holder.AddView(_ilv.getObject(),Common.DipToCurrent(12),Common.DipToCurrent(4),Common.DipToCurrent(96),Common.DipToCurrent(96));
LabelWrapper _videoicon = new LabelWrapper();
_videoicon.Initialize(mostCurrent.activityBA,"");
_videoicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
_videoicon.setGravity(Gravity.CENTER);
_videoicon.setTextColor(Colors.White);
_videoicon.setTextSize((float) (30));
_videoicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE037))));
_holder.AddView(_videoicon.getObject(),_ilv.getLeft(),_ilv.getTop(),_ilv.getWidth(),_ilv.getHeight());
return "";
}
/**
 * Only logs the tapped item in debug mode; taps are handled by ILV_Click on the loading view.
 */
public static String  _rvhistory_onitemclick(PanelWrapper _holder,int _position) throws Exception{
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("",BA.ObjectToString(_holder.getTag()),0);
}
return "";
}
/**
 * Adapter callbacks of the saved files grid under the RVSavedFiles prefix; the count comes from
 * _savedfilesmap.
 */
public static int  _rvsavedfiles_getitemcount() throws Exception{
return _savedfilesmap.getSize();
}
/**
 * Binds by position in _savedfilesmap; view 0 is the preview and view 1 the play badge, which
 * shows only for names ending in .mp4.
 */
public static String  _rvsavedfiles_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
instagramdownloader._post _post = (instagramdownloader._post)(_savedfilesmap.GetValueAt(_position));
ImageViewWrapper _preview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_holder.GetView(0).getObject()));
PanelWrapper _playpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView(1).getObject()));
if (!_post.Filename.endsWith(".mp4")) {
_playpanel.setVisible(false);
}else {
_playpanel.setVisible(true);
}
mostCurrent.imageLoader.Load(_post.DownloadLink).Apply(mostCurrent.imageLoader.getRO().CenterCrop()).Into(_preview.getObject());
// A height of 33%x gives square cells in the three-column grid.
_holder.setHeight(Common.PerXToCurrent(33.0F,mostCurrent.activityBA));
_holder.setTag(_post);
return "";
}
public static String  _rvsavedfiles_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
ImageViewWrapper _preview = new ImageViewWrapper();
_preview.Initialize(mostCurrent.activityBA,"");
_holder.AddView(_preview.getObject(),0,0,Common.PerXToCurrent(33.0F,mostCurrent.activityBA),Common.PerXToCurrent(33.0F,mostCurrent.activityBA));
PanelWrapper _playpanel = new PanelWrapper();
_playpanel.Initialize(mostCurrent.activityBA,"");
// Centers the 46 dip badge in a 33%x cell: left = 33%x / 2 - 23 dip, so on a 1080 px wide screen
// at density 3 it is 356 / 2 - 69 = 109 px.
_holder.AddView(_playpanel.getObject(),(int) (Common.PerXToCurrent(33.0F,mostCurrent.activityBA)/2.0-Common.DipToCurrent(23)),(int) (Common.PerXToCurrent(33.0F,mostCurrent.activityBA)/2.0-Common.DipToCurrent(23)),Common.DipToCurrent(46),Common.DipToCurrent(46));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.White,Common.DipToCurrent(40));
_playpanel.setBackground(_cd.getObject());
// The badge width is read after AddView, so the shadow bitmap loads at the badge's 46 dip square
// size and is stretched to fill.
BitmapDrawable _shadow = _playpanel.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"shadow.png",_playpanel.getWidth(),_playpanel.getWidth(),false).getObject());
_shadow.setGravity(Gravity.FILL);
LabelWrapper _playicon = new LabelWrapper();
_playicon.Initialize(mostCurrent.activityBA,"");
_playpanel.AddView(_playicon.getObject(),0,0,_playpanel.getWidth(),_playpanel.getWidth());
_playicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
_playicon.setTextColor(utils._accentcolor);
_playicon.setTextSize((float) (22));
_playicon.setGravity(Gravity.CENTER);
_playicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE037))));
return "";
}
/**
 * Remembers the tapped post for the bottom sheet routine and opens a sheet whose item ids 1 to 4
 * are the cases that routine handles: open, remove, share and repost.
 */
public static String  _rvsavedfiles_onitemclick(PanelWrapper _holder,int _position) throws Exception{
mostCurrent.selectedSavedPost = (instagramdownloader._post)(_holder.getTag());
instagramdownloader._post _post = (instagramdownloader._post)(_holder.getTag());
// Empties the Nodes list of the post object, which is the same object stored in _savedfilesmap and
// selectedSavedPost.
_post.Nodes.Initialize();
_post.Nodes.Clear();
ParsBottomSheet _sheet = new ParsBottomSheet();
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
_sheet.Initialize(mostCurrent.activityBA,"bottomsheet");
_sheet.addItem(1,"Open",_xml.GetDrawable(""));
_sheet.addItem(2,"Remove",_xml.GetDrawable(""));
_sheet.addItem(3,"Share",_xml.GetDrawable(""));
_sheet.addItem(4,"Repost",_xml.GetDrawable("ic_repost_48dp"));
_sheet.show(mostCurrent.activityBA);
return "";
}
/**
 * Reports 0 until the starter marks trends as loaded; _trandsloaded then has the adapter ask for
 * the real count.
 */
public static int  _rvtrend_getitemcount() throws Exception{
if (!starter._trandsloaded) {
return 0;
}
return starter._trendslist.getSize();
}
/**
 * Walks the view tree built by _rvtrend_oncreateviewholder by child index, so both must keep the
 * same order: holder, item, then image holder with image and play badge, and count panel with its
 * label.
 */
public static String  _rvtrend_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
_trends _trend = (_trends)(starter._trendslist.Get(_position));
PanelWrapper _itemholder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView(0).getObject()));
PanelWrapper _imgholder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_itemholder.GetView(0).getObject()));
ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_imgholder.GetView(0).getObject()));
PanelWrapper _countpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_itemholder.GetView(1).getObject()));
LabelWrapper _countlabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_countpanel.GetView(0).getObject()));
PanelWrapper _playpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_imgholder.GetView(1).getObject()));
// The badge shows for any post type other than picture, compared in lower case.
if (_trend.PostType.toLowerCase().equals("picture")) {
_playpanel.setVisible(false);
}else {
_playpanel.setVisible(true);
}
_img.setTag(Common.Null);
_countlabel.setText(BA.ObjectToCharSequence(Integer.valueOf(_trend.repeat)));
if (_trend.repeat>=1000) {
_countlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_trend.repeat/1000.0,1))+""));
_countlabel.setTextSize((float) (10));
}else {
_countlabel.setTextSize((float) (12));
}
mostCurrent.imageLoader.As().Bitmap().LoadURL(_trend.Preview).Apply(mostCurrent.imageLoader.getRO().CircleCrop()).Into(_img.getObject());
ColorDrawable _cd = new ColorDrawable();
// RGB parts of the theme's primary color
int[] _rgb = new int[3];
_rgb[0] = Bit.UnsignedShiftRight(Bit.And(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),0xff0000),16);
_rgb[1] = Bit.UnsignedShiftRight(Bit.And(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),0xff00),8);
_rgb[2] = Bit.And(mostCurrent.appCompat.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),0xff);
// Background is the primary color with a random alpha; Rnd(1, 5) returns 1 to 4, so alpha is 50,
// 100, 150 or 200, and a primary of 0xFF2196F3 splits into 33, 150 and 243.
_cd.Initialize(Colors.ARGB(Common.Rnd(1,5)*50,_rgb[0],_rgb[1],_rgb[2]),(int) (_imgholder.getHeight()/2.0));
_imgholder.setBackground(_cd.getObject());
// Position 1 is pushed down by half its height to stagger the grid, and its holder grows to fit:
// an item 490 px tall gets top 245 and a 735 px holder.
if (_position==1) {
_itemholder.setTop((int) (_itemholder.getHeight()/2.0));
_holder.setHeight((int) (_itemholder.getHeight()+_itemholder.getHeight()/2.0));
}else {
_itemholder.setTop(0);
_holder.setHeight(_itemholder.getHeight());
}
_holder.setTag(_trend);
return "";
}
/**
 * Builds one trend cell; the fixed child order here is what _rvtrend_onbindviewholder relies on.
 */
public static String  _rvtrend_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _itemholder = new PanelWrapper();
_itemholder.Initialize(mostCurrent.activityBA,"ItemHolder");
// The item is a third of the list width wide and width / 2.2 tall, truncated to int; a 1080 px
// list gives 360 by 490 px.
_holder.AddView(_itemholder.getObject(),0,0,(int) (mostCurrent.trendsList.getWidth()/3.0),(int) (mostCurrent.trendsList.getWidth()/2.2));
PanelWrapper _imgholder = new PanelWrapper();
_imgholder.Initialize(mostCurrent.activityBA,"imgTrendHolder");
// A square image holder inset 12 dip left and 16 dip top, 24 dip narrower than the item.
_itemholder.AddView(_imgholder.getObject(),Common.DipToCurrent(12),Common.DipToCurrent(16),_itemholder.getWidth()-Common.DipToCurrent(24),_itemholder.getWidth()-Common.DipToCurrent(24));
ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"imgTrend");
_imgholder.AddView(_img.getObject(),0,0,_imgholder.getWidth(),_imgholder.getHeight());
PanelWrapper _countpanel = new PanelWrapper();
_countpanel.Initialize(mostCurrent.activityBA,"");
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(utils._getcolor(mostCurrent.activityBA,""),Common.DipToCurrent(50));
_countpanel.setBackground(_cd.getObject());
// The count bubble is placed from the image width, which equals the image holder width once
// AddView has run.
_itemholder.AddView(_countpanel.getObject(),_img.getWidth()-Common.DipToCurrent(15),Common.DipToCurrent(15),Common.DipToCurrent(30),Common.DipToCurrent(30));
LabelWrapper _countlabel = new LabelWrapper();
_countlabel.Initialize(mostCurrent.activityBA,"");
_countlabel.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_countlabel.setSingleLine(true);
_countlabel.setTextSize((float) (13));
_countlabel.setTextColor(Colors.White);
_countlabel.setTypeface(utils._font_poppins_reqular.getObject());
_countpanel.AddView(_countlabel.getObject(),0,0,_countpanel.getWidth(),_countpanel.getHeight());
PanelWrapper _playpanel = new PanelWrapper();
_playpanel.Initialize(mostCurrent.activityBA,"");
_cd.Initialize(Colors.White,Common.DipToCurrent(40));
_playpanel.setBackground(_cd.getObject());
// Centers the 38 dip play badge in the square image holder: left and top are half its width minus
// 19 dip.
_imgholder.AddView(_playpanel.getObject(),(int) (_imgholder.getWidth()/2.0-Common.DipToCurrent(19)),(int) (_imgholder.getWidth()/2.0-Common.DipToCurrent(19)),Common.DipToCurrent(38),Common.DipToCurrent(38));
BitmapDrawable _shadow = _playpanel.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"shadow.png",_playpanel.getWidth(),_playpanel.getWidth(),false).getObject());
_shadow.setGravity(Gravity.FILL);
LabelWrapper _playicon = new LabelWrapper();
_playicon.Initialize(mostCurrent.activityBA,"");
_playicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE037))));
_playicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
_playicon.setGravity(Gravity.CENTER);
_playicon.setTextColor(utils._accentcolor);
_playicon.setTextSize((float) (24));
_playpanel.AddView(_playicon.getObject(),0,0,_playpanel.getWidth(),_playpanel.getWidth());
return "";
}
/**
 * Loads the trend's link into the field, clears the cached pair so a fresh lookup runs, then
 * starts btnDownload.
 */
public static String  _rvtrend_onitemclick(PanelWrapper _holder,int _position) throws Exception{
_trends _trend = (_trends)(_holder.getTag());
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("",_trend.PostId,0);
}
mostCurrent.linkEditText.setText(BA.ObjectToCharSequence(_trend.PostLink));
_currentpost = (instagramdownloader._post)(Common.Null);
_currentuser = (instagramdownloader._user)(Common.Null);
_btndownload_click();
return "";
}
/**
 * Adds the ad strip under the top bar with the height from utils, then either hides it for the
 * full version or loads a banner.
 */
public static String  _initializeadpanel() throws Exception{
_adviewheight = utils._getadviewheight(mostCurrent.activityBA);
mostCurrent.adPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.adPanel.setColor(Colors.White);
mostCurrent.adPanel.setElevation(Common.DipToCurrent(1));
mostCurrent._activity.AddView(mostCurrent.adPanel.getObject(),0,mostCurrent.topPanel.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_adviewheight);
LabelWrapper _loadinglabel = new LabelWrapper();
_loadinglabel.Initialize(mostCurrent.activityBA,"");
_loadinglabel.setTypeface(utils._font_poppins_reqular.getObject());
_loadinglabel.setText(BA.ObjectToCharSequence("Loding Admob ..."));
_loadinglabel.setGravity(Gravity.CENTER);
_loadinglabel.setTextColor(Colors.LightGray);
_loadinglabel.setTextSize((float) (12));
mostCurrent.adPanel.AddView(_loadinglabel.getObject(),Common.DipToCurrent(12),0,mostCurrent.adPanel.getWidth()-Common.DipToCurrent(24),mostCurrent.adPanel.getHeight());
if (utils._isdebuglogging(mostCurrent.activityBA)) {
// With debug logging the banner gets an empty unit id; otherwise the unit id from utils.
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd","",AdViewWrapper.SIZE_SMART_BANNER);
}else {
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd",utils._banneradunitid,AdViewWrapper.SIZE_SMART_BANNER);
}
mostCurrent.adPanel.AddView(mostCurrent.bannerAd.getObject(),Common.DipToCurrent(0),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_adviewheight);
// _adviewheight is zeroed after the panel is added, so the pages and window built later ignore the
// hidden strip.
if (_isfull_version()) {
mostCurrent.adPanel.setVisible(false);
_adviewheight = 0;
}else {
mostCurrent.bannerAd.LoadAd();
}
return "";
}
/**
 * Shares a saved file with the Instagram share activity named by component, using a content URI
 * from the starter's file provider. It checks the provider's shared folder and shows a plain toast
 * when the file is missing there, or a styled message when the app is not installed.
 */
public static String  _repostoninstagram(String _filename,String _mimetype) throws Exception{
try {
if (File.Exists(starter._fileprovider._sharedfolder,_filename)) {
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType(_mimetype);
_in.PutExtra("android.intent.extra.STREAM",starter._fileprovider._getfileuri(_filename));
_in.SetComponent("com.instagram.android/com.instagram.share.handleractivity.ShareHandlerActivity");
if (utils._isappinstalled(mostCurrent.activityBA,"Instagram")) {
Common.StartActivity(processBA,_in.getObject());
}else {
_showmessage("Instagram not installed",14,Colors.White);
}
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Firstly you should download the file"),false);
}
}
catch (Exception e) {
processBA.setLastException(e);
if (utils._isdebuglogging(mostCurrent.activityBA)) {
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
}
return "";
}
/**
 * Runs the media scan routine, which must wait for a permission result.
 */
public static void  _showfileingallery(String _filename) throws Exception{
ResumableSub_ShowFileInGallery rsub = new ResumableSub_ShowFileInGallery(null,_filename);
rsub.resume(processBA, null);
}
/**
 * Shows a long toast with bold centered text in the app font at the given size and color; PopAll
 * closes every open span before the toast reads the text.
 */
public static String  _showmessage(String _text,int _size,int _color) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Bold().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
_cs.Typeface(utils._font_poppins_reqular.getObject()).Size(_size).Color(_color);
_cs.Append(BA.ObjectToCharSequence(_text));
_cs.PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),true);
return "";
}
/**
 * Called when trends arrive, so _rvtrend_getitemcount is asked again.
 */
public static String  _trandsloaded() throws Exception{
mostCurrent.trendsList.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Same write-then-format steps as resume, e.g. 1000 is shown as 1,000.
 */
public static String  _update_downloadcounter(long _counter) throws Exception{
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(Long.valueOf(_counter)));
mostCurrent.downloadCounterLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent.downloadCounterLabel.getText()),0,0)));
return "";
}
/**
 * Target of the delayed UpdateAdapter call queued in _activity_resume.
 */
public static String  _updateadapter() throws Exception{
_refreshsavedfiles();
return "";
}

/**
 * State machine that waits for the storage permission and then scans the file with the media
 * scanner that fits the SDK level. Each resume call continues from state; a break after WaitFor
 * returns until the runtime calls back with the event result.
 */
public static class ResumableSub_ShowFileInGallery extends BA.ResumableSub {
String _permission = "";
boolean _result = false;
String _filepath = "";
Phone _phone = null;
IntentWrapper _i = null;
JavaObject _ctxt = null;
JavaObject _mediascannerconnection = null;
Object _interface = null;
main parent;
String _filename;

public ResumableSub_ShowFileInGallery(main parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
main.mostCurrent.permissions = new RuntimePermissions();
main.mostCurrent.permissions.CheckAndRequest(main.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Waits on activity_permissionresult; state 17 unpacks the permission name and the granted flag,
// then state 1 branches.
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
state = 17;
break;
case 1:
state = 16;
// A refused permission goes to state 16 and ends without scanning.
if (_result) {
state = 3;
}
continue;
case 3:
state = 4;
// The path is the external root plus the app folder plus the file name, the same folder the bottom
// sheet routine uses.
_filepath = File.Combine(File.getDirRootExternal()+utils._app_folder,_filename);
_phone = new Phone();
continue;
case 4:
state = 15;
if (Phone.getSdkVersion()<=18) {
state = 6;
continue;
}
state = 8;
continue;
case 6:
state = 15;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_filepath);
Phone.SendBroadcastIntent(_i.getObject());
continue;
case 8:
state = 9;
_ctxt = new JavaObject();
_ctxt.InitializeContext(main.processBA);
_mediascannerconnection = new JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// The listener proxy raises ScanCompleted on the UI thread when the scan ends.
_interface = _mediascannerconnection.CreateEventFromUI(main.processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",Common.Null);
continue;
case 9:
state = 14;
// The MIME type follows the extension: .mp4 scans as video/mp4, anything else as image/jpeg.
if (_filename.endsWith(".mp4")) {
state = 11;
continue;
}
state = 13;
continue;
case 11:
state = 14;
_mediascannerconnection.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{_filepath},new String[]{"video/mp4"},_interface});
continue;
case 13:
state = 14;
_mediascannerconnection.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{_filepath},new String[]{"image/jpeg"},_interface});
continue;
case 14:
state = 15;
continue;
case 15:
state = 16;
continue;
case 16:
state = -1;
continue;
case 17:
state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;
default:
continue;
}
return;
}
}
}

/**
 * Shows the consent form only when the state is unknown and the request is in the EEA or of
 * unknown location, waits for its result and logs it in debug mode. Every path ends at state 22,
 * which loads the banner.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
ConsentManager _consent = null;
boolean _success = false;
boolean _userprefersadfreeoption = false;
main parent;

public ResumableSub_ConsentStateAvailable(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
_consent = starter._consentmanager;
continue;
case 1:
state = 22;
if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) {
state = 3;
}
continue;
case 3:
state = 4;
_consent.ShowConsentForm(main.processBA,"https://privacy.example/privacy_policy.html",true,true,false);
// Suspends until consent_formresult; state 23 stores the success flag and ad-free preference
// before state 4 branches.
Common.WaitFor("consent_formresult", main.processBA, this, null);
state = 23;
break;
case 4:
state = 21;
// Success and failure differ only in what is logged in debug mode.
if (_success) {
state = 6;
continue;
}
state = 14;
continue;
case 6:
state = 7;
continue;
case 7:
state = 12;
if (utils._isdebuglogging(main.mostCurrent.activityBA)) {
state = 9;
}
continue;
case 9:
state = 12;
Common.LogImpl("","Consent form result: "+Common.SmartStringFormatter("",_consent.getConsentState())+", AdFree: "+Common.SmartStringFormatter("",_userprefersadfreeoption),Colors.Cyan);
continue;
case 12:
state = 21;
continue;
case 14:
state = 15;
continue;
case 15:
state = 20;
if (utils._isdebuglogging(main.mostCurrent.activityBA)) {
state = 17;
}
continue;
case 17:
state = 20;
Common.LogImpl("","Error: "+Common.SmartStringFormatter("",Common.LastException(main.mostCurrent.activityBA).getObject()),Colors.Cyan);
continue;
case 20:
state = 21;
continue;
case 21:
state = 22;
continue;
// Reached from every branch, so the banner is requested whether or not a form was shown.
case 22:
state = -1;
main._loadbannerad();
continue;
case 23:
state = 4;
_success = (Boolean) result[0];
_userprefersadfreeoption = (Boolean) result[1];
continue;
default:
continue;
}
return;
}
}
}

/**
 * Lookup routine behind the download button. After dismissing the tooltips it checks the link,
 * reuses a cached post and author when it can, and otherwise fetches the post, then its author,
 * caches both, reports the post and opens the post info screen; any exception goes to state 28,
 * which logs it.
 */
public static class ResumableSub_btnDownload_Click extends BA.ResumableSub {
_downloadedpost _dlpost = null;
int _find = 0;
_downloadedpost _p = null;
instagramdownloader._post _result = null;
instagramdownloader._user _r = null;
instagramdownloader._user _user = null;
main parent;

public ResumableSub_btnDownload_Click(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
continue;
case 1:
state = 29;
catchState = 28;
state = 3;
continue;
case 3:
state = 4;
catchState = 28;
main.mostCurrent.getInfoTooltip.dismiss();
main.mostCurrent.pasteTooltip.dismiss();
main.mostCurrent.prefs.SaveBoolean("show_info",false);
continue;
case 4:
state = 7;
// An empty field shows a message, then the break returns with nothing pending, so the routine
// ends.
if (main.mostCurrent.linkEditText.getText().equals("")) {
state = 6;
}
continue;
case 6:
state = 7;
main._showmessage("Please copy instagram post link first",14,Colors.White);
break;
case 7:
state = 26;
// Accepted prefixes after trimming: p and tv links with or without www, and stories links without
// www; anything else goes to the error message in state 25.
if (main.mostCurrent.linkEditText.getText().trim().startsWith("https://instagram.com/stories/") || main.mostCurrent.linkEditText.getText().trim().startsWith("https://www.instagram.com/p/") || main.mostCurrent.linkEditText.getText().trim().startsWith("https://instagram.com/p/") || main.mostCurrent.linkEditText.getText().trim().startsWith("https://instagram.com/tv/") || main.mostCurrent.linkEditText.getText().trim().startsWith("https://www.instagram.com/tv/")) {
state = 9;
continue;
}
state = 25;
continue;
case 9:
state = 10;
_dlpost = new _downloadedpost();
continue;
case 10:
state = 13;
// With both cached objects present the info screen opens with them and the routine stops. Paste,
// clipboard, trend and uncached history taps set them to null first.
if (main._currentpost!=null && main._currentuser!=null) {
state = 12;
}
continue;
case 12:
state = 13;
postinfoactivity._post = main._currentpost;
postinfoactivity._user = main._currentuser;
postinfoactivity._playerurl = main.mostCurrent.linkEditText.getText().trim();
Common.StartActivity(main.processBA,postinfoactivity.getObject());
break;
case 13:
state = 14;
// IndexOfKey returns -1 when the trimmed link was not fetched by this screen instance.
_find = main.mostCurrent.downloadedPosts.IndexOfKey(main.mostCurrent.linkEditText.getText().trim());
continue;
case 14:
state = 17;
if (_find!=-1) {
state = 16;
}
continue;
case 16:
state = 17;
_p = (_downloadedpost)(main.mostCurrent.downloadedPosts.Get(main.mostCurrent.linkEditText.getText().trim()));
main._currentpost = _p.Post;
main._currentuser = _p.user;
postinfoactivity._post = main._currentpost;
postinfoactivity._user = main._currentuser;
postinfoactivity._playerurl = main.mostCurrent.linkEditText.getText().trim();
Common.StartActivity(main.processBA,postinfoactivity.getObject());
break;
case 17:
state = 18;
// The downloader is initialized again with a null map for each fetch.
main.mostCurrent.downloader._initialize(main.processBA,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(Common.Null)));
Common.ProgressDialogShow2(main.mostCurrent.activityBA,BA.ObjectToCharSequence("Geting post info ..."),true);
// Waits on complete from _getpost; the progress dialog stays up until an author result arrives in
// state 31 or 32.
Common.WaitFor("complete", main.processBA, this, main.mostCurrent.downloader._getpost(main.mostCurrent.linkEditText.getText().trim()));
state = 30;
break;
case 18:
state = 23;
// Carousel posts, with Nodes not empty, and single posts both fetch the author by AuthorID; the
// two result states differ only in the field they log.
if (_result.Nodes.getSize()>0) {
state = 20;
continue;
}
state = 22;
continue;
case 20:
state = 23;
Common.WaitFor("complete", main.processBA, this, main.mostCurrent.downloader._getuser(_result.AuthorID));
state = 31;
break;
case 22:
state = 23;
Common.WaitFor("complete", main.processBA, this, main.mostCurrent.downloader._getuser(_result.AuthorID));
state = 32;
break;
case 23:
state = 26;
continue;
case 25:
state = 26;
main._showmessage("Please check your link it is not an instagram post link",14,Colors.White);
continue;
case 26:
state = 29;
continue;
case 28:
state = 29;
catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)),0);
continue;
case 29:
state = -1;
catchState = 0;
continue;
case 30:
state = 18;
// The post result is stored for the info screen and as the current post before the author fetch
// starts.
_result = (instagramdownloader._post) result[0];
postinfoactivity._post = _result;
main._currentpost = _result;
continue;
// Author result: hides the dialog, caches post and author under the trimmed link, reports the post
// through _add_post and opens the info screen.
case 31:
state = 23;
_r = (instagramdownloader._user) result[0];
Common.ProgressDialogHide();
postinfoactivity._user = _r;
Common.LogImpl("",_r.Avatar,Colors.Yellow);
main._currentuser = _r;
_dlpost.Initialize();
_dlpost.Post = _result;
_dlpost.user = _r;
_dlpost.postLink = main.mostCurrent.linkEditText.getText().trim();
main.mostCurrent.downloadedPosts.Put(_dlpost.postLink,_dlpost);
main._add_post(_result,_r);
postinfoactivity._playerurl = main.mostCurrent.linkEditText.getText().trim();
Common.StartActivity(main.processBA,postinfoactivity.getObject());
continue;
case 32:
state = 23;
_user = (instagramdownloader._user) result[0];
Common.ProgressDialogHide();
Common.LogImpl("",_user.URL,Colors.Magenta);
postinfoactivity._user = _user;
main._currentuser = _user;
_dlpost.Initialize();
_dlpost.Post = _result;
_dlpost.user = _user;
_dlpost.postLink = main.mostCurrent.linkEditText.getText().trim();
main.mostCurrent.downloadedPosts.Put(_dlpost.postLink,_dlpost);
main._add_post(_result,_user);
postinfoactivity._playerurl = main.mostCurrent.linkEditText.getText().trim();
Common.StartActivity(main.processBA,postinfoactivity.getObject());
continue;
default:
continue;
}
return;
}
}
catch (Exception e) {
// catchState 0 means no handler is active, so the exception leaves resume; otherwise the routine
// jumps to the handler state and records the exception for LastException.
if (catchState == 0)
throw e;
state = catchState;
main.processBA.setLastException(e);
}
}
}
}

/**
 * Handles the four bottom sheet ids for the post held in selectedSavedPost. It first waits for the
 * read permission; when granted, a post whose file is gone is dropped and the routine stops, while
 * a refused permission skips that check and runs the chosen action.
 */
public static class ResumableSub_bottomsheet_BottomSheetItemClick extends BA.ResumableSub {
instagramdownloader._post _po = null;
String _permission = "";
boolean _res = false;
int _inx = 0;
int _result = 0;
IntentWrapper _in = null;
main parent;
int _id;

public ResumableSub_bottomsheet_BottomSheetItemClick(main parent,int _id) {
this.parent = parent;
this._id = _id;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
continue;
case 1:
state = 87;
catchState = 80;
state = 3;
continue;
case 3:
state = 4;
catchState = 80;
// The post reference is copied first, so a later grid tap that reassigns selectedSavedPost does
// not change which post this run acts on.
_po = main.mostCurrent.selectedSavedPost;
main.mostCurrent.permissions = new RuntimePermissions();
main.mostCurrent.permissions.CheckAndRequest(main.processBA,"android.permission.READ_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", main.processBA, this, null);
state = 88;
break;
case 4:
state = 17;
if (_res) {
state = 6;
}
continue;
case 6:
state = 7;
continue;
case 7:
state = 16;
// The file path is the external root plus utils._app_folder plus the stored file name.
if (!File.Exists(File.getDirRootExternal()+utils._app_folder,_po.Filename)) {
state = 9;
}
continue;
case 9:
// the file is gone: drop it from the database and the list
state = 10;
utils._deletefilerecord(main.mostCurrent.activityBA,BA.NumberToString(_po.DownloadedTime));
// The index is read before Remove so the adapter is told which position disappeared.
_inx = main._savedfilesmap.IndexOfKey(_po.DownloadedTime);
main._savedfilesmap.Remove(_po.DownloadedTime);
main.mostCurrent.savedFilesList.getAdapter2().NotifyDataItemRemoved(_inx);
continue;
case 10:
state = 15;
// The empty state follows the record count in the database, not the map size.
if (utils._getrecordcount(main.mostCurrent.activityBA)==0) {
state = 12;
continue;
}
state = 14;
continue;
case 12:
state = 15;
main.mostCurrent.emptyAnimation.setVisible(true);
main.mostCurrent.emptyLabel.setVisible(true);
continue;
case 14:
state = 15;
main.mostCurrent.emptyAnimation.setVisible(false);
main.mostCurrent.emptyLabel.setVisible(false);
continue;
case 15:
state = 16;
main._showmessage("File not found",14,Colors.White);
// The break with nothing pending ends the routine after the message, so the chosen action does not
// run.
break;
case 16:
state = 17;
continue;
case 17:
state = 78;
// Ids match the sheet items: 1 open, 2 remove, 3 share, 4 repost; any other id ends the routine.
switch (_id) {
case 1:
state = 19;
continue;
case 2:
state = 39;
continue;
case 3:
state = 57;
continue;
case 4:
state = 71;
continue;
default:
continue;
}
case 19:
state = 20;
continue;
case 20:
state = 37;
// Both outcomes of this check open the same screens: .mp4 names go to the video player with name
// and download link, others to the image viewer at index 0.
if (utils._appfileexists(main.mostCurrent.activityBA,_po.Filename)) {
state = 22;
continue;
}
state = 30;
continue;
case 22:
state = 23;
continue;
case 23:
state = 28;
if (_po.Filename.endsWith(".mp4")) {
state = 25;
continue;
}
state = 27;
continue;
case 25:
state = 28;
videoplayeractivity._filename = _po.Filename;
videoplayeractivity._videourl = _po.DownloadLink;
Common.StartActivity(main.processBA,videoplayeractivity.getObject());
continue;
case 27:
state = 28;
imagevieweractivity._startindex = 0;
imagevieweractivity._post = _po;
Common.StartActivity(main.processBA,imagevieweractivity.getObject());
continue;
case 28:
state = 37;
continue;
case 30:
state = 31;
continue;
case 31:
state = 36;
if (_po.Filename.endsWith(".mp4")) {
state = 33;
continue;
}
state = 35;
continue;
case 33:
state = 36;
videoplayeractivity._filename = _po.Filename;
videoplayeractivity._videourl = _po.DownloadLink;
Common.StartActivity(main.processBA,videoplayeractivity.getObject());
continue;
case 35:
state = 36;
imagevieweractivity._startindex = 0;
imagevieweractivity._post = _po;
Common.StartActivity(main.processBA,imagevieweractivity.getObject());
continue;
case 36:
state = 37;
continue;
case 37:
state = 78;
continue;
case 39:
state = 40;
// Yes and Cancel dialog; state 89 stores the answer, and only DialogResponse.POSITIVE removes
// anything.
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to remove this file ?"),BA.ObjectToCharSequence("Remove"),"Yes","","Cancel",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),main.processBA,false);
Common.WaitFor("msgbox_result", main.processBA, this, null);
state = 89;
break;
case 40:
state = 55;
if (_result==DialogResponse.POSITIVE) {
state = 42;
}
continue;
case 42:
state = 43;
utils._deletefilerecord(main.mostCurrent.activityBA,BA.NumberToString(_po.DownloadedTime));
continue;
case 43:
state = 48;
// The record is deleted first and the file only if it still exists, so a missing file does not
// stop the removal.
if (File.Exists(File.getDirRootExternal()+utils._app_folder,_po.Filename)) {
state = 45;
}
continue;
case 45:
state = 48;
File.Delete(File.getDirRootExternal()+utils._app_folder,_po.Filename);
continue;
case 48:
state = 49;
// Same index-before-remove order as for a missing file.
_inx = main._savedfilesmap.IndexOfKey(_po.DownloadedTime);
main._savedfilesmap.Remove(_po.DownloadedTime);
main.mostCurrent.savedFilesList.getAdapter2().NotifyDataItemRemoved(_inx);
// Runs the media scan on the path of the file just removed.
main._showfileingallery(_po.Filename);
main._showmessage("File removed successfully",14,Colors.White);
continue;
case 49:
state = 54;
if (utils._getrecordcount(main.mostCurrent.activityBA)==0) {
state = 51;
continue;
}
state = 53;
continue;
case 51:
state = 54;
main.mostCurrent.emptyAnimation.setVisible(true);
main.mostCurrent.emptyLabel.setVisible(true);
continue;
case 53:
state = 54;
main.mostCurrent.emptyAnimation.setVisible(false);
main.mostCurrent.emptyLabel.setVisible(false);
continue;
case 54:
state = 55;
continue;
case 55:
state = 78;
continue;
case 57:
state = 58;
continue;
case 58:
state = 69;
if (File.Exists(File.getDirRootExternal()+utils._app_folder,_po.Filename)) {
state = 60;
continue;
}
state = 68;
continue;
case 60:
state = 61;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
continue;
case 61:
state = 66;
// The share type comes from pType: picture sends image/jpeg, anything else video/mp4, with a file
// provider URI as the stream.
if (_po.pType.equals("picture")) {
state = 63;
continue;
}
state = 65;
continue;
case 63:
state = 66;
_in.SetType("image/jpeg");
continue;
case 65:
state = 66;
_in.SetType("video/mp4");
continue;
case 66:
state = 69;
_in.PutExtra("android.intent.extra.STREAM",starter._fileprovider._getfileuri(_po.Filename));
// FLAG_GRANT_READ_URI_PERMISSION
_in.setFlags(1);
Common.StartActivity(main.processBA,_in.getObject());
continue;
case 68:
state = 69;
main._showmessage("First download the file",14,Colors.White);
continue;
case 69:
state = 78;
continue;
case 71:
state = 72;
continue;
case 72:
state = 77;
if (_po.Filename.endsWith(".mp4")) {
state = 74;
continue;
}
state = 76;
continue;
case 74:
state = 77;
main._repostoninstagram(_po.Filename,"video/mp4");
continue;
case 76:
state = 77;
main._repostoninstagram(_po.Filename,"image/*");
continue;
case 77:
state = 78;
continue;
case 78:
state = 87;
continue;
// Handler for any exception in the routine; it logs only in debug mode.
case 80:
state = 81;
catchState = 0;
continue;
case 81:
state = 86;
if (utils._isdebuglogging(main.mostCurrent.activityBA)) {
state = 83;
}
continue;
case 83:
state = 86;
Common.LogImpl("",BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)),0);
continue;
case 86:
state = 87;
continue;
case 87:
state = -1;
catchState = 0;
continue;
// Permission result: name and granted flag, after which state 4 branches on the flag.
case 88:
state = 4;
_permission = (String) result[0];
_res = (Boolean) result[1];
continue;
// Dialog result: the button code that state 40 compares with DialogResponse.POSITIVE.
case 89:
state = 40;
_result = (Integer) result[0];
continue;
default:
continue;
}
return;
}
}
catch (Exception e) {
if (catchState == 0)
throw e;
state = catchState;
main.processBA.setLastException(e);
}
}
}
}

/**
 * Screen setup. When the starter service is paused it starts it and waits 100 ms, then prepares
 * modules, preferences and the image loader, opens the database once, builds the views in
 * dependency order, fills the saved files grid and registers the device when utils says so;
 * exceptions are logged only in debug mode.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
main parent;
boolean _firsttime;

public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
continue;
case 1:
state = 26;
catchState = 19;
state = 3;
continue;
case 3:
state = 4;
catchState = 19;
continue;
case 4:
state = 7;
// Sleep hands control back to the message queue, so activity_create returns before setup finishes;
// state 27 then continues at state 7.
if (Common.IsPaused(main.processBA,starter.getObject())) {
state = 6;
}
continue;
case 6:
state = 7;
Common.StartService(main.processBA,starter.getObject());
Common.Sleep(main.mostCurrent.activityBA,this,100);
state = 27;
break;
case 7:
state = 8;
// Prefs is initialized here, before _initializeadpanel reads full_version and _fill_pnldownload
// reads show_info.
main.mostCurrent.listItems.Initialize();
utils._initializemodule(main.mostCurrent.activityBA);
main.mostCurrent.downloadedPosts.Initialize();
main.mostCurrent.prefs.Initialize("");
starter._crashreporter._writelog("log message...");
main.mostCurrent._activity.setColor(Colors.White);
main.mostCurrent.imageLoader.Initializer(main.processBA).Default();
utils._onmaincreate(main.mostCurrent.activityBA);
continue;
case 8:
state = 13;
// The database is process-wide, so after recreation it is already open and the Initialize call is
// skipped.
if (!main._database.IsInitialized()) {
state = 10;
}
continue;
case 10:
state = 13;
main._database.Initialize(main.mostCurrent.permissions.GetSafeDirDefaultExternal(""),utils._db_name,false);
continue;
case 13:
state = 14;
// This order is required: the ad panel sits under topPanel, the bottom bar reads topPanel height,
// the pages read _adviewheight and bottomNav height, and _refreshsavedfiles needs the grid and the
// empty views.
main._initializetoppanel();
main._initializeadpanel();
main._initializebottomnav();
main._initializepagecontainer();
main._refreshsavedfiles();
continue;
case 14:
state = 17;
// Device registration runs only when utils reports it is needed.
if (utils._shouldregisterdevice(main.mostCurrent.activityBA)) {
state = 16;
}
continue;
case 16:
state = 17;
api._registerdevice(main.mostCurrent.activityBA);
continue;
case 17:
state = 26;
continue;
case 19:
state = 20;
catchState = 0;
continue;
case 20:
state = 25;
if (utils._isdebuglogging(main.mostCurrent.activityBA)) {
state = 22;
}
continue;
case 22:
state = 25;
Common.LogImpl("",BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)),0);
continue;
case 25:
state = 26;
continue;
case 26:
state = -1;
catchState = 0;
continue;
case 27:
state = 7;
continue;
default:
continue;
}
return;
}
}
catch (Exception e) {
if (catchState == 0)
throw e;
state = catchState;
main.processBA.setLastException(e);
}
}
}
}

/**
 * Trend entry read by position from starter._trendslist; repeat is the number shown in the count
 * bubble.
 */
public static class _trends{
public boolean IsInitialized;
public String PostId;
public String PostLink;
public String PostType;
public String Preview;
public int repeat;
public void Initialize() {
IsInitialized = true;
PostId = "";
Preview = "";
repeat = 0;
PostType = "";
PostLink = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * History entry bound into the history list and stored as the loading view's tag for ILV_Click.
 */
public static class _historyitem{
public boolean IsInitialized;
public Object ItemTag;
public String PostLink;
public String PostType;
public String PreviewLink;
public void Initialize() {
IsInitialized = true;
PreviewLink = "";
PostLink = "";
PostType = "";
ItemTag = new Object();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _stickersfiles{
public String Fileid;
public boolean IsInitialized;
public String Link;
public void Initialize() {
IsInitialized = true;
Link = "";
Fileid = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _stickerpackinfo{
public List Files;
public String Id;
public boolean IsInitialized;
public float Price;
public String PriceType;
public void Initialize() {
IsInitialized = true;
Id = "";
PriceType = "";
Price = 0.0F;
Files = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Value stored in downloadedPosts under postLink; Initialize puts new empty Post and user objects
 * in place, so callers assign the real ones after it, as btnDownload does.
 */
public static class _downloadedpost{
public boolean IsInitialized;
public instagramdownloader._post Post;
public String postId;
public String postLink;
public instagramdownloader._user user;
public void Initialize() {
IsInitialized = true;
Post = new instagramdownloader._post();
user = new instagramdownloader._user();
postId = "";
postLink = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
}
