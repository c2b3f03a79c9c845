/*
 * Builds a plain activity with its own BA whose subs are loaded from Example, so the picker's
 * events, raised under the name Picker, reach _picker_onemojiclick. The test installs the emoji
 * provider, then stacks an emoji edit text with a popup, an emoji label and a picker. It clicks
 * one picker cell so its emoji is appended to the edit, and writes a PNG of the screen. Finally it
 * round-trips a Map holding a List and a KeyValueList through CollectionSerializer's compressed
 * bytes and prints both sides for comparison.
 */
package com.brariria.fastinstasaver;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.sylavio.emoji.Amir_Emoji;
import com.sylavio.emoji.Amir_EmojiEditTextWrapper;
import com.sylavio.emoji.Amir_EmojiLabelWrapper;
import com.sylavio.emoji.Amir_EmojiPopup;
import com.sylavio.emoji.Amir_EmojiView;
import com.sylavio.emoji.EmojiManager;
import flm.b4a.datacollection.CollectionSerializer;
import flm.b4a.datacollection.KeyValueList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The libraries' example (see README): emoji edit text with popup, label, picker; a Map through CollectionSerializer.
 * Not a test: its name is outside surefire's patterns, so only -Dtest=Example runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    /**
     * Static so the static event sub can reach the edit created in the test.
     */
    static Amir_EmojiEditTextWrapper edit;

    public static void _picker_onemojiclick(Amir_Emoji emoji) {
        // Appends the clicked emoji's unicode, so "Hello " becomes "Hello " followed by that
        // emoji.
        edit.setText(edit.getText() + emoji.getUnicode());
    }

    @Test
    public void example() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "example");
        ba.loadHtSubs(Example.class);
        // Marked not paused before any view raises events through this BA.
        ba.setActivityPaused(false);
        // Installed before any emoji view is created.
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(layout);
        edit = new Amir_EmojiEditTextWrapper();
        edit.Initialize(ba, "edit");
        edit.setText("Hello ");
        layout.addView(edit.getObject());
        new Amir_EmojiPopup().Initialize(ba, "popup", layout, edit.getObject()).Build();
        Amir_EmojiLabelWrapper label = new Amir_EmojiLabelWrapper();
        label.Initialize(ba, "label");
        label.setText("Tasty \uD83D\uDE0B and liked \uD83D\uDC4D");
        layout.addView(label.getObject());
        Amir_EmojiView picker = new Amir_EmojiView();
        picker.Initialize(ba, "Picker");
        // Width -1 (MATCH_PARENT) and height 0 with weight 1: the picker takes all the height left
        // under the edit and the label.
        layout.addView(picker.getObject(), new LinearLayout.LayoutParams(-1, 0, 1));
        // Running the queued posts lets the picker build its pager before a page is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = picker.getEmojisViewPager();
        // Instantiating the current page returns its grid of emojis.
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // Builds the view of cell 2 and clicks it, which goes through the picker's click handling
        // to _picker_onemojiclick.
        grid.getAdapter().getView(2, null, grid).performClick();
        Net.shot(activity.getWindow().getDecorView(), "target/example.png");
        System.out.println("Edit text: " + edit.getText());
        System.out.println("Label's emoji count: " + EmojiManager.GetEmojisCount(label.getText()));
        KeyValueList counts = new KeyValueList();
        counts.Initialize();
        counts.Put("likes", 120);
        counts.Put("views", 3400);
        // Keys and values alternate: tags maps to a list of two strings, counts to the
        // KeyValueList.
        Map map = Common.createMap(new Object[]{"tags", Common.ArrayToList(new Object[]{"travel", "food"}), "counts", counts});
        CollectionSerializer ser = new CollectionSerializer();
        byte[] bytes = ser.MapToCompressedBytes(map);
        Map back = ser.CompressedBytesToMap(bytes);
        System.out.println("Written (" + bytes.length + " compressed bytes): " + describe(map));
        System.out.println("Read back: " + describe(back));
    }

    private static String describe(Map map) {
        KeyValueList counts = (KeyValueList) map.Get("counts");
        // Casts to the types that were put in, so a read-back value of another type throws
        // ClassCastException here.
        return "tags=" + ((List) map.Get("tags")).getObject() + ", counts={likes=" + counts.Get("likes") + ", views=" + counts.Get("views") + "}";
    }
}
