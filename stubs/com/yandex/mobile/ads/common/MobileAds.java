// Stand-in for the Yandex mobile ads SDK, an ad service that can't be had here.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static boolean loggingEnabled;
    public static Boolean userConsent;

    /**
     * Ignores the context and calls the listener at once, unlike the SDK, which initializes first.
     */
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }

    public static void enableLogging(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static String getLibraryVersion() {
        return "7.4.0-stand-in";
    }
}
