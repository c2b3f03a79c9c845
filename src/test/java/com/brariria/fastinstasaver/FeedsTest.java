/*
 * Runs the app against a local InstaServer, started before each test and stopped after, with the
 * app's requests redirected to it. The first test waits for starter's trends and for three history
 * items, and checks there is one device registration. It then opens a history post and a trend
 * post and compares their links with postinfoactivity._post. The second restarts the server on an
 * empty temporary folder and expects an empty trends list once loading ends.
 */
package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.InstaServer;

/** History, trends and the device registration, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    private InstaServer server;

    @Before
    public void up() throws Exception {
        server = Net.serve();
    }

    @After
    public void down() {
        Net.stop(server);
    }

    @Test
    public void historyAndTrendsFillFromTheApiAndOpenTheirPosts() throws Exception {
        main m = AppHost.launch();
        // History and trends fill separately, so the wait needs both conditions, with a 10 s
        // limit.
        AppHost.until(() -> starter._trandsloaded && main._historymap.getSize() == 3, 10000);
        assertEquals(1, server.devices().size());
        RecyclerView history = m.historyList.getObject();
        assertEquals(3, history.getAdapter().getItemCount());
        // Read before the click so the opened post's link can be compared with it.
        main._historyitem item = (main._historyitem) main._historymap.GetValueAt(0);
        ((ViewGroup) history.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        AppHost.until(() -> postinfoactivity.mostCurrent != null && postinfoactivity.mostCurrent._activity != null, 10000);
        assertEquals(item.PostLink, postinfoactivity._post.pLink);

        // Back closes the post screen; settle lets the host destroy it and bring main to the
        // front.
        User.pressBack(postinfoactivity.mostCurrent);
        AppHost.settle();
        // Page index 2 holds the trends list.
        m.pager.GotoPage(2, false);
        AppHost.settle();
        RecyclerView tops = m.trendsList.getObject();
        assertEquals(3, tops.getAdapter().getItemCount());
        String media = server.origin() + "/media/";
        Set<String> previews = new HashSet<>();
        // The API's order is not asserted, so previews and shown counts are compared as sets.
        for (int i = 0; i < 3; i++) previews.add(((main._trends) starter._trendslist.Get(i)).Preview);
        assertEquals(new HashSet<>(Arrays.asList(media + "pic1.jpg", media + "vid1.jpg", media + "car1.jpg")), previews);
        assertEquals(new HashSet<>(Arrays.asList("3", "5", "1")), new HashSet<>(Net.texts(tops)));
        main._trends trend = (main._trends) starter._trendslist.Get(0);
        // Kept so the wait below detects a new post screen, not the earlier one.
        postinfoactivity before = postinfoactivity.mostCurrent;
        tops.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.until(() -> postinfoactivity.mostCurrent != before && postinfoactivity.mostCurrent._activity != null, 10000);
        assertEquals(trend.PostLink, postinfoactivity._post.pLink);
    }

    @Test
    public void trendsLoadWhenTheApiHasNone() throws Exception {
        Net.stop(server);
        server = Net.serve(Files.createTempDirectory("empty").toFile());
        main m = AppHost.launch();
        AppHost.until(() -> starter._trandsloaded, 10000);
        assertEquals(0, m.trendsList.getObject().getAdapter().getItemCount());
    }
}
