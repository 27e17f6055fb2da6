// Stand-in for the Yandex mobile ads SDK's native ad, made with its assets, type and info (a JSON string). Binding
// puts the assets into the bound views; a click on the bound ad is reported.
package com.yandex.mobile.ads.nativeads;

import android.widget.TextView;

public class NativeAd {
    private final NativeAdAssets assets;
    private final NativeAdType type;
    private final String info;
    private NativeAdEventListener listener;
    /** The request that the ad was served for. */
    public NativeAdRequestConfiguration request;

    public NativeAd(NativeAdAssets assets, NativeAdType type, String info) {
        this.assets = assets;
        this.type = type;
        this.info = info;
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    public NativeAdType getAdType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    /** The ad needs a title, a call to action and a media view, and a warning view when it has a warning. */
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.title == null || binder.callToAction == null || binder.media == null || (assets.warning != null && binder.warning == null)) {
            throw new NativeAdException("A view that the ad needs is missing");
        }
        setText(binder.title, assets.title);
        setText(binder.body, assets.body);
        setText(binder.sponsored, assets.sponsored);
        setText(binder.domain, assets.domain);
        setText(binder.callToAction, assets.callToAction);
        setText(binder.warning, assets.warning);
        if (binder.icon != null) binder.icon.setImageBitmap(assets.icon);
        binder.media.setImageBitmap(assets.image);
        // Only clicks are reported here; onImpression, onLeftApplication and
        // onReturnedToApplication are never called, whereas the SDK reports them as the bound ad
        // is seen and opened.
        binder.nativeAdView.setOnClickListener(v -> listener.onAdClicked());
    }

    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }
}
