// Plain stand-in for the Google Mobile Ads MediaView (reached by mwfirebaseadmobnative through JavaObject).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
}
