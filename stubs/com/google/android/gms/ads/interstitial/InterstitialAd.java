// Stand-in for Google Mobile Ads' interstitial ad, an ad service that can't be had here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback callback;

    /**
     * Public constructor here; Google's InterstitialAd is abstract and comes only from its static
     * load.
     */
    public InterstitialAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
