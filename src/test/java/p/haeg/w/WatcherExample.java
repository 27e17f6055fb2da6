/*
 * Drives the watchers from both sides on Robolectric, printing rather than asserting. It calls the
 * load callback from watcher.h() as the AdMob SDK would and fires full-screen events on whatever
 * callback the ad then holds. The publisher's own callbacks log into one StringBuilder. The run
 * covers an ad from another adapter, a failed load, release through watcher.a() and a load after
 * it. It then covers the Mintegral side, with ah, settings from p1.a.settings and the entries in
 * ap.received.
 */
package p.haeg.w;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the AdMob and Mintegral SDKs' and the publisher's part for the MibeFen watchers and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class WatcherExample {
    /**
     * The adapter class name carried by ResponseInfo. WatchersTest expects only ads served through
     * it to get the watcher's callback.
     */
    static final String ADMOB_ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    /**
     * Publisher load callback that appends each outcome to got, so one string shows what reached
     * the publisher and in what order.
     */
    static InterstitialAdLoadCallback publisherLoad(StringBuilder got) {
        return new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                got.append("loaded ").append(ad.getAdUnitId()).append("; ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                got.append("failed ").append(error.message).append("; ");
            }
        };
    }

    /**
     * Publisher content callback, set on each ad before load, so a run shows whether the watcher
     * took its place or gave it back.
     */
    static FullScreenContentCallback publisherContent(StringBuilder got) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                got.append("showed; ");
            }

            @Override
            public void onAdImpression() {
                got.append("impression; ");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                got.append("dismissed; ");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                got.append("failed to show; ");
            }
        };
    }

    @Test
    public void run() throws Exception {
        StringBuilder publisher = new StringBuilder();
        a1 watcher = new a1(new of(publisherLoad(publisher)));
        // The callback the SDK side calls; the publisher's own load callback hears only what is
        // passed on from here.
        InterstitialAdLoadCallback sdkSide = (InterstitialAdLoadCallback) watcher.h();
        String[] adapters = {ADMOB_ADAPTER, "com.example.OtherNetworkAdapter"};
        for (int i = 0; i < adapters.length; i++) {
            String adapter = adapters[i];
            InterstitialAd ad = new InterstitialAd("unit-" + (i + 1), new ResponseInfo(adapter));
            // Set before onAdLoaded, as a publisher would, so the watcher finds it already on the
            // ad.
            ad.setFullScreenContentCallback(publisherContent(publisher));
            sdkSide.onAdLoaded(ad);
            System.out.println("served through " + adapter + ": watcher holds its ad " + (watcher.c.get() == ad)
                    + ", its callback is the watcher's " + (ad.getFullScreenContentCallback() == watcher.q));
            // Goes through the callback the ad now holds: the watcher's for the AdMob adapter, and
            // the publisher's own for the other adapter.
            ad.getFullScreenContentCallback().onAdShowedFullScreenContent();
            ad.getFullScreenContentCallback().onAdImpression();
            ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
            // WatchersTest expects null here after dismissal on the AdMob path.
            System.out.println("callback after dismissal: " + ad.getFullScreenContentCallback());
        }
        sdkSide.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        InterstitialAd last = new InterstitialAd("unit-last", new ResponseInfo(ADMOB_ADAPTER));
        FullScreenContentCallback own = publisherContent(publisher);
        last.setFullScreenContentCallback(own);
        sdkSide.onAdLoaded(last);
        // Released while last still holds the watcher's callback. The publisher's own callback is
        // expected back on the ad.
        watcher.a();
        System.out.println("after release the publisher's callback is back: " + (last.getFullScreenContentCallback() == own));
        // Loaded again after release; WatchersTest expects the publisher not to hear of it.
        sdkSide.onAdLoaded(last);
        System.out.println("the publisher got: " + publisher);

        // Only campaign-1 has settings, so campaign-2 shows what the watcher uses when the map has
        // no entry.
        p1.a.settings.put("campaign-1", new rg(new JSONObject("{\"sampling\":0.5}")));
        ah nativeWatcher = new ah(new of(null));
        for (String unit : new String[]{"campaign-1", "campaign-2"}) {
            CampaignEx campaign = new CampaignEx(unit);
            // The one-argument b is called first; the two-argument b then returns the data object
            // for the same campaign.
            nativeWatcher.b(campaign);
            ik data = nativeWatcher.b(campaign, new JSONObject());
            System.out.println(unit + ": settings " + nativeWatcher.g.settings + ", data " + data.id + " / " + data.data);
        }
        System.out.println("the engine received: " + ap.received);
    }
}
