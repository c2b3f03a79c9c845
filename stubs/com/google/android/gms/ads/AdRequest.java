// Plain stand-in for the Google Mobile Ads AdRequest (reached by mwfirebaseadmobnative through JavaObject).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
