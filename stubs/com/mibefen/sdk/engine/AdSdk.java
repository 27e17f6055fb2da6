// Stand-in for the MibeFen ad-quality SDK's ad networks.
package com.mibefen.sdk.engine;

import java.util.Locale;

public enum AdSdk {
    ADMOB, MINTEGRAL, NONE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
