// Stand-in for the Yandex mobile ads SDK's native load listener.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdLoadListener;

public interface NativeAdLoadListener extends AdLoadListener<NativeAd> {
}
