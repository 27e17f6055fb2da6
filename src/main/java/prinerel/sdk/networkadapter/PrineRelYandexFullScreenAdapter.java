/*
 * Loads and shows Yandex interstitial and rewarded ads for one PrineRel placement item, relaying
 * SDK events to the base class callbacks. Each load builds a configuration with the shared
 * parameters from PrineRelYandexAdRequestProvider and, when adm holds a non-empty token, the
 * bidding data. The loaded ad is kept in mInterstitialAd or mRewardedAd. The show and destroy
 * methods use that stored ad, so they need a successful load first, and show also needs a current
 * activity from PrineRel.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.interfaces.PrineRelBiddingInterface;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;
import prinerel.sdk.listener.PrineRelBiddingListener;
import prinerel.sdk.model.S2SBidItem;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class PrineRelYandexFullScreenAdapter extends PrineRelFullScreenInterface implements PrineRelBiddingInterface {

    private String adm;
    private double bidPrice;
    /**
     * Set only in the load listener and cleared by destroyInterstitial; showInterstitial and
     * getAdInfo read it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set only in the rewarded load listener and cleared by destroyVideo; getAdInfo checks it
     * before the interstitial.
     */
    private RewardedAd mRewardedAd;

    /**
     * Returns at once; the result comes later through onAmrReady or onAmrFail from the load
     * listener.
     */
    @Override
    protected void loadInterstitial() {

        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(PrineRel.getInstance().getContext());
        interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // A null error is reported as code -1.
                onAmrFail(mBannerResponseItem, error == null ? -1 : error.getCode(), "onInterstitialFailedToLoad: " + (error == null ? "" : error.getDescription()));

            }
        });

        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).build();

        // A non-empty adm adds the bidding data to an otherwise identical configuration.
        if (adm != null && adm.length() > 0) {
            PrineRelLog.i("Yandex interstitial load with adm(signaldata) : " + adm);
            adRequestConfiguration = new AdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).setBiddingData(adm).build();
        }

        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Reports onAmrFailToShow when there is no activity or no item. Otherwise it attaches the
     * event listener just before showing, so dismiss, click and impression events reach the base
     * class.
     */
    @Override
    protected void showInterstitial() {
        if (PrineRel.getInstance().getActivity() == null || mBannerResponseItem == null) {
            onAmrFailToShow(mBannerResponseItem, "Activity is not ready yet ..!");
            return;
        }
        mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                onAmrFailToShow(mBannerResponseItem, adError.getDescription());
            }

            @Override
            public void onAdDismissed() {
                onAmrDismiss();
            }

            @Override
            public void onAdClicked() {
                onAmrClick();
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
                onAdNetworkImpression();
            }
        });
        mInterstitialAd.show(PrineRel.getInstance().getActivity());
    }

    /**
     * Detaches the listener, then drops the ad; expects an ad to have loaded.
     */
    @Override
    protected void destroyInterstitial() {
        mInterstitialAd.setAdEventListener(null);
        mInterstitialAd = null;
    }

    @Override
    protected void loadVideo() {

        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(PrineRel.getInstance().getContext());
        rewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                mRewardedAd = ad;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                PrineRelLog.e("Yandex onAdFailedToLoad : " + error.toString());
                onAmrFail(mBannerResponseItem, error == null ? -1 : error.getCode(), "onAdFailedToLoad: " + (error == null ? "" : error.getDescription()));
            }
        });

        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).build();

        if (adm != null && adm.length() > 0) {
            PrineRelLog.i("Yandex video load with adm(signaldata) : " + adm);
            adRequestConfiguration = new AdRequestConfiguration.Builder(mBannerResponseItem.AdSpaceId).setParameters(PrineRelYandexAdRequestProvider.getAdRequestParameters(mBannerResponseItem)).setBiddingData(adm).build();
        }

        rewardedAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Uses the same checks as showInterstitial; the rewarded listener also maps onRewarded to
     * onAmrComplete.
     */
    @Override
    protected void showVideo() {
        if (PrineRel.getInstance().getActivity() == null || mBannerResponseItem == null) {
            onAmrFailToShow(mBannerResponseItem, "Activity is not ready yet ..!");
            return;
        }

        mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                onAmrFailToShow(mBannerResponseItem, adError.toString());
            }

            @Override
            public void onAdDismissed() {
                onAmrDismiss();
            }

            @Override
            public void onAdClicked() {
                onAmrClick();
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
                onAdNetworkImpression();
            }

            // Completion is reported from the reward event, not from dismissal, and the Reward
            // contents are not used.
            @Override
            public void onRewarded(Reward reward) {
                onAmrComplete();
            }
        });

        mRewardedAd.show(PrineRel.getInstance().getActivity());
    }

    @Override
    protected void destroyVideo() {
        mRewardedAd.setAdEventListener(null);
        mRewardedAd = null;
    }

    /**
     * Empty; the bidding token and price are supplied through the setters.
     */
    @Override
    public void bid(PrineRelBiddingListener listener) {

    }

    @Override
    public String getBiddingLoadToken() {
        return adm;
    }

    @Override
    public void setBiddingLoadToken(String token) {
        adm = token;
    }

    /**
     * Uses the same scaling as the banner adapter: 150 is stored as 1.5.
     */
    @Override
    public void setBiddingPrice(double bidPrice) {
        this.bidPrice = bidPrice != 0 ? bidPrice / 100 : 0;
    }

    /**
     * 1.5 with BidScore 120 gives 180; with no item it returns 150.
     */
    @Override
    public double getBiddingPrice() {
        return bidPrice * (mBannerResponseItem == null ? 100 : mBannerResponseItem.BidScore);
    }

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

    /**
     * Describes the rewarded ad first, then the interstitial, using the SDK's getInfo. With no ad,
     * or on any exception, it returns an empty string.
     */
    @Override
    public String getAdInfo() {
        try {
            if (mRewardedAd != null) {
                return mRewardedAd.getInfo().toString();
            } else if (mInterstitialAd != null) {
                return mInterstitialAd.getInfo().toString();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
