// Stand-in for B4A's AHViewPager library (de.amberhome.viewpager, written from this app's callers): androidx ViewPager
// over an AHPageContainer; a newly selected page raises <event>_pagechanged(position).
package de.amberhome.viewpager;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        setObject(new ViewPager(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
        container.pager = this;
        getObject().setAdapter(container.adapter);
        getObject().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { raise("_pagechanged", position); }
        });
    }

    void raise(String sub, Object... params) { ba.raiseEvent(getObject(), eventName + sub, params); }

    public void GotoPage(int page, boolean smooth) { getObject().setCurrentItem(page, smooth); }
}
