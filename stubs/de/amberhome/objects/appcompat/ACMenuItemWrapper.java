// Stand-in for B4A's AppCompat library (written from this app's callers): a menu item.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() { return getObject().getItemId(); }
    public void setChecked(boolean checked) { getObject().setChecked(checked); }
}
