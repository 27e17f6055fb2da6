// Stand-in for the Yandex mobile ads SDK's interstitial ad, made with the info it is served with.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.FullScreenAd;

public class InterstitialAd extends FullScreenAd<InterstitialAdEventListener> {
    public InterstitialAd(String info) {
        super(info);
    }
}
