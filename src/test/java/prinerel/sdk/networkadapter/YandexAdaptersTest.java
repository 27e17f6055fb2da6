/*
 * Robolectric tests for the Yandex adapters of the PrineRel SDK: the init adapter, the banner
 * adapter that also serves native ads, and the full-screen adapter for interstitial and rewarded
 * ads. Each test starts PrineRel on a fresh activity and registers one initialized
 * PrineRelYandexInitAdapter for both YANDEX and ADFOX, so adapters built later find its owner id.
 * Loads are answered from ServedAds.ads by ad space id. Every listener outcome lands as a string
 * in events, so most tests end by comparing the whole event list in order.
 */
package prinerel.sdk.networkadapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prinerel.sdk.networkadapter.YandexExample.item;
import static prinerel.sdk.networkadapter.YandexExample.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.ServedAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdType;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelAdNetworkManager;
import prinerel.sdk.base.PrineRelConfiguration;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.listener.PrinerelResponseListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

@RunWith(RobolectricTestRunner.class)
public class YandexAdaptersTest {
    /**
     * Init parameters; the tests expect app-1 back from getAppId and owner-7 back from getOwnerId.
     */
    static final String[] INIT_PARAMS = {"YANDEX", "app-1", "owner-7"};

    /**
     * Keeps responses as they are and errors with an error prefix, dropping the exception, so one
     * list shows both kinds in arrival order.
     */
    static class Events implements PrinerelResponseListener<String> {
        final List<String> list = new ArrayList<>();

        @Override
        public void onResponse(String response) {
            list.add(response);
        }

        @Override
        public void onError(String error, Exception e) {
            list.add("error " + error);
        }
    }

    private Activity activity;
    /**
     * The adapters get the activity through a weak reference; the activity field keeps a strong
     * hold on it so it stays reachable.
     */
    private WeakReference<Activity> ref;
    private final Events events = new Events();
    private final PrineRelYandexInitAdapter init = new PrineRelYandexInitAdapter();

    @Before
    public void startHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ref = new WeakReference<>(activity);
        // Started before init runs, because init depends on it: with a null configuration, init
        // reports an error (see initFailsWhenAStepThrows).
        PrineRel.getInstance().start(activity, new PrineRelConfiguration(false, true), false);
        // One init adapter is registered under both names, so ADFOX request parameters can read
        // its owner id.
        PrineRelAdNetworkManager.getInstance().registerInitAdapter("YANDEX", init);
        PrineRelAdNetworkManager.getInstance().registerInitAdapter("ADFOX", init);
        init.initialize(activity, INIT_PARAMS);
        // Runs what init posted to the main looper, so the shared adapter is fully initialized
        // before any test body runs.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void initTellsListenersOnTheMainThreadAndSetsConsentOnlyWithoutCmp() {
        // A separate adapter, so its listener hears only this initialization and not the one from
        // startHost.
        PrineRelYandexInitAdapter init = new PrineRelYandexInitAdapter();
        init.addInitListener(events);
        PrineRelLog.adNetworkLogsEnabled = true;
        MobileAds.userConsent = null;
        init.initialize(activity, INIT_PARAMS);
        // The success flag is set synchronously, but the listener list stays empty until the main
        // looper runs.
        assertTrue(init.isInitAdNetworkCompletedSuccessfully);
        assertEquals(List.of(), events.list);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("PrineRelYandexInitAdapter"), events.list);
        assertEquals("app-1", init.getAppId());
        assertEquals("owner-7", init.getOwnerId());
        // After the first start call, init sets user consent to false.
        assertEquals(false, MobileAds.userConsent);
        // Follows PrineRelLog.adNetworkLogsEnabled, which was set true before initialize.
        assertTrue(MobileAds.loggingEnabled);

        MobileAds.userConsent = null;
        // Restarted with the other configuration and true as the third argument. init then leaves
        // consent null, matching the rule the test name states.
        PrineRel.getInstance().start(activity, new PrineRelConfiguration(true, true), true);
        init.initialize(activity, INIT_PARAMS);
        assertNull(MobileAds.userConsent);
    }

    @Test
    public void initFailsWhenAStepThrows() {
        PrineRelYandexInitAdapter init = new PrineRelYandexInitAdapter();
        init.addInitListener(events);
        // A null configuration makes init report the adapter's class name as an error.
        PrineRel.getInstance().start(activity, null, false);
        init.initialize(activity, INIT_PARAMS);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("error PrineRelYandexInitAdapter"), events.list);
        assertFalse(init.isInitAdNetworkCompletedSuccessfully);
        // isInitialized only records that initialization ran; the success flag stays false.
        assertTrue(init.isInitialized);
    }

    @Test
    public void bidderTokenFollowsTheZone() {
        // item takes network, ad space id, zone, ad type and zone size, as the helpers below use
        // it. Expected tokens: fullscreen banner gives INTERSTITIAL and fullscreen video gives
        // REWARDED. Banner zone 250 gives a 300x250 banner, zone 50 a 320-wide banner, and banner
        // native gives NATIVE. fullscreen native gives an Unsupported Ad Type error.
        init.getBuyerId(item("YANDEX", "a", "fullscreen", "banner", 0), events);
        init.getBuyerId(item("YANDEX", "a", "fullscreen", "video", 0), events);
        init.getBuyerId(item("YANDEX", "a", "banner", "banner", 250), events);
        init.getBuyerId(item("YANDEX", "a", "banner", "banner", 50), events);
        init.getBuyerId(item("YANDEX", "a", "banner", "native", 250), events);
        init.getBuyerId(item("YANDEX", "a", "fullscreen", "native", 0), events);
        assertEquals(List.of("token-INTERSTITIAL", "token-REWARDED", "token-BANNER-300x250", "token-BANNER-320", "token-NATIVE",
                "error Unsupported Ad Type"), events.list);
    }

    @Test
    public void requestParametersCarryTheInitAdaptersOwnerIdForAdfoxOnly() {
        // ADFOX requests carry the owner id of the init adapter registered in startHost, while
        // YANDEX requests lack that key. Both carry the adapter name and version keys checked
        // here.
        Map<String, String> adfox = PrineRelYandexAdRequestProvider.getAdRequestParameters(item("ADFOX", "space-9", "banner", "banner", 250));
        assertEquals("owner-7", adfox.get("adf_ownerid"));
        assertEquals("prinerel", adfox.get("adapter_network_name"));
        assertEquals(".a47", adfox.get("adapter_version"));
        assertFalse(PrineRelYandexAdRequestProvider.getAdRequestParameters(item("YANDEX", "space-9", "banner", "banner", 250)).containsKey("adf_ownerid"));
    }

    /**
     * Sets the response item and listener fields directly, so no network response is needed to
     * build the adapter.
     */
    private PrineRelYandexBannerAdapter banner(String network, String adSpaceId, String type, int zoneSize) {
        PrineRelYandexBannerAdapter adapter = new PrineRelYandexBannerAdapter();
        adapter.mBannerResponseItem = item(network, adSpaceId, "banner", type, zoneSize);
        adapter.listener = events;
        return adapter;
    }

    @Test
    public void bannerLoadsRefreshesClicksAndIsDestroyed() {
        ServedAds.ads.put("b-1", "filled");
        PrineRelYandexBannerAdapter adapter = banner("YANDEX", "b-1", "banner", 250);
        // The token set before load is expected as the bidding data of the view's request.
        adapter.setBiddingLoadToken("bid-1");
        assertTrue(adapter.loadBanner(ref));
        // A second load of a loaded banner reports refreshed rather than a second ready.
        assertTrue(adapter.loadBanner(ref));
        BannerAdView view = (BannerAdView) adapter.getBannerAdView(ref);
        assertEquals("bid-1", view.request.biddingData);
        // Zone size 250 gives a 300 by 250 banner.
        assertEquals(300, view.adSize.width);
        assertEquals(250, view.adSize.height);
        // The view is attached to the activity before the click; the expected list has impression
        // before click.
        activity.setContentView(view);
        view.performClick();
        adapter.destroyBanner();
        // This click comes after destroyBanner and must not add a second click event.
        view.performClick();
        assertEquals(List.of("ready", "refreshed", "impression", "click"), events.list);
    }

    @Test
    public void bannerZonesAndNoFill() {
        // Zone 90 has no banner size: load returns false and no listener event is sent.
        assertFalse(banner("YANDEX", "b-1", "banner", 90).loadBanner(ref));
        assertTrue(events.list.isEmpty());
        PrineRelYandexBannerAdapter adapter = banner("YANDEX", "b-none", "banner", 50);
        // Nothing is served for b-none, yet load returns true. The failure arrives later as an
        // error event, and no view is built.
        assertTrue(adapter.loadBanner(ref));
        assertNull(adapter.getBannerAdView(ref));
        assertEquals(List.of("error fail 4 onAdFailedToLoad: No fill for b-none"), events.list);
        ServedAds.ads.put("b-1", "filled");
        PrineRelYandexBannerAdapter zone50 = banner("YANDEX", "b-1", "banner", 50);
        zone50.loadBanner(ref);
        // Zone 50 gives a 320-wide banner.
        assertEquals(320, ((BannerAdView) zone50.getBannerAdView(ref)).adSize.width);
        // A native request with zone 50 is refused up front.
        assertFalse(banner("YANDEX", "b-1", "native", 50).loadNative(ref));
    }

    private final PrineRelViewBinder binder = new PrineRelViewBinder();

    {
        // Each binder id matches a view that layout() builds, so the adapter finds every asset
        // view by id.
        binder.mainImageId = android.R.id.icon;
        binder.titleId = android.R.id.title;
        binder.textId = android.R.id.text1;
        binder.callToActionId = android.R.id.button1;
        binder.warningId = android.R.id.text2;
    }

    /** The host's native layout: a media placeholder of the given size and the text views of the binder. */
    private LayoutInflater layout(int mediaWidth, int mediaHeight) {
        // inflate ignores the resource and builds the layout in code. cloneInContext is abstract
        // in LayoutInflater, so it must be implemented; returning this means any clone builds the
        // same layout.
        return new LayoutInflater(activity) {
            @Override
            public LayoutInflater cloneInContext(Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                LinearLayout layout = new LinearLayout(activity);
                View media = new View(activity);
                media.setId(android.R.id.icon);
                // mediaWidth and mediaHeight may be -1 (MATCH_PARENT) or -2 (WRAP_CONTENT), which
                // the ratio test relies on.
                layout.addView(media, new LinearLayout.LayoutParams(mediaWidth, mediaHeight));
                for (int id : new int[]{android.R.id.title, android.R.id.text1, android.R.id.button1, android.R.id.text2}) {
                    TextView text = new TextView(activity);
                    text.setId(id);
                    layout.addView(text);
                }
                return layout;
            }
        };
    }

    private View nativeView(PrineRelYandexBannerAdapter adapter, NativeAd ad, int mediaWidth, int mediaHeight) {
        // Serves the given ad under the adapter's own ad space id before loading, so the load
        // picks up exactly this ad.
        ServedAds.ads.put(adapter.mBannerResponseItem.AdSpaceId, ad);
        assertTrue(adapter.loadNative(ref));
        return adapter.getNativeAdView(layout(mediaWidth, mediaHeight), binder, ref, null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdLoadsBindsReportsItsInfoAndIsDestroyed() throws Exception {
        PrineRelYandexBannerAdapter adapter = banner("YANDEX", "n-1", "native", 250);
        adapter.setBiddingLoadToken("bid-3");
        NativeAd ad = nativeAd("Title", null, NativeAdType.APP_INSTALL, "{}");
        View view = nativeView(adapter, ad, -1, 100);
        assertEquals("bid-3", ad.request.biddingData);
        assertEquals("Title", text(view, android.R.id.title));
        // The placeholder under the main image id is expected to be replaced by a MediaView.
        assertTrue(view.findViewById(android.R.id.icon) instanceof MediaView);
        view.performClick();
        assertEquals(List.of("ready", "click"), events.list);
        // getAdInfo returns a JSON string. The checks cover the advertiser, the ad type's
        // lowercase name as AdId, N/A for a missing image, and the call-to-action host.
        JSONObject info = new JSONObject(adapter.getAdInfo());
        assertEquals("Sponsor \"S\"", info.getString("Advertiser"));
        assertEquals("app_install", info.getString("AdId"));
        assertEquals("N/A", info.getString("Image"));
        assertEquals("example.org", info.getString("CTAUrl"));
        adapter.destroyNative();
        // After destroyNative, the info is the empty string.
        assertEquals("", adapter.getAdInfo());
    }

    @Test
    public void warningTakesTheTextViewInPlaceOfTheBody() {
        // A warning is shown in the body's text view and the separate warning view is hidden.
        // Without a warning, the body text fills that view.
        View withWarning = nativeView(banner("YANDEX", "n-1", "native", 250), nativeAd("T", "Warning", NativeAdType.CONTENT, "{}"), -1, -2);
        assertEquals("Warning", text(withWarning, android.R.id.text1));
        assertEquals(View.GONE, withWarning.findViewById(android.R.id.text2).getVisibility());
        View withoutWarning = nativeView(banner("YANDEX", "n-1", "native", 250), nativeAd("T", null, NativeAdType.CONTENT, "{}"), -1, -2);
        assertEquals("Body of T", text(withoutWarning, android.R.id.text1));
    }

    @Test
    public void mediaKeepsTheRatioWhenOneSideIsFixed() {
        // Each row holds media width, media height, expected width and expected height. A
        // MATCH_PARENT width with height 100 gives 191 by 100. Width 382 with WRAP_CONTENT height
        // gives 382 by 200, since 382 × 100 / 191 = 200. With neither side fixed, both stay as
        // given.
        int[][] sizes = {{-1, 100, 191, 100}, {382, -2, 382, 200}, {-1, -2, -1, -2}};
        for (int[] size : sizes) {
            View view = nativeView(banner("YANDEX", "n-1", "native", 250), nativeAd("T", null, NativeAdType.CONTENT, "{}"), size[0], size[1]);
            ViewGroup.LayoutParams params = view.findViewById(android.R.id.icon).getLayoutParams();
            assertEquals(size[2], params.width);
            assertEquals(size[3], params.height);
        }
    }

    @Test
    public void adfoxTextAndButtonCountTheClickOnlyWhenTheLinkOpens() {
        // Adfox asset JSON; the %s slot either adds a link to the button or leaves it out.
        String info = "{\"content\":[\"text\",\"button\"],\"text\":{\"value\":\"Adfox text\"},\"button\":{\"label\":\"Open\"%s}}";
        View view = nativeView(banner("ADFOX", "n-2", "native", 250), nativeAd("T", null, NativeAdType.CONTENT, String.format(info, ",\"link\":\"https://example.org\"")), -1, -2);
        assertEquals("Adfox text", text(view, android.R.id.text1));
        assertEquals("Open", text(view, android.R.id.button1));
        // Clicking the button starts an activity for the link and counts one click.
        view.findViewById(android.R.id.button1).performClick();
        assertEquals("https://example.org", shadowOf(activity).getNextStartedActivity().getDataString());
        View noLink = nativeView(banner("ADFOX", "n-2", "native", 250), nativeAd("T", null, NativeAdType.CONTENT, String.format(info, "")), -1, -2);
        noLink.findViewById(android.R.id.button1).performClick();
        // The no-link button click adds nothing, so the list has one click between the two ready
        // events.
        assertEquals(List.of("ready", "click", "ready"), events.list);
        View yandex = nativeView(banner("YANDEX", "n-2", "native", 250), nativeAd("T", null, NativeAdType.CONTENT, String.format(info, "")), -1, -2);
        // Under YANDEX, the same JSON is ignored and the body comes from the ad itself.
        assertEquals("Body of T", text(yandex, android.R.id.text1));
    }

    /**
     * Same direct setup as banner(), with the fullscreen zone and zone size 0.
     */
    private PrineRelYandexFullScreenAdapter fullScreen(String adSpaceId, String type) {
        PrineRelYandexFullScreenAdapter adapter = new PrineRelYandexFullScreenAdapter();
        adapter.mBannerResponseItem = item("YANDEX", adSpaceId, "fullscreen", type, 0);
        adapter.listener = events;
        return adapter;
    }

    @Test
    public void interstitialLoadsShowsAndFailsToShowWithoutAnActivity() {
        InterstitialAd ad = new InterstitialAd("{\"id\":1}");
        ServedAds.ads.put("i-1", ad);
        PrineRelYandexFullScreenAdapter adapter = fullScreen("i-1", "banner");
        // Loaded first without a token, so the request's bidding data is expected to be null. The
        // token set next shows up on the following load.
        adapter.loadInterstitial();
        assertNull(ad.request.biddingData);
        adapter.setBiddingLoadToken("bid-2");
        adapter.loadInterstitial();
        assertEquals("bid-2", ad.request.biddingData);
        // getAdInfo returns the ad's own info string while the ad is loaded, and the empty string
        // after destroy.
        assertEquals("{\"id\":1}", adapter.getAdInfo());
        adapter.showInterstitial();
        ad.click();
        ad.close();
        // With no current activity, show fails with an error event instead of showing.
        PrineRel.getInstance().setActivity(null);
        adapter.showInterstitial();
        adapter.destroyInterstitial();
        assertEquals("", adapter.getAdInfo());
        // Both loads report ready. Show, click and close give impression, click and dismiss in
        // that order.
        assertEquals(List.of("ready", "ready", "impression", "click", "dismiss", "error fail to show Activity is not ready yet ..!"), events.list);
    }

    @Test
    public void rewardedCompletesOnlyWhenRewarded() {
        RewardedAd ad = new RewardedAd("{}", new Reward(5, "coins"));
        ServedAds.ads.put("r-1", ad);
        PrineRelYandexFullScreenAdapter adapter = fullScreen("r-1", "video");
        adapter.loadVideo();
        adapter.showVideo();
        ad.close();
        // The reward arrives after the close, so complete follows dismiss; complete is tied to
        // watchToEnd, not to the close.
        ad.watchToEnd();
        adapter.destroyVideo();
        assertEquals(List.of("ready", "impression", "dismiss", "complete"), events.list);
        fullScreen("r-none", "video").loadVideo();
        // Index 4 is the first event from the second adapter, which finds nothing served for
        // r-none.
        assertEquals("error fail 4 onAdFailedToLoad: No fill for r-none", events.list.get(4));
    }

    @Test
    public void biddingPriceIsDividedInAndScaledOut() {
        PrineRelYandexBannerAdapter banner = new PrineRelYandexBannerAdapter();
        PrineRelYandexFullScreenAdapter fullScreen = new PrineRelYandexFullScreenAdapter();
        // Without a response item, the price reads back unchanged.
        banner.setBiddingPrice(250);
        fullScreen.setBiddingPrice(250);
        assertEquals(250, banner.getBiddingPrice(), 1e-9);
        assertEquals(250, fullScreen.getBiddingPrice(), 1e-9);
        PrineRelBannerResponseItem item = item("YANDEX", "a", "banner", "banner", 250);
        item.BidScore = 3;
        banner.mBannerResponseItem = item;
        fullScreen.mBannerResponseItem = item;
        // With BidScore 3, the same 250 reads back as 7.5, which equals 250 × 3 / 100.
        assertEquals(7.5, banner.getBiddingPrice(), 1e-9);
        assertEquals(7.5, fullScreen.getBiddingPrice(), 1e-9);
        fullScreen.setBiddingPrice(0);
        // A price of 0 reads back as 0.
        assertEquals(0, fullScreen.getBiddingPrice(), 1e-9);
    }
}
