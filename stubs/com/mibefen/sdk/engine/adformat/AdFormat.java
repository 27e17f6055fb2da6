// Stand-in for the MibeFen ad-quality SDK's ad formats.
package com.mibefen.sdk.engine.adformat;

public enum AdFormat {
    INTERSTITIAL, REWARDED, NATIVE
}
