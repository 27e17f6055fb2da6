// Stand-in for what the Yandex mobile ads SDK's interstitial and rewarded ads share. The host's part plays the
// user through click and close.
package com.yandex.mobile.ads.common;

import android.app.Activity;

public abstract class FullScreenAd<L extends FullScreenAdEventListener> {
    private final String info;
    private boolean shown;
    protected L listener;
    /** The request that the ad was served for. */
    public AdRequestConfiguration request;

    protected FullScreenAd(String info) {
        this.info = info;
    }

    public void setAdEventListener(L listener) {
        this.listener = listener;
    }

    public String getInfo() {
        return info;
    }

    /** Shows the ad once; a second show fails. */
    public void show(Activity activity) {
        if (shown) {
            listener.onAdFailedToShow(new AdError("The ad was already shown"));
            return;
        }
        shown = true;
        // The activity goes unused here, and shown and impression fire at once, whereas the SDK
        // presents the ad over that activity.
        listener.onAdShown();
        listener.onAdImpression(new ImpressionData());
    }

    public void click() {
        listener.onAdClicked();
    }

    public void close() {
        listener.onAdDismissed();
    }
}
