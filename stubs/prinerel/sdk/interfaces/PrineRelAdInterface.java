// Stand-in for what the PrineRel SDK's banner and full-screen adapter bases share: the response item and ad that
// the host sets and reads, and the callbacks, which tell the listener that the host hands in.
package prinerel.sdk.interfaces;

import prinerel.sdk.listener.PrinerelResponseListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class PrineRelAdInterface {
    public PrineRelBannerResponseItem mBannerResponseItem;
    public Object mAd;
    public boolean hasResponse;
    public PrinerelResponseListener<String> listener;

    public abstract String getAdInfo();

    protected void onAmrReady() {
        hasResponse = true;
        listener.onResponse("ready");
    }

    protected void onAmrAdRefreshed() {
        listener.onResponse("refreshed");
    }

    protected void onAmrClick() {
        listener.onResponse("click");
    }

    protected void onAdNetworkImpression() {
        listener.onResponse("impression");
    }

    protected void onAmrDismiss() {
        listener.onResponse("dismiss");
    }

    protected void onAmrComplete() {
        listener.onResponse("complete");
    }

    protected void onAmrFail(PrineRelBannerResponseItem item, int code, String message) {
        listener.onError("fail " + code + " " + message, null);
    }

    protected void onAmrFailToShow(PrineRelBannerResponseItem item, String message) {
        listener.onError("fail to show " + message, null);
    }
}
