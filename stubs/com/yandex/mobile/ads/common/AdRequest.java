// Stand-in for the Yandex mobile ads SDK's banner request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequest {
    public Map<String, String> parameters;
    public String biddingData;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setParameters(Map<String, String> parameters) {
            request.parameters = parameters;
            return this;
        }

        public Builder setBiddingData(String biddingData) {
            request.biddingData = biddingData;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
