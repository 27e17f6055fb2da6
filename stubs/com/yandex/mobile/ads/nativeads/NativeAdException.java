// Stand-in for the Yandex mobile ads SDK's binding error.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
