/*
 * Builds the map of extra string parameters that the Yandex banner, native, interstitial and
 * rewarded requests in these adapters attach. It holds a fixed network name, the PrineRel SDK
 * version and a fixed adapter version, plus an owner id from the init adapter when the item's
 * network is ADFOX.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelAdNetworkManager;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import java.util.HashMap;
import java.util.Map;

public class PrineRelYandexAdRequestProvider {

    private static final String ADAPTER_NETWORK_NAME_KEY = "adapter_network_name";
    private static final String ADAPTER_NETWORK_NAME = "prinerel";
    private static final String ADAPTER_NETWORK_SDK_VERSION_KEY = "adapter_network_sdk_version";
    private static final String ADAPTER_VERSION_KEY = "adapter_version";
    private static final String ADF_OWNER_ID = "adf_ownerid";

    private static PrineRelYandexInitAdapter initAdapter;

    public static Map<String, String> getAdRequestParameters(PrineRelBannerResponseItem item) {
        // The init adapter is looked up once, using the first item's network, and then cached in
        // the static field for all later calls. The cast expects the manager to return a
        // PrineRelYandexInitAdapter.
        if (initAdapter == null) {
            initAdapter = (PrineRelYandexInitAdapter) PrineRelAdNetworkManager.getInstance().getInitAdapter(item.Network);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(ADAPTER_NETWORK_NAME_KEY, ADAPTER_NETWORK_NAME);
        params.put(ADAPTER_NETWORK_SDK_VERSION_KEY, PrineRel.getInstance().getVersion());
        params.put(ADAPTER_VERSION_KEY, ".a47");
        if ("ADFOX".equals(item.Network)) params.put(ADF_OWNER_ID, initAdapter.getOwnerId());
        return params;
    }
}
