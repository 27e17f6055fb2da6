// Stand-in for the Yandex ad network's side: what it serves, put up per ad unit id by the host's part.
package com.yandex.mobile.ads.common;

import java.util.HashMap;
import java.util.Map;

public final class ServedAds {
    /** Per ad unit id: an InterstitialAd, RewardedAd or NativeAd, or any other value for a filled banner unit. */
    public static final Map<String, Object> ads = new HashMap<>();

    /** The ad put up for the unit when it is of the type asked for; else null, after telling the listener of no fill. */
    public static <A> A find(String adUnitId, Class<A> type, AdLoadListener<A> listener) {
        Object ad = ads.get(adUnitId);
        if (type.isInstance(ad)) return type.cast(ad);
        listener.onAdFailedToLoad(noFill(adUnitId));
        return null;
    }

    public static AdRequestError noFill(String adUnitId) {
        return new AdRequestError(4, "No fill for " + adUnitId);
    }
}
