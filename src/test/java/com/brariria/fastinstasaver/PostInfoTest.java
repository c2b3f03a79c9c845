/*
 * Drives the post info screen through Net.open against a local InstaServer and checks both what
 * the screen shows and what the app reports back to the server. Each test gets a fresh server in
 * up and loses it in down. The first test walks a picture post, a video post and a carousel post
 * in turn. It reads the layout's texts through shows and waits for network images through loaded.
 * The second test sends a post code the server does not know, then a post whose author it does not
 * know, and checks that each takes its error path.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.InstaServer;

/** Get post info (with AddPost) and the post info screen, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostInfoTest {
    /**
     * Text of the play mark: Net.find finds it in the layout of the video post and not in the
     * layout of the picture post.
     */
    private static final String PLAY = "\ue037";
    private InstaServer server;

    @Before
    public void up() throws Exception {
        // The server is started before AppHost.launch, so it is already up when the app starts.
        server = Net.serve();
        AppHost.launch();
    }

    @After
    public void down() {
        Net.stop(server);
    }

    private static boolean shows(postinfoactivity p, String text) {
        // Joining the texts with newlines lets one expected string span several consecutive views,
        // as the followers and caption checks do.
        return String.join("\n", Net.texts(p.layout)).contains(text);
    }

    private static void loaded(ImageView v) throws Exception {
        // Images arrive asynchronously, so this polls for a drawable for up to 5000 ms instead of
        // asserting at once.
        AppHost.until(() -> v.getDrawable() != null, 5000);
    }

    @Test
    public void postLinksOpenTheirPostWithAuthorAndMedia() throws Exception {
        postinfoactivity p = Net.open("https://www.instagram.com/p/B1pictureAa/");
        assertTrue(shows(p, "Lakeside Days"));
        assertTrue(shows(p, "lakeside_days\nFollowers :  1,204\nFollowing :  87"));
        assertTrue(shows(p, "Morning on the lake\n\nSmall pictures of a big lake\n\nhttps://lakeside.example/"));
        loaded((ImageView) p.layout.getChildAt(1));
        loaded(p._avatarimage.getObject());
        assertEquals("lakeside_days", p._accountimage.getTag());
        assertNull(Net.find(p.layout, PLAY));
        // AddPost reached the API: one more download of the post, from this device
        InstaServer.Download d = server.downloads().get(0);
        // Comparing link, type and repeat as one list makes a failure show all three values
        // together.
        assertEquals(Arrays.asList("https://www.instagram.com/p/B1pictureAa/", "picture", 4), Arrays.asList(d.postLink, d.postType, d.repeat));
        // The report carries a device id, which must be non-empty.
        assertFalse(d.deviceId.isEmpty());

        p = Net.open("https://www.instagram.com/p/B2videoBbCc/");
        assertTrue(shows(p, "Waves at noon"));
        assertEquals("video", postinfoactivity._post.pType);
        assertNotNull(Net.find(p.layout, PLAY));
        assertEquals(server.origin() + "/media/vid1.mp4", p._savelabel.getTag());
        // The downloader, asked separately, must agree with the screen on the video link and the
        // type.
        assertEquals(server.origin() + "/media/vid1.mp4", ((main) AppHost.activities.get(0)).downloader._findvideourl(postinfoactivity._post));
        assertEquals("video", ((main) AppHost.activities.get(0)).downloader._getposttype(postinfoactivity._post));

        p = Net.open("https://www.instagram.com/p/B3carouselD/");
        assertTrue(shows(p, "A day in two frames"));
        // The carousel has two media, so the pager has two pages, and _medialink holds the first
        // node's URL.
        assertEquals(2, p._mediapager.getObject().getAdapter().getItemCount());
        assertEquals(server.origin() + "/media/car1.jpg", postinfoactivity._medialink);
        // the author's picture opens the profile, the media opens the image viewer on the post
        postinfoactivity carousel = p;
        // The tag stays null until the author's profile has loaded (the unknown-user case asserts
        // exactly that), so clicking earlier would open nothing.
        AppHost.until(() -> carousel._accountimage.getTag() != null, 5000);
        p._accountimage.getObject().performClick();
        AppHost.settle();
        // The newest intent handed outside the app is the profile link of the author.
        assertEquals("https://instagram.com/lakeside_days", AppHost.outside.get(AppHost.outside.size() - 1).getDataString());
        postinfoactivity._imagepost_click();
        AppHost.settle();
        // assertSame: the viewer gets the very post object, not an equal copy.
        assertSame(postinfoactivity._post, imagevieweractivity._post);
        assertEquals(2, imagevieweractivity.mostCurrent._pager.getObject().getAdapter().getItemCount());
    }

    @Test
    public void unknownPostAndUnknownUserTakeTheirErrorPaths() throws Exception {
        // Paste takes the clipboard into the link box, and download then starts the lookup.
        Net.clipboard().setText("https://www.instagram.com/p/Nothing000/");
        main._btnpaste_click();
        main._btndownload_click();
        // _currentpost is set only when the lookup finishes, so this wait ensures the failure has
        // been recorded.
        AppHost.until(() -> main._currentpost != null, 5000);
        AppHost.settle();
        assertFalse(main._currentpost.Success);
        // A failed post never opens the post info screen.
        assertNull(postinfoactivity.mostCurrent);
        assertEquals(3, server.downloads().size());

        // The post's author, ghost, has no profile on the server, so the post lookup succeeds
        // while the user lookup fails.
        InstaServer.Post post = new InstaServer.Post();
        post.code = "C9ghostPost";
        post.author = "ghost";
        post.caption = "Nobody's post";
        post.media = Arrays.asList("pic1.jpg");
        server.addPost(post);
        postinfoactivity p = Net.open("https://www.instagram.com/p/C9ghostPost/");
        AppHost.settle();
        assertTrue(postinfoactivity._post.Success);
        assertFalse(postinfoactivity._user.Success);
        // The caption is followed by the empty texts of the missing author fields.
        assertTrue(shows(p, "Nobody's post\n\n\n\n"));
        assertNull(p._accountimage.getObject().getDrawable());
        // With no profile, neither an avatar nor a profile tag is set, so tapping the picture has
        // nothing to open.
        assertNull(p._accountimage.getTag());
    }
}
