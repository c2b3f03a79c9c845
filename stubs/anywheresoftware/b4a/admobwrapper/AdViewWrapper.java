// Plain stand-in for B4A's AdMob banner (AdViewWrapper, written from this app's callers): an empty view
// where no ad ever loads; each load request ends in <event>_failedtoreceivead("no fill").
package anywheresoftware.b4a.admobwrapper;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    /**
     * adUnitId and adSize are ignored here, while B4A's wrapper hands both to the ads SDK.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", "no fill");
    }

    public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) { LoadAd(); }

    /** An ad request; no request is ever sent. */
    public static class AdRequestBuilderWrapper {
        public void Initialize() {}
        public void NonPersonalizedAds() {}
    }

    /** The ads SDK start; nothing to start here. */
    public static class MobileAdsWrapper {
        public void Initialize() {}
    }
}
