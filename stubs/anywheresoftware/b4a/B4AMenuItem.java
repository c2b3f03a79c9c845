// Stand-in for B4A's B4AMenuItem (written from this app's callers): one options-menu item of an activity.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title, eventName;
    public Drawable drawable;
    public boolean addToBar;
}
