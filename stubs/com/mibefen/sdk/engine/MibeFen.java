// Stand-in for the MibeFen ad-quality SDK's entry point, with its one direct-mediation manager.
package com.mibefen.sdk.engine;

import com.mibefen.sdk.adapter.AdQualityAdapterManager;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class MibeFen {
    private static final AdQualityAdapterManager manager = new AdQualityAdapterManager();

    public static boolean isInitialized() {
        return manager.initialized;
    }

    public static AdQualityAdapterManager useAsDirectMediation() {
        return manager;
    }

    public static AdStateResult getInterstitialState(Object instance) {
        return manager.state(AdFormat.INTERSTITIAL, instance);
    }

    public static AdStateResult getRewardedState(Object instance) {
        return manager.state(AdFormat.REWARDED, instance);
    }
}
