// Stand-in for the B4A library b4a.util.BClipboard (written from this app's callers): the system ClipboardManager.
package b4a.util;

import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager cm() { return (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE); }
    public static boolean hasText(BA ba) { return cm().hasText(); }
    public static String getText(BA ba) { CharSequence t = cm().getText(); return t == null ? "" : t.toString(); }
    public static void setText(BA ba, String text) { cm().setText(text); }
}
