/*
 * Starts each screen that main or starter leads to and checks its first state. prefs gives the
 * shared preferences, so a test can set them before launch or read back what a switch wrote. The
 * auto-launch test sends main to the background and copies a link, expecting a new main to come up
 * holding it. The image viewer and the video player are started directly, with their static fields
 * set first, because those fields are their input. find is a depth-first search for a view by
 * class.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The screens and the service that main's start and buttons lead to: auto launch, settings, image viewer, video player. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** The preferences that starter and the settings screen share (name ""). */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE);
    }

    @Test
    public void autoLaunchBringsMainUpWithTheCopiedLink() throws Exception {
        // The preference is written before launch, so starter reads auto_launch as on.
        prefs().edit().putBoolean("auto_launch", true).commit();
        main first = AppHost.launch();
        // main has to be in the background for copying a link to bring up a new one.
        AppHost.leave(first);
        // a reel link: only Grab_Link takes it, main's resume fills the box with /p/ and /tv/ links only
        String link = "https://www.instagram.com/reel/Cx1Abc/";
        User.copy(link);
        // The new main must be a different instance from the first, and its link box must hold the
        // reel link exactly.
        AppHost.until(() -> main.mostCurrent != null && main.mostCurrent != first
                && link.equals(main.mostCurrent.linkEditText.getText()), 3000);
    }

    @Test
    public void settingsSwitchWritesThePrefAndPrivacyOpens() throws Exception {
        main m = AppHost.launch();
        User.tap(m.topPanel.getObject(), MainScreenTest.SETTINGS);
        AppHost.settle();
        View screen = settingsactivity.mostCurrent.getWindow().getDecorView();
        // The screen has a single Switch, so the first one found is the auto-launch switch.
        Switch sw = find(screen, Switch.class);
        assertFalse(sw.isChecked());
        sw.performClick();
        // Each click writes the preference at once; the default passed to getBoolean is the
        // opposite value, so only a stored value can pass.
        assertTrue(prefs().getBoolean("auto_launch", false));
        sw.performClick();
        assertFalse(prefs().getBoolean("auto_launch", true));
        User.tap(screen, "Privacy policy");
        AppHost.settle();
        // The privacy item opens privacyact, whose web view loads the policy page.
        assertEquals("https://privacy.example/privacy_policy.html", shadowOf(privacyact.mostCurrent._webview).getLastLoadedUrl());
    }

    @Test
    public void imageViewerShowsThePostsImagesFromTheIndex() throws Exception {
        AppHost.launch();
        instagramdownloader._post p = new instagramdownloader._post();
        p.Initialize();
        p.Nodes.Initialize();
        for (String u : new String[]{"https://cdn.example/1.jpg", "https://cdn.example/2.jpg", "https://cdn.example/3.jpg"})
            p.Nodes.Add(Common.createMap(new Object[]{"display_url", u}).getObject());
        imagevieweractivity._post = p;
        // Start index 2 is the last of the three nodes.
        imagevieweractivity._startindex = 2;
        Common.StartActivity(main.processBA, imagevieweractivity.getObject());
        AppHost.settle();
        RecyclerView pager = imagevieweractivity.mostCurrent._pager.getObject();
        assertEquals(3, pager.getAdapter().getItemCount());
        // The pager opens scrolled to the start index rather than to the first page.
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void videoPlayerPlaysTheSavedFileElseTheLink() throws Exception {
        AppHost.launch();
        File saved = new File(Common.File.getDirRootExternal() + utils._app_folder, "clip.mp4");
        saved.getParentFile().mkdirs();
        // An empty file is enough, because only its path reaches the player.
        saved.createNewFile();
        videoplayeractivity._filename = "clip.mp4";
        Common.StartActivity(main.processBA, videoplayeractivity.getObject());
        AppHost.settle();
        // With a file name set and the file present, the player plays the local path.
        assertEquals(saved.getPath(), shadowOf(videoplayeractivity.mostCurrent._player).getVideoPath());
        User.pressBack(videoplayeractivity.mostCurrent);
        AppHost.settle();
        // An empty file name makes the player fall back to _videourl.
        videoplayeractivity._filename = "";
        videoplayeractivity._videourl = "https://cdn.example/v.mp4";
        Common.StartActivity(main.processBA, videoplayeractivity.getObject());
        AppHost.settle();
        assertEquals("https://cdn.example/v.mp4", shadowOf(videoplayeractivity.mostCurrent._player).getVideoPath());
    }

    /** The first view of class c under v, or null. */
    static <T extends View> T find(View v, Class<T> c) {
        // The search is depth-first and visits a view before its children, so the first match in
        // tree order is returned.
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }
}
