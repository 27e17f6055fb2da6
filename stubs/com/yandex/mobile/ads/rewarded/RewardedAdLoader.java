// Stand-in for the Yandex mobile ads SDK's rewarded loader.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.FullScreenAdLoader;

public class RewardedAdLoader extends FullScreenAdLoader<RewardedAd, RewardedAdLoadListener> {
    /**
     * The context goes unused here, unlike the SDK.
     */
    public RewardedAdLoader(Context context) {
        super(RewardedAd.class);
    }
}
