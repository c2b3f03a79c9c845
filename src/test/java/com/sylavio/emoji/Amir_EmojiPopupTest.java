/*
 * Drives an Amir_EmojiPopup over an Amir_EmojiEditTextWrapper inside a Robolectric activity and
 * checks the edit text, the raised events and the recents together. BA.loadHtSubs registers the
 * static subs below under their lower-cased names without the leading underscore. The prefix
 * "Popup" given to Initialize therefore reaches _popup_onemojiclick and
 * _popup_onemojipopupdismiss. Both subs append to one shared list, whose order the assertions
 * read.
 */
package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.EmojiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The popup toggled over an EmojiEditText; a chosen emoji is written into it, backspace deletes it. */
@RunWith(RobolectricTestRunner.class)
public class Amir_EmojiPopupTest {
    /**
     * Static because the subs are static. It is cleared before use, so index 0 must be the click
     * and index 1 the dismiss.
     */
    static final List<String> events = new ArrayList<>();

    public static void _popup_onemojiclick(Amir_Emoji emoji) {
        events.add("click " + emoji.getUnicode());
    }

    public static void _popup_onemojipopupdismiss() {
        events.add("dismiss");
    }

    @Test
    public void toggledPopupWritesTheChosenEmojiIntoTheEditText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "test");
        ba.loadHtSubs(Amir_EmojiPopupTest.class);
        // A new process BA starts paused, and BA ignores events while paused, so without this call
        // neither sub would ever run.
        ba.setActivityPaused(false);
        events.clear();
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        Amir_EmojiEditTextWrapper edit = new Amir_EmojiEditTextWrapper();
        edit.Initialize(ba, "edit");
        // The content frame is what setContentView fills with the edit text a line later.
        View root = activity.findViewById(android.R.id.content);
        activity.setContentView(edit.getObject());
        edit.setText("a");
        // The caret is placed after the "a", so the chosen emoji lands after it and the text
        // becomes "a" followed by the emoji.
        edit.getObject().setSelection(1);

        Amir_EmojiPopup popup = new Amir_EmojiPopup();
        popup.Initialize(ba, "Popup", root, edit.getObject()).Build();
        popup.Toggle();
        assertTrue(popup.getIsShowing());
        assertTrue(popup.getIsPendingOpen()); // no keyboard here: it was asked for

        ViewPager pager = popup.getEmojiView().getEmojisViewPager();
        // Instantiating page 1 straight from the adapter builds that page's grid without a layout
        // pass; its first cell is the one clicked.
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, 1);
        EmojiImageView cell = (EmojiImageView) grid.getAdapter().getView(0, null, grid);
        cell.performClick();
        String emoji = cell.currentEmoji.getUnicode();
        assertEquals("a" + emoji, edit.getText());
        assertEquals("click " + emoji, events.get(0));
        // One click both writes the text and puts the emoji at the head of the recents reached
        // through getRecnetEmoji.
        assertEquals(emoji, popup.getRecnetEmoji().getRecentEmojis().iterator().next().getUnicode());

        // Clicking the last tab removes the whole emoji, not just one char, so exactly "a" is
        // left.
        popup.getEmojiView().getEmojiTabs()[popup.getEmojiView().getEmojiTabs().length - 1].performClick();
        assertEquals("a", edit.getText());

        popup.Toggle();
        assertFalse(popup.getIsShowing());
        assertEquals("dismiss", events.get(1));
    }
}
