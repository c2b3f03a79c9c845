/*
 * Exercises Amir_RecentEmojiManager as handed out by EmojiManager.RecentsManager. A second manager
 * made with the same BA sees what the first saved. The first test checks ordering, de-duplication,
 * persistence and removal given a base emoji. The second drives the RecentList directly with
 * explicit time stamps under a lowered MAX_RECENTS.
 */
package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.emoji.Emoji;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Recents added, persisted, read back by a new manager, one removed. */
@RunWith(RobolectricTestRunner.class)
public class Amir_RecentEmojiManagerTest {
    private BA ba;

    @Before
    public void setUp() {
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "", "test");
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
    }

    private static Emoji emoji(String text) {
        // Takes the first range found in the text, so a toned sequence such as thumbTone yields a
        // single Emoji.
        return EmojiManager.GetEmojis(text).get(0).emoji;
    }

    @Test
    public void recentsPersistAndOneIsRemovedThroughItsBase() {
        Emoji yum = emoji("\uD83D\uDE0B"), thumbTone = emoji("\uD83D\uDC4D\uD83C\uDFFB"), bus = emoji("\uD83D\uDE8C");
        Amir_RecentEmojiManager first = EmojiManager.RecentsManager(ba);
        first.AddEmoji(yum);
        first.AddEmoji(thumbTone);
        first.AddEmoji(bus);
        first.AddEmoji(yum); // again: moves to the front, kept once
        first.Persist();

        Amir_RecentEmojiManager second = EmojiManager.RecentsManager(ba);
        // Newest first: yum was added last, then bus, then thumbTone. Yum's earlier entry is gone,
        // so three entries remain, not four.
        assertEquals(Arrays.asList(yum, bus, thumbTone), new ArrayList<>(second.getRecentEmojis()));

        // Removal is given the base of thumbTone, not thumbTone itself, yet the toned entry goes.
        // A third manager sees the change without any Persist call.
        second.RemoveAndSaveEmoji(thumbTone.getBase());
        assertEquals(Arrays.asList(yum, bus), new ArrayList<>(EmojiManager.RecentsManager(ba).getRecentEmojis()));
    }

    @Test
    public void listKeepsNewestFirstAndAtMostMaxRecents() {
        Amir_RecentEmojiManager m = EmojiManager.RecentsManager(ba);
        int max = m.getMAX_RECENTS();
        // The old limit is put back in finally, even when an assertion fails.
        m.setMAX_RECENTS(2);
        try {
            Amir_RecentEmojiManager.RecentList list = m.getEmojisList();
            list.Add2(emoji("\uD83D\uDE0B"), 30);
            list.Add2(emoji("\uD83D\uDE8C"), 10);
            list.Add2(emoji("\uD83D\uDC4D"), 20);
            // With a limit of 2, three adds leave two. The entry stamped 10 is dropped, and the
            // rest are ordered by stamp, 30 then 20.
            assertEquals(2, list.getSize());
            assertEquals(30, list.Get(0).getTimeStamp());
            assertEquals("\uD83D\uDC4D", list.Get(1).getEmoji().getUnicode());
        } finally {
            m.setMAX_RECENTS(max);
        }
    }
}
