// Stand-in for the Yandex mobile ads SDK's native ad request.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

import java.util.Map;

public class NativeAdRequestConfiguration extends AdRequestConfiguration {
    private NativeAdRequestConfiguration(String adUnitId) {
        super(adUnitId);
    }

    public static class Builder extends AdRequestConfiguration.Builder {
        public Builder(String adUnitId) {
            super(new NativeAdRequestConfiguration(adUnitId));
        }

        @Override
        public Builder setParameters(Map<String, String> parameters) {
            super.setParameters(parameters);
            return this;
        }

        @Override
        public Builder setBiddingData(String biddingData) {
            super.setBiddingData(biddingData);
            return this;
        }

        @Override
        public NativeAdRequestConfiguration build() {
            return (NativeAdRequestConfiguration) super.build();
        }
    }
}
