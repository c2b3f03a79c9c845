// Stand-in for B4A's BottomNavigationView wrapper (de.amberhome.objects, written from this app's callers): Material's
// BottomNavigationView; choosing an item raises <event>_navigationitemselected(item).
package de.amberhome.objects;

import android.content.res.ColorStateList;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

public class BottomNavigationViewWrapper extends ViewWrapper<BottomNavigationView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new BottomNavigationView(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setOnNavigationItemSelectedListener(item -> {
            ba.raiseEvent(getObject(), eventName + "_navigationitemselected", AbsObjectWrapper.ConvertToWrapper(new ACMenuItemWrapper(), item));
            return true;
        });
    }

    public ACMenuWrapper getMenu() { return AbsObjectWrapper.ConvertToWrapper(new ACMenuWrapper(), getObject().getMenu()); }

    /** Checks the item with this id without raising the selection event. */
    public void setCheckedItem(int id) { getObject().getMenu().findItem(id).setChecked(true); }

    public void SetItemIconColors(int normal, int checked, int disabled) { getObject().setItemIconTintList(colors(normal, checked, disabled)); }
    public void SetItemTextColors(int normal, int checked, int disabled) { getObject().setItemTextColor(colors(normal, checked, disabled)); }

    private static ColorStateList colors(int normal, int checked, int disabled) {
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}}, new int[]{disabled, checked, normal});
    }
}
