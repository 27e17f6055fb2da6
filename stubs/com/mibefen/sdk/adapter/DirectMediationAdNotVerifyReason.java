// Stand-in for the MibeFen ad-quality SDK's reasons for not verifying an ad.
package com.mibefen.sdk.adapter;

public enum DirectMediationAdNotVerifyReason {
    AD_NETWORK_NOT_SUPPORTED
}
