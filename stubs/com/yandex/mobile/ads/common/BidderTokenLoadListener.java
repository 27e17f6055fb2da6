// Stand-in for the Yandex mobile ads SDK's bidder token listener.
package com.yandex.mobile.ads.common;

public interface BidderTokenLoadListener {
    void onBidderTokenLoaded(String token);

    void onBidderTokenFailedToLoad(String errorMessage);
}
