// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve.
// It answers as an ad network with no ad to serve: nothing is ever loaded, and show() shows nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
