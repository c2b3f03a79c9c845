// Plain stand-in for B4A's AdMob ConsentManager (written from this app's callers): the request location is
// not in the EEA and the consent state stays unknown. Events: <event>_infoupdated, <event>_formresult.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
    public final String STATE_UNKNOWN = "UNKNOWN", STATE_PERSONALIZED = "PERSONALIZED";
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** The update succeeds (raised later, from the message loop). */
    public void RequestInfoUpdate(List publisherIds) {
        // publisherIds is ignored and no request is sent, unlike B4A's, which asks the consent
        // SDK.
        ba.raiseEventFromUI(this, eventName + "_infoupdated", true);
    }

    public String getConsentState() { return STATE_UNKNOWN; }
    public boolean getIsRequestLocationInEeaOrUnknown() { return false; }

    /** No form can be shown: the result is raised as not successful, no ad-free choice. */
    public void ShowConsentForm(BA ba, String privacyUrl, boolean personalized, boolean nonPersonalized, boolean adFree) {
        ba.raiseEventFromUI(this, eventName + "_formresult", false, false);
    }
}
