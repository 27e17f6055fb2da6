/*
 * Loads and renders Yandex banner and native ads for one PrineRel placement item, reporting each
 * outcome through the base class callbacks. loadBanner or loadNative sends the request, adding the
 * bidding token held in adm when present, and the loaded ad is kept in the inherited mAd.
 * getBannerAdView or getNativeAdView then turns mAd into a view, so a load must have succeeded
 * first. For native ads the layout is wrapped in a NativeAdView and its image placeholder is
 * swapped for a Yandex MediaView, and ADFOX items get extra text and a button from the ad's info
 * JSON.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.interfaces.PrineRelBannerInterface;
import prinerel.sdk.interfaces.PrineRelBiddingInterface;
import prinerel.sdk.listener.PrineRelBiddingListener;
import prinerel.sdk.model.S2SBidItem;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrineRelYandexBannerAdapter extends PrineRelBannerInterface implements PrineRelBiddingInterface {

    /**
     * Bidding data stored by setBiddingLoadToken; when non-empty, each load attaches it to the
     * request with setBiddingData.
     */
    private String adm;
    /**
     * Holds the incoming price divided by 100; getBiddingPrice scales it back by the item's
     * BidScore.
     */
    private double bidPrice;
    private NativeAdViewBinder nativeAdViewBinder;

    /**
     * Returns true once the asynchronous request is sent and false for unsupported zone sizes; the
     * outcome arrives later through the listener. The view is built with PrineRel's context, not
     * the passed activity.
     */
    @Override
    protected boolean loadBanner(final WeakReference<Activity> activity) {

        final BannerAdView bannerAdView = new BannerAdView(PrineRel.getInstance().getContext());
        bannerAdView.setAdUnitId(mBannerResponseItem.AdSpaceId);

        // Only zones 250 and 50 have a Yandex size, as a 300x250 banner and a 320-wide sticky one.
        // Any other zone returns false without sending a request.
        if (mBannerResponseItem.ZoneSize == 250) {
            bannerAdView.setAdSize(BannerAdSize.fixedSize(PrineRel.getInstance().getContext(), 300, 250));
        } else if (mBannerResponseItem.ZoneSize == 50) {
            bannerAdView.setAdSize(BannerAdSize.stickySize(PrineRel.getInstance().getContext(), 320));
        } else {
            PrineRelLog.e("Yandex doesn't support 320x90 sized banner");
            return false;
        }
        AdRequest adRequest = new AdRequest.Builder().setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).build();

        // A non-empty adm rebuilds the request with the same parameters plus the bidding data; a
        // null or empty adm keeps the plain request built just above.
        if (adm != null && adm.length() > 0) {
            PrineRelLog.i("Yandex banner ad is loading with adm(bidID) : " + adm);
            adRequest = new AdRequest.Builder().setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).setBiddingData(adm).build();
        }

        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // mAd is assigned only on a successful load, which getBannerAdView and
                // destroyBanner rely on.
                mAd = bannerAdView;
                // A first load reports readiness. Once the inherited hasResponse flag is true, a
                // later onAdLoaded on this same view is reported as a refresh instead.
                if (!hasResponse) {
                    onAmrReady();
                } else {
                    onAmrAdRefreshed();
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // A null error is reported as code -1 with the bare message "onAdFailedToLoad: ".
                onAmrFail(mBannerResponseItem, error == null ? -1 : error.getCode(), "onAdFailedToLoad: " + (error == null ? "" : error.getDescription()));
            }

            @Override
            public void onAdClicked() {
                onAmrClick();
            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {
                // Forwards the SDK impression event to the base class; the impression data itself
                // is not used.
                onAdNetworkImpression();
            }
        });

        // Results return only through the listener set above, so it is attached before the load
        // starts.
        bannerAdView.loadAd(adRequest);

        return true;
    }

    @Override
    protected View getBannerAdView(final WeakReference<Activity> activity) {
        return (View) mAd;
    }

    @Override
    protected void destroyBanner() {
        // Does nothing when no ad has loaded.
        if (null != mAd) ((BannerAdView) mAd).destroy();
    }

    /**
     * Native ads are requested only for the 250 zone. Returns true once the request is sent, and
     * the result reaches the load listener.
     */
    @Override
    protected boolean loadNative(final WeakReference<Activity> activity) {
        if (mBannerResponseItem.ZoneSize != 250) {
            PrineRelLog.w("Only MEDIUM_RECTANGLE (250) zone size is supported for YANDEX ..!");
            return false;
        }

        NativeAdLoader nativeAdLoader = new NativeAdLoader(PrineRel.getInstance().getContext());
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The loaded NativeAd is kept in mAd for getNativeAdView to bind and for getAdInfo
                // to describe.
                mAd = ad;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                onAmrFail(mBannerResponseItem, error.getCode(), error.getDescription());
            }
        });

        // Same pattern as the banner: a non-empty bidding token is added to an otherwise identical
        // configuration.
        NativeAdRequestConfiguration adRequestConfiguration = new NativeAdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).build();

        if (adm != null && adm.length() > 0) {
            PrineRelLog.i("YANDEX/ADFOX native ads is loading with adm(bidID) : " + adm);
            adRequestConfiguration = new NativeAdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setBiddingData(adm).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).build();
        }

        nativeAdLoader.loadAd(adRequestConfiguration);

        return true;
    }

    /**
     * Builds the native view from the app layout and the NativeAd in mAd. Returns null when the
     * layout lacks the main image or warning view, or when binding fails. The steps run in order:
     * wrap the layout, attach events, swap in a MediaView, choose the binder, bind, then apply the
     * ADFOX extras.
     */
    @Override
    protected View getNativeAdView(LayoutInflater inflater, PrineRelViewBinder binder, final WeakReference<Activity> activity, ViewGroup viewGroup) {

        View adLayout = inflater.inflate(binder.layoutId, viewGroup, false);

        // NativeAdViewBinder.Builder takes this container, and the inflated layout becomes its
        // child below.
        final NativeAdView nativeAdView = new NativeAdView(PrineRel.getInstance().getContext());
        View mediaView = adLayout.findViewById(binder.mainImageId);
        View warningView = adLayout.findViewById(binder.warningId);

        // Both views are required: the main image view is replaced by the MediaView, and the
        // warning view's parent is made visible later.
        if (mediaView == null || warningView == null) {
            PrineRelLog.e("YANDEX/ADFOX mainImage, domain view is null or activity is null ..!");
            return null;
        }

        nativeAdView.addView(adLayout);

        ((NativeAd) mAd).setNativeAdEventListener(new NativeAdEventListener() {
            @Override
            public void onAdClicked() {
                onAmrClick();
            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(ImpressionData impressionData) {
                onAdNetworkImpression();
            }
        });

        // Keep the media area at a 1.91:1 ratio when only one dimension is fixed
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // A dimension of 0 or less, which includes MATCH_PARENT and WRAP_CONTENT, counts as unset,
        // and only that one is derived with integer math. For example, height 100 with width 0
        // gives width 191, and width 382 with height 0 gives height 200. When both dimensions are
        // set, or both are unset, the params stay as they are.
        if (PrineRel.getInstance().getConfiguration().adjustNativeAdsRatio()) {
            if (params.height > 0 && params.width <= 0) {
                params.width = params.height * 191 / 100;
            } else if (params.height <= 0 && params.width > 0) {
                params.height = params.width * 100 / 191;
            }
        }

        // The MediaView takes the placeholder's slot at the same index with the adjusted params.
        // The placeholder is then removed and its id moved over, so
        // findViewById(binder.mainImageId) below finds the MediaView.
        MediaView yandexMediaView = new MediaView(mediaView.getContext());
        ((ViewGroup) mediaView.getParent()).addView(yandexMediaView, ((ViewGroup) mediaView.getParent()).indexOfChild(mediaView), params);
        ((ViewGroup) mediaView.getParent()).removeView(mediaView);

        yandexMediaView.setId(binder.mainImageId);

        // If the warning view has no parent, the exception is only logged and binding continues.
        try {
            ((ViewGroup) warningView.getParent()).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A non-empty warning asset makes the textId view the warning view and leaves the body
        // unbound. Otherwise the same view shows the body and no warning view is bound. All other
        // asset views are bound identically in both branches.
        if (((NativeAd) mAd).getAdAssets().getWarning() != null && ((NativeAd) mAd).getAdAssets().getWarning().length() >= 1) {
            nativeAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                    .setCallToActionView(adLayout.findViewById(binder.callToActionId))
                    .setIconView(adLayout.findViewById(binder.iconImageId))
                    .setMediaView(adLayout.findViewById(binder.mainImageId))
                    .setTitleView(adLayout.findViewById(binder.titleId))
                    .setSponsoredView(adLayout.findViewById(binder.attributionId))
                    .setFeedbackView(adLayout.findViewById(binder.privacyIconId))
                    .setDomainView(adLayout.findViewById(binder.domainId))
                    .setPriceView(adLayout.findViewById(binder.priceId))
                    .setWarningView(adLayout.findViewById(binder.textId))
                    .build();
        } else {
            nativeAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                    .setBodyView(adLayout.findViewById(binder.textId))
                    .setCallToActionView(adLayout.findViewById(binder.callToActionId))
                    .setIconView(adLayout.findViewById(binder.iconImageId))
                    .setMediaView(adLayout.findViewById(binder.mainImageId))
                    .setTitleView(adLayout.findViewById(binder.titleId))
                    .setSponsoredView(adLayout.findViewById(binder.attributionId))
                    .setFeedbackView(adLayout.findViewById(binder.privacyIconId))
                    .setDomainView(adLayout.findViewById(binder.domainId))
                    .setPriceView(adLayout.findViewById(binder.priceId))
                    .setWarningView(null)
                    .build();
        }

        // The dedicated warning view is hidden in every case, since warning text, when present,
        // goes into the textId view.
        adLayout.findViewById(binder.warningId).setVisibility(View.GONE);

        try {
            ((NativeAd) mAd).bindNativeAd(nativeAdViewBinder);
            // For ADFOX items, body and call-to-action are filled from the ad's info JSON after
            // the standard bind, replacing whatever text the bind put there.
            if ("ADFOX".equals(mBannerResponseItem.Network)) {
                processAdditionalText(((NativeAd) mAd).getInfo(), adLayout.findViewById(binder.callToActionId), adLayout.findViewById(binder.textId));
            }
            nativeAdView.setVisibility(View.VISIBLE);
        } catch (NativeAdException nae) {
            nae.printStackTrace();
            PrineRelLog.e("YANDEX/ADFOX native view has an exception..!");
            return null;
        }

        adLayout.setVisibility(View.VISIBLE);

        return nativeAdView;
    }

    /**
     * Reads a JSON object whose "content" array lists feature names, each naming a sibling object.
     * For example, {"content":["text"],"text":{"value":"Hi"}} sets the body to Hi and shows it. A
     * "button" feature sets the call-to-action label and its click handler, and other feature
     * names change nothing. Any parse error is logged and ends the loop, so features after it are
     * skipped.
     */
    private void processAdditionalText(String metadata, TextView cta, TextView body) {
        try {
            JSONObject jsonObject = new JSONObject(metadata);
            JSONArray jArray = jsonObject.getJSONArray("content");
            for (int i = 0; i < jArray.length(); i++) {
                String feature = jArray.getString(i);
                final JSONObject featureObject = jsonObject.getJSONObject(feature);
                if ("text".equals(feature)) {
                    body.setText(featureObject.getString("value"));
                    body.setVisibility(View.VISIBLE);
                } else if ("button".equals(feature)) {
                    cta.setText(featureObject.getString("label"));
                    cta.setVisibility(View.VISIBLE);

                    // This handler opens the link itself. The click is reported only if
                    // startActivity returns without throwing, so a missing link or no matching app
                    // is only logged.
                    cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                String url = featureObject.getString("link");
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                cta.getContext().startActivity(intent);
                                onAmrClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void destroyNative() {
        super.destroyNative();
    }

    /**
     * Returns the token exactly as stored, possibly null.
     */
    @Override
    public String getBiddingLoadToken() {
        return adm;
    }

    @Override
    public void setBiddingLoadToken(String token) {
        this.adm = token;
    }

    /**
     * Stores the price divided by 100, so 250 becomes 2.5; zero stays zero.
     */
    @Override
    public void setBiddingPrice(double bidPrice) {
        this.bidPrice = bidPrice != 0 ? bidPrice / 100 : 0;
    }

    /**
     * Scales the stored price by the item's BidScore: 2.5 with BidScore 80 gives 200. Without an
     * item the factor is 100, which returns the price as originally set.
     */
    @Override
    public double getBiddingPrice() {
        return bidPrice * (mBannerResponseItem == null ? 100 : mBannerResponseItem.BidScore);
    }

    /**
     * Empty: no bid is run here; the token and price come through the setters.
     */
    @Override
    public void bid(PrineRelBiddingListener listener) {

    }

    /**
     * Loads use PrineRel's context rather than an activity, so none is needed.
     */
    @Override
    public boolean isActivityRequiredForLoad(Activity activity) {
        return false;
    }

    /**
     * Server-to-server data and win or loss notices are not handled here; these overrides return
     * null or do nothing.
     */
    @Override
    public S2SBidItem getS2SNetworkData() {
        return null;
    }

    @Override
    public void setS2SNetworksData(S2SBidItem bidItem) {

    }

    @Override
    public void sendWinNotice(double wp) {

    }

    @Override
    public void sendLossNotice(double wp, int status) {

    }

    @Override
    public String getAdInfo() {
        // Only a loaded NativeAd is described; an empty mAd or a banner yields an empty string.
        // Text assets are escaped with PrineRelUtil.escapeJSONString, while icon and image report
        // only Exists or N/A.
        if (mAd == null) return "";
        else if (mAd instanceof NativeAd) {
            NativeAd ad = (NativeAd) mAd;

            return String.format("{\"Network\":\"%s\",\"Placement\":\"%s\",\"Advertiser\":\"%s\",\"AdId\":\"%s\",\"Title\":\"%s\",\"Body\":\"%s\",\"Icon\":\"%s\",\"Image\":\"%s\",\"CTAText\":\"%s\",\"CTAUrl\":\"%s\"}",
                    mBannerResponseItem.Network, mBannerResponseItem.PlacementId, PrineRelUtil.escapeJSONString(ad.getAdAssets().getSponsored()), ad.getAdType().getValue(), PrineRelUtil.escapeJSONString(ad.getAdAssets().getTitle()), PrineRelUtil.escapeJSONString(ad.getAdAssets().getBody()), (ad.getAdAssets().getIcon() != null ? "Exists" : "N/A"), (ad.getAdAssets().getImage() != null ? "Exists" : "N/A"), PrineRelUtil.escapeJSONString(ad.getAdAssets().getCallToAction()), ad.getAdAssets().getDomain());
        }
        return "";
    }
}
