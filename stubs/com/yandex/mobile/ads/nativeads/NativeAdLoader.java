// Stand-in for the Yandex mobile ads SDK's native loader: it answers with the served ad, which keeps the request.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.ServedAds;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    /**
     * The context goes unused here; the SDK's loader uses it to load ads.
     */
    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        NativeAd ad = ServedAds.find(configuration.adUnitId, NativeAd.class, listener);
        if (ad != null) {
            ad.request = configuration;
            listener.onAdLoaded(ad);
        }
    }
}
