/*
 * Shows one Instagram post with its media, author and caption, and lets the user save, copy, share
 * or repost it. Lifecycle callbacks are passed on to a BA event dispatcher. Once the first layout
 * pass gives the root view a size, the activity_create handler builds a toolbar and a media area
 * and requests the author's profile page for the avatar. The media area is a horizontal pager for
 * posts with nodes and a single image otherwise. The static fields _post, _user, _medialink and
 * _savedfilename carry the current selection between the pager, the save and share handlers and
 * the gallery step. Saving queues the link on the starter module, and the _filedownload* handlers
 * then drive the progress bar and copy, scan and record the file.
 */
package com.brariria.fastinstasaver;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.intentid;
import b4a.util.BClipboard;

import com.ZalviLor.ParsBottomSheet;
import com.sylavio.emoji.EmojiManager;
import com.sylavio.rv.Amir_RecyclerView;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.sylavio.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that owns a BALayout root and two BA contexts. processBA is created once per
 * process and shared by later instances; activityBA is rebuilt for each new instance after its
 * first layout pass. Static handlers further down reach the instance only through mostCurrent.
 */
public class postinfoactivity extends AppCompatActivity implements B4AActivity {
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Set in onPause while the instance is not finishing. The next onCreate that finds processBA
     * already built finishes that older instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance; the log line also differs.
     */
    public static boolean dontPause;
    /**
     * Instance that every static handler below works through. It is set in onCreate and onResume
     * and cleared in onPause unless dontPause is set, so those handlers need an instance to be
     * current when they run.
     */
    public static postinfoactivity mostCurrent;
    /**
     * Built by the first onCreate of the process and reused after that; the lifecycle methods
     * switch its paused flag on and off.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built. While it stays null,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    private static boolean processGlobalsRun = false;
    /**
     * Reset to false by each onCreate. WaitForLayout sets it once the root has a width, so a
     * runnable still queued from an earlier pass stops at its first check.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; that handler
     * receives it as its first-time flag.
     */
    static boolean isFirst = true;

    public Common __c = null;
    /**
     * Post and author shown on the page. _process_globals only gives them empty instances. The
     * build methods read Nodes, Caption, DownloadLink, pLink, pType, Thumbnail and AuthorID from
     * the post and the name, ID, counts, bio and URL from the user.
     */
    public static instagramdownloader._post _post = null;
    public static instagramdownloader._user _user = null;
    /**
     * Handed to the video player as its IGT url by _pnlplay_click; within this class only
     * _process_globals assigns it.
     */
    public static String _playerurl = "";
    /**
     * Link of the media the pager shows. It is set from the first node by _buildmediaview and
     * again on each page change. It stays empty for posts without nodes, and the gallery step
     * relies on that to fall back to DownloadLink.
     */
    public static String _medialink = "";
    /**
     * Name the current media is stored under, or will be. The share menu, the save handler, the
     * gallery step and the scan-completed handler all read it, so turning a page changes the file
     * each of them acts on.
     */
    public static String _savedfilename = "";
    /**
     * Each resumable sub swaps in a new RuntimePermissions before it asks for a permission.
     */
    public RuntimePermissions _permissions = null;
    /**
     * Both views receive the author's picture in _ret_onnext and then carry AuthorID in their
     * tags. The click handlers build the profile link from that tag.
     */
    public ImageViewWrapper _avatarimage = null;
    public ImageViewWrapper _accountimage = null;
    public intentid _intenthelper = null;
    public XmlLayoutBuilder _xmllayouts = null;
    /**
     * Initialised again on each share click with the event prefix bottomsheet, so item clicks
     * arrive in _bottomsheet_bottomsheetitemclick.
     */
    public ParsBottomSheet _bottomsheet = null;
    public Retrofit _httpclient = null;
    public PanelWrapper _toolbar = null;
    public AppCompatBase _appcompat = null;
    public Amir_Glide _imageloader = null;
    /**
     * Built only for posts that have nodes; its adapter and page callbacks arrive under the RVP
     * prefix.
     */
    public Amir_RecyclerView _mediapager = null;
    public ProgressBarWrapper _progressbar = null;
    /**
     * Toolbar save button. Its tag holds the link to download for posts without nodes: first
     * DownloadLink, and later any url passed to _downloadigt.
     */
    public LabelWrapper _savelabel = null;
    public EmojiManager _emojimanager = null;
    /**
     * References to the app's other modules. Handlers here read and write their public fields,
     * such as the starter's file provider and pending flag and main's saved-files map.
     */
    public main _main = null;
    public starter _starter = null;
    public api _api = null;
    public autolaunchsrv _autolaunchsrv = null;
    public firebasemessaging _firebasemessaging = null;
    public utils _utils = null;
    public imagevieweractivity _imagevieweractivity = null;
    public settingsactivity _settingsactivity = null;
    public videoplayeractivity _videoplayeractivity = null;
    public privacyact _privacyact = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises activity_permissionresult once for each permission. The flag is true when the
        // grant code is 0, which is PackageManager.PERMISSION_GRANTED. The resumable subs below
        // wait on this event to continue. Both arrays are read at the same index, so they are
        // expected to have equal length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created lazily, so an activity that never adds items keeps menuItems null.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. If reflection fails, the trace is
            // printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the B4A items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection because it exists only from API 11. Items
            // flagged addToBar are placed in the action bar; a failure only prints a trace.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul so they match the handler table that
            // processBA loaded. A click raises <name>_click with the item title as its sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here. It raises activity_actionbarhomeclick and is
        // reported as consumed; every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always allowed to show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists, so focus changes cost no dispatch
        // otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Bound to one menu item's lowercased event name; each click raises that name plus _click from
     * the UI thread.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class handle for this activity, the same form this file passes to Common.StartActivity for
     * the other activities it opens.
     */
    public static Class<?> getObject() {
        return postinfoactivity.class;
    }

    /**
     * Cached results of subExists, so each handler lookup runs once per instance rather than on
     * every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any B4A handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and the handler runs later
            // from a posted runnable. Other keys run the handler immediately and reach the
            // platform only when it does not consume them.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress either directly or as a posted runnable; keyCode is kept in a field
     * for the deferred case.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true counts as consumed. A false result for the back key finishes
            // the activity. This class's _activity_keypress returns false, so the back key ends in
            // finish() here after the handler's own Finish call.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Looked up on the first key-up only; later events reuse the cached answer.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // As with key-down, a null or true result consumes the key-up; false lets the platform
            // handle it.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // first started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never reached afterFirstLayout has no _activity yet, and an instance
        // that has been replaced must not pause the BA that the current one is using.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (postinfoactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (postinfoactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered. The next onCreate can then finish it if a
        // new instance is created while it still exists.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears previousOne on every destroy, whichever instance it pointed to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set before the resume message is posted, so the identity check in
        // ResumeMessage matches this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posts activity_resume to the handler loop and drops it if another instance became current,
     * or this one paused, in the meantime. The weak reference keeps a finished instance
     * collectable while the message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Drops the resume when this instance has been paused or replaced while the message
            // was queued.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (postinfoactivity) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first, which routes them to whatever started the request, and
        // then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which creates this instance's wrappers in _globals before
        // activity_create runs.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are set up by main's initializeProcessGlobals, found by reflection
            // from the package name. Any failure, such as a missing class, is rethrown unchecked
            // and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so WaitForLayout and afterFirstLayout recognise this instance as the one to
        // build.
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its handler table from this
        // class and stores the display density for scaling. Later instances reuse it and finish
        // any remembered earlier instance that is not this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.postinfoactivity");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (postinfoactivity).");
                p.finish();
            }
        }
        // Kept paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The previous activity context is detached from the shared BA until afterFirstLayout
        // attaches the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Each creation waits for its own first layout pass, even when an earlier instance already
        // finished one.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then pins the root's layout
     * params to the measured size and calls afterFirstLayout on the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the first layout pass has not happened, so the check is queued
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes width and height to the measured values before any view is added to the root.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds activityBA around the laid-out root, runs the process and instance globals, then
     * raises activity_create and activity_resume in that order. The second mostCurrent check skips
     * the resume if another instance became current during activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.brariria.fastinstasaver", "com.brariria.fastinstasaver.postinfoactivity");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering restarts from 0 for each new activity context.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised with the activity's objects
        // before any globals run, and the wrapper is then reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.brariria.fastinstasaver.postinfoactivity", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create, which
        // reads what they set.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (postinfoactivity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance receives false.
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (postinfoactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // invalidateOptionsMenu is called by reflection, API 11 and up, so the menu is
                // rebuilt from any items that activity_create added.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the page for the current _post. The helpers come first, then the toolbar, whose
     * height _buildmediaview uses as its top offset, then the media area. After that it picks the
     * initial file name, starts IGT resolution for /tv/ links and requests the author's profile
     * page.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._intenthelper._initialize(processBA);
        mostCurrent._imageloader.Initializer(processBA).Default();
        _buildtoolbar();
        _buildmediaview();
        // Without nodes, the name comes from DownloadLink. With nodes, it comes from the first
        // node: video_url when is_video is true, display_url otherwise. This matches the page the
        // pager opens on.
        if (_post.Nodes.getSize() == 0) {
            _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, _post.DownloadLink);
        } else {
            Map _p = new Map();
            _p = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _post.Nodes.Get(0));
            if (BA.ObjectToBoolean(_p.Get("is_video"))) {
                _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, BA.ObjectToString(_p.Get("video_url")));
            } else {
                _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, BA.ObjectToString(_p.Get("display_url")));
            }
        }
        // For /tv/ links, the starter's pending flag is set and its GetIGT sub is called with the
        // post link. _downloadigt is the handler here that stores such a url in the save label's
        // tag.
        if (_post.pLink.startsWith("https://www.instagram.com/tv/")) {
            mostCurrent._starter._pendingigtdownload = true;
            Common.LogImpl("83801108", "DownloadMode", Colors.Magenta);
            Common.CallSubNew2(processBA, mostCurrent._starter.getObject(), "GetIGT", _post.pLink);
        }
        // A new Retrofit client replaces the one _globals created. Its response events carry the
        // prefix ret, so they arrive in _ret_onnext and _ret_onerror.
        Builder _builder = new Builder();
        _builder.Initialize2(processBA);
        mostCurrent._httpclient = new Retrofit();
        mostCurrent._httpclient.Initialize(processBA, _builder);
        // Profile page is fetched to read the author's picture; the result arrives in ret_OnNext
        mostCurrent._httpclient.Get("ret", "https://www.instagram.com/" + _post.AuthorID + "/",
                (java.util.Map) Common.createMap(new Object[0]).getObject());
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Back finishes the activity. Returning false makes HandleKeyDelayed treat the key as not
     * consumed.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            mostCurrent._activity.Finish();
        }
        return false;
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Runs as a resumable sub because the Share item must wait for a permission result. The
     * synchronous steps run now, and the sub continues when activity_permissionresult is raised.
     * It is built with a null parent and works through mostCurrent.
     */
    public static void _bottomsheet_bottomsheetitemclick(int _itemid) throws Exception {
        ResumableSub_bottomsheet_BottomSheetItemClick rsub = new ResumableSub_bottomsheet_BottomSheetItemClick(null, _itemid);
        rsub.resume(processBA, null);
    }

    /**
     * Each case is one step. state holds the next step, and catchState holds the step that runs
     * when a step throws. Item 1 copies the caption. Item 2 sends the saved file with ACTION_SEND
     * after a read-permission request. Item 3 reposts it through _sharefile. Any other id ends
     * without action.
     */
    public static class ResumableSub_bottomsheet_BottomSheetItemClick extends BA.ResumableSub {
        public ResumableSub_bottomsheet_BottomSheetItemClick(postinfoactivity parent, int _itemid) {
            this.parent = parent;
            this._itemid = _itemid;
        }

        /**
         * Locals of the handler kept as fields, so their values survive the return at WaitFor and
         * the later resume.
         */
        postinfoactivity parent;
        int _itemid;
        BClipboard _clp = null;
        String _permission = "";
        boolean _result = false;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // State 72 is written and then replaced by 3 at once. The try region
                            // covers states 3 to 63, errors there go to 65, and 72 is the common
                            // exit.
                            state = 72;
                            catchState = 65;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 65;
                            break;
                        case 4:
                            state = 63;
                            // Each id jumps to its branch; an unknown id leaves state 63 and goes
                            // straight to the exit.
                            switch (_itemid) {
                                case 1:
                                    state = 6;
                                    break;
                                case 2:
                                    state = 8;
                                    break;
                                case 3:
                                    state = 38;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 6:
                            state = 63;
                            _clp = new BClipboard();
                            BClipboard.setText(mostCurrent.activityBA, postinfoactivity._post.Caption);
                            _showtoast("Caption of post copied", 14, Colors.White);
                            break;
                        case 8:
                            state = 9;
                            mostCurrent._permissions = new RuntimePermissions();
                            mostCurrent._permissions.CheckAndRequest(processBA, "android.permission.READ_EXTERNAL_STORAGE");
                            // WaitFor registers this sub for activity_permissionresult, and the
                            // method returns. The next resume starts at state 73 and carries the
                            // permission name and the grant flag.
                            Common.WaitFor("activity_permissionresult", processBA, this, null);
                            state = 73;
                            return;
                        case 9:
                            state = 36;
                            // A denied permission goes straight to 36 and ends without any
                            // message.
                            if (_result) {
                                state = 11;
                            }
                            break;
                        case 11:
                            state = 12;
                            break;
                        case 12:
                            state = 17;
                            if (mostCurrent._utils._isdebuglogging(mostCurrent.activityBA)) {
                                state = 14;
                            }
                            break;
                        case 14:
                            state = 17;
                            Common.LogImpl("84915212", postinfoactivity._savedfilename, Colors.Cyan);
                            break;
                        case 17:
                            state = 18;
                            break;
                        case 18:
                            // An empty name and a name missing from the app folder both end in the
                            // same toast.
                            if (!postinfoactivity._savedfilename.equals("")) {
                                state = 20;
                            } else {
                                state = 34;
                            }
                            break;
                        case 20:
                            state = 21;
                            break;
                        case 21:
                            // The file is looked up in the app folder under the external root, the
                            // folder the gallery step copies into.
                            if (File.Exists(File.getDirRootExternal() + mostCurrent._utils._app_folder, postinfoactivity._savedfilename)) {
                                state = 23;
                            } else {
                                state = 31;
                            }
                            break;
                        case 23:
                            state = 24;
                            _in = new IntentWrapper();
                            _in.Initialize("android.intent.action.SEND", "");
                            break;
                        case 24:
                            // A .jpg name is sent as image/jpeg. Every other name, including names
                            // that are not mp4, is sent as video/mp4.
                            if (postinfoactivity._savedfilename.endsWith(".jpg")) {
                                state = 26;
                            } else {
                                state = 28;
                            }
                            break;
                        case 26:
                            state = 29;
                            _in.SetType("image/jpeg");
                            break;
                        case 28:
                            state = 29;
                            _in.SetType("video/mp4");
                            break;
                        case 29:
                            state = 32;
                            // The stream extra is built by the starter's file provider from the
                            // saved name.
                            _in.PutExtra("android.intent.extra.STREAM",
                                    mostCurrent._starter._fileprovider._getfileuri(postinfoactivity._savedfilename));
                            // grant read access to the shared uri
                            _in.setFlags(1);
                            Common.StartActivity(processBA, _in.getObject());
                            break;
                        case 31:
                            state = 32;
                            _showtoast("First download the file", 14, Colors.White);
                            break;
                        case 32:
                            state = 35;
                            break;
                        case 34:
                            state = 35;
                            _showtoast("First download the file", 14, Colors.White);
                            break;
                        case 35:
                            state = 36;
                            break;
                        case 36:
                            state = 63;
                            break;
                        case 38:
                            state = 39;
                            break;
                        case 39:
                            if (!postinfoactivity._savedfilename.equals("")) {
                                state = 41;
                            } else {
                                state = 61;
                            }
                            break;
                        case 41:
                            state = 42;
                            break;
                        case 42:
                            state = 47;
                            if (mostCurrent._utils._isdebuglogging(mostCurrent.activityBA)) {
                                state = 44;
                            }
                            break;
                        case 44:
                            state = 47;
                            Common.LogImpl("84915234", postinfoactivity._savedfilename, Colors.Cyan);
                            break;
                        case 47:
                            state = 48;
                            break;
                        case 48:
                            // Existence is checked in the app folder, while _sharefile checks the
                            // provider's shared folder. The gallery step makes both copies.
                            if (File.Exists(File.getDirRootExternal() + mostCurrent._utils._app_folder, postinfoactivity._savedfilename)) {
                                state = 50;
                            } else {
                                state = 58;
                            }
                            break;
                        case 50:
                            state = 51;
                            break;
                        case 51:
                            if (postinfoactivity._savedfilename.endsWith(".mp4")) {
                                state = 53;
                            } else {
                                state = 55;
                            }
                            break;
                        case 53:
                            state = 56;
                            _sharefile(postinfoactivity._savedfilename, "video/*", false);
                            break;
                        case 55:
                            state = 56;
                            _sharefile(postinfoactivity._savedfilename, "image/*", false);
                            break;
                        case 56:
                            state = 59;
                            break;
                        case 58:
                            state = 59;
                            _showtoast("First download the file", 14, Colors.White);
                            break;
                        case 59:
                            state = 62;
                            break;
                        case 61:
                            state = 62;
                            _showtoast("First download the file", 14, Colors.White);
                            break;
                        case 62:
                            state = 63;
                            break;
                        case 63:
                            state = 72;
                            break;
                        // Error handler. catchState is cleared first, so an exception thrown while
                        // logging leaves resume instead of looping back here.
                        case 65:
                            state = 66;
                            catchState = 0;
                            break;
                        case 66:
                            state = 71;
                            if (mostCurrent._utils._isdebuglogging(mostCurrent.activityBA)) {
                                state = 68;
                            }
                            break;
                        case 68:
                            state = 71;
                            Common.LogImpl("84915249", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 71:
                            state = 72;
                            break;
                        case 72:
                            state = -1;
                            catchState = 0;
                            break;
                        case 73:
                            // Resume point after WaitFor. result holds the permission name and the
                            // grant flag raised by onRequestPermissionsResult, and control goes
                            // back to state 9.
                            state = 9;
                            _permission = (String) result[0];
                            _result = (Boolean) result[1];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves resume. Otherwise it is stored as the
                    // last exception and the loop continues at the handler state.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Empty. The resumable subs receive this event through WaitFor instead.
     */
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    public static String _btnback_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * The item ids 1, 2 and 3 added here are the ones the bottom-sheet click sub switches on. The
     * sheet is initialised again on every click.
     */
    public static String _btnshare_click() throws Exception {
        mostCurrent._bottomsheet.Initialize(mostCurrent.activityBA, "bottomsheet");
        mostCurrent._bottomsheet.addItem(1, "Copy", mostCurrent._xmllayouts.GetDrawable("ic_copy_48dp"));
        mostCurrent._bottomsheet.addItem(2, "Share", mostCurrent._xmllayouts.GetDrawable("ic_share_48dp"));
        mostCurrent._bottomsheet.addItem(3, "Repost", mostCurrent._xmllayouts.GetDrawable("ic_repost_48dp"));
        mostCurrent._bottomsheet.show(mostCurrent.activityBA);
        return "";
    }

    /**
     * Replaces the save label's tag with the resolved url. A later save of a post without nodes
     * then downloads this url instead of DownloadLink.
     */
    public static String _downloadigt(String _url) throws Exception {
        Common.LogImpl("84390913", _url, Colors.Yellow);
        mostCurrent._savelabel.setTag(_url);
        return "";
    }

    /**
     * Resets and hides the bar so a failed download leaves no partial progress on screen.
     */
    public static String _filedownloaderror() throws Exception {
        mostCurrent._progressbar.setProgress(0);
        mostCurrent._progressbar.setVisible(false);
        return "";
    }

    /**
     * After the toast, the gallery step runs. It asks for write permission before copying,
     * scanning and recording the file.
     */
    public static String _filedownloadfinishevent(String _filename) throws Exception {
        _showtoast("File Saved to your gallery", 14, Colors.White);
        _showfileingallery(_filename);
        return "";
    }

    public static String _filedownloadprogressevent(int _progress) throws Exception {
        mostCurrent._progressbar.setProgress(_progress);
        // At 100 the bar is reset and hidden right after showing full progress.
        if (_progress == 100) {
            mostCurrent._progressbar.setProgress(0);
            mostCurrent._progressbar.setVisible(false);
        }
        return "";
    }

    /**
     * Creates fresh wrappers for the new instance. It runs from afterFirstLayout before
     * activity_create, and it also clears _medialink and _savedfilename so nothing carries over
     * from an earlier page.
     */
    public static String _globals() throws Exception {
        mostCurrent._permissions = new RuntimePermissions();
        mostCurrent._avatarimage = new ImageViewWrapper();
        mostCurrent._accountimage = new ImageViewWrapper();
        mostCurrent._intenthelper = new intentid();
        mostCurrent._xmllayouts = new XmlLayoutBuilder();
        mostCurrent._bottomsheet = new ParsBottomSheet();
        _medialink = "";
        _savedfilename = "";
        mostCurrent._httpclient = new Retrofit();
        mostCurrent._toolbar = new PanelWrapper();
        mostCurrent._appcompat = new AppCompatBase();
        mostCurrent._imageloader = new Amir_Glide();
        mostCurrent._mediapager = new Amir_RecyclerView();
        mostCurrent._progressbar = new ProgressBarWrapper();
        mostCurrent._savelabel = new LabelWrapper();
        return "";
    }

    /**
     * The viewer receives the same _post object. It opens the image viewer for both single images
     * and pager pages.
     */
    public static String _imagepost_click() throws Exception {
        mostCurrent._imagevieweractivity._post = _post;
        // The pager position is passed only when the pager exists, that is, when the post has
        // nodes.
        if (_post.Nodes.getSize() > 0) {
            mostCurrent._imagevieweractivity._scrollposition = mostCurrent._mediapager.AsViewPager().getCurrentPage();
        }
        Common.StartActivity(processBA, mostCurrent._imagevieweractivity.getObject());
        return "";
    }

    /**
     * The sender's tag holds the author id once _ret_onnext has run. The VIEW intent is limited to
     * the Instagram package, and any exception while starting it is caught and logged instead of
     * raised.
     */
    public static String _imgaccount_click() throws Exception {
        try {
            ImageViewWrapper _s = new ImageViewWrapper();
            _s = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) Common.Sender(mostCurrent.activityBA));
            IntentWrapper _intentwrapper = new IntentWrapper();
            _intentwrapper.Initialize("android.intent.action.VIEW", "https://instagram.com/" + BA.ObjectToString(_s.getTag()));
            _intentwrapper.SetPackage("com.instagram.android");
            Common.StartActivity(processBA, _intentwrapper.getObject());
        } catch (Exception e8) {
            processBA.setLastException(e8);
            Common.LogImpl("84063240", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Same behaviour as _imgaccount_click, for the toolbar avatar; only the log id differs.
     */
    public static String _imgavatar_click() throws Exception {
        try {
            ImageViewWrapper _s = new ImageViewWrapper();
            _s = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) Common.Sender(mostCurrent.activityBA));
            IntentWrapper _intentwrapper = new IntentWrapper();
            _intentwrapper.Initialize("android.intent.action.VIEW", "https://instagram.com/" + BA.ObjectToString(_s.getTag()));
            _intentwrapper.SetPackage("com.instagram.android");
            Common.StartActivity(processBA, _intentwrapper.getObject());
        } catch (Exception e8) {
            processBA.setLastException(e8);
            Common.LogImpl("83997704", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Lays out the media area, the info card, the progress bar and the share button below the
     * toolbar. It must run after _buildtoolbar, because several positions use
     * _toolbar.getHeight().
     */
    public static String _buildmediaview() throws Exception {
        // Posts with nodes get a horizontal pager with a page indicator pushed below the status
        // bar. Other posts get one center-cropped thumbnail, plus a play overlay when pType is
        // video.
        if (_post.Nodes.getSize() > 0) {
            mostCurrent._mediapager.Initializer(mostCurrent.activityBA, "RVP").ViewPager().Horizontal().Build();
            mostCurrent._mediapager.Indicator().Color(Colors.White).ActiveColor(Colors.RGB(255, 118, 64))
                    .Gravity(Gravity.TOP, 0)
                    .Padding((int) (mostCurrent._utils._getstatusbarheight(mostCurrent.activityBA) + Common.DipToCurrent(10)))
                    .Build();
            mostCurrent._mediapager.DefaultAdapter();
            // Media fills the full width and 60% of the height and starts at the toolbar's bottom
            // edge.
            mostCurrent._activity.AddView(mostCurrent._mediapager.getObject(), 0, mostCurrent._toolbar.getHeight(),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
            Map _p = new Map();
            _p = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _post.Nodes.Get(0));
            // The initial _medialink follows the first node, just as the initial file name in
            // _activity_create does.
            if (_p.Get("is_video").equals(true)) {
                _medialink = BA.ObjectToString(_p.Get("video_url"));
            } else {
                _medialink = BA.ObjectToString(_p.Get("display_url"));
            }
        } else {
            ImageViewWrapper _img = new ImageViewWrapper();
            _img.Initialize(mostCurrent.activityBA, "imagePost");
            mostCurrent._activity.AddView(_img.getObject(), 0, mostCurrent._toolbar.getHeight(),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
            // The image starts with a Null tag before the thumbnail is loaded into it.
            _img.setTag(Common.Null);
            mostCurrent._imageloader.Load(_post.Thumbnail).Apply(mostCurrent._imageloader.getRO().CenterCrop())
                    .Into(_img.getObject());
            // Only single posts of type video get the overlay; its click opens the player through
            // _pnlplay_click.
            if (_post.pType.equals("video")) {
                PanelWrapper _pnlplay = new PanelWrapper();
                _pnlplay.Initialize(mostCurrent.activityBA, "pnlPlay");
                // The 96 dip panel starts half its width left of 50%x, which centres it
                // horizontally. On a 360 dip wide screen its left edge is 180 - 48 = 132 dip.
                mostCurrent._activity.AddView(_pnlplay.getObject(),
                        Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(48),
                        Common.PerYToCurrent(35.0F, mostCurrent.activityBA) - Common.DipToCurrent(32),
                        Common.DipToCurrent(96), Common.DipToCurrent(96));
                // The shadow asset is scaled to the panel's width in both directions, and FILL
                // gravity stretches it over the square panel.
                BitmapDrawable _drawable = _pnlplay.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),
                        "shadow.png", _pnlplay.getWidth(), _pnlplay.getWidth(), false).getObject());
                _drawable.setGravity(Gravity.FILL);
                LabelWrapper _lblplay = new LabelWrapper();
                _lblplay.Initialize(mostCurrent.activityBA, "");
                _pnlplay.AddView(_lblplay.getObject(), 0, 0, _pnlplay.getWidth(), _pnlplay.getWidth());
                _lblplay.setTypeface(TypefaceWrapper.getMATERIALICONS());
                _lblplay.setTextColor(mostCurrent._utils.primaryColor);
                _lblplay.setTextSize(48.0F);
                _lblplay.setGravity(Gravity.CENTER);
                _lblplay.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe037))));
            }
        }
        // The info card starts at 62%y and sits 16 dip from each side, with a width of 100%x minus
        // 32 dip. The ColorDrawable gives it rounded corners and a one-dip light grey border.
        PanelWrapper _pnlmediainfo = new PanelWrapper();
        _pnlmediainfo.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(_pnlmediainfo.getObject(), Common.DipToCurrent(16),
                Common.PerYToCurrent(62.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(32),
                Common.PerYToCurrent(45.0F, mostCurrent.activityBA));
        ColorDrawable _cw = new ColorDrawable();
        _cw.Initialize2(Colors.RGB(252, 252, 252), Common.DipToCurrent(24), Common.DipToCurrent(1), Colors.LightGray);
        _pnlmediainfo.setBackground(_cw.getObject());
        mostCurrent._accountimage.Initialize(mostCurrent.activityBA, "imgAccount");
        _pnlmediainfo.AddView(mostCurrent._accountimage.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
                Common.DipToCurrent(48), Common.DipToCurrent(48));
        LabelWrapper _lblusername = new LabelWrapper();
        _lblusername.Initialize(mostCurrent.activityBA, "");
        // The label top is the account image's centre minus 25 dip: 16 + 48 / 2 - 25 = 15 dip. The
        // 60 dip label therefore begins just above the 48 dip image and spans past it.
        _pnlmediainfo.AddView(_lblusername.getObject(), Common.DipToCurrent(80),
                (int) (mostCurrent._accountimage.getTop() + mostCurrent._accountimage.getHeight() / 2.0 - Common.DipToCurrent(25)),
                _pnlmediainfo.getWidth() - Common.DipToCurrent(95), Common.DipToCurrent(60));
        _lblusername.setTypeface(mostCurrent._utils._font_poppins_reqular.getObject());
        _lblusername.setGravity(Gravity.TOP + Gravity.LEFT);
        _lblusername.setTextColor(Colors.DarkGray);
        _lblusername.setTextSize(12.0F);
        _lblusername.setSingleLine(false);
        _lblusername.setEllipsize("END");
        CSBuilder _builder = new CSBuilder();
        // The user id is shown large and bold, followed by follower and following counts on their
        // own lines. Labels use the primary colour and values use dark grey.
        _builder.Initialize().Typeface(mostCurrent._utils._font_poppins_reqular.getObject()).Size(16).Bold()
                .Append(BA.ObjectToCharSequence(_user.ID)).Pop();
        _builder.Size(11).Bold().Color(mostCurrent._utils.primaryColor).Append(BA.ObjectToCharSequence("\nFollowers :  "));
        _builder.Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_user.Followers)).Append(BA.ObjectToCharSequence("\n"));
        _builder.Color(mostCurrent._utils.primaryColor).Append(BA.ObjectToCharSequence("Following :  "))
                .Color(Colors.DarkGray).Append(BA.ObjectToCharSequence(_user.Following)).PopAll();
        _lblusername.setText(BA.ObjectToCharSequence(_builder.getObject()));
        LabelWrapper _lblcaptionposttf = new LabelWrapper();
        _lblcaptionposttf.Initialize(mostCurrent.activityBA, "");
        _pnlmediainfo.AddView(_lblcaptionposttf.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(80),
                _pnlmediainfo.getWidth() - Common.DipToCurrent(32), _pnlmediainfo.getHeight() - Common.DipToCurrent(130));
        _lblcaptionposttf.setTypeface(mostCurrent._utils._font_poppins_reqular.getObject());
        _lblcaptionposttf.setGravity(Gravity.TOP);
        _lblcaptionposttf.setTextColor(Colors.DarkGray);
        _lblcaptionposttf.setTextSize(14.0F);
        // Caption, bio and the user's URL are joined with blank lines into a single label.
        _lblcaptionposttf.setText(BA.ObjectToCharSequence(_post.Caption + "\n\n" + _user.Bio + "\n\n" + _user.URL));
        // Auto-linking and scrolling are applied to that label so long captions stay readable
        // inside the card's fixed height.
        mostCurrent._utils._applyautolinkmask(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _lblcaptionposttf.getObject()), 15);
        mostCurrent._utils._enablescrolling(mostCurrent.activityBA, _lblcaptionposttf);
        mostCurrent._progressbar.Initialize(mostCurrent.activityBA, "");
        // The 5 dip bar sits right under the toolbar and stays hidden until a save starts a
        // download.
        mostCurrent._activity.AddView(mostCurrent._progressbar.getObject(), 0, mostCurrent._toolbar.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(5));
        mostCurrent._progressbar.setVisible(false);
        // The share button sits in the card's top-right corner, 56 dip in from the right edge; its
        // click opens the bottom sheet.
        LabelWrapper _btnshare = new LabelWrapper();
        _btnshare.Initialize(mostCurrent.activityBA, "btnShare");
        _pnlmediainfo.AddView(_btnshare.getObject(), _pnlmediainfo.getWidth() - Common.DipToCurrent(56), Common.DipToCurrent(5),
                Common.DipToCurrent(50), Common.DipToCurrent(50));
        _btnshare.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _btnshare.setGravity(Gravity.CENTER);
        _btnshare.setTextColor(mostCurrent._utils.primaryColor);
        _btnshare.setTextSize(26.0F);
        _btnshare.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe80d))));
        mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA, _btnshare.getObject(), true);
        return "";
    }

    /**
     * Builds the 56 dip toolbar with a back button, the avatar, the user's name and the save
     * button. _buildmediaview reads this toolbar's height, so this method must run first.
     */
    public static String _buildtoolbar() throws Exception {
        mostCurrent._toolbar.Initialize(mostCurrent.activityBA, "");
        // The toolbar takes the theme's colorPrimary. Its children use its height as their own.
        mostCurrent._activity.AddView(mostCurrent._toolbar.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
        mostCurrent._toolbar.setColor(mostCurrent._appcompat.GetThemeAttribute(mostCurrent.activityBA, "colorPrimary"));
        mostCurrent._toolbar.setElevation(Common.DipToCurrent(2));
        LabelWrapper _lblback = new LabelWrapper();
        _lblback.Initialize(mostCurrent.activityBA, "btnBack");
        mostCurrent._toolbar.AddView(_lblback.getObject(), Common.DipToCurrent(5), 0, Common.DipToCurrent(50),
                mostCurrent._toolbar.getHeight());
        _lblback.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lblback.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe5c4))));
        _lblback.setTextSize(28.0F);
        _lblback.setTextColor(mostCurrent._utils.primaryColor);
        _lblback.setGravity(Gravity.CENTER);
        mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA, _lblback.getObject(), true);
        // The avatar starts with a Null tag and receives the author id only after the profile
        // picture has loaded.
        mostCurrent._avatarimage.Initialize(mostCurrent.activityBA, "imgAvatar");
        mostCurrent._avatarimage.setTag(Common.Null);
        mostCurrent._toolbar.AddView(mostCurrent._avatarimage.getObject(), Common.DipToCurrent(60), Common.DipToCurrent(7),
                Common.DipToCurrent(42), Common.DipToCurrent(42));
        LabelWrapper _title = new LabelWrapper();
        _title.Initialize(mostCurrent.activityBA, "");
        mostCurrent._toolbar.AddView(_title.getObject(), Common.DipToCurrent(115), 0, Common.DipToCurrent(185),
                mostCurrent._toolbar.getHeight());
        _title.setText(BA.ObjectToCharSequence(_user.Name));
        _title.setTypeface(mostCurrent._utils._font_poppins_reqular.getObject());
        _title.setTextColor(Colors.DarkGray);
        _title.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
        _title.setTextSize(14.0F);
        _title.setSingleLine(true);
        _title.setEllipsize("END");
        mostCurrent._savelabel.Initialize(mostCurrent.activityBA, "lblSaveSingleFile");
        // The save button occupies the last 50 dip of the row, starting at 100%x minus 50 dip.
        mostCurrent._toolbar.AddView(mostCurrent._savelabel.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50), 0,
                Common.DipToCurrent(50), mostCurrent._toolbar.getHeight());
        mostCurrent._savelabel.setTextColor(mostCurrent._utils.primaryColor);
        mostCurrent._savelabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
        mostCurrent._savelabel.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe161))));
        mostCurrent._savelabel.setGravity(Gravity.CENTER);
        mostCurrent._savelabel.setTextSize(26.0F);
        // The post's DownloadLink is the default download target for posts without nodes.
        mostCurrent._savelabel.setTag(_post.DownloadLink);
        mostCurrent._appcompat.SetClickEffect(mostCurrent.activityBA, mostCurrent._savelabel.getObject(), true);
        return "";
    }

    /**
     * Only logs the current media link.
     */
    public static String _lblsavemultifile_click() throws Exception {
        Common.LogImpl("84718593", _medialink, 0);
        return "";
    }

    /**
     * Starts the save sub. It runs until the permission request and continues when
     * activity_permissionresult arrives.
     */
    public static void _lblsavesinglefile_click() throws Exception {
        ResumableSub_lblSaveSingleFile_Click rsub = new ResumableSub_lblSaveSingleFile_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Saves the current media. It asks for WRITE_EXTERNAL_STORAGE first; without it only a toast
     * is shown. The file name runs from the last "/" through the extension. Example: for
     * ".../t51/123_n.jpg?stp=x" the name is "123_n.jpg"; a link without the expected extension
     * gets the name utils.GetFileName gives it. A name already present in the app folder is not
     * downloaded again.
     */
    public static class ResumableSub_lblSaveSingleFile_Click extends BA.ResumableSub {
        public ResumableSub_lblSaveSingleFile_Click(postinfoactivity parent) {
            this.parent = parent;
        }

        postinfoactivity parent;
        /**
         * _i holds a slash index used to cut the name out of a node link.
         */
        int _i = 0;
        String _t = "";
        String _permission = "";
        boolean _result = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._permissions = new RuntimePermissions();
                        _i = 0;
                        // _t is a copy of the label's tag taken before the permission request;
                        // names for posts without nodes are derived from it.
                        _t = BA.ObjectToString(mostCurrent._savelabel.getTag());
                        mostCurrent._permissions.CheckAndRequest(processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
                        Common.WaitFor("activity_permissionresult", processBA, this, null);
                        state = 36;
                        return;
                    case 1:
                        // A denied permission goes to 34, which shows the permission toast and
                        // ends.
                        if (_result) {
                            state = 3;
                        } else {
                            state = 34;
                        }
                        break;
                    case 3:
                        state = 4;
                        // The app folder is created, and the name is cleared before it is derived
                        // again for the current media.
                        mostCurrent._utils._createappfolder(mostCurrent.activityBA);
                        _savedfilename = "";
                        break;
                    case 4:
                        // Posts with nodes name the file from _medialink, the visible node's link;
                        // others name it from the tag copy.
                        if (_post.Nodes.getSize() > 0) {
                            state = 6;
                        } else {
                            state = 14;
                        }
                        break;
                    case 6:
                        state = 7;
                        _i = _medialink.lastIndexOf("/");
                        break;
                    case 7:
                        if (_medialink.contains(".mp4")) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        _savedfilename = _medialink.substring(_i + 1, _medialink.indexOf(".mp4") + 4);
                        break;
                    case 11:
                        state = 12;
                        _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, _medialink);
                        break;
                    case 12:
                        state = 21;
                        break;
                    case 14:
                        state = 15;
                        _i = _t.lastIndexOf("/");
                        break;
                    case 15:
                        // Both branches name the file from the tag copy through utils.
                        if (_post.pType.equals("video")) {
                            state = 17;
                        } else {
                            state = 19;
                        }
                        break;
                    case 17:
                        state = 20;
                        _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, _t);
                        break;
                    case 19:
                        state = 20;
                        _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, _t);
                        break;
                    case 20:
                        state = 21;
                        break;
                    case 21:
                        // If a file of that name already exists in the app folder, no download
                        // starts and a toast is shown instead.
                        if (!File.Exists(File.getDirRootExternal() + mostCurrent._utils._app_folder, _savedfilename)) {
                            state = 23;
                        } else {
                            state = 31;
                        }
                        break;
                    case 23:
                        state = 24;
                        // The bar is shown before the download is queued; the progress and error
                        // handlers hide it again.
                        mostCurrent._progressbar.setVisible(true);
                        break;
                    case 24:
                        if (_post.Nodes.getSize() > 0) {
                            state = 26;
                        } else {
                            state = 28;
                        }
                        break;
                    case 26:
                        state = 29;
                        // CallSubDelayed2 queues DownloadMedia on the starter. It passes the node
                        // link, or, for posts without nodes, the label's tag read again at this
                        // point.
                        Common.CallSubDelayed2(processBA, mostCurrent._starter.getObject(), "DownloadMedia", _medialink);
                        break;
                    case 28:
                        state = 29;
                        Common.CallSubDelayed2(processBA, mostCurrent._starter.getObject(), "DownloadMedia",
                                mostCurrent._savelabel.getTag());
                        break;
                    case 29:
                        state = 32;
                        break;
                    case 31:
                        state = 32;
                        _showtoast("File already downloaded", 14, Colors.White);
                        break;
                    case 32:
                        state = 35;
                        break;
                    case 34:
                        state = 35;
                        _showtoast("Permission needed", 14, Colors.White);
                        break;
                    case 35:
                        state = -1;
                        break;
                    case 36:
                        // Resume point after WaitFor: it reads the name and grant flag and goes
                        // back to state 1.
                        state = 1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens the player for a single video post, passing _playerurl, the post and DownloadLink as
     * the file name.
     */
    public static String _pnlplay_click() throws Exception {
        mostCurrent._videoplayeractivity._igturl = _playerurl;
        mostCurrent._videoplayeractivity._post = _post;
        mostCurrent._videoplayeractivity._filename = _post.DownloadLink;
        Common.StartActivity(processBA, mostCurrent._videoplayeractivity.getObject());
        return "";
    }

    /**
     * Opens the player for a pager page. The sender's tag holds that node's video_url, set in
     * _rvp_onbindviewholder.
     */
    public static String _pnlplay2_click() throws Exception {
        PanelWrapper _pnl = new PanelWrapper();
        _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        mostCurrent._videoplayeractivity._filename = BA.ObjectToString(_pnl.getTag());
        Common.StartActivity(processBA, mostCurrent._videoplayeractivity.getObject());
        return "";
    }

    /**
     * Gives the process-wide post and user fresh empty instances and clears the player url.
     */
    public static String _process_globals() throws Exception {
        _post = new instagramdownloader._post();
        _user = new instagramdownloader._user();
        _playerurl = "";
        return "";
    }

    /**
     * A failed profile request is only logged, and the avatar views keep their Null tags.
     */
    public static String _ret_onerror(String _res, int _status) throws Exception {
        Common.LogImpl("83866625", _res, 0);
        return "";
    }

    /**
     * Reads the profile page returned for the ret request and loads the picture into both avatar
     * views with a circle crop. Tags are cleared before the loads and set to AuthorID afterwards,
     * so profile clicks then open the author's page.
     */
    public static String _ret_onnext(Amir_ResponseBody _res) throws Exception {
        String _res2 = _res.getString();
        // read the og:image url from the profile page html
        int _from = _res2.indexOf("<meta property=\"og:image\" content=\"");
        // The url starts right after the 35-character search string and ends at the next double
        // quote, searched from two characters later. If the tag begins at index 100, the url
        // begins at 135.
        String _url = _res2.substring(_from + 35, _res2.indexOf("\"", _from + 37));
        mostCurrent._accountimage.setTag(Common.Null);
        mostCurrent._avatarimage.setTag(Common.Null);
        mostCurrent._imageloader.Load(_url).Apply(mostCurrent._imageloader.getRO().CircleCrop())
                .Into(mostCurrent._accountimage.getObject());
        mostCurrent._imageloader.Load(_url).Apply(mostCurrent._imageloader.getRO().CircleCrop())
                .Into(mostCurrent._avatarimage.getObject());
        mostCurrent._accountimage.setTag(_post.AuthorID);
        mostCurrent._avatarimage.setTag(_post.AuthorID);
        return "";
    }

    /**
     * Page count for the pager: one page per node.
     */
    public static int _rvp_getitemcount() throws Exception {
        return _post.Nodes.getSize();
    }

    /**
     * Relies on the child order from _rvp_oncreateviewholder: view 0 is the image and view 1 is
     * the play panel. The panel's tag receives the node's video_url for _pnlplay2_click, and the
     * panel is visible only when is_video is true.
     */
    public static String _rvp_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        ImageViewWrapper _displayimag = new ImageViewWrapper();
        _displayimag = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _holder.GetView(0).getObject());
        PanelWrapper _pnlplay = new PanelWrapper();
        _pnlplay = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(1).getObject());
        // Uses a new Glide instance for each bind, loading display_url as a bitmap with a center
        // crop.
        Amir_Glide _glid = new Amir_Glide();
        _glid.Initializer(processBA).Default();
        Map _mp = new Map();
        _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _post.Nodes.Get(_position));
        String _imgurl = BA.ObjectToString(_mp.Get("display_url"));
        _pnlplay.setTag(_mp.Get("video_url"));
        if (_mp.Get("is_video").equals(true)) {
            _pnlplay.setVisible(true);
        } else {
            _pnlplay.setVisible(false);
        }
        _glid.As().Bitmap().LoadURL(_imgurl).Apply(_glid.getRO().CenterCrop()).Into(_displayimag.getObject());
        // Each page holder is set to the full screen height, 100%y.
        _holder.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Adds the image first and the play panel second, the order _rvp_onbindviewholder depends on
     * when it reads views 0 and 1.
     */
    public static String _rvp_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
        ImageViewWrapper _img = new ImageViewWrapper();
        _img.Initialize(mostCurrent.activityBA, "imagePost");
        _holder.AddView(_img.getObject(), 0, 0, _holder.getWidth(), Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
        PanelWrapper _pnlplay = new PanelWrapper();
        _pnlplay.Initialize(mostCurrent.activityBA, "pnlPlay2");
        // The play panel is centred horizontally at 50%x minus half of 96 dip and placed at 20%y,
        // inside the 60%y image.
        _holder.AddView(_pnlplay.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(48),
                Common.PerYToCurrent(20.0F, mostCurrent.activityBA), Common.DipToCurrent(96), Common.DipToCurrent(96));
        BitmapDrawable _drawable = _pnlplay.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),
                "shadow.png", _pnlplay.getWidth(), _pnlplay.getWidth(), false).getObject());
        _drawable.setGravity(Gravity.FILL);
        LabelWrapper _lblplay = new LabelWrapper();
        _lblplay.Initialize(mostCurrent.activityBA, "");
        _pnlplay.AddView(_lblplay.getObject(), 0, 0, _pnlplay.getWidth(), _pnlplay.getWidth());
        _lblplay.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lblplay.setTextColor(mostCurrent._utils.primaryColor);
        _lblplay.setTextSize(48.0F);
        _lblplay.setGravity(Gravity.CENTER);
        _lblplay.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe037))));
        return "";
    }

    /**
     * Keeps the viewer position, _medialink and _savedfilename in step with the visible node, so
     * save, share and the gallery step act on that node. The viewer position is read from the
     * pager itself rather than from the _position argument.
     */
    public static String _rvp_onpagechanged(int _oldposition, int _position) throws Exception {
        mostCurrent._imagevieweractivity._scrollposition = mostCurrent._mediapager.AsViewPager().getCurrentPage();
        Map _mp = new Map();
        _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _post.Nodes.Get(_position));
        if (_mp.Get("is_video").equals(true)) {
            _medialink = BA.ObjectToString(_mp.Get("video_url"));
            _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, BA.ObjectToString(_mp.Get("video_url")));
        } else {
            _medialink = BA.ObjectToString(_mp.Get("display_url"));
            _savedfilename = mostCurrent._utils._getfilename(mostCurrent.activityBA, BA.ObjectToString(_mp.Get("display_url")));
        }
        return "";
    }

    /**
     * Raised through the ScanCompleted listener that the gallery step creates. If the safe
     * Downloads directory still holds a file named by the current _savedfilename, it is deleted
     * there.
     */
    public static Object _scancompleted_event(String _eventname, Object[] _args) throws Exception {
        if (File.Exists(mostCurrent._starter._permissions.GetSafeDirDefaultExternal("Downloads"), _savedfilename)) {
            File.Delete(mostCurrent._starter._permissions.GetSafeDirDefaultExternal("Downloads"), _savedfilename);
        }
        return Common.Null;
    }

    /**
     * Sends the file with ACTION_SEND to a fixed Instagram or Twitter component, using the given
     * mime type. Exceptions are recorded and logged only when debug logging is on.
     */
    public static String _sharefile(String _filename, String _mimetype, boolean _totwitter) throws Exception {
        try {
            // The file must exist in the provider's shared folder; otherwise a plain toast asks
            // the user to download it first.
            if (File.Exists(mostCurrent._starter._fileprovider._sharedfolder, _filename)) {
                IntentWrapper _in = new IntentWrapper();
                _in.Initialize("android.intent.action.SEND", "");
                _in.SetType(_mimetype);
                _in.PutExtra("android.intent.extra.STREAM", mostCurrent._starter._fileprovider._getfileuri(_filename));
                // The target app must be installed, checked by name; if it is missing, only a
                // toast is shown and no activity is started.
                if (_totwitter) {
                    _in.SetComponent("com.twitter.android/com.twitter.composer.ComposerActivity");
                } else {
                    _in.SetComponent("com.instagram.android/com.instagram.share.handleractivity.ShareHandlerActivity");
                }
                if (!_totwitter) {
                    if (mostCurrent._utils._isappinstalled(mostCurrent.activityBA, "Instagram")) {
                        Common.StartActivity(processBA, _in.getObject());
                    } else {
                        _showtoast("Instagram not installed", 14, Colors.White);
                    }
                } else {
                    if (mostCurrent._utils._isappinstalled(mostCurrent.activityBA, "Twitter")) {
                        Common.StartActivity(processBA, _in.getObject());
                    } else {
                        _showtoast("Twitter not installed", 14, Colors.White);
                    }
                }
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Firstly you should download the file"), false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            if (mostCurrent._utils._isdebuglogging(mostCurrent.activityBA)) {
                Common.LogImpl("84980765", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Starts the gallery sub; it continues after the write-permission result arrives.
     */
    public static void _showfileingallery(String _filename) throws Exception {
        ResumableSub_ShowFileInGallery rsub = new ResumableSub_ShowFileInGallery(null, _filename);
        rsub.resume(processBA, null);
    }

    /**
     * Runs after a download finishes. With write permission, it copies the file from the safe
     * Downloads directory to the app folder and then to the provider's shared folder. It then has
     * the media scanner index the app-folder copy and records the download in main's map and
     * through utils. A denied permission skips all of this silently, and any exception jumps to
     * state 40, which logs it.
     */
    public static class ResumableSub_ShowFileInGallery extends BA.ResumableSub {
        public ResumableSub_ShowFileInGallery(postinfoactivity parent, String _filename) {
            this.parent = parent;
            this._filename = _filename;
        }

        postinfoactivity parent;
        String _filename;
        String _permission = "";
        boolean _result = false;
        String _filepath = "";
        Phone _phone = null;
        IntentWrapper _scanintent = null;
        JavaObject _mediacontext = null;
        JavaObject _mediascannerconnection = null;
        Object _interface = null;
        /**
         * These fields shadow the static _post and _savedfilename, so the code below writes
         * postinfoactivity._post or postinfoactivity._savedfilename when it means the page's
         * values.
         */
        instagramdownloader._post _post = null;
        String _savedfilename = "";
        String _filetype = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 41;
                            catchState = 40;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 40;
                            // As in the other subs, a new RuntimePermissions is created before the
                            // request, and state 42 picks up the result.
                            mostCurrent._permissions = new RuntimePermissions();
                            mostCurrent._permissions.CheckAndRequest(processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
                            Common.WaitFor("activity_permissionresult", processBA, this, null);
                            state = 42;
                            return;
                        case 4:
                            state = 38;
                            if (_result) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            // The app-folder copy must exist before the second copy reads from it,
                            // so the order of the two copies matters.
                            File.Copy(mostCurrent._permissions.GetSafeDirDefaultExternal("Downloads"), _filename,
                                    File.getDirRootExternal() + mostCurrent._utils._app_folder, _filename);
                            File.Copy(File.getDirRootExternal() + mostCurrent._utils._app_folder, _filename,
                                    mostCurrent._starter._fileprovider._sharedfolder, _filename);
                            Common.LogImpl("85046280", "File EXIST : "
                                    + BA.ObjectToString(File.Exists(mostCurrent._starter._fileprovider._sharedfolder, _filename)), 0);
                            // The path handed to the scanner points at the app-folder copy, not
                            // the Downloads one.
                            _filepath = File.Combine(File.getDirRootExternal() + mostCurrent._utils._app_folder, _filename);
                            _phone = new Phone();
                            break;
                        case 7:
                            if (Phone.getSdkVersion() <= 18) {
                                state = 9;
                            } else {
                                state = 11;
                            }
                            break;
                        case 9:
                            state = 18;
                            _scanintent = new IntentWrapper();
                            _scanintent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE", "file://" + _filepath);
                            Phone.SendBroadcastIntent(_scanintent.getObject());
                            break;
                        case 11:
                            state = 12;
                            _mediacontext = new JavaObject();
                            _mediacontext.InitializeContext(processBA);
                            _mediascannerconnection = new JavaObject();
                            _mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
                            // The listener raises ScanCompleted events, which _scancompleted_event
                            // handles.
                            _interface = _mediascannerconnection.CreateEventFromUI(processBA,
                                    "android.media.MediaScannerConnection.OnScanCompletedListener", "ScanCompleted", Common.Null);
                            break;
                        case 12:
                            // mp4 names are scanned as video/mp4; every other name is scanned as
                            // image/jpeg.
                            if (_filename.endsWith(".mp4")) {
                                state = 14;
                            } else {
                                state = 16;
                            }
                            break;
                        case 14:
                            state = 17;
                            _mediascannerconnection.RunMethod("scanFile", new Object[] {_mediacontext.getObject(),
                                    new String[] {_filepath}, new String[] {"video/mp4"}, _interface});
                            break;
                        case 16:
                            state = 17;
                            _mediascannerconnection.RunMethod("scanFile", new Object[] {_mediacontext.getObject(),
                                    new String[] {_filepath}, new String[] {"image/jpeg"}, _interface});
                            break;
                        case 17:
                            state = 18;
                            break;
                        case 18:
                            state = 37;
                            // A record is written only when a saved name is known; an empty name
                            // skips straight to the end.
                            if (!postinfoactivity._savedfilename.equals("")) {
                                state = 20;
                            }
                            break;
                        case 20:
                            state = 21;
                            Common.LogImpl("85046303", postinfoactivity._savedfilename, Colors.Cyan);
                            Common.LogImpl("85046304", _medialink, Colors.Yellow);
                            // A new post with the fields that main reads back from a file record,
                            // so that saving another node of the page's post leaves this one as it is.
                            _post = new instagramdownloader._post();
                            _post.Initialize();
                            _post.pID = postinfoactivity._post.pID;
                            _post.pLink = postinfoactivity._post.pLink;
                            _post.pType = postinfoactivity._post.pType;
                            _post.Thumbnail = postinfoactivity._post.Thumbnail;
                            _post.DownloadedTime = DateTime.getNow();
                            _post.Filename = postinfoactivity._savedfilename;
                            break;
                        case 21:
                            // Posts without nodes leave _medialink empty, so the record stores
                            // DownloadLink. Otherwise it stores the visible node's link.
                            if (_medialink.equals("")) {
                                state = 23;
                            } else {
                                state = 25;
                            }
                            break;
                        case 23:
                            state = 28;
                            _post.DownloadLink = postinfoactivity._post.DownloadLink;
                            break;
                        case 25:
                            state = 28;
                            _post.DownloadLink = _medialink;
                            break;
                        case 28:
                            state = 29;
                            // The map is keyed by DownloadedTime and sorted again. main is only
                            // flagged to update its adapter; it is not refreshed from here.
                            mostCurrent._main._savedfilesmap.Put(_post.DownloadedTime, _post);
                            mostCurrent._main._savedfilesmap.SortKeys(false, false);
                            mostCurrent._main._updateadapterpending = true;
                            // The static name is copied into the local field so the type choice
                            // below reads one stable value.
                            _savedfilename = postinfoactivity._savedfilename;
                            _filetype = "";
                            break;
                        case 29:
                            if (_savedfilename.endsWith(".mp4")) {
                                state = 31;
                            } else {
                                state = 33;
                            }
                            break;
                        case 31:
                            state = 36;
                            _filetype = "video";
                            break;
                        case 33:
                            state = 36;
                            _filetype = "picture";
                            break;
                        case 36:
                            state = 37;
                            // utils gets its own DateTime.getNow call, so its timestamp can differ
                            // slightly from the map key.
                            mostCurrent._utils._insertfilerecord(mostCurrent.activityBA, postinfoactivity._savedfilename,
                                    _filetype, _post.pLink, _post.DownloadLink, _post.pID, DateTime.getNow());
                            break;
                        case 37:
                            state = 38;
                            break;
                        case 38:
                            state = 41;
                            break;
                        // Error handler: catchState is cleared before logging, and the sub then
                        // ends through 41.
                        case 40:
                            state = 41;
                            catchState = 0;
                            Common.LogImpl("85046323", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 41:
                            state = -1;
                            catchState = 0;
                            break;
                        // Resume point with the permission result; control goes back to state 4.
                        case 42:
                            state = 4;
                            _permission = (String) result[0];
                            _result = (Boolean) result[1];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Same catch rule as the other subs: with catchState 0 the exception
                    // propagates, otherwise the sub continues at the handler state.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Wraps the message in a bold, centred span with the app font, the given size and the given
     * colour, then shows it as a toast.
     */
    public static String _showtoast(String _msg, int _txtsize, int _color) throws Exception {
        CSBuilder _builder = new CSBuilder();
        _builder.Initialize().Bold().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        _builder.Typeface(mostCurrent._utils._font_poppins_reqular.getObject()).Size(_txtsize).Color(_color);
        _builder.Append(BA.ObjectToCharSequence(_msg));
        _builder.PopAll();
        // true is passed as the long-duration flag.
        Common.ToastMessageShow(BA.ObjectToCharSequence(_builder.getObject()), true);
        return "";
    }
}
