// Stand-in for the Yandex mobile ads SDK's rewarded load listener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdLoadListener;

public interface RewardedAdLoadListener extends AdLoadListener<RewardedAd> {
}
