// Stand-in for B4A's XmlLayoutBuilder (written from this app's callers): app resources by name.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The app's drawable of that name, or null when the app has none. */
    public Drawable GetDrawable(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
        return id == 0 ? null : BA.applicationContext.getDrawable(id);
    }
}
