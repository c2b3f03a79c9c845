/*
 * Exercises the saved-files page of main. saved builds a post the way a finished save leaves it
 * and tells main's list about it. onSavedFiles brings the page to the front. tile locates a post's
 * row by its tag, and sheet taps that row and then an item of the sheet it opens. Each test puts
 * one or two posts in place, then checks what Open, Remove or Share does to the files, to
 * main._savedfilesmap and to the list.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The saved-files page: a tile's sheet opens, removes (after asking) and shares the saved file. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {
    /**
     * A saved post as postinfoactivity's save leaves it: its file in the app and shared folders, the post in main's map
     * by save time; then main's list is told (the app's own refresh reads table tblFiles, which the hidden DB name lacks).
     */
    static instagramdownloader._post saved(main m, String filename, long time) throws Exception {
        instagramdownloader._post p = new instagramdownloader._post();
        p.Initialize();
        p.Filename = filename;
        p.DownloadedTime = time;
        // The type is chosen by extension: "clip.mp4" gives video, anything else gives picture.
        p.pType = filename.endsWith(".mp4") ? "video" : "picture";
        p.DownloadLink = "https://cdn.example/" + filename;
        // The thumbnail reuses the download link, so the tile has an image source.
        p.Thumbnail = p.DownloadLink;
        // Both files are created empty, with mkdirs first because a fresh test environment has
        // neither folder.
        for (File f : new File[]{file(filename), new File(starter._fileprovider._sharedfolder, filename)}) {
            f.getParentFile().mkdirs();
            new FileOutputStream(f).close();
        }
        main._savedfilesmap.Put(time, p);
        // The keys are re-sorted after each Put, so the list order follows the save times used as
        // keys.
        main._savedfilesmap.SortKeys(false, false);
        // The list's adapter is notified by hand, and settle lets the rebinding happen before the
        // test looks at the tiles.
        m.savedFilesList.getAdapter2().NotifyDataSetChanged();
        AppHost.settle();
        return p;
    }

    /** main with the saved-files page in front. */
    static main onSavedFiles() throws Exception {
        main m = AppHost.launch();
        m.bottomNav.getObject().findViewById(2).performClick();
        AppHost.settle();
        return m;
    }

    @Test
    public void openShowsAVideoInThePlayerAndAPictureInTheViewer() throws Exception {
        main m = onSavedFiles();
        // the video saved after the picture: its tile is bound in a holder the picture's tile had
        instagramdownloader._post picture = saved(m, "pic.jpg", 1000L), video = saved(m, "clip.mp4", 2000L);
        // Child 1 is the play mark: it is shown for the video and must be hidden on the picture's
        // tile, even when a holder is reused.
        assertTrue(tile(m, video).getChildAt(1).isShown());
        assertFalse(tile(m, picture).getChildAt(1).isShown());
        sheet(m, video, "Open");
        assertNotNull(videoplayeractivity.mostCurrent);
        assertEquals("clip.mp4", videoplayeractivity._filename);
        assertNull(imagevieweractivity.mostCurrent);
        // Closing the player first means the viewer opened next is the only screen checked for the
        // picture.
        User.pressBack(videoplayeractivity.mostCurrent);
        AppHost.settle();
        sheet(m, picture, "Open");
        assertNotNull(imagevieweractivity.mostCurrent);
        // Identity comparison: the viewer is handed the same post object.
        assertTrue(imagevieweractivity._post == picture);
    }

    /** The post's tile in the saved-files list (its second view is the play mark). */
    static ViewGroup tile(main m, instagramdownloader._post p) {
        RecyclerView list = m.savedFilesList.getObject();
        // Only the list's current child views are searched, and they are matched by identity of
        // their tag, so a tile scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).getTag() == p) return (ViewGroup) list.getChildAt(i);
        throw new AssertionError("the list does not show " + p.Filename);
    }

    /** Taps the post's tile in the saved-files list, then the sheet's item. */
    static void sheet(main m, instagramdownloader._post p, String item) throws Exception {
        tile(m, p).performClick();
        AppHost.settle();
        User.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        AppHost.settle();
    }

    /** The file as the app folder keeps it. */
    static File file(String name) {
        // The app folder is joined to the external root by plain string concatenation.
        return new File(Common.File.getDirRootExternal() + utils._app_folder, name);
    }

    @Test
    public void removeAsksBeforeDeletingTheFile() throws Exception {
        main m = onSavedFiles();
        instagramdownloader._post p = saved(m, "pic.jpg", 1000L);
        sheet(m, p, "Remove");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        assertTrue(file("pic.jpg").exists());
        assertEquals(1, main._savedfilesmap.getSize());
        sheet(m, p, "Remove");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // Confirming deletes the file, drops the entry and empties the list.
        assertFalse(file("pic.jpg").exists());
        assertEquals(0, main._savedfilesmap.getSize());
        assertEquals(0, m.savedFilesList.getObject().getChildCount());
        assertEquals("File removed successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAFileThatIsGoneDropsItsTile() throws Exception {
        main m = onSavedFiles();
        instagramdownloader._post p = saved(m, "pic.jpg", 1000L);
        // The file is removed behind the app's back, so Open finds it missing.
        file("pic.jpg").delete();
        sheet(m, p, "Open");
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        // A missing file drops its entry from the map, and no viewer is opened.
        assertEquals(0, main._savedfilesmap.getSize());
        assertNull(imagevieweractivity.mostCurrent);
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        main m = onSavedFiles();
        instagramdownloader._post p = saved(m, "clip.mp4", 1000L);
        sheet(m, p, "Share");
        Intent send = AppHost.outside.get(AppHost.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.brariria.fastinstasaver.provider/shared/clip.mp4", uri.toString());
        // The receiver needs the read grant flag to open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
