// Stand-in for the Yandex mobile ads SDK's native ad types.
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    CONTENT("content"), APP_INSTALL("app_install");

    private final String value;

    NativeAdType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
