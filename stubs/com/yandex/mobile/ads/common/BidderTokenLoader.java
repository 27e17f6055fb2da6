// Stand-in for the Yandex mobile ads SDK's bidder token loader: the token is made from the configuration.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class BidderTokenLoader {
    public static void loadBidderToken(Context context, BidderTokenRequestConfiguration configuration, BidderTokenLoadListener listener) {
        String size = configuration.bannerAdSize == null ? "" : "-" + configuration.bannerAdSize.width
                + (configuration.bannerAdSize.height == 0 ? "" : "x" + configuration.bannerAdSize.height);
        listener.onBidderTokenLoaded("token-" + configuration.adType + size);
    }
}
