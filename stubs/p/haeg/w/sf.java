// Stand-in for the MibeFen SDK engine's ad response: the network, ad, format and unit id, with what was learnt of it.
package p.haeg.w;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class sf {
    public final AdSdk sdk;
    public final Object ad;
    public final AdFormat format;
    public final String unitId;
    public Object responseInfo;
    public String adapterClassName;

    public sf(AdSdk sdk, Object ad, AdFormat format, String unitId) {
        this.sdk = sdk;
        this.ad = ad;
        this.format = format;
        this.unitId = unitId;
    }
}
