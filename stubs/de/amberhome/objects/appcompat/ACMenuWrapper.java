// Stand-in for B4A's AppCompat library (written from this app's callers): a menu that items are added to.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
    /** Adds an item with the given id, order, title and icon (null for none). */
    public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, Drawable icon) {
        return AbsObjectWrapper.ConvertToWrapper(new ACMenuItemWrapper(), getObject().add(Menu.NONE, itemId, order, title).setIcon(icon));
    }
}
