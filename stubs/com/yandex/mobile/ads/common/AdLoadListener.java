// Stand-in for what the Yandex mobile ads SDK's ad load listeners share.
package com.yandex.mobile.ads.common;

public interface AdLoadListener<A> {
    void onAdLoaded(A ad);

    void onAdFailedToLoad(AdRequestError error);
}
