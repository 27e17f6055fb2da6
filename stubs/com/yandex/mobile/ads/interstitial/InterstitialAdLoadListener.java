// Stand-in for the Yandex mobile ads SDK's interstitial load listener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdLoadListener;

public interface InterstitialAdLoadListener extends AdLoadListener<InterstitialAd> {
}
