// Plain stand-in for the Google Mobile Ads UnifiedNativeAd (reached by mwfirebaseadmobnative through
// JavaObject): the loaded-ad listener type and the ad's texts.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getAdvertiser();
    public abstract String getCallToAction();
    public abstract java.util.List<?> getImages();
}
