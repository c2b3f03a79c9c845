// Plain stand-in for the Google Mobile Ads UnifiedNativeAdView (reached by mwfirebaseadmobnative through
// JavaObject): a FrameLayout that holds the ad's asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) { super(context); }

    /**
     * These setters and setNativeAd keep nothing here. The real view registers each asset view and
     * the ad so that clicks and impressions are tracked.
     */
    public void setHeadlineView(View v) {}
    public void setBodyView(View v) {}
    public void setCallToActionView(View v) {}
    public void setMediaView(MediaView v) {}
    public void setNativeAd(UnifiedNativeAd ad) {}
}
