/*
 * Drives the Yandex network adapters under Robolectric and prints every callback and result, so
 * the output shows what they did rather than asserting it. The one test runs in a fixed order. It
 * registers one init adapter for both YANDEX and ADFOX and initializes it without and then with a
 * configuration. It then asks for bidder tokens and request parameters, and finally loads banner,
 * native, interstitial and rewarded ads. Each ad is put into ServedAds under the item's AdSpaceId
 * before the adapter loads it, and the same ad object is read back afterwards to print what the
 * adapter handed it.
 */
package prinerel.sdk.networkadapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.ServedAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdType;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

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

/** Plays the PrineRel SDK's part for the Yandex adapters and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class YandexExample {

    /**
     * Builds a listener that prefixes everything with name; on error only the message string is
     * printed and the Exception is dropped, giving lines like "name: error <message>".
     */
    static PrinerelResponseListener<String> printer(String name) {
        return new PrinerelResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println(name + ": " + response);
            }

            @Override
            public void onError(String error, Exception e) {
                System.out.println(name + ": error " + error);
            }
        };
    }

    /**
     * PlacementId is derived from adSpaceId, so item("YANDEX", "b-1", ...) gets placement-b-1;
     * BidScore is always 0.9, which the last step relies on.
     */
    static PrineRelBannerResponseItem item(String network, String adSpaceId, String zoneType, String type, int zoneSize) {
        PrineRelBannerResponseItem item = new PrineRelBannerResponseItem();
        item.Network = network;
        item.AdSpaceId = adSpaceId;
        item.PlacementId = "placement-" + adSpaceId;
        item.ZoneType = zoneType;
        item.Type = type;
        item.ZoneSize = zoneSize;
        item.BidScore = 0.9;
        return item;
    }

    /**
     * The body is derived from the title and the other assets are fixed; warning may be null, as
     * for the Yandex ad below, and info is passed through as given.
     */
    static NativeAd nativeAd(String title, String warning, NativeAdType type, String info) {
        NativeAdAssets assets = new NativeAdAssets();
        assets.title = title;
        assets.body = "Body of " + title;
        assets.sponsored = "Sponsor \"S\"";
        assets.domain = "example.org";
        assets.callToAction = "Install";
        assets.warning = warning;
        return new NativeAd(assets, type, info);
    }

    @Test
    public void run() {
        // setup() takes the Activity to the resumed state so it can host views; the adapters only
        // ever receive it through the WeakReference.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeakReference<Activity> ref = new WeakReference<>(activity);
        PrineRelYandexInitAdapter init = new PrineRelYandexInitAdapter();
        // The same instance is registered under both network names.
        PrineRelAdNetworkManager.getInstance().registerInitAdapter("YANDEX", init);
        PrineRelAdNetworkManager.getInstance().registerInitAdapter("ADFOX", init);
        init.addInitListener(printer("init"));
        PrineRelLog.adNetworkLogsEnabled = true;

        System.out.println("-- init without a configuration (a step throws), then with one");
        // The first initialize follows a start with a null configuration, the second a start with
        // one, so the init listener prints both outcomes.
        PrineRel.getInstance().start(activity, null, false);
        init.initialize(activity, new String[]{"YANDEX", "app-1", "owner-7"});
        // Robolectric keeps the main looper paused, so idle() runs whatever the init posted there
        // before the next step reads its result.
        shadowOf(getMainLooper()).idle();
        PrineRel.getInstance().start(activity, new PrineRelConfiguration(true, true), false);
        init.initialize(activity, new String[]{"YANDEX", "app-1", "owner-7"});
        shadowOf(getMainLooper()).idle();
        System.out.println("appId " + init.getAppId() + ", ownerId " + init.getOwnerId() + ", completed " + init.isInitAdNetworkCompletedSuccessfully
                + ", Yandex logging " + MobileAds.loggingEnabled + ", consent " + MobileAds.userConsent);

        System.out.println("-- bidder tokens");
        // BidderTokenLoader builds the token as token- plus the ad type, then -width and, when the
        // height is not 0, xheight: a BANNER request with a sticky width of 250 prints
        // token-BANNER-250, and one without a size prints token-BANNER.
        init.getBuyerId(item("YANDEX", "i-1", "fullscreen", "banner", 0), printer("token fullscreen banner"));
        init.getBuyerId(item("YANDEX", "r-1", "fullscreen", "video", 0), printer("token fullscreen video"));
        init.getBuyerId(item("YANDEX", "b-1", "banner", "banner", 250), printer("token banner 250"));
        init.getBuyerId(item("YANDEX", "n-1", "banner", "native", 250), printer("token native"));
        // audio is a Type other than banner, video and native.
        init.getBuyerId(item("YANDEX", "x-1", "fullscreen", "audio", 0), printer("token fullscreen audio"));

        System.out.println("-- request parameters");
        // The same banner item goes under both networks so the two parameter maps can be compared.
        System.out.println("YANDEX " + PrineRelYandexAdRequestProvider.getAdRequestParameters(item("YANDEX", "b-1", "banner", "banner", 250)));
        System.out.println("ADFOX " + PrineRelYandexAdRequestProvider.getAdRequestParameters(item("ADFOX", "b-2", "banner", "banner", 250)));

        System.out.println("-- banners");
        // BannerAdView.loadAd counts any non-null entry under its ad unit id as a fill, so a plain
        // string serves b-1; b-empty below has no entry.
        ServedAds.ads.put("b-1", "filled");
        PrineRelYandexBannerAdapter banner = new PrineRelYandexBannerAdapter();
        banner.mBannerResponseItem = item("YANDEX", "b-1", "banner", "banner", 250);
        banner.listener = printer("banner 250");
        // This token is printed back from request.biddingData below, showing whether the adapter
        // passed it on.
        banner.setBiddingLoadToken("bid-1");
        System.out.println("load " + banner.loadBanner(ref));
        // A second load on the same adapter shows how it answers a repeated call.
        System.out.println("load " + banner.loadBanner(ref));
        BannerAdView bannerView = (BannerAdView) banner.getBannerAdView(ref);
        System.out.println("banner size " + bannerView.adSize.width + "x" + bannerView.adSize.height + ", bidding data " + bannerView.request.biddingData);
        // Attaching the view runs onAttachedToWindow, which reports an impression only if the last
        // loadAd filled; the click then reaches onAdClicked through the view's click listener.
        activity.setContentView(bannerView);
        bannerView.performClick();
        // BannerAdView.destroy clears the click listener, so this second click shows whether
        // destroyBanner reached the view.
        banner.destroyBanner();
        bannerView.performClick();
        PrineRelYandexBannerAdapter banner90 = new PrineRelYandexBannerAdapter();
        banner90.mBannerResponseItem = item("YANDEX", "b-1", "banner", "banner", 90);
        banner90.listener = printer("banner 90");
        System.out.println("banner 90 load " + banner90.loadBanner(ref));
        PrineRelYandexBannerAdapter empty = new PrineRelYandexBannerAdapter();
        empty.mBannerResponseItem = item("YANDEX", "b-empty", "banner", "banner", 50);
        empty.listener = printer("banner empty unit");
        System.out.println("empty unit load " + empty.loadBanner(ref));

        System.out.println("-- native ads");
        String info = "{\"content\":[\"text\",\"button\"],\"text\":{\"value\":\"ADFOX text\"},\"button\":{\"label\":\"Open\",\"link\":\"https://example.org\"}}";
        NativeAd adfox = nativeAd("ADFOX title", "Consult a specialist", NativeAdType.CONTENT, info);
        adfox.getAdAssets().image = Bitmap.createBitmap(191, 100, Bitmap.Config.ARGB_8888);
        ServedAds.ads.put("n-2", adfox);
        ServedAds.ads.put("n-1", nativeAd("Yandex title", null, NativeAdType.APP_INSTALL, "{}"));
        PrineRelViewBinder binder = new PrineRelViewBinder();
        // activity_list_item holds an ImageView with id icon and a TextView with id text1; title,
        // text, call to action and warning all point at text1, so it ends up showing whatever was
        // bound last.
        binder.layoutId = android.R.layout.activity_list_item;
        binder.mainImageId = android.R.id.icon;
        binder.titleId = binder.textId = binder.callToActionId = binder.warningId = android.R.id.text1;
        // The ADFOX item reads n-2 and the YANDEX item n-1, each through a fresh adapter.
        for (PrineRelBannerResponseItem nativeItem : new PrineRelBannerResponseItem[]{item("ADFOX", "n-2", "banner", "native", 250), item("YANDEX", "n-1", "banner", "native", 250)}) {
            PrineRelYandexBannerAdapter nativeAdapter = new PrineRelYandexBannerAdapter();
            nativeAdapter.mBannerResponseItem = nativeItem;
            nativeAdapter.listener = printer("native " + nativeItem.Network);
            System.out.println("load " + nativeAdapter.loadNative(ref));
            ViewGroup adView = (ViewGroup) nativeAdapter.getNativeAdView(LayoutInflater.from(activity), binder, ref, null);
            TextView text = adView.findViewById(android.R.id.text1);
            View media = adView.findViewById(android.R.id.icon);
            // The class and layout size of the view at the icon id show what the adapter put in
            // place of the main image.
            System.out.println("bound: text1 \"" + text.getText() + "\", media " + media.getClass().getSimpleName() + " " + media.getLayoutParams().width + "x" + media.getLayoutParams().height);
            System.out.println("ad info " + nativeAdapter.getAdInfo());
            text.performClick();
            adView.performClick();
            nativeAdapter.destroyNative();
            // getAdInfo is read again after destroyNative to show what it returns then.
            System.out.println("after destroy, ad info \"" + nativeAdapter.getAdInfo() + "\"");
        }
        PrineRelYandexBannerAdapter native50 = new PrineRelYandexBannerAdapter();
        native50.mBannerResponseItem = item("YANDEX", "n-1", "banner", "native", 50);
        System.out.println("native 50 load " + native50.loadNative(ref));

        System.out.println("-- interstitial");
        // The ad fetched back below is this same object, so its request shows whether bid-2
        // reached it.
        ServedAds.ads.put("i-1", new InterstitialAd("{\"ad\":\"interstitial i-1\"}"));
        PrineRelYandexFullScreenAdapter interstitial = new PrineRelYandexFullScreenAdapter();
        interstitial.mBannerResponseItem = item("YANDEX", "i-1", "fullscreen", "banner", 0);
        interstitial.listener = printer("interstitial");
        interstitial.setBiddingLoadToken("bid-2");
        interstitial.loadInterstitial();
        InterstitialAd shownAd = (InterstitialAd) ServedAds.ads.get("i-1");
        System.out.println("served for bidding data " + shownAd.request.biddingData + ", info " + interstitial.getAdInfo());
        interstitial.showInterstitial();
        shownAd.click();
        shownAd.close();
        // The show is repeated with no activity set, and the activity is restored before destroy
        // so later steps still have one.
        PrineRel.getInstance().setActivity(null);
        interstitial.showInterstitial();
        PrineRel.getInstance().setActivity(activity);
        interstitial.destroyInterstitial();

        System.out.println("-- rewarded");
        ServedAds.ads.put("r-1", new RewardedAd("{\"ad\":\"rewarded r-1\"}", new Reward(10, "coins")));
        PrineRelYandexFullScreenAdapter rewarded = new PrineRelYandexFullScreenAdapter();
        rewarded.mBannerResponseItem = item("YANDEX", "r-1", "fullscreen", "video", 0);
        rewarded.listener = printer("rewarded");
        rewarded.loadVideo();
        RewardedAd rewardedAd = (RewardedAd) ServedAds.ads.get("r-1");
        rewarded.showVideo();
        // watchToEnd and close fire in that order, and showVideo is then called once more on the
        // closed ad.
        rewardedAd.watchToEnd();
        rewardedAd.close();
        rewarded.showVideo();
        rewarded.destroyVideo();

        System.out.println("-- bidding price 250");
        PrineRelYandexFullScreenAdapter noItem = new PrineRelYandexFullScreenAdapter();
        // Both adapters get 250; noItem has no response item while interstitial's has BidScore
        // 0.9, so the two prints show how getBiddingPrice uses the score.
        noItem.setBiddingPrice(250);
        interstitial.setBiddingPrice(250);
        System.out.println("without a response item " + noItem.getBiddingPrice() + ", with BidScore 0.9 " + interstitial.getBiddingPrice());
    }
}
