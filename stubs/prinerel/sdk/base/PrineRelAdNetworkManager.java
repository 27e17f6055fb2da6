// Stand-in for the PrineRel SDK's network manager: the init adapters that the host registered, by network name.
package prinerel.sdk.base;

import java.util.HashMap;
import java.util.Map;

import prinerel.sdk.interfaces.PrineRelS2SInitInterface;

public class PrineRelAdNetworkManager {
    private static final PrineRelAdNetworkManager instance = new PrineRelAdNetworkManager();
    private final Map<String, PrineRelS2SInitInterface> initAdapters = new HashMap<>();

    public static PrineRelAdNetworkManager getInstance() {
        return instance;
    }

    public void registerInitAdapter(String network, PrineRelS2SInitInterface adapter) {
        initAdapters.put(network, adapter);
    }

    public PrineRelS2SInitInterface getInitAdapter(String network) {
        return initAdapters.get(network);
    }
}
