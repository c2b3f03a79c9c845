/*
 * Tests the emoji wrappers under Robolectric with a BA whose event subs are this class's static
 * methods. designer builds a base panel that has a parent, plus a Style property, and hands both
 * to DesignerCreateView. That lets a test check that views created by the designer still raise
 * their events into events. The first test also checks the tint states of an edit text. The second
 * test checks that a label replaces an emoji with a drawable span sized by the emoji size, and
 * that changing the size redraws it.
 */
package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A label shows each emoji as its drawable at the emoji size; views from the designer keep their events; an edit text's tint. */
@RunWith(RobolectricTestRunner.class)
public class Amir_EmojiLabelWrapperTest {
    /**
     * A shared event log, static because the subs are static; it is emptied before the events are
     * raised.
     */
    static final StringBuilder events = new StringBuilder();

    /**
     * Found by loadHtSubs through the event name "Label" given to _initialize, plus the click
     * event.
     */
    public static void _label_click() {
        events.append("label ");
    }

    /**
     * Appends the emoji's unicode text, so the log shows which emoji was clicked.
     */
    public static void _image_onemojiclick(Amir_Emoji emoji) {
        events.append(emoji.getUnicode());
    }

    /** The designer's part: a base panel in a layout, then DesignerCreateView with a Style. */
    private static void designer(Activity activity, Common.DesignerCustomView view) {
        PanelWrapper base = new PanelWrapper();
        base.setObject(new FrameLayout(activity));
        // The base panel is given a parent, as a designer layout would give it.
        new FrameLayout(activity).addView(base.getObject());
        LabelWrapper lw = new LabelWrapper();
        lw.setObject(new TextView(activity));
        Map props = new Map();
        props.Initialize();
        props.Put("Style", "AppTheme");
        view.DesignerCreateView(base, lw, props);
    }

    @Test
    public void designerViewsWithAStyleKeepTheirEventsAndTheEditTextTintFollowsItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "test");
        // Registers this class's static methods as the BA's subs; with the activity not paused,
        // events are raised right away.
        ba.loadHtSubs(Amir_EmojiLabelWrapperTest.class);
        ba.setActivityPaused(false);
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        events.setLength(0);
        Amir_EmojiLabelWrapper label = new Amir_EmojiLabelWrapper();
        label._initialize(ba, null, "Label");
        designer(activity, label);
        label.getObject().performClick();
        Amir_EmojiImageViewWrapper image = new Amir_EmojiImageViewWrapper();
        image._initialize(ba, null, "Image");
        designer(activity, image);
        Amir_Emoji emoji = new Amir_Emoji();
        emoji.Initialize2(0x1F60B, 0);
        ((EmojiImageView) image.getObject()).setEmoji(emoji.getObject());
        image.getObject().performClick();
        // The label's click is logged first, then the emoji's text, with no other events in
        // between.
        assertEquals("label \uD83D\uDE0B", events.toString());

        Amir_EmojiEditTextWrapper edit = new Amir_EmojiEditTextWrapper();
        edit.Initialize(ba, "edit");
        // The three colours are checked below against three state sets: focused and enabled, no
        // state, and enabled only.
        edit.setTintColor(0xFFFF0000, 0xFF808080, 0xFF0000FF);
        ColorStateList tint = ViewCompat.getBackgroundTintList(edit.getObject());
        assertEquals(0xFFFF0000, tint.getColorForState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}, 0));
        // An empty state set falls through to the default entry, the second colour.
        assertEquals(0xFF808080, tint.getColorForState(new int[0], 0));
        assertEquals(0xFF0000FF, tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
    @Test
    public void emojiIsDrawnAtTheEmojiSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "test");
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        Amir_EmojiLabelWrapper label = new Amir_EmojiLabelWrapper();
        label.Initialize(ba, "label");
        // "ok " is three characters, so the single emoji span starts at index 3.
        label.setText("ok \uD83D\uDE0B");

        Spanned text = (Spanned) label.getObject().getText();
        DynamicDrawableSpan[] spans = text.getSpans(0, text.length(), DynamicDrawableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        // The drawable is bounded to the label's emoji size, cast to int.
        assertEquals((int) label.getEmojiSize(), spans[0].getDrawable().getBounds().width());

        label.setEmojiSize(30);
        // The text keeps the same content after the size change, so the old length still covers
        // it.
        spans = ((Spanned) label.getObject().getText()).getSpans(0, text.length(), DynamicDrawableSpan.class);
        // After the size becomes 30, the redrawn emoji's bounds are 30 high.
        assertEquals(30, spans[0].getDrawable().getBounds().height());
    }
}
