// Stand-in for the Yandex mobile ads SDK's rewarded event listener.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public interface RewardedAdEventListener extends FullScreenAdEventListener {
    void onRewarded(Reward reward);
}
