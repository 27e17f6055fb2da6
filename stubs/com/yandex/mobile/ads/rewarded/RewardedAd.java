// Stand-in for the Yandex mobile ads SDK's rewarded ad, made with the info and reward it is served with.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.FullScreenAd;

public class RewardedAd extends FullScreenAd<RewardedAdEventListener> {
    private final Reward reward;

    public RewardedAd(String info, Reward reward) {
        super(info);
        this.reward = reward;
    }

    /** The user watched the ad to the end. */
    public void watchToEnd() {
        listener.onRewarded(reward);
    }
}
