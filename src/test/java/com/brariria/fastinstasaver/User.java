/*
 * Acts for the user in tests. It puts text on the system clipboard, sends Back as a key press, and
 * finds and clicks views by the exact text they show. find walks only visible views, so a hidden
 * item cannot be tapped. tap fails the test with a message when nothing matches.
 */
package com.brariria.fastinstasaver;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** The user's part in the tests: copies text and taps what a screen shows, as a finger would. */
final class User {
    private User() {
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static void copy(String text) {
        clipboard().setText(text);
    }

    /** Presses Back while the activity is in front: Android hands it the key, down then up. */
    static void pressBack(Activity a) {
        // A key press is delivered as a down event and then an up event; both are sent in that
        // order.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The first shown view under root whose text is exactly text (icons are one-character texts), else null. */
    static View find(View root, String text) {
        // An invisible view hides its whole subtree, so none of its children are searched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is on the exact full text, so "Share" does not match "Share post".
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Taps the view that shows text; fails when the screen does not show it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // The failing text is put in the error, so a failed test names the missing item.
        if (v == null) throw new AssertionError("nothing on the screen shows \"" + text + "\"");
        v.performClick();
    }
}
