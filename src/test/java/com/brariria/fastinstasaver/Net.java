/*
 * Holds helpers shared by the tests. serve starts an InstaServer and sets Retrofit's REDIRECT
 * property to its origin so the app's requests reach it; stop clears that property before stopping
 * the server. open repeats what a user does to open a post, through main's paste and download
 * handlers. shot, texts and find read the view tree.
 */
package com.brariria.fastinstasaver;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.InstaServer;
import sylavio.retrofit.Retrofit;

/** For the start, the example and the network tests: the server stand-in with the redirect setting, a post opened as the user does,
 * a screen's texts and its PNG. */
final class Net {
    private Net() {
    }

    /** Starts the server stand-in on its data folder, on a free port, and sends the app's requests to it. */
    static InstaServer serve() throws IOException {
        return serve(new File(InstaServer.DATA));
    }

    /** The same on another data folder. */
    static InstaServer serve(File folder) throws IOException {
        // Port 0 lets the system choose a free port; origin() reports the address actually used.
        InstaServer s = new InstaServer(folder, 0);
        System.setProperty(Retrofit.REDIRECT, s.origin());
        return s;
    }

    static void stop(InstaServer s) {
        // Cleared even when s is null, so a failed serve leaves no redirect behind.
        System.clearProperty(Retrofit.REDIRECT);
        if (s != null) s.stop();
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Copies the link, presses main's paste and download buttons, and waits for a new post info screen. */
    static postinfoactivity open(String link) throws Exception {
        // An open post screen is closed first, so the wait below can tell the new instance from
        // the old one.
        if (postinfoactivity.mostCurrent != null) {
            User.pressBack(postinfoactivity.mostCurrent);
            AppHost.settle();
        }
        postinfoactivity before = postinfoactivity.mostCurrent;
        clipboard().setText(link);
        // Calls main's click handlers directly, without going through its views.
        main._btnpaste_click();
        main._btndownload_click();
        AppHost.until(() -> postinfoactivity.mostCurrent != before && postinfoactivity.mostCurrent._activity != null, 10000);
        return postinfoactivity.mostCurrent;
    }

    /** Draws the screen into a PNG file. */
    static void shot(View screen, String file) throws IOException {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }

    /** The texts of the TextViews under v, in view-tree order; icons (private-use characters only) and empty texts left out. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        // Non-TextViews give an empty string, and an empty string also passes allMatch, so it is
        // dropped along with icons. Example: a text that is one private-use character is dropped,
        // "Tasty" is kept.
        if (!t.codePoints().allMatch(c -> Character.getType(c) == Character.PRIVATE_USE)) out.add(t);
        // Depth-first: a parent's text comes before its children's.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The first TextView under v showing exactly text, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        TextView f = null;
        // The loop condition stops the search at the first match in depth-first order.
        for (int i = 0; f == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) f = find(((ViewGroup) v).getChildAt(i), text);
        return f;
    }
}
