/*
 * Covers the post info screen's save button and share sheet against a local InstaServer, with a
 * fresh server in up and none after down. share opens the sheet through _btnshare_click and taps
 * an item by its text. toast reads the latest toast, which is how most outcomes are checked. Order
 * matters in the first test: sharing before the file is saved must be refused, and sharing after
 * the save must send the saved file. The last test clears a video post's direct link, so the
 * player has to get the video from the /tv/ page itself.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.InstaServer;

/** Save media, the share sheet and a /tv/ link's video, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private InstaServer server;

    @Before
    public void up() throws Exception {
        server = Net.serve();
        AppHost.launch();
    }

    @After
    public void down() {
        Net.stop(server);
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so the equals inside AppHost.until
        // never throws while waiting.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the share sheet and taps the item. */
    private static void share(String item) throws Exception {
        postinfoactivity._btnshare_click();
        AppHost.settle();
        // The sheet is a dialog, so its items are searched under the decor view of the latest
        // dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Net.find(sheet.getWindow().getDecorView(), item).performClick();
        AppHost.settle();
    }

    @Test
    public void savesTheMediaOnceAndSharesTheCaption() throws Exception {
        postinfoactivity p = Net.open("https://www.instagram.com/p/B1pictureAa/");
        share("Share");
        // Sharing before the file exists only shows a toast.
        assertEquals("First download the file", toast());
        share("Copy");
        assertEquals("Caption of post copied", toast());
        // Copy puts the post's caption text on the clipboard.
        assertEquals("Morning on the lake", Net.clipboard().getText().toString());

        postinfoactivity._lblsavesinglefile_click();
        // Saving runs in the background; the toast is the only completion signal, so this waits up
        // to 10 s for it.
        AppHost.until(() -> toast().equals("File Saved to your gallery"), 10000);
        AppHost.settle();
        // The file keeps the media's own name, the progress bar is hidden again, and the
        // saved-files map holds one entry.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "pic1.jpg").isFile());
        assertFalse(p._progressbar.getVisible());
        assertEquals(1, main._savedfilesmap.getSize());
        postinfoactivity._lblsavesinglefile_click();
        AppHost.settle();
        // A second save of the same post is refused, and no second entry is added.
        assertEquals("File already downloaded", toast());

        share("Share");
        Intent send = AppHost.outside.get(AppHost.outside.size() - 1);
        assertEquals("image/jpeg", send.getType());
        // Once the file is saved, the share is sent as an image/jpeg stream through the app's
        // content provider.
        assertEquals("content://com.brariria.fastinstasaver.provider/shared/pic1.jpg", String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        share("Repost");
        // The repost target is not installed under Robolectric, so the app falls back to a toast.
        assertEquals("Instagram not installed", toast());
    }

    @Test
    public void eachCarouselNodeAndAPictureOfAnotherFormatSaveUnderTheirOwnNames() throws Exception {
        Net.open("https://www.instagram.com/p/B3carouselD/");
        postinfoactivity._lblsavesinglefile_click();
        // Saves are asynchronous, so each is waited for through the map's size before the next
        // step.
        AppHost.until(() -> main._savedfilesmap.getSize() == 1, 10000);
        // Moving the pager from page 0 to page 1 makes the next save take the second node.
        postinfoactivity._rvp_onpagechanged(0, 1);  // the user swipes to the video
        postinfoactivity._lblsavesinglefile_click();
        AppHost.until(() -> main._savedfilesmap.getSize() == 2, 10000);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) names.add(((instagramdownloader._post) main._savedfilesmap.GetValueAt(i)).Filename);
        // Each node is saved under its own name and extension.
        assertEquals(new HashSet<>(Arrays.asList("car1.jpg", "car2.mp4")), names);

        File media = Files.createTempDirectory("media").toFile();
        // Copying the picture under a .webp name into a fresh temporary folder lets a new server
        // serve the same bytes in another format.
        Files.copy(new File(InstaServer.DATA, "pic1.jpg").toPath(), new File(media, "pic1.webp").toPath());
        // The old server is stopped before Net.serve(media) replaces it, so the test keeps a
        // single running server.
        Net.stop(server);
        server = Net.serve(media);
        InstaServer.Post post = new InstaServer.Post();
        post.code = "C1webpPictr";
        post.media = Arrays.asList("pic1.webp");
        server.addPost(post);
        Net.open("https://www.instagram.com/p/C1webpPictr/");
        postinfoactivity._lblsavesinglefile_click();
        // The saved file keeps the .webp name it was served under.
        AppHost.until(() -> new File(Environment.getExternalStorageDirectory(), "pic1.webp").isFile(), 10000);
    }

    @Test
    public void aTvLinksOgVideoReachesThePlayer() throws Exception {
        String video = server.origin() + "/media/vid1.mp4", link = "https://www.instagram.com/tv/B2videoBbCc/";
        postinfoactivity p = Net.open(link);
        // The save label's tag carries the resolved video link once the /tv/ page has been read.
        AppHost.until(() -> video.equals(p._savelabel.getTag()), 5000);  // DownloadIGT
        // Emptying DownloadLink takes away the direct link, so the player must resolve the video
        // itself.
        postinfoactivity._post.DownloadLink = "";  // as when the page gives no single video link
        postinfoactivity._pnlplay_click();  // the player has only the /tv/ link: starter reads og:video
        // The player is checked both for existing and for playing exactly the server's video path.
        AppHost.until(() -> videoplayeractivity.mostCurrent != null && videoplayeractivity.mostCurrent._player != null
                && video.equals(shadowOf(videoplayeractivity.mostCurrent._player).getVideoPath()), 10000);
    }
}
