// Stand-in for the Yandex mobile ads SDK's ad types.
package com.yandex.mobile.ads.common;

public enum AdType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
