// Stand-in for the PrineRel SDK's base of a network's init adapter: it tells the init listeners that the host added.
package prinerel.sdk.interfaces;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import prinerel.sdk.listener.PrinerelResponseListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class PrineRelS2SInitInterface {
    public boolean isInitialized;
    public boolean isInitAdNetworkCompletedSuccessfully;
    private final List<PrinerelResponseListener<String>> initListeners = new ArrayList<>();

    protected PrineRelS2SInitInterface(boolean bidding, int minZoneSize, int maxZoneSize, boolean s2s, String... zoneTypes) {
    }

    public abstract String getAppId();

    public abstract String getAdapterVersion();

    public abstract String getAdapterFullVersion();

    public abstract String getMinSdkVersion();

    public abstract String getVersion();

    public abstract void initialize(Activity activity, String[] initParams);

    public abstract void getBuyerId(PrineRelBannerResponseItem bannerResponseItem, PrinerelResponseListener<String> listener);

    public void addInitListener(PrinerelResponseListener<String> listener) {
        initListeners.add(listener);
    }

    protected void setAsInitialized() {
        isInitialized = true;
    }

    protected void sendSuccessToInitListeners() {
        for (PrinerelResponseListener<String> listener : initListeners) listener.onResponse(getClass().getSimpleName());
    }

    protected void sendFailToInitListeners() {
        for (PrinerelResponseListener<String> listener : initListeners) listener.onError(getClass().getSimpleName(), null);
    }
}
