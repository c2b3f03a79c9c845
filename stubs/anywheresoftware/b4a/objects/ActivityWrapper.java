// Stand-in for B4A's ActivityWrapper (written from this app's callers): the activity's root BALayout as a panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject((ViewGroup) ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
