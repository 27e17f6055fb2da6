/*
 * Runs MibeFenPrinerelAdapter through a whole ad lifecycle on Robolectric and prints each answer
 * instead of asserting it. The adapter is the shared INSTANCE, and MibeFen.useAsDirectMediation()
 * is the manager it reports to. The told list is never cleared here, so the printout at the end
 * lists every call recorded since it was last cleared.
 */
package com.mibefen.adapter.prinerel;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.AdapterMismatchListener;
import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the mediation SDK's part for the MibeFen ad-quality adapter and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class MibeFenExample {
    @Test
    public void run() {
        MibeFenPrinerelAdapter adapter = MibeFenPrinerelAdapter.INSTANCE;
        String interstitial = "interstitial-ad-1";
        String rewarded = "rewarded-ad-1";
        AdQualityListener quality = new AdQualityListener() {
        };
        System.out.println("ready before init: " + adapter.isMibeFenReady());
        // Called before initializeSDK, with no markup and no network, to show what verifyAd
        // answers while the SDK is not ready.
        System.out.println("verify before init: " + adapter.verifyAd(interstitial, AdFormat.INTERSTITIAL, null, 3, "unit-1", null, null, null, null, quality));
        adapter.initializeSDK(RuntimeEnvironment.getApplication(), new AHSdkConfiguration(), () -> System.out.println("init complete"));
        System.out.println("ready after init: " + adapter.isMibeFenReady());
        // After init, the same interstitial is verified again, this time with markup, a network
        // name and an extras map.
        System.out.println("verify interstitial: " + adapter.verifyAd(interstitial, AdFormat.INTERSTITIAL, "<ad/>", 3, "unit-1", "net-1", null, null, Map.of("k", 1), quality));
        // The mediation unit id is null here. MibeFenPrinerelAdapterTest expects it to reach the
        // manager as an empty unit, printed as unit ''.
        System.out.println("verify rewarded without a mediation unit id: " + adapter.verifyAd(rewarded, AdFormat.REWARDED, null, 5, null, null, null, null, null, quality));
        // The test expects a verified ad to read VERIFIED and a null format to read UNKNOWN.
        System.out.println("state interstitial " + adapter.getAdState(AdFormat.INTERSTITIAL, interstitial) + ", rewarded " + adapter.getAdState(AdFormat.REWARDED, rewarded)
                + ", no format " + adapter.getAdState(null, interstitial));
        // Display, click, close and remove move the state on. The test expects DISPLAYING, then
        // CLOSED, then UNKNOWN once the ad is removed.
        adapter.onDisplayAd(interstitial, AdFormat.INTERSTITIAL, null, 3, "unit-1", null, null, null, null, null);
        System.out.println("state after display " + adapter.getAdState(AdFormat.INTERSTITIAL, interstitial));
        adapter.onAdClicked(interstitial, AdFormat.INTERSTITIAL);
        adapter.onAdClosed(interstitial, AdFormat.INTERSTITIAL);
        System.out.println("state after close " + adapter.getAdState(AdFormat.INTERSTITIAL, interstitial));
        adapter.removeAd(interstitial, AdFormat.INTERSTITIAL);
        System.out.println("state after remove " + adapter.getAdState(AdFormat.INTERSTITIAL, interstitial));
        AdapterMismatchListener mismatch = new AdapterMismatchListener() {
        };
        adapter.setAdapterMismatchInfoListener(mismatch);
        // Prints whether the manager holds the very listener object that was passed to the
        // adapter.
        System.out.println("mismatch listener kept: " + (MibeFen.useAsDirectMediation().mismatchListener == mismatch));
        System.out.println("the manager was told:");
        MibeFen.useAsDirectMediation().told.forEach(line -> System.out.println("  " + line));
    }
}
