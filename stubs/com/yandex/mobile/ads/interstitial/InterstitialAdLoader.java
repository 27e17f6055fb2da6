// Stand-in for the Yandex mobile ads SDK's interstitial loader.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAdLoader;

public class InterstitialAdLoader extends FullScreenAdLoader<InterstitialAd, InterstitialAdLoadListener> {
    /**
     * The context goes unused here, unlike the SDK.
     */
    public InterstitialAdLoader(Context context) {
        super(InterstitialAd.class);
    }
}
