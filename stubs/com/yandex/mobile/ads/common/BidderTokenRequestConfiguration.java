// Stand-in for the Yandex mobile ads SDK's bidder token request.
package com.yandex.mobile.ads.common;

import com.yandex.mobile.ads.banner.BannerAdSize;

public class BidderTokenRequestConfiguration {
    public final AdType adType;
    public BannerAdSize bannerAdSize;

    private BidderTokenRequestConfiguration(AdType adType) {
        this.adType = adType;
    }

    public static class Builder {
        private final BidderTokenRequestConfiguration configuration;

        public Builder(AdType adType) {
            configuration = new BidderTokenRequestConfiguration(adType);
        }

        public Builder setBannerAdSize(BannerAdSize bannerAdSize) {
            configuration.bannerAdSize = bannerAdSize;
            return this;
        }

        public BidderTokenRequestConfiguration build() {
            return configuration;
        }
    }
}
