/*
 * Asserts that MibeFenPrinerelAdapter forwards each lifecycle call to the manager from
 * MibeFen.useAsDirectMediation() and reads ad states back from it. The adapter and the manager are
 * shared objects, so told and initialized carry over between tests. Each test therefore sets up
 * the state it relies on.
 */
package com.mibefen.adapter.prinerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mibefen.sdk.adapter.AdQualityAdapterManager;
import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.AdapterMismatchListener;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.AdStateResult;
import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MibeFenPrinerelAdapterTest {
    private final MibeFenPrinerelAdapter adapter = MibeFenPrinerelAdapter.INSTANCE;
    private final AdQualityAdapterManager manager = MibeFen.useAsDirectMediation();

    @Test
    public void callsReachTheManager() {
        // A one-element array lets the lambda record that the completion callback ran.
        boolean[] complete = {false};
        adapter.initializeSDK(RuntimeEnvironment.getApplication(), new AHSdkConfiguration(), () -> complete[0] = true);
        assertTrue(complete[0] && adapter.isMibeFenReady());
        Object ad = new Object();
        // Cleared after init, so the expected list holds only the calls made from here on.
        manager.told.clear();
        // A rewarded ad with no markup, unit or network. The expected answer is WAIT, and the told
        // line below shows the null unit as ''.
        assertEquals(VerificationStatus.WAIT, adapter.verifyAd(ad, AdFormat.REWARDED, null, 5, null, null, null, null, null, new AdQualityListener() {
        }));
        assertEquals(AdStateResult.VERIFIED, adapter.getAdState(AdFormat.REWARDED, ad));
        adapter.onDisplayAd(ad, AdFormat.REWARDED, null, 5, null, null, null, null, null, null);
        assertEquals(AdStateResult.DISPLAYING, adapter.getAdState(AdFormat.REWARDED, ad));
        adapter.onAdClicked(ad, AdFormat.REWARDED);
        adapter.onAdClosed(ad, AdFormat.REWARDED);
        assertEquals(AdStateResult.CLOSED, adapter.getAdState(AdFormat.REWARDED, ad));
        adapter.removeAd(ad, AdFormat.REWARDED);
        assertEquals(AdStateResult.UNKNOWN, adapter.getAdState(AdFormat.REWARDED, ad));
        // One line per forwarded call, in call order, each naming the format and the ad's
        // toString. The network number 5 appears only for verify and display.
        assertEquals(List.of("verifyAd REWARDED " + ad + " network 5 unit ''", "displayingAd REWARDED " + ad + " network 5",
                "adClicked REWARDED " + ad, "adClosed REWARDED " + ad, "removeAd REWARDED " + ad), manager.told);
        AdapterMismatchListener mismatch = new AdapterMismatchListener() {
        };
        adapter.setAdapterMismatchInfoListener(mismatch);
        assertSame(mismatch, manager.mismatchListener);
    }

    @Test
    public void onlyInterstitialAndRewardedStatesAreAsked() {
        Object ad = new Object();
        // Sets the manager's flag directly, so this test does not rely on callsReachTheManager
        // having run initializeSDK first.
        manager.initialized = true;
        // Verifies through the manager itself rather than the adapter, so only the adapter's
        // getAdState is under test.
        manager.verifyAd(ad, AdFormat.INTERSTITIAL, null, 1, "u", null, null, null, null, null);
        manager.verifyAd(ad, AdFormat.NATIVE, null, 1, "u", null, null, null, null, null);
        assertEquals(AdStateResult.VERIFIED, adapter.getAdState(AdFormat.INTERSTITIAL, ad));
        // NATIVE was verified too but still reads UNKNOWN: the adapter is expected to ask only
        // about interstitial and rewarded ads. A null format likewise gives UNKNOWN.
        assertEquals(AdStateResult.UNKNOWN, adapter.getAdState(AdFormat.NATIVE, ad));
        assertEquals(AdStateResult.UNKNOWN, adapter.getAdState(null, ad));
    }
}
