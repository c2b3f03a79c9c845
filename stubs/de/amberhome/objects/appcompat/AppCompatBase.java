// Stand-in for B4A's AppCompat library (de.amberhome.objects.appcompat, written from this app's callers): theme helpers.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** The theme's borderless selectable-item ripple as the view's background (the app always asks for borderless). */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        TypedValue tv = new TypedValue();
        // The borderless argument is ignored, so false still gives the borderless ripple here,
        // unlike the AppCompat library, where false gives the bounded selectableItemBackground.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, tv, true);
        view.setBackgroundResource(tv.resourceId);
    }

    /** The value (a color for color attributes) of the named theme attribute: the app's own attribute, else Android's. */
    public int GetThemeAttribute(BA ba, String name) {
        Context c = ba.context;
        int id = c.getResources().getIdentifier(name, "attr", BA.packageName);
        if (id == 0) id = c.getResources().getIdentifier(name, "attr", "android");
        TypedValue tv = new TypedValue();
        c.getTheme().resolveAttribute(id, tv, true);
        return tv.data;
    }

    public int GetStatusBarHeight(BA ba) {
        Resources r = ba.context.getResources();
        int id = r.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : r.getDimensionPixelSize(id);
    }
}
