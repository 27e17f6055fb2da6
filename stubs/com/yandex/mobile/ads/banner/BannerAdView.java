// Stand-in for the Yandex mobile ads SDK's banner view: it loads what the network serves for its unit, reports an
// impression once shown in a window, and a click on it.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.ServedAds;

public class BannerAdView extends View {
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean loaded;
    public BannerAdSize adSize;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        // This stub answers at once from ServedAds, whereas the Yandex SDK loads the ad over the
        // network and calls back later.
        loaded = ServedAds.ads.get(adUnitId) != null;
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(ServedAds.noFill(adUnitId));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) listener.onImpression(new ImpressionData());
    }

    public void destroy() {
        loaded = false;
        setOnClickListener(null);
    }
}
