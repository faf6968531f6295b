// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); there is no ad server here.
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
