// Stand-in for the Yandex mobile ads SDK's banner size.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    public final int width;
    public final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        // Height stays 0 here; Yandex computes sticky heights itself.
        return new BannerAdSize(width, 0);
    }

    public static BannerAdSize fixedSize(Context context, int width, int height) {
        return new BannerAdSize(width, height);
    }
}
