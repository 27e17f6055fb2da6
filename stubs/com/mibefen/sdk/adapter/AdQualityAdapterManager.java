// Stand-in for the MibeFen ad-quality SDK's direct-mediation manager, an ad service that can't be had here: it keeps
// what it is told, and the state of each ad from it.
package com.mibefen.sdk.adapter;

import android.content.Context;

import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.AdStateResult;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdQualityAdapterManager {
    /** What the manager was told, a line a call. */
    public final List<String> told = new ArrayList<>();
    private final Map<List<Object>, AdStateResult> states = new HashMap<>();
    public boolean initialized;
    public AdapterMismatchListener mismatchListener;

    public void initializeSDK(Context context, AHSdkConfiguration configuration, OnMibeFenInitializationCompleteListener listener) {
        initialized = true;
        told.add("initializeSDK");
        if (listener != null) listener.onInitializationComplete();
    }

    /** An ad can be verified only once the SDK is initialized; else the mediation does not wait. */
    public VerificationStatus verifyAd(Object ad, AdFormat format, String adContent, int networkId, String mediationUnitId, String adNetworkUnitId,
                                       String mediationCid, String adNetworkCid, Map<String, Object> extraData, AdQualityListener callback) {
        told.add("verifyAd " + format + " " + ad + " network " + networkId + " unit '" + mediationUnitId + "'");
        if (!initialized) return VerificationStatus.DO_NOT_WAIT;
        states.put(Arrays.asList(format, ad), AdStateResult.VERIFIED);
        return VerificationStatus.WAIT;
    }

    public void displayingAd(Object ad, AdFormat format, String adContent, int networkId, String mediationUnitId, String adNetworkUnitId,
                             String mediationCid, String adNetworkCid, Map<String, Object> extraData, AdQualityListener callback) {
        told.add("displayingAd " + format + " " + ad + " network " + networkId);
        states.put(Arrays.asList(format, ad), AdStateResult.DISPLAYING);
    }

    public void adClicked(Object ad, AdFormat format) {
        told.add("adClicked " + format + " " + ad);
    }

    public void adClosed(Object ad, AdFormat format) {
        told.add("adClosed " + format + " " + ad);
        states.put(Arrays.asList(format, ad), AdStateResult.CLOSED);
    }

    public void removeAd(AdFormat format, Object ad) {
        told.add("removeAd " + format + " " + ad);
        states.remove(Arrays.asList(format, ad));
    }

    public void setAdapterMismatchInfoListener(AdapterMismatchListener listener) {
        mismatchListener = listener;
    }

    public AdStateResult state(AdFormat format, Object ad) {
        return states.getOrDefault(Arrays.asList(format, ad), AdStateResult.UNKNOWN);
    }
}
