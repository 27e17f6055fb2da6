// Stand-in for what the Yandex mobile ads SDK's interstitial and rewarded loaders share: they answer with the
// served ad, which keeps the request.
package com.yandex.mobile.ads.common;

public abstract class FullScreenAdLoader<A extends FullScreenAd<?>, L extends AdLoadListener<A>> {
    private final Class<A> type;
    private L listener;

    protected FullScreenAdLoader(Class<A> type) {
        this.type = type;
    }

    public void setAdLoadListener(L listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        A ad = ServedAds.find(configuration.adUnitId, type, listener);
        if (ad != null) {
            ad.request = configuration;
            listener.onAdLoaded(ad);
        }
    }
}
