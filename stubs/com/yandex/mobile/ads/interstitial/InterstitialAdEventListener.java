// Stand-in for the Yandex mobile ads SDK's interstitial event listener.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.FullScreenAdEventListener;

public interface InterstitialAdEventListener extends FullScreenAdEventListener {
}
