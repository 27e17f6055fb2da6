/*
 * Connects the Yandex Mobile Ads SDK to the PrineRel SDK through the PrineRelS2SInitInterface
 * base. initialize takes app and owner ids from its params, applies the logging and consent
 * settings, then starts Yandex initialization and reports the outcome to the init listeners.
 * getBuyerId maps a zone's type and size to a Yandex ad type and loads a bidder token, passing the
 * token or an error message to the caller's listener. The version getters report the adapter's own
 * strings and the Yandex library version.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.interfaces.PrineRelS2SInitInterface;
import prinerel.sdk.listener.PrinerelResponseListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.common.BidderTokenLoader;
import com.yandex.mobile.ads.common.BidderTokenRequestConfiguration;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

public class PrineRelYandexInitAdapter extends PrineRelS2SInitInterface {
    public String appId;
    public String ownerId;

    public PrineRelYandexInitAdapter() {
        super(true, 2, 16, true, "banner_banner", "banner_native", "fullscreen_banner", "fullscreen_video");
    }

    @Override
    public String getAppId() {
        return appId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public String getAdapterVersion() {
        // Short suffix that matches the tail of getAdapterFullVersion.
        return ".a47";
    }

    @Override
    public String getAdapterFullVersion() {
        return "7.4.0.a47";
    }

    @Override
    public String getMinSdkVersion() {
        return "2.9.9";
    }

    @Override
    public String getVersion() {
        // Read live from the Yandex library, so it changes with the bundled SDK rather than with
        // this adapter.
        return MobileAds.getLibraryVersion();
    }

    @Override
    public void initialize(Activity activity, String[] initParams) {
        // Marked initialized before any work, so this runs even if the steps below throw; actual
        // success is recorded separately in isInitAdNetworkCompletedSuccessfully.
        setAsInitialized();
        try {
            // Index 0 is never read; a one-element array leaves both ids unchanged, and a null
            // array throws into the catch below and fails initialization.
            if (initParams.length > 1)
                this.appId = initParams[1];
            if (initParams.length > 2)
                this.ownerId = initParams[2];
            if (PrineRelLog.isAdNetworkLogsEnabled())
                MobileAds.enableLogging(true);
            // Consent is pushed from the SDK configuration only when hasCMP() is false.
            if (!PrineRel.getInstance().hasCMP()) {
                MobileAds.setUserConsent(PrineRel.getInstance().getConfiguration().showPersonalizedAdForGDPR());
            }
            MobileAds.initialize(PrineRel.getInstance().getContext(), new InitializationListener() {
                @Override
                public void onInitializationCompleted() {
                    // The flag is set on the Yandex callback thread before the listeners are
                    // notified on the main looper.
                    isInitAdNetworkCompletedSuccessfully = true;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            sendSuccessToInitListeners();
                        }
                    });
                    PrineRelLog.log("Yandex initialized successfully");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup is reported as failure at once, on the calling thread.
            PrineRelLog.e("Please check YANDEX API Key");
            isInitAdNetworkCompletedSuccessfully = false;
            sendFailToInitListeners();
        }
    }

    @Override
    public void getBuyerId(PrineRelBannerResponseItem bannerResponseItem, PrinerelResponseListener<String> listener) {
        BidderTokenRequestConfiguration.Builder builder = null;
        // Fullscreen zones: banner gives an interstitial token and video gives a rewarded one; any
        // other type leaves builder null. Other zones: banner gives a banner token and every other
        // type gives a native token.
        if (bannerResponseItem.ZoneType.equals("fullscreen")) {
            if (bannerResponseItem.Type.equals("banner")) {
                builder = new BidderTokenRequestConfiguration.Builder(AdType.INTERSTITIAL);
            } else if (bannerResponseItem.Type.equals("video")) {
                builder = new BidderTokenRequestConfiguration.Builder(AdType.REWARDED);
            }
        } else {
            if (bannerResponseItem.Type.equals("banner")) {
                BannerAdSize bannerAdSize = null;
                // Zone size 250 requests a 300x250 banner and 50 requests a 320-wide sticky one.
                if (bannerResponseItem.ZoneSize == 250) {
                    bannerAdSize = BannerAdSize.fixedSize(PrineRel.getInstance().getContext(), 300, 250);
                } else if (bannerResponseItem.ZoneSize == 50) {
                    bannerAdSize = BannerAdSize.stickySize(PrineRel.getInstance().getContext(), 320);
                }
                builder = new BidderTokenRequestConfiguration.Builder(AdType.BANNER).setBannerAdSize(bannerAdSize);
            } else {
                builder = new BidderTokenRequestConfiguration.Builder(AdType.NATIVE);
            }
        }
        if (builder == null) {
            // For example, ZoneType "fullscreen" with Type "native" ends here with no token
            // request.
            listener.onError("Unsupported Ad Type", null);
            return;
        }
        // Asynchronous: the token or error reaches the listener later, through the Yandex
        // callback.
        BidderTokenLoader.loadBidderToken(PrineRel.getInstance().getContext(), builder.build(), new BidderTokenLoadListener() {
            @Override
            public void onBidderTokenLoaded(String token) {
                listener.onResponse(token);
            }

            @Override
            public void onBidderTokenFailedToLoad(String errorMessage) {
                // Only the Yandex message is passed on; the second argument is always null.
                listener.onError(errorMessage, null);
            }
        });
    }
}
