// Plain stand-in for the Google Mobile Ads AdLoader (reached by mwfirebaseadmobnative through JavaObject):
// no native ad ever loads, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    /**
     * Empty here. The real AdLoader sends the request and passes each loaded ad to the
     * forUnifiedNativeAd listener.
     */
    public void loadAd(AdRequest request) {}

    public static class Builder {
        public Builder(Context context, String adUnitId) {}
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) { return this; }
        public AdLoader build() { return new AdLoader(); }
    }
}
