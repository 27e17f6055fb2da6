// Stand-in for the Yandex mobile ads SDK's banner size.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    public final int width;

    private BannerAdSize(int width) {
        this.width = width;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }
}
