// Stand-in for Google Mobile Ads' AdRequest, an ad service this project doesn't rebuild: only the
// members the app calls, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
