// Stand-in for what the Yandex mobile ads SDK's interstitial and rewarded event listeners share.
package com.yandex.mobile.ads.common;

public interface FullScreenAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError adError);

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression(ImpressionData impressionData);
}
