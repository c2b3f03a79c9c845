/*
 * Checks Amir_EmojiView's click event and its hook for keeping recents in the calling module.
 * setUp loads this class's static subs under the prefix "picker", unpauses the activity and
 * installs the provider. It also gives the subs fresh static lists, so nothing carries from one
 * test to the next. When the picker is built by Initialize2 as in the second test,
 * _picker_getrecentemojis and _picker_addemoji back its recent page with the recents list.
 */
package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The picker raises its events, and hands recent storage to subs when asked. */
@RunWith(RobolectricTestRunner.class)
public class Amir_EmojiViewTest {
    static List<Object> events;
    static List<Emoji> recents;

    public static void _picker_onemojiclick(Amir_Emoji emoji) {
        // BA.raiseEvent2 stores the sender in senderHolder before calling the sub, so this records
        // the object that raised the event; the first test expects it to be the clicked cell.
        events.add(BA.senderHolder.get());
        events.add(emoji.getUnicode());
    }

    public static List<Emoji> _picker_getrecentemojis() {
        return recents;
    }

    public static void _picker_addemoji(Amir_Emoji emoji) {
        // Inserting at 0 keeps the newest emoji first, which is the order the recent page shows
        // after UpdateRecentEmojis.
        recents.add(0, emoji.getObject());
    }

    private BA ba;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(activity, null, null, "", "test");
        ba.loadHtSubs(Amir_EmojiViewTest.class);
        ba.setActivityPaused(false);
        events = new ArrayList<>();
        recents = new ArrayList<>();
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
    }

    /**
     * Building the page from the adapter avoids laying out the pager. The index picks a cell
     * within that page's grid.
     */
    private static EmojiImageView cell(ViewPager pager, int page, int index) {
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, page);
        return (EmojiImageView) grid.getAdapter().getView(index, null, grid);
    }

    @Test
    public void clickRaisesOnEmojiClickWithTheEmoji() {
        Amir_EmojiView picker = new Amir_EmojiView();
        picker.Initialize(ba, "Picker");
        // no recents yet: the picker opens on the first category
        assertEquals(1, picker.getEmojiTabLastSelectedIndex());

        EmojiImageView view = cell(picker.getEmojisViewPager(), 1, 0);
        view.performClick();

        assertSame(view, events.get(0));
        assertEquals(view.currentEmoji.getUnicode(), events.get(1));
    }

    @Test
    public void recentsGoToTheSubsWhenEnabled() {
        Amir_Emoji known = new Amir_Emoji();
        known.Initialize2(0x1F60B, 0);
        recents.add(known.getObject());
        Amir_EmojiView picker = new Amir_EmojiView();
        picker.Initialize2(ba, "Picker", true, false);
        ViewPager pager = picker.getEmojisViewPager();
        assertEquals(0, picker.getEmojiTabLastSelectedIndex());
        // The code point given to Initialize2 comes back as this surrogate pair in the first
        // recent cell, so page 0 is the recents page and is filled from the list the sub returned.
        assertEquals("\uD83D\uDE0B", cell(pager, 0, 0).currentEmoji.getUnicode());

        EmojiImageView flag = cell(pager, picker.getEmojiTabs().length - 2, 0);
        flag.performClick();

        // The click went through _picker_addemoji, so the recents list now starts with the clicked
        // emoji.
        assertEquals(flag.currentEmoji, recents.get(0));
        // The recent page is rebuilt from the list passed here, so afterwards its first cell shows
        // the newest entry.
        picker.UpdateRecentEmojis(recents);
        assertEquals(flag.currentEmoji, cell(pager, 0, 0).currentEmoji);
    }
}
