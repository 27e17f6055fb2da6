// Stand-in for the Yandex mobile ads SDK's full-screen ad request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequestConfiguration {
    public final String adUnitId;
    public Map<String, String> parameters;
    public String biddingData;

    protected AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final AdRequestConfiguration configuration;

        public Builder(String adUnitId) {
            this(new AdRequestConfiguration(adUnitId));
        }

        protected Builder(AdRequestConfiguration configuration) {
            this.configuration = configuration;
        }

        public Builder setParameters(Map<String, String> parameters) {
            configuration.parameters = parameters;
            return this;
        }

        public Builder setBiddingData(String biddingData) {
            configuration.biddingData = biddingData;
            return this;
        }

        public AdRequestConfiguration build() {
            return configuration;
        }
    }
}
