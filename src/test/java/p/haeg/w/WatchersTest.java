/*
 * Asserts what the watchers pass to the publisher and to ap.received, for AdMob interstitials and
 * Mintegral native campaigns, using WatcherExample's publisher callbacks. Each test gets a fresh
 * watcher, ad and publisher string. ap.received and p1.a.settings are static and outlive a test.
 */
package p.haeg.w;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static p.haeg.w.WatcherExample.ADMOB_ADAPTER;
import static p.haeg.w.WatcherExample.publisherContent;
import static p.haeg.w.WatcherExample.publisherLoad;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchersTest {
    private final StringBuilder publisher = new StringBuilder();
    private final a1 watcher = new a1(new of(publisherLoad(publisher)));
    private final InterstitialAd ad = new InterstitialAd("unit-1", new ResponseInfo(ADMOB_ADAPTER));
    private final FullScreenContentCallback own = publisherContent(publisher);

    @Before
    public void clearEngine() {
        ap.received.clear();
        ad.setFullScreenContentCallback(own);
    }

    @Test
    public void admobWatcherForwardsTheLoadAndTheShowToThePublisher() {
        ((InterstitialAdLoadCallback) watcher.h()).onAdLoaded(ad);
        // After the load, the watcher is expected to hold the ad and to have put q on it in place
        // of own.
        assertSame(ad, watcher.c.get());
        assertSame(watcher.q, ad.getFullScreenContentCallback());
        // Events are fired on q directly. q should pass show and dismiss on to the publisher and
        // clear the ad's callback after dismissal.
        watcher.q.onAdShowedFullScreenContent();
        watcher.q.onAdDismissedFullScreenContent();
        assertNull(ad.getFullScreenContentCallback());
        ((InterstitialAdLoadCallback) watcher.h()).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals("loaded unit-1; showed; dismissed; failed no fill; ", publisher.toString());
        // Reset entries bracket the show: one comes before the load and one after dismissal.
        assertEquals(List.of("ad state reset", "handler: loaded unit-1", "ad shown", "handler: shown unit-1", "ad state reset"), ap.received);
    }

    @Test
    public void releasePutsThePublishersCallbackBackAndStopsLaterLoads() {
        ((InterstitialAdLoadCallback) watcher.h()).onAdLoaded(ad);
        // Release while q is on the ad must restore own and stop forwarding, so the second load
        // below leaves the publisher string unchanged.
        watcher.a();
        assertSame(own, ad.getFullScreenContentCallback());
        ((InterstitialAdLoadCallback) watcher.h()).onAdLoaded(ad);
        assertEquals("loaded unit-1; ", publisher.toString());
    }

    @Test
    public void adOfAnUnsupportedAdapterIsReportedAndKeepsThePublishersCallback() {
        // An adapter other than AdMob's. The ad keeps own and the publisher still hears the load,
        // while the second engine entry reports the network as not supported.
        InterstitialAd other = new InterstitialAd("unit-2", new ResponseInfo("com.example.OtherAdapter"));
        other.setFullScreenContentCallback(own);
        ((InterstitialAdLoadCallback) watcher.h()).onAdLoaded(other);
        assertSame(own, other.getFullScreenContentCallback());
        assertEquals("loaded unit-2; ", publisher.toString());
        assertEquals("not verified: INTERSTITIAL NONE AD_NETWORK_NOT_SUPPORTED", ap.received.get(1));
    }

    @Test
    public void mintegralWatcherTakesItsSettingsFromTheHandlerOrTheDefaults() throws Exception {
        rg settings = new rg(new JSONObject("{\"sampling\":1}"));
        // Only unit-m has settings. unit-d exercises the fallback, which must be a different
        // object from these settings.
        p1.a.settings.put("unit-m", settings);
        ah nativeWatcher = new ah(new of(null));
        nativeWatcher.b(new CampaignEx("unit-m"));
        assertSame(settings, nativeWatcher.g);
        // For a campaign with its own settings, the data names the network, format and unit. For
        // the fallback, only the ending with the unit is checked.
        assertEquals("mintegral NATIVE unit-m", nativeWatcher.b(new CampaignEx("unit-m"), new JSONObject()).data);
        nativeWatcher.b(new CampaignEx("unit-d"));
        assertNotSame(settings, nativeWatcher.g);
        ik data = nativeWatcher.b(new CampaignEx("unit-d"), new JSONObject());
        assertEquals("unit-d", data.id);
        assertTrue(((String) data.data).endsWith("unit-d"));
    }
}
